// Stand-in for the analytics service that records app starts (its SDK is not served here): logs
// the start instead.
package unnamed;

import android.content.Context;
import android.util.Log;

public class StartupTracker {

    public static void init() {
        Log.i("StartupTracker", "analytics started");
    }

    public static void track(Context context) {
        Log.i("StartupTracker", "start of " + context.getClass().getSimpleName());
    }
}
