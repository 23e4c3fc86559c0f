/*
 * Dialog button listener that dismisses the dialog and then leaves the feedback screen through
 * onBackPressed, whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.dorvavan.oystersync.modules.feedback.FeedbackActivity;

public class FeedbackDialogClickListener implements DialogInterface.OnClickListener {
    final FeedbackActivity activity;

    public FeedbackDialogClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.onBackPressed();
    }
}
