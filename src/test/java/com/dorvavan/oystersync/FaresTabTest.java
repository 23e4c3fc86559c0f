/*
 * Checks that the fares tab's chart title and its annual, monthly and weekly totals follow the
 * zone range, fare type, year and period controls. After the sync, the pager is moved to page 5
 * and the looper idled so the fragment's view exists. shown reads the title and the three totals.
 * fareLine reads the first y value of the chart's line data set, which must equal the fare spread
 * over a month.
 */
package com.dorvavan.oystersync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.appyvet.rangebar.RangeBar;
import com.github.mikephil.charting.charts.CombinedChart;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

import unnamed.FaresFragment;

public class FaresTabTest extends AppTestBase {

    @Test
    public void faresFollowZonesTypePeriodAndYear() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        signInAndSync(activity);
        ((ViewPager) activity.findViewById(R.id.main_pager_2)).setCurrentItem(5);
        shadowOf(Looper.getMainLooper()).idle();
        View view = tabView(activity, FaresFragment.class);

        // Zones 1-2, Adult, annual, 2015: £1,284 a year, £123.30 a month, £32.10 a week.
        assertEquals(Arrays.asList("Annual Adult Travelcard Zones 1-2", "£1,284 p.a.",
                "£1,479 p.a. (+£195)", "£1,673 p.a. (+£389)"), shown(view));
        // £1,284 spread over 12 months gives 107.0 on the fare line.
        assertEquals(107.0, fareLine(view), 0.01);

        ((RangeBar) view.findViewById(R.id.zoneRange)).setRangePinsByIndices(0, 2);
        assertEquals(Arrays.asList("Annual Adult Travelcard Zones 1-3", "£1,508 p.a.",
                "£1,737 p.a. (+£229)", "£1,965 p.a. (+£457)"), shown(view));

        Spinner fareType = view.findViewById(R.id.spinnerFareType);
        fareType.setSelection(1);
        // The spinner's selection is delivered through the looper, so the looper is idled before
        // the tab is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Annual 18+ Student Travelcard Zones 1-3", shown(view).get(0));
        assertEquals("£1,055 p.a.", shown(view).get(1));

        // Changing the year keeps the zone and fare type choices.
        view.findViewById(R.id.radio_2016).performClick();
        assertEquals("£1,064 p.a.", shown(view).get(1));

        view.findViewById(R.id.radio_weekly).performClick();
        assertEquals("Weekly 18+ Student Travelcard Zones 1-3", shown(view).get(0));
        // The weekly price times 52.14 weeks over 12 months: 26.6 × 52.14 / 12 ≈ 115.58.
        assertEquals(26.6 * 52.14 / 12, fareLine(view), 0.01);
        // The period radio buttons exclude each other.
        assertFalse(((CompoundButton) view.findViewById(R.id.radio_annual)).isChecked());
    }

    /**
     * The chart title and the annual, monthly and weekly totals.
     */
    private static List<String> shown(View view) {
        return Arrays.asList(text(view, R.id.chart_list_item_title), text(view, R.id.totalAnnual),
                text(view, R.id.totalMonthly), text(view, R.id.totalWeekly));
    }

    private static double fareLine(View view) {
        CombinedChart chart = view.findViewById(R.id.chart_list_item_chart);
        return chart.getData().getLineData().getDataSet().getYVals().get(0).getVal();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
