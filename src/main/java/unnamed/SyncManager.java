/*
 * Runs account syncs in two ways. syncInBackground logs in with a blocking call, stores the
 * response through CardSyncer without a dialog, refreshes widgets and posts a StatusMessage.
 * syncWithProgress shows a progress dialog and sends a hello request; HelloCallback then calls
 * loginAndSync, whose reply goes to SyncLoginCallback, and runStatusPolling, which keeps the
 * dialog message current. An interactive sync records its start in AppState.lastManualSync, which
 * holds background syncs back for a while.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SyncResult;
import android.os.Handler;
import android.util.Log;

import java.util.TimeZone;
import java.util.UUID;

import de.greenrobot.event.EventBus;
import hirondelle.date4j.DateTime;

public class SyncManager {
    private final int pollIntervalMs = 1000;
    private final String tag = "OysterSync";

    public void syncInBackground(Account account, Context context, SyncResult syncResult) {
        // Uses the default time zone, the same one syncWithProgress uses. The check below needs
        // 900 seconds (30 × 30, 15 minutes) since the last interactive sync; an early return
        // writes no log row and posts no event.
        DateTime now = DateTime.now(TimeZone.getDefault());

        // Skip unless enough time has passed since the last interactive sync
        if (AppState.lastManualSync.numSecondsFrom(now) < 30 * 30) return;

        SyncLogger.logSyncStart(account.name, false);

        AccountManager mgr = AccountManager.get(context);
        String password = mgr.getPassword(account);
        String errorMessage;
        try {
            // The same random nonce fills two login parameters. In the dialog path, the first of
            // those two positions carries the hello id instead.
            final String nonce = UUID.randomUUID().toString();
            // This overload returns the response directly and blocks until it arrives, unlike the
            // callback overload used in loginAndSync.
            AccountResponse resp = ApiFactory.createApiService().login(
                    account.name, password,
                    false,
                    ApiFactory.appId, ApiFactory.versionCode, nonce, nonce, false);
            // With no dialog, CardSyncer skips progress setup. startSync only launches a SyncTask,
            // so the lines below run without waiting for the cards to be stored.
            CardSyncer cardSyncer = new CardSyncer(null);
            cardSyncer.startSync(context, resp);
            SyncLogger.logSyncEnd(resp, false);
            WidgetUpdater.updateWidgets(context);
            errorMessage = null;
        } catch (Exception ex) {
            Log.e(tag, "Error updating database: " + ex.toString());
            errorMessage = "An error occurred. Please try again later";
            syncResult.stats.numIoExceptions++;
            syncResult.databaseError = true;
        }
        // Posted in both cases: null after success, the error text after a failure.
        EventBus.getDefault().post(new StatusMessage(errorMessage));
        Log.i(tag, "Network synchronization complete");
    }

    /**
     * Log in and sync data for an account, showing a progress dialog that is updated as the
     * login and sync steps proceed. The password is taken from the system AccountManager.
     */
    public void syncWithProgress(final Account account, final Context context, final boolean isFirstTime) {
        SyncLogger.logSyncStart(account.name, true);
        // Set before any request, so background syncs within the next 15 minutes are skipped even
        // if this sync fails.
        AppState.lastManualSync = DateTime.now(TimeZone.getDefault());

        final ProgressDialog progDialog = new ProgressDialog(context);

        progDialog.setTitle("Syncing " + account.name);
        progDialog.setMessage("Logging in");
        progDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Shown before the hello call so HelloCallback and the status polling have a visible
        // dialog to write to.
        progDialog.show();

        try {
            ApiFactory.createApiService().hello(ApiFactory.appId, ApiFactory.versionCode, new HelloCallback(this, account, context, progDialog, isFirstTime));
        } catch (Exception e) {
            Log.e("OysterSync", "Error reading from network: " + e.toString());
            EventBus.getDefault().post(new StatusMessage("An error occurred. Please try again later"));
        }
    }

    /**
     * The Handler is tied to the calling thread's looper. The first poll is sent at once, and each
     * later one is scheduled by StatusCallback.
     */
    final void runStatusPolling(ProgressDialog progDialog, String id) {
        Handler handler = new Handler();
        StatusPoller poller = new StatusPoller(id, progDialog, handler);
        poller.run();
    }

    /**
     * Logs in with the hello id as session id and a fresh nonce. The reply goes to
     * SyncLoginCallback with the same dialog; since the request is asynchronous, synchronized only
     * covers sending it.
     */
    final synchronized void loginAndSync(Account account, Context context, final ProgressDialog progressDialog, String sessionId, boolean isManualSync, boolean isFirstTime) {
        final AccountManager accountManager = AccountManager.get(context);
        final String password = accountManager.getPassword(account);
        final String nonce = UUID.randomUUID().toString();
        ApiFactory.createApiService().login(
                account.name, password,
                false,
                ApiFactory.appId, ApiFactory.versionCode, sessionId, nonce, isManualSync, isFirstTime, new SyncLoginCallback(this, progressDialog, context));
    }


}
