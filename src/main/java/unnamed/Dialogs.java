/*
 * Shows simple alert dialogs. The About box takes its text from the tAndC string resource, and the
 * message box takes a caller-supplied title and text. Each dialog has a single neutral OK button
 * whose listener dismisses it.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.dorvavan.oystersync.R;

public class Dialogs {
    public static void showAbout(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("About")
                .setMessage(context.getResources().getString(R.string.tAndC))
                .setNeutralButton("OK", new AboutDismissListener())
                .show();
    }

    public static void showMessage(Context context, String title, String message)
    {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNeutralButton("OK", new MessageDismissListener())
                .show();
    }
}
