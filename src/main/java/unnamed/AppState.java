package unnamed;

import java.util.TimeZone;

/**
 * Process-wide static state. selectedCard is null until the first CardHolder event reaches a
 * registered instance.
 */
public class AppState {

    public static Card selectedCard;
    public static AppAccountSession session;
    public static boolean authorized = false;
    public static String accountName;
    public static DateFormatters dateFormatter = DateFormatters.a(TimeZone.getDefault()).a(-100);

    public AppState() {
        EventBus.getDefault().register(this);
    }

    public void onEventMainThread(CardHolder cardHolder) {
        selectedCard = cardHolder.card;
    }
}
