/*
 * Starts a sync for a card's account. Each method resolves an Android account by name through
 * AccountHelper.findAccount and hands it to a new SyncManager with false as the third argument.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;

public class AccountSync {
    public static void syncAccount(CardSelection selection, Context context) {
        Account account = AccountHelper.findAccount(context, selection.accountName);

        // No account with that name means no sync is started.
        if (account != null) {
            SyncManager syncManager = new SyncManager();

            syncManager.syncWithProgress(account, context, false);
        }
    }

    public static void syncCurrentAccount(Context context) {
        // Without a selected card nothing happens.
        if (AppState.selectedCard != null) {
            Account account = AccountHelper.findAccount(context, AppState.selectedCard.getAccountName());

            SyncManager syncManager = new SyncManager();

            syncManager.syncWithProgress(account, context, false);
        }
    }
}
