package unnamed;

import android.content.DialogInterface;

/**
 * The Cancel button calls dismiss() on the dialog fragment.
 */
class RefundCancelListener implements DialogInterface.OnClickListener {
    final RefundDialogFragment dialogFragment;

    RefundCancelListener(RefundDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialogFragment.dismiss();
    }
}
