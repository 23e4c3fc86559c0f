/*
 * Runs once the refund dialog is on screen, when its buttons exist. It disables Submit, lets the
 * confirm checkbox toggle it, and gives Submit its click handler. Its fields carry the fragment,
 * dialog, journey and delay that those listeners read.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.CheckBox;

class RefundDialogShowListener implements DialogInterface.OnShowListener {
    final RefundDialogFragment fragment;
    final AlertDialog dialog;
    final CheckBox confirmBox;
    final LineItem journey;
    final Integer delayMinutes;

    RefundDialogShowListener(RefundDialogFragment fragment, AlertDialog alertDialog, CheckBox confirmBox, LineItem journey, Integer delayMinutes) {
        this.fragment = fragment;
        this.dialog = alertDialog;
        this.confirmBox = confirmBox;
        this.journey = journey;
        this.delayMinutes = delayMinutes;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        final Button submitButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // Submit stays disabled until the checkbox reports a check.
        submitButton.setEnabled(false);

        confirmBox.setOnCheckedChangeListener(new ConfirmCheckListener(this, submitButton));
        submitButton.setOnClickListener(new SubmitClickListener(this));
    }
}
