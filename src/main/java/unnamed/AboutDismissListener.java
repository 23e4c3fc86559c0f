/*
 * Closes the About dialog by calling dismiss() when its OK button is pressed.
 */
package unnamed;

import android.content.DialogInterface;

final class AboutDismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
