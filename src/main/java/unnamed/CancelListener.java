/*
 * Dialog button callback whose positive button cancels the dialog. No shown method reads the held
 * activity.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorvavan.oystersync.AuthenticatorActivity;

public class CancelListener extends MaterialDialog.ButtonCallback {
    final AuthenticatorActivity activity;

    public CancelListener(AuthenticatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive(MaterialDialog handle) {
        handle.cancel();
    }
}
