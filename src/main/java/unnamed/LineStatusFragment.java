/*
 * Shows the status of tube, DLR, Overground and TfL Rail lines, loaded through the TfL service
 * into the list that backs the adapter; LinesLoadedCallback refills it. Card events are ignored,
 * and a StationHolder event for the Lines tab reloads.
 */
package unnamed;

import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class LineStatusFragment extends AutoRefreshFragment {
    List<ModeStatus> lines = new ArrayList<ModeStatus>();

    public static Fragment newInstance() {
        return BaseFragment.newFragment(LineStatusFragment.class, null);
    }

    public void onEventMainThread(CardHolder holder) {

    }

    @Override
    protected boolean shouldRefresh() {
        // Switches the inherited loop off: the first tick finds this false and stops.
        return false;
    }

    @Override
    public BaseInflatingAdapter createAdapter() {
        return new LineStatusAdapter(this.getContext(), lines);
    }

    public void onEventMainThread(StationHolder station) {
        if (station.getStation() == JourneyTab.Lines) {
            this.refreshData();
        }
    }

    @Override
    public void refreshData() {
        ServiceFactory.getService().getLinesStatuses("tube,dlr,overground,tflrail", "YOUR_TFL_APP_ID", "YOUR_TFL_APP_KEY", new LinesLoadedCallback(this));
    }
}
