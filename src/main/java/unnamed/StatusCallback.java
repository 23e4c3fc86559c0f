/*
 * Handles one status-poll reply. While the dialog is showing, it puts the status text on it and,
 * unless the task is complete, schedules the next poll one second later.
 */
package unnamed;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class StatusCallback implements Callback {
    final StatusPoller poller;
    final Runnable next;

    StatusCallback(StatusPoller poller, Runnable next) {
        this.poller = poller;
        this.next = next;
    }

    @Override
    public void success(Object o, Response response) {
        onStatus((TaskStatus) o, response);
    }

    public void onStatus(TaskStatus status, Response response) {
        // A dismissed dialog ends the loop: no message is set and no further poll is scheduled.
        if (!poller.dialog.isShowing()) return;

        poller.dialog.setMessage(status.data);
        if (!status.isCompleted) poller.handler.postDelayed(next, 1000);
    }

    @Override
    public void failure(RetrofitError error) {

    }
}
