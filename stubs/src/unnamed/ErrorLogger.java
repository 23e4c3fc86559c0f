// Stand-in for the crash-reporting kit that records caught exceptions (its SDK is not served here):
// writes them to the log.
package unnamed;

import android.util.Log;

public class ErrorLogger {

    public static void log(Throwable throwable) {
        Log.e("ErrorLogger", "caught exception", throwable);
    }
}
