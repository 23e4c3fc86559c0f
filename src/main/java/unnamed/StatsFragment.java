/*
 * Shows a list of charts for the current card, one for each ChartSpec, in the order set by the
 * constructor. loadContent rebuilds every chart with no start date. A chart selection event
 * rebuilds just the line charts for the chosen month, replacing them in place so positions stay
 * aligned with chartSpecs.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvavan.oystersync.R;

import java.util.ArrayList;
import java.util.List;

public class StatsFragment extends BaseJourneyFragment {

    public static Fragment newInstance() {
        return BaseFragment.newFragment(StatsFragment.class, null);
    }

    private ArrayList<ChartModel> charts = new ArrayList<>();
    private ChartAdapter chartAdapter;

    private List<ChartSpec> chartSpecs = new ArrayList<>();
    private Card card;

    public StatsFragment() {
        chartSpecs.add(new MonthlyChargeChart());
        chartSpecs.add(new DailyChargeSpec());
        chartSpecs.add(new JourneyTimeChart());
        chartSpecs.add(new JourneysCountChart());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.frag_stats, container, false);
        RecyclerView chartList = (RecyclerView) rootView.findViewById(R.id.card_details_list);
        chartList.setLayoutManager(new LinearLayoutManager(getActivity()));
        chartAdapter = new ChartAdapter(getActivity(), charts);
        chartList.setAdapter(chartAdapter);
        return rootView;
    }

    @Override
    protected void loadContent() {
        // The card is kept so that later selection events can rebuild charts for it.
        card = getCard();
        charts.clear();
        for (int i = 0; i < chartSpecs.size(); i++) {
            ChartSpec spec = chartSpecs.get(i);
            ChartModel chart = spec.createChart(card, null);
            charts.add(chart);
        }
        chartAdapter.notifyDataSetChanged();
    }

    public void onEventMainThread(ChartSelectionEvent event) {
        for (int i = 0; i < chartSpecs.size(); i++) {
            ChartSpec spec = chartSpecs.get(i);
            if (spec.isLine()) {
                // Index i serves both lists, which holds because loadContent adds one chart per
                // spec in order; loadContent must therefore have run first.
                ChartModel chart = spec.createChart(card, event.selectedMonth);
                charts.set(i, chart);
                // Only the replaced item is notified, so the other charts are not rebound.
                chartAdapter.notifyItemChanged(i);
            }
        }
    }
}
