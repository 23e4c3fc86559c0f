/*
 * Fills a CombinedChart from a ChartModel. Each non-empty series becomes one entry per calendar
 * step from its first point to its last, using the model's calendar field and label format. Steps
 * with no data get a zero entry whose data is a placeholder KeyedAmount. Line series become line
 * data and other series bar data, all in one CombinedData built over a single shared label list.
 * Shared styling then hides the legend, grid and left-axis labels and starts the left axis at
 * zero.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;

import com.dorvavan.oystersync.R;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChartBuilder {

    /**
     * Shared with ChartValueFormatter, which prints at most one decimal place: 3.0 shows as 3 and
     * 2.46 as 2.5.
     */
    DecimalFormat valueFormat = new DecimalFormat("0.#");

    public void drawChart(ChartModel chart, CombinedChart chartView) {

        int greyColour = Color.rgb(128, 128, 128);
        Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        infoPaint.setColor(greyColour);
        infoPaint.setTextAlign(Paint.Align.CENTER);
        // Info text, such as the no-data message, is drawn grey and centred at 12dp converted to
        // pixels.
        float size = Utils.convertDpToPixel(12f);
        infoPaint.setTextSize(size);
        chartView.setPaint(infoPaint, CombinedChart.PAINT_INFO);

        // With no series, the chart is cleared and redrawn empty, and all setup below is skipped.
        if (chart.getSeries().size() == 0) {
            chartView.clear();
            chartView.invalidate();
            return;
        }

        ArrayList<String> labels = new ArrayList<>();
        // The same labels list is passed here and to each LineData or BarData.
        CombinedData data = new CombinedData(labels);

        for (ChartSeries series : chart.getSeries()) {
            List<KeyedAmount> points = series.points;
            if (points.size() > 0) {
                // Cleared for each series so that its labels start at index zero, matching the
                // entry indices the build methods assign.
                labels.clear();
                if (series.isLine){

                    LineDataSet lineData = buildLineSet(points, chartView, labels, chart);
                    lineData.setColor(Color.rgb(0, 152, 212));
                    data.setData(new LineData(labels, lineData));
                }else {

                    BarDataSet barSet = buildBarSet(points, chartView, labels, chart);
                    barSet.setColor(Color.rgb(0, 152, 212));
                    data.setData(new BarData(labels, barSet));
                }
            }
        }
        chartView.setNoDataText("No travel data available");
        data.setValueTextSize(8f);
        // The formatter blanks values near zero, so the filler entries for missing steps carry no
        // label.
        data.setValueFormatter(new ChartValueFormatter(this));
        chartView.setData(data);
        YAxis leftAxis = chartView.getAxisLeft();
        XAxis xAxis = chartView.getXAxis();
        xAxis.setDrawGridLines(false);
        chartView.setDrawGridBackground(false);
        chartView.setDrawHighlightArrow(false);

        chartView.setDrawValueAboveBar(true);
        Legend legend = chartView.getLegend();
        legend.setEnabled(false);
        leftAxis.setDrawLabels(false);
        leftAxis.setStartAtZero(true);
        chartView.invalidate();
        chartView.setDescription("");
        chartView.setBorderColor(chartView.getResources().getColor(R.color.primary));
    }

    /**
     * Walks from the first point's date to the last point's date one calendar step at a time, so
     * points must be in date order; if the last comes before the first, no entries are made. For
     * example, with DAY_OF_MONTH and points on the 1st and the 4th, four bars are made: the two
     * real amounts plus zeros for the 2nd and 3rd.
     */
    private BarDataSet buildBarSet(List<KeyedAmount> points, CombinedChart chartView, ArrayList<String> labels, ChartModel chartModel) {
        int i = 0;
        List<BarEntry> entries = new ArrayList();
        Calendar pointer = Calendar.getInstance();
        Map<Date, KeyedAmount> index = indexByDate(points);
        chartView.setPinchZoom(false);
        chartView.setDoubleTapToZoomEnabled(false);
        if (points.size() > 0) {
            // Point values hold integer date ids, which this cast requires.
            Date start = DateUtils.parseDateInt((Integer) points.get(0).value);
            Date end = DateUtils.parseDateInt((Integer) points.get(points.size() - 1).value);
            Date date = start;
            // Inclusive of the end, so a single point yields one entry.
            while (date.before(end) || date.equals(end)) {
                KeyedAmount indexedAmount;
                float amountValue = 0f;
                // The lookup needs exact Date equality. Stepping keeps the parsed time of day, so
                // each step lines up with the indexed dates.
                if (index.containsKey(date)) {
                    KeyedAmount realAmount = index.get(date);
                    indexedAmount = realAmount;
                    amountValue = toFloat(realAmount.amount);
                } else {
                    indexedAmount = new KeyedAmount();
                    // Pointer already holds this step's date here. The first step is the first
                    // point's date, which is always in the index, so pointer has been set by the
                    // time any step misses.
                    indexedAmount.value = DateUtils.toDateInt(pointer);
                }
                labels.add(chartModel.getLabelFormat().format(date));
                // The x index i counts steps and matches the position of the label just added.
                BarEntry entry = new BarEntry(amountValue, i);
                entry.setData(indexedAmount);
                entries.add(entry);
                pointer.setTime(date);
                // Steps by the model's calendar field, such as one day for the daily chart.
                pointer.add(chartModel.getCalendarField(), 1);
                date = pointer.getTime();
                i = i + 1;
            }
        }
        return new BarDataSet(entries, "Data");
    }
    /**
     * Same walk as buildBarSet but produces line entries.
     */
    private LineDataSet buildLineSet(List<KeyedAmount> points, CombinedChart chartView, ArrayList<String> labels, ChartModel chartModel) {
        int i = 0;

        List<Entry> entries = new ArrayList<Entry>();
        Calendar pointer = Calendar.getInstance();
        Map<Date, KeyedAmount> index = indexByDate(points);
        chartView.setPinchZoom(false);
        chartView.setDoubleTapToZoomEnabled(false);
        if (points.size() > 0) {
            Date start = DateUtils.parseDateInt((Integer) points.get(0).value);
            Date end = DateUtils.parseDateInt((Integer) points.get(points.size() - 1).value);
            for (Date date = start; date.before(end) || date.equals(end);
                    ) {
                KeyedAmount indexedAmount;
                float amountValue = 0f;
                if (index.containsKey(date)) {
                    KeyedAmount realAmount = index.get(date);
                    indexedAmount = realAmount;
                    amountValue = toFloat(realAmount.amount);
                } else {
                    indexedAmount = new KeyedAmount();
                    indexedAmount.value = DateUtils.toDateInt(pointer);
                }
                labels.add(chartModel.getLabelFormat().format(date));
                Entry entry = new Entry(amountValue, i);
                entry.setData(indexedAmount);
                entries.add(entry);
                pointer.setTime(date);
                pointer.add(chartModel.getCalendarField(), 1);
                date = pointer.getTime();
                i = i + 1;
            }
        }
        return new LineDataSet(entries, "Data");
    }

    /**
     * A missing amount is drawn as zero.
     */
    private static float toFloat(Double value) {
        return value == null ? 0f : (float) value.doubleValue();
    }

    private Map<Date, KeyedAmount> indexByDate(List<KeyedAmount> list) {
        Map<Date, KeyedAmount> index = new HashMap();
        for (KeyedAmount amount : list) {
            Date date = DateUtils.parseDateInt((Integer) amount.value);
            // Points sharing a date overwrite one another, so only the last one for that date is
            // drawn.
            index.put(date, amount);
        }
        return index;
    }
}
