/*
 * Click listener that forwards the submit press to the static AuthenticatorActivity.submitLogin
 * for the activity given at construction.
 */
package unnamed;

import android.view.View;

import com.dorvavan.oystersync.AuthenticatorActivity;

public class AuthenticatorSubmitClickListener implements View.OnClickListener {
    final AuthenticatorActivity activity;

    public AuthenticatorSubmitClickListener(AuthenticatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AuthenticatorActivity.submitLogin(this.activity);
    }
}
