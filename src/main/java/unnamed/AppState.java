/*
 * Holds app-wide state in static fields that any code can read or write. Once an instance is
 * constructed, it subscribes to the default EventBus and copies the card from each CardHolder
 * event into selectedCard.
 */
package unnamed;

import java.util.TimeZone;

import de.greenrobot.event.EventBus;
import hirondelle.date4j.DateTime;

public class AppState {

    public static Card selectedCard;
    public static SessionInfo session;
    public static boolean authorized = false;
    public static String accountName;
    public static boolean firstLaunch;
    public static String versionName;
    /**
     * Starts 100 days before now in the default time zone, so it begins well in the past.
     */
    public static DateTime lastManualSync = DateTime.now(TimeZone.getDefault()).plusDays(-100);

    public AppState() {
        EventBus.getDefault().register(this);
    }

    public void onEventMainThread(CardHolder cardHolder) {
        selectedCard = cardHolder.card;
    }
}
