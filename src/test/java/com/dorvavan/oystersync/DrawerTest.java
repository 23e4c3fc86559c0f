/*
 * Exercises the navigation drawer: its rows, the popup menu of the account row and the entries
 * below it. Each test begins with start, which registers the test account before the activity is
 * built, so the drawer shows that account unsynced. rows reads the drawer's children after a
 * layout pass, taking account_name for view type 1 and card_name otherwise. click finds a row by
 * that text, and pick opens a row's popup and clicks the menu item in the newest window. After
 * each click the main looper is idled so posted work and new windows appear; awaitSync checks the
 * progress dialog's title and waits for the dialog to close.
 */
package com.dorvavan.oystersync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvavan.oystersync.modules.feedback.FeedbackActivity;
import com.dorvavan.oystersync.modules.logs.SyncLogsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DrawerTest extends AppTestBase {
    @Test
    public void accountMenuOpensAccountAndLogsAndSyncs_cardsListedAndSelected() {
        MainActivity activity = start();
        // Before a sync the account has no cards, and a row with empty text separates it from the
        // app entries.
        assertEquals(Arrays.asList("Add Account", "Manage Accounts", USER, "", "Help Improve the App", "Rate App", "Share App"), rows(activity));

        // Index 2 is the account's row in the list above.
        pick(activity, 2, "Edit");
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthenticatorActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(USER, edit.getStringExtra("ACCOUNT_NAME"));
        pick(activity, 2, "Sync logs");
        assertEquals(SyncLogsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The sync shows a progress dialog titled with the account, then adds the synced cards
        // under the account row.
        pick(activity, 2, "Sync");
        awaitSync(activity, "Syncing " + USER);
        assertEquals(Arrays.asList("Add Account", "Manage Accounts", USER, "Oyster 0123 4567 8901", "Visa Debit ending 4321", "",
                "Help Improve the App", "Rate App", "Share App"), rows(activity));

        // Child 4 is the second card row, which comes after the account row and the first card.
        drawer(activity).getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picking a card makes its name the toolbar title.
        assertEquals("Visa Debit ending 4321", ((TextView) MainActivity.getToolbar(activity).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void entriesAddAccountAndOpenSettingsFeedbackRateShare() {
        MainActivity activity = start();
        click(activity, "Add Account");
        // The sign-in screen adds the account; the drawer's request then syncs it.
        Account bob = new Account("bob@example.com", ACCOUNT_TYPE);
        AccountManager.get(activity).setPassword(bob, "hunter2");
        shadowOf(AccountManager.get(activity)).addAccount(bob);
        awaitSync(activity, "Syncing bob@example.com");
        assertTrue(rows(activity).contains("bob@example.com"));

        click(activity, "Manage Accounts");
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_SYNC_SETTINGS, settings.getAction());
        // The sync settings screen is limited to the app's sync authority, which is the first
        // entry in the extra's array.
        assertEquals("com.dorvavan.oystersync.sync", settings.getStringArrayExtra(Settings.EXTRA_AUTHORITIES)[0]);
        click(activity, "Help Improve the App");
        assertEquals(FeedbackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity, "Rate App");
        // Rate opens the store page by market URI, and share sends text that ends with the same
        // app id.
        assertEquals("market://details?id=com.dorvavan.oystersync", shadowOf(activity).getNextStartedActivity().getDataString());
        click(activity, "Share App");
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.dorvavan.oystersync"));
    }

    /** The main screen of an account that is signed in but not yet synced. */
    private static MainActivity start() {
        // Registered before the activity is built, so the first layout of the drawer already
        // includes the account.
        AccountManager.get(org.robolectric.RuntimeEnvironment.getApplication()).addAccountExplicitly(new Account(USER, ACCOUNT_TYPE), PASSWORD, null);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void awaitSync(MainActivity activity, String title) {
        // Idled first, so the dialog posted by the click is showing before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        // Waits until the sync's dialog is dismissed before the caller asserts on the drawer.
        waitFor(() -> !dialog.isShowing());
    }

    private static RecyclerView drawer(MainActivity activity) {
        RecyclerView rv = activity.findViewById(R.id.drawer_categories);
        // Laid out on every call, so the children match the adapter's current data.
        layOut(rv, 3000);
        return rv;
    }

    private static List<String> rows(MainActivity activity) {
        RecyclerView rv = drawer(activity);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Rows of view type 1 hold their text in account_name; all other rows hold it in
            // card_name.
            rows.add(((TextView) rv.getChildAt(i).findViewById(rv.getChildViewHolder(rv.getChildAt(i)).getItemViewType() == 1 ? R.id.account_name : R.id.card_name)).getText().toString());
        }
        return rows;
    }

    private static void click(MainActivity activity, String row) {
        // A child's position equals its index in rows, because rows reads the same laid-out
        // children in order.
        drawer(activity).getChildAt(rows(activity).indexOf(row)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the account menu of the header row and picks the item. */
    private static void pick(MainActivity activity, int row, String item) {
        drawer(activity).getChildAt(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The popup opens as a window of its own, and the last window view is taken to be the
        // newest.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        ListView list = find(windows.get(windows.size() - 1));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString().equals(item)) {
                // Clicks each item whose title matches, passing its index as both the position and
                // the id.
                list.performItemClick(list.getChildAt(i), i, i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search for the first ListView, returning null when there is none; the loop
     * condition stops at views that are not groups.
     */
    private static ListView find(View v) {
        if (v instanceof ListView) return (ListView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView found = find(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
