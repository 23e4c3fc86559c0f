/*
 * Turns on automatic syncing for an account under the app's sync authority and makes sure a
 * periodic sync exists.
 */
package unnamed;

import android.accounts.Account;
import android.content.ContentResolver;
import android.os.Bundle;

public class SyncScheduler {
    public static void enablePeriodicSync(Account account) {
        ContentResolver.setIsSyncable(account, "com.dorvavan.oystersync.sync", 1);
        ContentResolver.setSyncAutomatically(account, "com.dorvavan.oystersync.sync", true);
        // Adds the periodic sync only when none is registered yet. 3600 seconds means it runs
        // about hourly.
        if (ContentResolver.getPeriodicSyncs(account, "com.dorvavan.oystersync.sync").size() == 0) {
            ContentResolver.addPeriodicSync(account, "com.dorvavan.oystersync.sync", new Bundle(), 3600L);
        }
    }
}
