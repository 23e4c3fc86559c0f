/*
 * Runs the sync adapter the way the system's sync framework would: it binds the sync service and
 * calls startSync from the system uid, to check the throttle that follows an interactive sync.
 * syncInBackground resets the shared finished field and passes a sync context whose onFinished
 * stores the result. It then polls until that field is set, so two calls must never overlap. The
 * test moves AppState.lastManualSync back 14 and then 16 minutes from the sign-in sync's time. The
 * first run must add no sync log. The second must add two logs and bring back the line items that
 * were deleted first.
 */
package com.dorvavan.oystersync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.accounts.Account;
import android.content.ISyncAdapter;
import android.content.ISyncContext;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.Process;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBinder;

import java.util.List;

import hirondelle.date4j.DateTime;
import unnamed.AppState;
import unnamed.DaoProvider;
import unnamed.SyncLog;
import unnamed.SyncService;

public class BackgroundSyncTest extends AppTestBase {
    /**
     * Written by the sync context's callback and read by the polling loop, which is why it is
     * volatile; null means the sync has not reported yet.
     */
    private volatile SyncResult finished;

    /**
     * Starts a sync of the account through the sync service's binder, as the sync framework does,
     * from the system's uid, and waits until the adapter reports it finished.
     */
    private SyncResult syncInBackground(ISyncAdapter adapter, Account account) throws Exception {
        // Cleared first, so a result left over from an earlier call can't end the wait at once.
        finished = null;
        // Makes the binder call look as if it came from the system uid.
        ShadowBinder.setCallingUid(Process.SYSTEM_UID);
        adapter.startSync(new ISyncContext.Stub() {
            public void sendHeartbeat() { }
            public void onFinished(SyncResult result) { finished = result; }
        }, "com.dorvavan.oystersync.sync", account, new Bundle());
        waitFor(() -> finished != null);
        return finished;
    }

    @Test
    public void backgroundSyncSkipsWithin15MinutesOfAnInteractiveSyncThenStoresTheData() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ISyncAdapter adapter = ISyncAdapter.Stub.asInterface(Robolectric.buildService(SyncService.class)
                .create().get().onBind(new Intent("android.content.SyncAdapter")));
        Account account = signInAndSync(activity);
        // Emptied so that only a background sync that really runs can bring the count back to 21
        // further down.
        DaoProvider.getLineItemDao().deleteAll();
        // Baseline count; a skipped sync must leave it unchanged.
        long logs = DaoProvider.getDaoSession().getSyncLogDao().count();

        DateTime interactive = AppState.lastManualSync;
        // About 14 minutes ago is still inside the 15-minute window, so this run is expected to
        // store nothing.
        AppState.lastManualSync = interactive.minus(0, 0, 0, 0, 14, 0, 0, DateTime.DayOverflow.Spillover);
        syncInBackground(adapter, account);
        assertEquals(logs, DaoProvider.getDaoSession().getSyncLogDao().count());

        // About 16 minutes ago is past the window, so this run must go ahead.
        AppState.lastManualSync = interactive.minus(0, 0, 0, 0, 16, 0, 0, DateTime.DayOverflow.Spillover);
        assertFalse(syncInBackground(adapter, account).hasError());
        // Polled rather than read once, so rows written after onFinished are still waited for.
        waitFor(() -> DaoProvider.getLineItemDao().count() == 21);
        List<SyncLog> all = DaoProvider.getDaoSession().getSyncLogDao().loadAll();
        SyncLog end = all.get(all.size() - 1);
        // This run adds two logs, and the last one is its end entry, marked as not manual.
        assertEquals(logs + 2, all.size());
        assertEquals(USER + " end 2 cards manual=false", end.getAccount() + " " + end.getMessage() + " "
                + end.getCards() + " cards manual=" + end.getIsManualSync());
        assertEquals(2, DaoProvider.getCardDao().count());
    }
}
