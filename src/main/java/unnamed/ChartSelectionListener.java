/*
 * Turns chart taps into ChartSelectionEvent posts on the default EventBus: a selected point gives
 * its month key, and clearing the selection gives a null month.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import de.greenrobot.event.EventBus;

class ChartSelectionListener implements OnChartValueSelectedListener {

    final MonthlyChargeChart monthlyChart;

    ChartSelectionListener(MonthlyChargeChart monthlyChart) {
        this.monthlyChart = monthlyChart;
    }

    @Override
    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
        // Each entry's data must be a KeyedAmount whose value is an Integer month key, or these
        // casts throw.
        KeyedAmount data = (KeyedAmount) e.getData();
        Integer selectedMonth = (Integer) data.value;
        EventBus.getDefault().post(new ChartSelectionEvent(selectedMonth));
    }

    @Override
    public void onNothingSelected() {
        EventBus.getDefault().post(new ChartSelectionEvent(null));
    }
}
