/*
 * Base for the Robolectric tests. Before each test it makes sure the local backend and TfL servers
 * are running, points ApiFactory and ServiceFactory at them and registers the authenticator. Tests
 * then drive the app through its own entry points. signInAndSync waits on EventBus, while the
 * lookup and layout helpers find and bind a tab's rows. waitFor pumps the main looper so network
 * callbacks delivered there can land before assertions run.
 */
package com.dorvavan.oystersync;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import de.greenrobot.event.EventBus;
import stubs.server.BackendServer;
import stubs.server.TflServer;
import unnamed.ApiFactory;
import unnamed.DaoProvider;
import unnamed.ServiceFactory;
import unnamed.StatusMessage;
import unnamed.SyncManager;

/**
 * Runs the app under Robolectric with the stand-in servers of stubs/ on this machine, doing only
 * what Android would do and Robolectric doesn't: the authenticator of the account type is
 * registered and the endpoint settings point at the servers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Must equal the account type the app's authenticator declares, or accounts added in tests are
     * not found by the app.
     */
    public static final String ACCOUNT_TYPE = "com.dorvavan.oystersync.oyster";
    public static final String USER = "alice@example.com";
    public static final String PASSWORD = "secret";
    /**
     * Static, so the servers are started once and shared by every test in the JVM; nothing here
     * stops them.
     */
    protected static BackendServer backend;
    protected static TflServer tfl;

    @Before
    public void startServers() throws IOException {
        // Only backend is checked, since both servers are started together.
        if (backend == null) {
            backend = BackendServer.start(0);
            tfl = TflServer.start(0);
        }
        // Set before every test because both fields are static and a test may change them;
        // services built afterwards use these addresses.
        ApiFactory.endpoint = "http://127.0.0.1:" + backend.port() + "/";
        ServiceFactory.baseUrl = "http://127.0.0.1:" + tfl.port();
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAuthenticator(ACCOUNT_TYPE);
    }

    /**
     * Stores the stand-in backend's user as an account, as a sign-in does, and runs an interactive
     * sync of it from the activity until its writes have ended.
     */
    public static Account signInAndSync(Activity activity) {
        Account account = new Account(USER, ACCOUNT_TYPE);
        // Stored with the password, so later AccountManager.getPassword calls for this account
        // find it.
        AccountManager.get(activity).addAccountExplicitly(account, PASSWORD, null);
        SyncDone done = new SyncDone();
        // Registered before the sync starts so that no StatusMessage posted during it is missed.
        EventBus.getDefault().register(done);
        try {
            new SyncManager().syncWithProgress(account, activity, true);
            // SyncDone records the account only once a message names an account and the card table
            // has rows, so this waits until cards have been stored.
            waitFor(() -> done.account != null);
        } finally {
            // Unregistered in finally so that a timeout does not leave this subscriber receiving
            // later tests' messages.
            EventBus.getDefault().unregister(done);
        }
        return account;
    }

    public static class SyncDone {
        /**
         * volatile so the write made on event delivery is seen by the polling condition.
         */
        volatile Account account;

        public void onEventMainThread(StatusMessage message) {
            // Messages without an account are ignored, and so are any that arrive before a card
            // has been saved.
            if (message.account != null && DaoProvider.getCardDao().count() > 0) {
                account = message.account;
            }
        }
    }

    /**
     * The view of the tab's fragment that MainActivity's pager shows.
     */
    public static View tabView(MainActivity activity, Class<? extends Fragment> tab) {
        // Returns the view of the first fragment of that class. If none is found it throws, so the
        // test fails with the tab's name.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(tab.getSimpleName() + " not shown");
    }

    /**
     * The list of a tab whose rows stand in its journey_list.
     */
    public static RecyclerView tabList(MainActivity activity, Class<? extends Fragment> tab) {
        // The tab's layout must hold a SuperRecyclerView with id journey_list, or the lookup or
        // the cast fails.
        return ((SuperRecyclerView) tabView(activity, tab).findViewById(R.id.journey_list)).getRecyclerView();
    }

    /**
     * Measures and lays out a view 1000 px wide, so that a RecyclerView binds its rows.
     */
    public static void layOut(View view, int height) {
        // EXACTLY specs fix the size whatever the content. layOut(list, 9000) gives a 1000 by 9000
        // px area, tall enough for every row of a short list to be laid out and counted.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, height);
    }

    /**
     * Runs the main looper until the condition holds, so that Retrofit's callbacks arrive.
     */
    public static void waitFor(BooleanSupplier condition) {
        // A 30 s deadline. Once it passes, the test fails with timed out instead of hanging.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Idling runs the work posted to the main thread, which includes Retrofit callbacks
            // and EventBus main-thread events.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep gives network threads time to answer before the condition is
                // checked again.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
