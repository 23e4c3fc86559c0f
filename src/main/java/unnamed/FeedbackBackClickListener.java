/*
 * Click listener that leaves the feedback screen by calling its onBackPressed, the same path as
 * the system back button.
 */
package unnamed;

import android.view.View;

import com.dorvavan.oystersync.modules.feedback.FeedbackActivity;

public class FeedbackBackClickListener implements View.OnClickListener {
    final FeedbackActivity activity;

    public FeedbackBackClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
