/*
 * Runs WidgetProvider's update directly instead of sending an update broadcast.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import com.dorvavan.oystersync.WidgetProvider;

/**
 * Redraws home screen widgets through WidgetProvider.onUpdate, e.g. after a sync or a widget's
 * card choice.
 */
public class WidgetUpdater {
    public static void updateWidgets(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int[] ids = manager.getAppWidgetIds(new ComponentName(context, WidgetProvider.class));
        // A fresh provider instance suffices because onUpdate receives the context and manager.
        // With no widgets placed, ids is empty.
        new WidgetProvider().onUpdate(context, manager, ids);
    }

    public static void updateWidget(Context context, int id) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // The id is passed as given, without checking that such a widget is placed.
        new WidgetProvider().onUpdate(context, manager, new int[]{id});
    }
}
