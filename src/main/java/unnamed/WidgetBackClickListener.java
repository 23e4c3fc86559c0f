/*
 * Click listener that calls WidgetConfigActivity.onBackPressed on the activity it holds, so the
 * view click acts like the back button.
 */
package unnamed;

import android.view.View;

import com.dorvavan.oystersync.WidgetConfigActivity;

public class WidgetBackClickListener implements View.OnClickListener {
    final WidgetConfigActivity activity;

    public WidgetBackClickListener(WidgetConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
