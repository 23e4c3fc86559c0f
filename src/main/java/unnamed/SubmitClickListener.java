/*
 * Handles Submit in the refund dialog. It closes the dialog, then passes the journey and its delay
 * minutes to RefundSubmitter with the fragment's activity.
 */
package unnamed;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final RefundDialogShowListener parent;

    SubmitClickListener(RefundDialogShowListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        parent.dialog.dismiss();
        RefundSubmitter.submit(parent.fragment.getActivity(), parent.journey, parent.delayMinutes);
    }
}
