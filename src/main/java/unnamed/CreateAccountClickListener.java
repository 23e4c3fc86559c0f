/*
 * Click listener for the sign-in screen's create-account link, which starts a browser view intent.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorvavan.oystersync.AuthenticatorActivity;

/**
 * Opens the card account's registration page in the browser, for users without an online account.
 */
public class CreateAccountClickListener implements View.OnClickListener {
    final AuthenticatorActivity activity;

    public CreateAccountClickListener(AuthenticatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Started from the activity, so no new-task flag is needed. With no app to view the
        // address, startActivity throws ActivityNotFoundException, which is not caught here.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://oyster.tfl.gov.uk/")));
    }
}
