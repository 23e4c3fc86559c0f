package unnamed;

import android.content.Context;

/**
 * Stores trip arguments in a new session object, then opens arrivals.
 */
public class JourneyStarter {
    public static void startJourney(Context context, String startStation, String endStationNaptan, String endStationPostcode, String direction) {
        SessionInfo session = new SessionInfo();

        session.cookie = endStationPostcode;
        session.token = direction;
        session.deviceId = startStation;
        session.userId = endStationNaptan;

        // Replaces any earlier session, and must be set before openArrivals.
        AppState.session = session;

        Navigator.openArrivals(context);
    }
}
