/*
 * Click listener that leaves the sync logs screen by calling its onBackPressed, the same path as
 * the system back button.
 */
package unnamed;

import android.view.View;

import com.dorvavan.oystersync.modules.logs.SyncLogsActivity;

public class SyncLogsBackClickListener implements View.OnClickListener {
    final SyncLogsActivity activity;

    public SyncLogsBackClickListener(SyncLogsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

}
