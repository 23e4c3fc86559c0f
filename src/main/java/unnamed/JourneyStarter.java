/*
 * Opens the arrivals screen for a station: stores mode, name, naptan and line in a new session on
 * AppState, then navigates.
 */
package unnamed;

import android.content.Context;

public class JourneyStarter {
    public static void startJourney(Context context, String mode, String stationName, String naptan, String line) {
        SessionInfo session = new SessionInfo();

        session.naptan = naptan;
        session.line = line;
        session.mode = mode;
        session.stationName = stationName;

        AppState.session = session;

        Navigator.openArrivals(context);
    }
}
