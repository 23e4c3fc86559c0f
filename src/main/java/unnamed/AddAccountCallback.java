/*
 * Finishes adding an account once AccountManager completes the add flow. run reads the new
 * account's name and finds accounts of the type with that name. For each match it turns on
 * periodic sync, posts a StatusMessage on the default EventBus and starts a sync with true as the
 * third argument.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import de.greenrobot.event.EventBus;

final class AddAccountCallback implements
        AccountManagerCallback<Bundle> {
    final AccountManager manager;

    final Activity activity;

    AddAccountCallback(AccountManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void run(AccountManagerFuture<Bundle> result) {
        try {
            // The callback runs after the flow has ended, so getResult returns without waiting; a
            // user cancel surfaces here as OperationCanceledException.
            Bundle bundle = result.getResult();
            String accountName = bundle.getString(AccountManager.KEY_ACCOUNT_NAME);

            AppState.authorized = false;

            Account[] accounts = manager.getAccountsByType("com.dorvavan.oystersync.oyster");
            for (Account account : accounts) {
                // Lowercasing both sides makes the match case-insensitive, and unlike findAccount
                // the loop does not stop at the first hit.
                if (accountName.toLowerCase().equals(account.name.toLowerCase())) {
                    SyncScheduler.enablePeriodicSync(account);
                    EventBus.getDefault().post(new StatusMessage(account));

                    SyncManager syncManager = new SyncManager();
                    syncManager.syncWithProgress(account, activity, true);
                }
            }
        } catch (OperationCanceledException e) {
            Log.d("Info", "addAccount was canceled");
        } catch (Exception e) {
            Log.e("error", e.toString());
        }
    }
}
