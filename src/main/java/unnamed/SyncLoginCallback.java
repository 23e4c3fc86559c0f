/*
 * Retrofit callback for the login behind an interactive sync. On success it updates the optional
 * progress dialog, starts CardSyncer on the returned account data, logs the sync end as successful
 * and refreshes widgets. On failure it shows and posts an error text.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

import de.greenrobot.event.EventBus;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Saves the account data from an interactive login.
 */
class SyncLoginCallback implements Callback {
    final SyncManager owner;
    final ProgressDialog dialog;
    final Context context;

    SyncLoginCallback(SyncManager owner, ProgressDialog dialog, Context context) {
        this.owner = owner;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void success(Object o, Response response) {
        // The callback is raw, so the body arrives as Object and is cast here; a body of any other
        // type throws ClassCastException.
        onLoginSuccess((AccountResponse) o, response);
    }

    /**
     * The end entry and widget update happen right after the save task is queued, before it
     * completes.
     */
    public void onLoginSuccess(AccountResponse accountResponse, Response response) {
        // dialog may be null, and each use of it is guarded.
        if (dialog != null) dialog.setMessage("Synchronising data");
        new CardSyncer(dialog).startSync(context, accountResponse);
        // The end is logged as successful before CardSyncer has stored anything.
        SyncLogger.logSyncEnd(accountResponse, true);
        WidgetUpdater.updateWidgets(context);
    }

    @Override
    public void failure(RetrofitError error) {
        // The dialog is not dismissed; the error is also posted as a StatusMessage.
        if (dialog != null) dialog.setMessage("An error occurred. Please try again later");
        // Posted on EventBus so listening screens see the error even when there is no dialog.
        EventBus.getDefault().post(new StatusMessage("An error occurred. Please try again later"));
    }
}
