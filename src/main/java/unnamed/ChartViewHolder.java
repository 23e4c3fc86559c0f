/*
 * Holds the title and chart views of one chart list item; ChartAdapter assigns both fields right
 * after constructing it.
 */
package unnamed;

import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;

public class ChartViewHolder extends ViewHolder {

    public TextView title;
    public CombinedChart chart;

    final ChartAdapter adapter;

    public ChartViewHolder(ChartAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }
}
