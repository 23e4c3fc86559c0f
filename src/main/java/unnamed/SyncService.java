/*
 * Service bound by the sync framework to reach the app's sync adapter. The adapter is held in a
 * static field, so it outlives any single service instance.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Hands the app's SyncAdapter to the sync framework. One adapter serves every bind.
 */
public class SyncService extends Service {
    private static final Object lock = new Object();
    private static SyncAdapter syncAdapter = null;

    @Override
    public void onCreate() {
        super.onCreate();
        // The lock makes sure only one adapter is ever created, even if onCreate runs more than
        // once.
        synchronized (lock) {
            if (syncAdapter == null) {
                // The application context is used so the long-lived adapter does not hold on to
                // this service.
                syncAdapter = new SyncAdapter(getApplicationContext(), true);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // onCreate always runs before onBind, so syncAdapter is set by the time this is reached.
        return syncAdapter.getSyncAdapterBinder();
    }
}
