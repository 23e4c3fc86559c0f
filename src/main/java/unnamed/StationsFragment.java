/*
 * Shows the stations most used with the selected card and their current disruptions. A CardHolder
 * event, or a card already selected when the view is created, rebuilds the list from
 * StationUsageQuery, redraws it, then sends one disruption request per station; each reply updates
 * its own row through StationDisruptionsCallback. A swipe or a StationHolder event for the
 * Stations tab sends the requests again without rebuilding the list.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.dorvavan.oystersync.apis.tfl.api.StopPointService;

import java.util.ArrayList;
import java.util.List;

public class StationsFragment extends BaseRefreshFragment<StationUsage> {
    private Card card;
    private List<StationUsage> stations = new ArrayList<StationUsage>();

    public static Fragment newInstance() {
        return BaseFragment.newFragment(StationsFragment.class, null);
    }

    public final void onEventMainThread(CardHolder holder) {
        // Events while detached are dropped; the card and the list keep their previous values.
        if (getActivity() != null) {
            card = holder.card;
            StationUsageQuery query = new StationUsageQuery();
            List<StationUsage> stationUsages = query.getTopStations(card);
            // Refilled in place because the adapter holds this same list.
            stations.clear();
            for (StationUsage station : stationUsages) {
                stations.add(station);
            }
            notifyDataChanged();
            this.refreshData();
        }
    }

    @Override
    public boolean hasRefreshListener() {
        return true;
    }

    @Override
    public BaseInflatingAdapter createAdapter() {
        return new StationAdapter(this.getContext(), stations);
    }

    public void onEventMainThread(StationHolder station) {
        if (station.getStation() == JourneyTab.Stations) {
            this.refreshData();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (AppState.selectedCard != null) {
            onEventMainThread(new CardHolder(AppState.selectedCard));
        }
    }

    @Override
    public void refreshData() {
        StopPointService tflService = ServiceFactory.getService();
        int position = 0;
        // position counts from 0 in list order, giving each callback the row to redraw; an empty
        // list sends no requests.
        for (StationUsage station : stations) {
            tflService.getDisruptionsForStopPoint(station.naptan, "YOUR_TFL_APP_ID", "YOUR_TFL_APP_KEY", new StationDisruptionsCallback(this, station, position));
            position++;
        }
    }
}
