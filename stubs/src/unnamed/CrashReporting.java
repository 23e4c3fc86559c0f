// Stand-in for the crash-reporting service the app starts (its SDK is not served here): logs instead
// of reporting.
package unnamed;

import android.content.Context;
import android.util.Log;

public class CrashReporting {

    public static void init(Context context, ErrorLogger logger) {
        Log.i("CrashReporting", "crash reporting started for " + context.getPackageName());
    }
}
