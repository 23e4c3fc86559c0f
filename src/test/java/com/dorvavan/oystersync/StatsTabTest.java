/*
 * Opens the Stats tab after a sync and checks what each chart sums to. It then taps the current
 * month's bar and checks that the other charts are rebuilt for that month. The expected month
 * totals are worked out from a table of the Oyster card's travel days, counting only days that
 * fall in the current calendar month.
 */
package com.dorvavan.oystersync;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.StatsFragment;

public class StatsTabTest extends AppTestBase {
    @Test
    public void chartsAndMonthSelection() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        signInAndSync(activity);
        ((ViewPager) activity.findViewById(R.id.main_pager_2)).setCurrentItem(4);
        shadowOf(Looper.getMainLooper()).idle();
        // The charts list is looked up inside the fragment's own view.
        RecyclerView list = tabView(activity, StatsFragment.class).findViewById(R.id.card_details_list);
        // Header charges by month and over the last 30 days; journey hours and counts by month.
        assertEquals(Arrays.asList("Monthly charge = 20.70", "Daily charge - last 30 days = 20.70",
                "Journey time (hours) = 2.35", "Journeys count = 9.00"), charts(list));

        // Days back from today of the Oyster card's travel days: journeys, minutes, charge in pence.
        int[][] days = {{18, 1, 14, 240}, {15, 2, 14, 390}, {11, 1, 14, 240}, {8, 2, 32, 480}, {3, 1, 38, 240}, {0, 2, 29, 480}};
        // Index 0 is unused; indices 1 to 3 add up journeys, minutes and pence, matching the
        // columns of days.
        int[] month = new int[4];
        for (int[] day : days) {
            // For example, on the 10th of a month only the days 0, 3 and 8 back count: 5 journeys,
            // 99 minutes and 1200 pence.
            if (LocalDate.now().minusDays(day[0]).getMonth() == LocalDate.now().getMonth()) {
                for (int i = 1; i < 4; i++) month[i] += day[i];
            }
        }
        // A tap on this month's bar rebuilds the other charts for its days.
        CombinedChart monthly = list.getChildAt(0).findViewById(R.id.chart_list_item_chart);
        // An ACTION_UP at the chart's right edge, 10 pixels down, lands on the rightmost bar,
        // which the test takes to be the current month.
        monthly.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, monthly.getWidth() - 1, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The month name uses the default locale, as the chart titles checked below must.
        String name = new SimpleDateFormat("MMMM").format(new Date());
        // The monthly chart keeps its full 20.70, while the others are retitled with the month
        // name and journey time switches from hours to minutes.
        assertEquals(Arrays.asList("Monthly charge = 20.70", String.format(Locale.ROOT, "Daily charge - %s = %.2f", name, month[3] / 100.0),
                String.format(Locale.ROOT, "Journey time (min) - %s = %d.00", name, month[2]),
                String.format(Locale.ROOT, "Journeys count - %s = %d.00", name, month[1])), charts(list));
    }


    /** "title = sum of values" of each chart, after a layout pass. */
    private static List<String> charts(RecyclerView list) {
        // Each call lays the list out again, so charts rebuilt by the tap are read as they now
        // stand.
        layOut(list, 5000);
        List<String> charts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            CombinedData data = ((CombinedChart) row.findViewById(R.id.chart_list_item_chart)).getData();
            double sum = 0;
            for (ChartData<?> d : new ChartData<?>[] {data.getBarData(), data.getLineData()}) {
                // A chart with no bar or no line data skips that part; the sum adds every y value
                // of the first data set of each part present.
                if (d != null) for (Entry e : d.getDataSet().getYVals()) sum += e.getVal();
            }
            charts.add(String.format(Locale.ROOT, "%s = %.2f", ((TextView) row.findViewById(R.id.chart_list_item_title)).getText(), sum));
        }
        return charts;
    }
}
