/*
 * Dialog click listener with an empty onClick; no shown method reads the held activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.dorvavan.oystersync.MainActivity;

public class MainDialogClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    public MainDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

}
