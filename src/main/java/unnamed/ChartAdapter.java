/*
 * Shows each ChartModel as a list item with a title and a combined chart. Creating a holder
 * inflates the item layout and looks up both views once. Binding sets the title, attaches the
 * model's value selection listener and redraws the chart with a new ChartBuilder.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvavan.oystersync.R;
import com.github.mikephil.charting.charts.CombinedChart;

import java.util.ArrayList;

public class ChartAdapter extends BaseInflatingAdapter<ChartModel, ChartViewHolder> {

    public ChartAdapter(FragmentActivity activity, ArrayList<ChartModel> charts) {
        super(activity, charts);
        this.setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // Stable ids are just positions, so an id follows the slot rather than the chart placed in
        // it.
        return position;
    }

    @Override
    public ChartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createChartHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ChartViewHolder holder, int position) {
        bindChart(holder, position);
    }

    public ChartViewHolder createChartHolder(ViewGroup parent, int viewType) {
        View view = inflateItemView(parent, R.layout.chart_list_item);
        ChartViewHolder viewHolder = new ChartViewHolder(this, view);
        viewHolder.title = (TextView) view.findViewById(R.id.chart_list_item_title);
        viewHolder.chart = (CombinedChart) view.findViewById(R.id.chart_list_item_chart);
        return viewHolder;
    }

    public void bindChart(ChartViewHolder holder, int position) {
        ChartModel chart = getItem(position);
        holder.title.setText(chart.getTitle());
        // Set on every bind because the holder may be recycled from another chart; the model's
        // listener can be null.
        holder.chart.setOnChartValueSelectedListener(chart.listener);
        new ChartBuilder().drawChart(chart, holder.chart);
    }
}
