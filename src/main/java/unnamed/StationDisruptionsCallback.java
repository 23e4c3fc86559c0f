/*
 * Receives the disruptions for one station, replaces that station's lines with them and redraws
 * only its row. The row is the list position captured when the request was sent, so it points at
 * this station only while the list order is unchanged.
 */
package unnamed;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class StationDisruptionsCallback implements Callback<LineDetail[]> {
    final StationsFragment fragment;
    final StationUsage station;
    final int index;

    StationDisruptionsCallback(StationsFragment fragment, StationUsage station, int index) {
        this.fragment = fragment;
        this.station = station;
        this.index = index;
    }

    @Override
    public void success(LineDetail[] lineDetails, Response response) {
        onDisruptionsLoaded(lineDetails, response);
    }

    public void onDisruptionsLoaded(LineDetail[] lineDetails, Response response) {
        int oldCount = station.lines.size();
        int newCount = lineDetails.length;

        // Refilled in place, so the adapter reads the new lines when it rebinds this row.
        station.lines.clear();
        for (LineDetail line : lineDetails) {
            station.lines.add(line);
        }

        fragment.getAdapter().notifyItemChanged(index);
    }

    @Override
    public void failure(RetrofitError error) {
    }
}
