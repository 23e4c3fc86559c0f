/*
 * Enables the refund dialog's Submit button only while the confirm checkbox is ticked.
 * RefundDialogShowListener installs it once the dialog is showing.
 */
package unnamed;

import android.widget.Button;
import android.widget.CompoundButton;

class ConfirmCheckListener implements CompoundButton.OnCheckedChangeListener {
    final RefundDialogShowListener parent;
    final Button button;

    ConfirmCheckListener(RefundDialogShowListener parent, Button button) {
        this.parent = parent;
        this.button = button;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        button.setEnabled(isChecked);
    }
}
