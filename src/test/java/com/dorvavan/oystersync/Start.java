/*
 * Runs the Screen test through JUnitCore, prints each failure's trace and exits with 0 on success
 * or 1 otherwise. Screen creates MainActivity, idles the main looper and prints the toolbar title,
 * the tab labels, the first text of each drawer row, the activity the app opens and any dialog
 * showing. Robolectric keeps an addAccount request pending without starting anything, so
 * signInRequested reads ShadowAccountManager's private pendingAddFuture by reflection. In that
 * case the sign-in intent is obtained by calling Authenticator.addAccount directly.
 */
package com.dorvavan.oystersync;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAccountManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.Authenticator;

/**
 * The README's start: runs the app under Robolectric with the stand-in servers (see AppTestBase),
 * creates SyncApplication and MainActivity as the launcher does and prints what the screen shows.
 */
public class Start {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Screen.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit code lets a script tell whether the screen run succeeded.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    public static class Screen extends AppTestBase {
        @Test
        public void show() throws Exception {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Idling runs the posted startup work before anything is read from the screen.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Toolbar title: \"" + ((TextView) MainActivity.getToolbar(activity).findViewById(R.id.title)).getText() + "\"");
            System.out.println("Tabs: " + texts(activity.findViewById(R.id.sliding_tabs)));
            RecyclerView drawer = activity.findViewById(R.id.drawer_categories);
            // The drawer is laid out so its rows are attached as children before they are read.
            layOut(drawer, 3000);
            List<String> rows = new ArrayList<>();
            for (int i = 0; i < drawer.getChildCount(); i++) {
                // A drawer row with no visible text is printed as an empty string, so positions
                // still line up.
                rows.add(texts(drawer.getChildAt(i)).isEmpty() ? "" : texts(drawer.getChildAt(i)).get(0));
            }
            System.out.println("Drawer: " + rows);

            // getNextStartedActivity removes the intent it returns, and gives null when the
            // activity started nothing.
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started == null && signInRequested()) {
                // Android answers the activity's addAccount by starting the intent of the account
                // type's authenticator; Robolectric only keeps the request pending.
                started = new Authenticator(activity).addAccount(null, ACCOUNT_TYPE, null, null, null).getParcelable(AccountManager.KEY_INTENT);
                System.out.println("Sign-in requested (AccountManager.addAccount " + ACCOUNT_TYPE + ")");
            }
            if (started != null) {
                System.out.println("Opens: " + started.getComponent().getClassName());
                // The sign-in screen is built from the same intent so its extras reach it as on a
                // device.
                if (started.getComponent().getClassName().equals(AuthenticatorActivity.class.getName())) {
                    AuthenticatorActivity signIn = Robolectric.buildActivity(AuthenticatorActivity.class, started).setup().get();
                    System.out.println("  shows: " + texts(signIn.getWindow().getDecorView()));
                }
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Only a dialog still showing is printed; one already dismissed is skipped.
            if (dialog != null && dialog.isShowing()) {
                System.out.println("Dialog: " + shadowOf(dialog).getTitle() + " " + texts(dialog.getWindow().getDecorView()));
            }
        }

        private static boolean signInRequested() throws ReflectiveOperationException {
            // If the field is absent, getDeclaredField throws, and the exception fails the run
            // rather than being read as false.
            java.lang.reflect.Field pending = ShadowAccountManager.class.getDeclaredField("pendingAddFuture");
            pending.setAccessible(true);
            // get(null) works only because the field is static.
            return pending.get(null) != null;
        }

        /**
         * Walks the view tree depth first and collects the text of every visible TextView, buttons
         * included; children of a hidden group are still visited.
         */
        private static List<String> texts(View v) {
            List<String> out = new ArrayList<>();
            if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
            return out;
        }
    }
}
