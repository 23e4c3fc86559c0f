/*
 * Called by the Android sync framework for each sync of an account. AbstractThreadedSyncAdapter
 * runs onPerformSync on a background thread, so the work inside it can block.
 */
package unnamed;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

public class SyncAdapter extends AbstractThreadedSyncAdapter {

    private final ContentResolver contentResolver;

    public SyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
        contentResolver = context.getContentResolver();
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {

        // A new SyncManager is created for each run, so this adapter keeps no sync state between
        // runs.
        final SyncManager syncer = new SyncManager();
        syncer.syncInBackground(account, getContext(), syncResult);
    }
}
