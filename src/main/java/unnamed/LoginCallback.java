/*
 * Retrofit callback for the first login request. On success it passes the returned id, together
 * with the stored username, password, service and dialog, to
 * AuthenticatorActivity.performLoginFor. On failure it only changes the dialog's message.
 */
package unnamed;

import android.app.ProgressDialog;

import com.dorvavan.oystersync.AuthenticatorActivity;
import com.dorvavan.oystersync.api.OysterApiService;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LoginCallback implements Callback<IdResponse> {
    final AuthenticatorActivity activity;
    final String username;
    final String password;
    final OysterApiService service;
    final ProgressDialog dialog;

    public LoginCallback(AuthenticatorActivity activity, String username, String password, OysterApiService service, ProgressDialog dialog) {
        this.activity = activity;
        this.username = username;
        this.password = password;
        this.service = service;
        this.dialog = dialog;
    }

    @Override
    public void success(IdResponse idResponse, Response response) {
        handleResponse(idResponse, response);
    }

    public void handleResponse(IdResponse idResponse, Response response) {
        AuthenticatorActivity.performLoginFor(this.activity, this.username, this.password, this.service, this.dialog, idResponse.id);
    }

    @Override
    public void failure(RetrofitError error) {
        // Unlike AccountCallback.failure, this neither dismisses the dialog nor shows an error, so
        // the progress dialog stays open showing this text.
        this.dialog.setMessage("Server is currently unavailable. Please try again later.");
    }
}
