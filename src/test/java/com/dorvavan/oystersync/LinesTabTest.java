/*
 * Checks that the line status tab shows the lines grouped by mode and that clicks toggle each
 * row's description. The pager is moved to page 3 and the looper idled, then the list is polled
 * until rows appear. rows lays out the list and joins each row's line and status, adding the
 * description after a slash only when it is visible. One list of strings can therefore compare
 * both the text and the expanded state.
 */
package com.dorvavan.oystersync;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;


import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.LineStatusFragment;

public class LinesTabTest extends AppTestBase {
    /**
     * The description the Central row must show when it is expanded.
     */
    private static final String CENTRAL = "Central Line: Minor delays due to an earlier signal failure at Liverpool Street.";

    @Test
    public void lineStatusesByModeAndDescriptionToggle() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.main_pager_2)).setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = tabList(activity, LineStatusFragment.class);
        // Polled, because the list may still be empty when the tab first appears.
        waitFor(() -> rows(list).size() > 0);
        // The tube, DLR, Overground and TfL Rail lines, without the bus route; descriptions start hidden.
        assertEquals(Arrays.asList("Bakerloo: Good Service", "Central: Minor Delays", "Victoria: Good Service",
                "DLR: Good Service", "London Overground: Part Closure", "TfL Rail: Good Service"), rows(list));

        // Child 1 is Central, the second row in the list above.
        View central = list.getChildAt(1);
        TextView description = central.findViewById(R.id.description);
        // The first click shows the description and the second hides it again.
        central.performClick();
        assertEquals(View.VISIBLE, description.getVisibility());
        assertEquals(CENTRAL, description.getText().toString());
        central.performClick();
        assertEquals(View.GONE, description.getVisibility());
        // A line with nothing to tell stays collapsed.
        list.getChildAt(0).performClick();
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.description).getVisibility());
    }


    /** "line: status" of each row, and its description when shown, after a layout pass. */
    private static List<String> rows(RecyclerView list) {
        // Laid out first, so the children read below match the adapter's current data.
        layOut(list, 3000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView description = row.findViewById(R.id.description);
            rows.add(((TextView) row.findViewById(R.id.line)).getText() + ": " + ((TextView) row.findViewById(R.id.status)).getText()
                    + (description.getVisibility() == View.VISIBLE ? " / " + description.getText() : ""));
        }
        return rows;
    }
}
