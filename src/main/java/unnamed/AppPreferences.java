/*
 * Stores user selections in the default shared preferences: the selected card id, the journey
 * history index, and a card id for each widget id. Constructing an instance subscribes it to the
 * default EventBus. After that, every CardHolder event delivered on the main thread saves that
 * card's id. The history index methods are static and need only a Context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import de.greenrobot.event.EventBus;

public class AppPreferences {

    private final SharedPreferences preferences;

    public AppPreferences(Context context) {
        EventBus.getDefault().register(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public Long getCardId() {
        // Returns -1 when no card id has been saved yet.
        return preferences.getLong("cardId", -1L);
    }

    public void onEventMainThread(CardHolder cardHolder)
    {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("cardId", cardHolder.card.getId());
        editor.commit();
    }

    public static void saveHistoryIndex(Context context, Integer offset) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        // A null offset is stored as -1, and getHistoryIndex turns -1 back into null, so a stored
        // -1 always reads back as "no index".
        editor.putInt("history", offset != null ? offset : -1);
        editor.commit();
    }

    public static Integer getHistoryIndex(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        int offset = preferences.getInt("history", -1);
        return offset != -1 ? offset : null;
    }

    public Long getWidgetCardId(int widgetId) {
        // Each widget has its own key, "Widget" followed by its id; for example, widget 7 uses
        // Widget7. -1 means no card is saved for that widget.
        return preferences.getLong("Widget" + widgetId, -1L);
    }

    public void setWidgetCardId(int widgetId, long cardId) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("Widget" + widgetId, cardId);
        editor.commit();
    }
}
