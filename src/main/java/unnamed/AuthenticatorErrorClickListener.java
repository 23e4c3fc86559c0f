package unnamed;

import android.view.View;

import com.dorvavan.oystersync.AuthenticatorActivity;

/**
 * Despite the name, the click opens the about dialog and does not show an error.
 */
public class AuthenticatorErrorClickListener implements View.OnClickListener {
    final AuthenticatorActivity activity;

    public AuthenticatorErrorClickListener(AuthenticatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Dialogs.showAbout(activity);
    }
}
