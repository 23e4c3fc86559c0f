/*
 * Closes the dialog opened by Dialogs.showMessage when its OK button is pressed.
 */
package unnamed;

import android.content.DialogInterface;

final class MessageDismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
