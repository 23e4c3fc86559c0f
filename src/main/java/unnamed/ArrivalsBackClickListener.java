/*
 * Click listener that calls ArrivalsActivity.onBackPressed on the activity it holds, so the view
 * click acts like the back button.
 */
package unnamed;

import android.view.View;

import com.dorvavan.oystersync.ArrivalsActivity;

public class ArrivalsBackClickListener implements View.OnClickListener {
    final ArrivalsActivity activity;

    public ArrivalsBackClickListener(ArrivalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
