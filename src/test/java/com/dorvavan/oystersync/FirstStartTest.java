/*
 * Checks what a first launch sets up and what a restart keeps. The first test checks that the six
 * main tables exist, that migration steps 1 to 9 are recorded and that the static fare database
 * holds 540 rows. It then reads the tab titles and asks the Authenticator for a new account's
 * intent. Last, it adds an account and waits for the progress dialog before checking the sync
 * schedule. The second test deletes one fare, clears the static staticDatabase field by reflection
 * and runs onCreate again, which must reopen the existing database rather than rebuild it.
 */
package com.dorvavan.oystersync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.Authenticator;

public class FirstStartTest extends AppTestBase {
    @Test
    public void firstStartPreparesDatabasesShowsSixTabsAndAsksForSignIn() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        SQLiteDatabase db = SyncApplication.getMainDatabase().getDatabase();
        for (String table : new String[]{"Cards", "CardInfo", "LineItems", "IncompleteJourney", "Refund", "SyncLog"}) {
            // Counts sqlite_master rows of type table with this name, so 1 means the table exists;
            // the table name is the failure message.
            assertEquals(table, 1, DatabaseUtils.queryNumEntries(db, "sqlite_master", "type='table' and name=?", new String[]{table}));
        }
        assertEquals("1,2,3,4,5,6,7,8,9", DatabaseUtils.stringForQuery(db, "select group_concat(Id) from Version", null));
        assertEquals(540, SyncApplication.getStaticDatabase().getFareDao().count());

        // The first child of the tab layout holds one TextView per tab, in order.
        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.sliding_tabs)).getChildAt(0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) {
            titles.add(((TextView) strip.getChildAt(i)).getText().toString());
        }
        assertEquals(Arrays.asList("Card", "Travel", "Stations", "Lines", "Stats", "Fares"), titles);

        // No account: AccountManager.addAccount is pending for the app's type. The authenticator
        // answers it with its sign-in screen, for a new account.
        Bundle answer = new Authenticator(activity).addAccount(null, ACCOUNT_TYPE, null, null, null);
        Intent signIn = answer.getParcelable(AccountManager.KEY_INTENT);
        assertEquals(AuthenticatorActivity.class.getName(), signIn.getComponent().getClassName());
        assertTrue(signIn.getBooleanExtra("IS_ADDING_ACCOUNT", false));
        assertEquals(ACCOUNT_TYPE, signIn.getStringExtra("ACCOUNT_TYPE"));

        // Once the account is added, the pending request ends and the app schedules and starts
        // its sync.
        Account account = new Account(USER, ACCOUNT_TYPE);
        AccountManager.get(activity).addAccountExplicitly(account, PASSWORD, null);
        shadowOf(AccountManager.get(activity)).addAccount(account);
        // The progress dialog is the sign that the sync has started, so the test polls for it.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        // Exactly one periodic sync is registered for the app's sync authority, and automatic sync
        // is turned on.
        assertEquals(1, ContentResolver.getPeriodicSyncs(account, "com.dorvavan.oystersync.sync").size());
        assertTrue(ContentResolver.getSyncAutomatically(account, "com.dorvavan.oystersync.sync"));
    }

    @Test
    public void aRestartKeepsTheStaticDatabaseItFinds() throws Exception {
        SyncApplication.getStaticDatabase().getDatabase().execSQL("delete from Fares where rowid = 1");
        // A new process starts with no sessions open.
        Field staticDatabase = SyncApplication.class.getDeclaredField("staticDatabase");
        staticDatabase.setAccessible(true);
        // A static field, so it is set on null; clearing it makes onCreate open the database
        // again, as a new process would.
        staticDatabase.set(null, null);
        RuntimeEnvironment.getApplication().onCreate();
        // 540 less the one deleted row shows that the changed database was kept, not copied
        // afresh.
        assertEquals(539, SyncApplication.getStaticDatabase().getFareDao().count());
    }
}
