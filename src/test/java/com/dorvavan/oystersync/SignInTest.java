/*
 * Tests the sign-in screen reached the way AccountManager reaches it. The authenticator service is
 * bound, addAccount is called through its binder interface, and the intent it returns is started.
 * One test submits with fields left empty and reads each error in turn. The other fills in
 * everything, waits for the screen to finish, and checks the stored account and the name sent back
 * through the same response.
 */
package com.dorvavan.oystersync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorvavan.oystersync.auth.AuthenticatationService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class SignInTest extends AppTestBase {
    /**
     * result is written by the response callback in signInScreen. It first holds the addAccount
     * answer with the sign-in intent, then the final answer with the account name after a good
     * sign-in.
     */
    private Bundle result;

    /**
     * Asks the authenticator service for a new account, as AccountManager does, and starts the
     * screen its answer names.
     */
    private AuthenticatorActivity signInScreen() throws Exception {
        // The permission is granted first because AbstractAccountAuthenticator rejects binder
        // calls from callers without ACCOUNT_MANAGER.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCOUNT_MANAGER);
        // onBind with ACTION_AUTHENTICATOR_INTENT returns the authenticator's binder, which
        // Stub.asInterface wraps as the interface AccountManager calls.
        IAccountAuthenticator authenticator = IAccountAuthenticator.Stub.asInterface(
                Robolectric.buildService(AuthenticatationService.class).create().get()
                        .onBind(new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT)));
        authenticator.addAccount(new IAccountAuthenticatorResponse.Stub() {
            public void onResult(Bundle bundle) { result = bundle; }
            public void onRequestContinued() { }
            // An error from the authenticator fails the test with its message.
            public void onError(int code, String message) { throw new AssertionError(message); }
        }, ACCOUNT_TYPE, null, null, new Bundle());
        // The answer carries the screen to start under KEY_INTENT; if the callback was not called,
        // result is null and this line throws.
        Intent intent = result.getParcelable(AccountManager.KEY_INTENT);
        return Robolectric.buildActivity(AuthenticatorActivity.class, intent).setup().get();
    }

    /**
     * Clicks submit and returns the first list entry of the newest MaterialDialog, which is where
     * the screen shows its validation error.
     */
    private static String submit(AuthenticatorActivity activity) {
        activity.findViewById(R.id.submit).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.getListView().getAdapter().getItem(0).toString();
    }

    @Test
    public void missingLoginPasswordOrTermsShowAnError() throws Exception {
        AuthenticatorActivity activity = signInScreen();
        // Each submit reports only the first missing field, so they are filled in one at a time:
        // login, then password, then terms.
        assertEquals("Please enter your login", submit(activity));
        ((TextView) activity.findViewById(R.id.accountName)).setText(USER);
        assertEquals("Please enter your password", submit(activity));
        ((TextView) activity.findViewById(R.id.accountPassword)).setText(PASSWORD);
        assertEquals("Please accept Terms and Conditions", submit(activity));
        // None of the failed submits adds an account.
        assertEquals(0, AccountManager.get(activity).getAccountsByType(ACCOUNT_TYPE).length);
    }

    @Test
    public void goodSignInStoresTheAccountWithItsPassword() throws Exception {
        AuthenticatorActivity activity = signInScreen();
        ((TextView) activity.findViewById(R.id.accountName)).setText(USER);
        ((TextView) activity.findViewById(R.id.accountPassword)).setText(PASSWORD);
        ((CheckBox) activity.findViewById(R.id.chkTerms)).setChecked(true);
        activity.findViewById(R.id.submit).performClick();

        // Sign-in completes after the click returns, so the test polls until the activity is
        // finishing before it reads the accounts.
        waitFor(activity::isFinishing);
        AccountManager manager = AccountManager.get(activity);
        Account[] accounts = manager.getAccountsByType(ACCOUNT_TYPE);
        assertEquals(1, accounts.length);
        assertEquals(USER, accounts[0].name);
        assertEquals(PASSWORD, manager.getPassword(accounts[0]));
        // The account's name goes back to the AccountManager caller.
        assertEquals(USER, result.getString(AccountManager.KEY_ACCOUNT_NAME));
    }
}
