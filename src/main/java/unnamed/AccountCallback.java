/*
 * Retrofit callback for the account request made during login. It writes the outcome into the
 * progress dialog, and only when the response has neither an exception nor errors does it pass the
 * stored username and password to AuthenticatorActivity.startLoginTaskFor. A network failure
 * dismisses the dialog and reports the error through AuthenticatorActivity.showErrorFor.
 */
package unnamed;

import android.app.ProgressDialog;
import android.util.Log;

import com.dorvavan.oystersync.AuthenticatorActivity;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AccountCallback implements Callback<AccountResponse> {
    final AuthenticatorActivity activity;
    final ProgressDialog dialog;
    final String username;
    final String password;

    public AccountCallback(AuthenticatorActivity activity, ProgressDialog dialog, String username, String password) {
        this.activity = activity;
        this.dialog = dialog;
        this.username = username;
        this.password = password;
    }

    @Override
    public void success(AccountResponse accountResponse, Response response) {
        handleAccount(accountResponse, response);
    }

    public void handleAccount(AccountResponse accountResponse, Response response) {
        if (accountResponse == null) {
            this.dialog.setMessage("Account is null");
            Log.e("TravelCardApp", response.getReason());
        } else {
            String message;

            if (accountResponse.exception != null) {
                this.dialog.setMessage("Server is currently unavailable. Please try again later.");
            } else if (accountResponse.errors.size() > 0) {
                message = "";
                // Each error is followed by a space, so ["Bad login", "Locked"] gives "Bad login
                // Locked " with a trailing space.
                for (String error : accountResponse.errors) {
                    message = message + error + " ";
                }
                this.dialog.setMessage(message);
            } else {
                this.dialog.setMessage("Login successful");
                AuthenticatorActivity.startLoginTaskFor(this.activity, this.username, this.password);
            }
        }
    }

    @Override
    public void failure(RetrofitError error) {
        // Only this path dismisses the dialog; every success path changes its message and leaves
        // it showing.
        this.dialog.dismiss();
        AuthenticatorActivity.showErrorFor(this.activity, "Server is not reachable. Please try again later");
    }
}
