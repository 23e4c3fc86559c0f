/*
 * Sends the user to the app's store listing, keyed by the running package name.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AppRater {
    /**
     * Opens the app's store page in the store app, or in the browser when no store app is there.
     */
    public static void rateApp(Context context) {
        String packageName = context.getPackageName();
        try {
            // A market: URI needs a store app to handle it. Without one, startActivity throws
            // ActivityNotFoundException and the web address is tried instead.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // If nothing handles the web address either, this second exception is not caught and
            // reaches the caller.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
