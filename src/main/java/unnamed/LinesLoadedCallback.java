/*
 * Receives the line statuses from the service, replaces the fragment's lines in place, then
 * redraws the list and stamps the footer with the refresh time. Failures are ignored.
 */
package unnamed;

import java.util.Collections;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class LinesLoadedCallback implements Callback<ModeStatus[]> {
    final LineStatusFragment fragment;

    LinesLoadedCallback(LineStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(ModeStatus[] modeStatuses, Response response) {
        onLinesLoaded(modeStatuses, response);
    }

    public void onLinesLoaded(ModeStatus[] modes, Response response) {
        // Clears and refills the same list the adapter holds, instead of swapping it, so the
        // adapter sees the new rows.
        fragment.lines.clear();
        Collections.addAll(fragment.lines, modes);
        fragment.notifyDataChanged();
        fragment.showRefreshedTime();
    }

    @Override
    public void failure(RetrofitError error) {
    }
}
