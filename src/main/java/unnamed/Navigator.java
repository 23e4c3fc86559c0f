/*
 * Starts app screens and system screens from a Context by means of intents. openAccount opens the
 * authenticator for the account named by CardSelection's accountName. openSyncSettings opens the
 * system sync settings, filtered to the app's sync authority. shareApp sends a plain-text share
 * containing the store listing link and a subject line.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.dorvavan.oystersync.ArrivalsActivity;
import com.dorvavan.oystersync.AuthenticatorActivity;
import com.dorvavan.oystersync.modules.feedback.FeedbackActivity;
import com.dorvavan.oystersync.modules.logs.SyncLogsActivity;
import com.dorvavan.oystersync.modules.syncSchedule.SynscScheduleActivity;

public class Navigator {
    public static void openAccount(CardSelection model, Context context) {
        final Intent intent = new Intent(context, AuthenticatorActivity.class);
        intent.putExtra("ACCOUNT_NAME", model.accountName);
        // Marks the request as not adding an account.
        intent.putExtra("IS_ADDING_ACCOUNT", false);
        intent.putExtra("ACCOUNT_TYPE", "com.dorvavan.oystersync.oyster");
        context.startActivity(intent);
    }

    public static void openSyncSchedule(Context context)
    {
        context.startActivity(new Intent(context, SynscScheduleActivity.class));
    }

    public static void openSyncSettings(Context context)
    {
        Intent intent = new Intent(Settings.ACTION_SYNC_SETTINGS);
        // EXTRA_AUTHORITIES narrows the screen to this authority, the same one SyncScheduler
        // registers.
        intent.putExtra(Settings.EXTRA_AUTHORITIES, new String[]{"com.dorvavan.oystersync.sync"});
        context.startActivity(intent);
    }

    public static void openArrivals(Context context)
    {
        context.startActivity(new Intent(context, ArrivalsActivity.class));
    }

    public static void shareApp(Context context)
    {
        // An implicit ACTION_SEND intent, so the system offers apps that accept text/plain.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dorvavan.oystersync");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Check out free Oyster Balance Sync app!");
        intent.setType("text/plain");
        context.startActivity(intent);
    }

    public static void openFeedback(Context context)
    {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    public static void openSyncLogs(CardSelection model, Context context)
    {
        context.startActivity(new Intent(context, SyncLogsActivity.class));
    }
}
