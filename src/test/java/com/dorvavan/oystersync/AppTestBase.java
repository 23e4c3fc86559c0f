package com.dorvavan.oystersync;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubs.server.BackendServer;
import stubs.server.TflServer;
import unnamed.ApiFactory;
import unnamed.ServiceFactory;

/**
 * Runs the app under Robolectric with the stand-in servers of stubs/ on this machine, doing only
 * what Android would do and Robolectric doesn't: the authenticator of the account type is
 * registered and the endpoint settings point at the servers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public static final String ACCOUNT_TYPE = "com.dorvavan.oystersync.oyster";
    protected static BackendServer backend;
    protected static TflServer tfl;

    @Before
    public void startServers() throws IOException {
        if (backend == null) {
            backend = BackendServer.start(0);
            tfl = TflServer.start(0);
        }
        ApiFactory.endpoint = "http://127.0.0.1:" + backend.port() + "/";
        ServiceFactory.baseUrl = "http://127.0.0.1:" + tfl.port();
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAuthenticator(ACCOUNT_TYPE);
    }

    /**
     * Runs the main looper until the condition holds, so that Retrofit's callbacks arrive.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
