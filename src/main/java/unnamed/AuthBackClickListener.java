/*
 * Click listener that calls AuthenticatorActivity.onBackPressed on the activity it holds, so the
 * view click acts like the back button.
 */
package unnamed;

import android.view.View;

import com.dorvavan.oystersync.AuthenticatorActivity;

public class AuthBackClickListener implements View.OnClickListener {
    final AuthenticatorActivity activity;

    public AuthBackClickListener(AuthenticatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
