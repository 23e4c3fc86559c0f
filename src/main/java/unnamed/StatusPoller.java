/*
 * Runnable that asks the API for the status of one request id. It passes itself as the next step
 * to StatusCallback, so each incomplete reply reposts this same poller on the handler.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.Handler;

import com.dorvavan.oystersync.api.OysterApiService;

public class StatusPoller implements Runnable {
    ProgressDialog dialog;
    Handler handler;
    private String requestId;
    final OysterApiService apiService = ApiFactory.createApiService();

    StatusPoller(String requestId, ProgressDialog dialog, Handler handler)
    {
        this.requestId = requestId;
        this.dialog = dialog;
        this.handler = handler;
    }

    @Override
    public void run() {
        apiService.getStatus(requestId, ApiFactory.appId, ApiFactory.versionCode, new StatusCallback(this, this));
    }
}
