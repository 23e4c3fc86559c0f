/*
 * Checks that the sync schedule screen lists each account with its periodic sync. One account
 * exists before MainActivity starts and one is added after, and the screen is opened through
 * Navigator as the app opens it.
 */
package com.dorvavan.oystersync;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.widget.TextView;

import com.dorvavan.oystersync.modules.syncSchedule.SynscScheduleActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.Navigator;

public class SyncScheduleTest extends AppTestBase {
    @Test
    public void scheduleShowsEachAccountsPeriodicSync() {
        AccountManager manager = AccountManager.get(org.robolectric.RuntimeEnvironment.getApplication());
        // This account exists before MainActivity starts, so it is the one that gets the 60 minute
        // schedule.
        manager.addAccountExplicitly(new Account(USER, ACCOUNT_TYPE), PASSWORD, null);
        // The main screen schedules the accounts it finds on start; one added later has none yet.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        manager.addAccountExplicitly(new Account("bob@example.com", ACCOUNT_TYPE), "hunter2", null);

        // openSyncSchedule only starts the activity; the intent is taken from the shadow and built
        // by hand.
        Navigator.openSyncSchedule(main);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SynscScheduleActivity.class.getName(), intent.getComponent().getClassName());
        SynscScheduleActivity schedule = Robolectric.buildActivity(SynscScheduleActivity.class, intent).setup().get();
        // Accounts are listed in the order they were added, one per line, and the last line also
        // ends with a newline.
        assertEquals(USER + ": every 60 min\nbob@example.com: no periodic sync\n",
                ((TextView) schedule.findViewById(R.id.sync_schedule_text)).getText().toString());
    }
}
