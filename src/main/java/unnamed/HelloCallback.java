/*
 * Handles the reply to the hello request sent by syncWithProgress. On success it starts
 * loginAndSync with the returned id, then starts status polling with the same id, both writing to
 * the same progress dialog. On failure it only sets a message, and the dialog stays open.
 */
package unnamed;

import android.accounts.Account;
import android.app.ProgressDialog;
import android.content.Context;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class HelloCallback implements Callback {
    final SyncManager owner;
    final Account account;
    final Context context;
    final ProgressDialog dialog;
    final boolean isFirstTime;

    HelloCallback(SyncManager owner, Account account, Context context, ProgressDialog dialog, boolean isFirstTime) {
        this.owner = owner;
        this.account = account;
        this.context = context;
        this.dialog = dialog;
        this.isFirstTime = isFirstTime;
    }

    @Override
    public void success(Object o, Response response) {
        onHelloSuccess((IdResponse) o, response);
    }

    public void onHelloSuccess(IdResponse idResponse, Response response) {
        // isManualSync is always true here, matching the interactive sync that creates this
        // callback.
        owner.loginAndSync(account, context, dialog, idResponse.id, true, isFirstTime);
        // Polling starts as soon as the login request is sent, without waiting for its reply.
        owner.runStatusPolling(dialog, idResponse.id);
    }

    @Override
    public void failure(RetrofitError error) {
        dialog.setMessage("Server is currently unavailable. Please try again later.");
    }
}
