/*
 * Click listener that opens the about dialog through Dialogs.showAbout on the
 * AuthenticatorActivity it was given.
 */
package unnamed;

import android.view.View;

import com.dorvavan.oystersync.AuthenticatorActivity;

public class AboutClickListener implements View.OnClickListener {
    final AuthenticatorActivity activity;

    public AboutClickListener(AuthenticatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Dialogs.showAbout(activity);
    }
}
