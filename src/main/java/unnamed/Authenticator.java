/*
 * Answers AccountManager's requests for the app's account type. addAccount creates no account
 * itself: it returns an intent that the framework launches. That intent carries the response
 * object through to the sign-in screen, so the outcome is reported back from there. Every other
 * request is refused.
 */
package unnamed;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorvavan.oystersync.AuthenticatorActivity;

/**
 * Account authenticator for the app's account type. Only adding an account is supported: it hands
 * back the sign-in screen. The other requests return null, which AccountManager reports as
 * unsupported.
 */
public class Authenticator extends AbstractAccountAuthenticator {
    /**
     * Used only to address the intent to AuthenticatorActivity.
     */
    private final Context context;

    public Authenticator(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) {
        // AuthenticatorActivity reads these extras; its finishLogin returns the result to response.
        final Intent intent = new Intent(context, AuthenticatorActivity.class);
        // The type chosen by the framework is forwarded so the account is created under the same
        // type.
        intent.putExtra("ACCOUNT_TYPE", accountType);
        intent.putExtra("IS_ADDING_ACCOUNT", true);
        // Passing the response along is what lets the activity answer the original AccountManager
        // call once sign-in ends.
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);

        final Bundle bundle = new Bundle();
        // Returning KEY_INTENT instead of account details tells AccountManager that user
        // interaction is needed, and it starts this intent.
        bundle.putParcelable(AccountManager.KEY_INTENT, intent);
        return bundle;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        // Unlike the other refused requests, this one throws rather than returning null, so a
        // caller sees an exception here.
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        return null;
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        return null;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        return null;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        return null;
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        return null;
    }
}
