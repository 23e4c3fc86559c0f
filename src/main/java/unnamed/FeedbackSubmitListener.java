/*
 * Submit handler for the feedback screen. It reads the feedback, email and name fields of
 * FeedbackActivity, trims them, and sends them with the app id and version code through the
 * activity's feedback API, passing a FeedbackSuccessCallback built on this listener.
 */
package unnamed;

import android.view.View;

import com.dorvavan.oystersync.modules.feedback.FeedbackActivity;

public class FeedbackSubmitListener implements View.OnClickListener {

    final FeedbackActivity activity;

    public FeedbackSubmitListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String feedback = FeedbackActivity.getFeedbackInput(activity).getText().toString().trim();
        String email = FeedbackActivity.getEmailInput(activity).getText().toString().trim();
        String name = FeedbackActivity.getNameInput(activity).getText().toString().trim();
        FeedbackActivity.getFeedbackApi(activity).sendFeedback(name, feedback, email, ApiFactory.appId, ApiFactory.versionCode, new FeedbackSuccessCallback(this));
    }
}
