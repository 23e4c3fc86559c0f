/*
 * Shows the Travel tab's journey list. onCreateView builds an empty list and wraps it in a
 * JourneyAdapter. loadContent later refills that same list and tells the adapter to redraw. An
 * IntegerHolder event causes a reload, and a StationHolder naming the Travel tab starts an account
 * sync.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvavan.oystersync.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Travel tab list. Rows come from CardQueries for getCard() and the saved history index.
 */
public class JourneysFragment extends BaseJourneyFragment {
    public static Fragment newInstance()
    {
        return BaseFragment.newFragment(JourneysFragment.class, null);
    }

    private JourneyAdapter journeyAdapter;
    private ArrayList<LineItem> journeys;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.frag_journeys, container, false);
        SuperRecyclerView recyclerView = ((SuperRecyclerView) rootView.findViewById(R.id.journey_list));

        journeys = new ArrayList<>();
        journeyAdapter = new JourneyAdapter(getActivity(), journeys);
        // The stable ids come from JourneyAdapter.getItemId, which returns the position.
        journeyAdapter.setHasStableIds(true);
        recyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light);
        recyclerView.setAdapter(journeyAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        return rootView;
    }

    @Override
    protected synchronized void loadContent() {
        // The list is null until onCreateView has run, so a load before the view exists does
        // nothing.
        if (journeys != null) {
            // The adapter holds this same list object, so it is cleared and refilled in place
            // rather than replaced.
            journeys.clear();
            // Null when no index has been saved.
            Integer historyIndex = AppPreferences.getHistoryIndex(getActivity());
            List<LineItem> items = CardQueries.getLineItems(getCard(), historyIndex);
            journeys.addAll(items);
            journeyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Every IntegerHolder event causes a reload. The held value is not read here; loadContent
     * reads the index from preferences.
     */
    public void onEventMainThread(IntegerHolder history)
    {
        loadContent();
    }

    public void onEventMainThread(StationHolder station)
    {
        // Comparing with == is exact for enum constants.
        if (station.getStation() == JourneyTab.Travel) {
            AccountSync.syncCurrentAccount(getActivity());
        }
    }
}
