/*
 * Confirms the widget setup. With no card selected it shows a warning and stays open. Otherwise it
 * saves the card id for this widget id and returns RESULT_OK with the widget id and a CardId
 * extra. It then updates that widget and finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;

import com.dorvavan.oystersync.WidgetConfigActivity;

public class WidgetConfirmClickListener implements View.OnClickListener {
    final WidgetConfigActivity activity;
    final int id;

    public WidgetConfirmClickListener(WidgetConfigActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        Card card = WidgetConfigActivity.getCardAdapter(this.activity).getSelectedAccount();
        if (card == null) {
            Dialogs.showMessage(this.activity, "Warning", "Please select Oyster card");
        } else {
            new AppPreferences(this.activity).setWidgetCardId(this.id, card.getId().longValue());
            Intent intent=new Intent();
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,id);
            intent.putExtra("CardId",card.getId());
            this.activity.setResult(Activity.RESULT_OK, intent);
            // setResult runs before finish, so the result set here is the one delivered when the
            // activity closes.
            WidgetUpdater.updateWidget(this.activity, this.id);
            this.activity.finish();
        }
    }
}
