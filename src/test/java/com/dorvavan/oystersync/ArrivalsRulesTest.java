/*
 * Checks how arrivals are grouped, sorted and formatted, by feeding ArrivalsCallback hand-made
 * predictions and reading the rows the list binds. It first opens ArrivalsActivity the way the app
 * does and waits for the server's first answer. The manual answers that follow therefore replace
 * that answer rather than race it.
 */
package com.dorvavan.oystersync;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorvavan.oystersync.modules.arrivals.ArrivalsFragment;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ArrivalPrediction;
import unnamed.ArrivalsCallback;
import unnamed.JourneyStarter;

public class ArrivalsRulesTest extends AppTestBase {
    @Test
    public void groupedByLineThenPlatformInTimeOrder() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The journey starts from a plain activity, and its next started intent builds
        // ArrivalsActivity, so the session is filled as it is in the app.
        JourneyStarter.startJourney(from, "dlr", "Canary Wharf", "940GZZDLCAN", null);
        ArrivalsActivity activity = Robolectric.buildActivity(ArrivalsActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // The fragment is found by the tag arrivals, under which ArrivalsActivity adds it.
        ArrivalsFragment fragment = (ArrivalsFragment) activity.getSupportFragmentManager().findFragmentByTag("arrivals");
        RecyclerView list = ((SuperRecyclerView) fragment.getView().findViewById(R.id.journey_list)).getRecyclerView();
        // Waiting for the server's rows first keeps its answer from landing after, and
        // overwriting, the hand-made one below.
        waitFor(() -> rows(list).size() == 5);

        // The predictions come unsorted, with an empty and a null towards and arrivals at 0 and 10
        // s. Due times round to the nearest half minute. 200 s is 6.67 halves, so 7, shown as 3
        // min 30 s. 45 s is 1.5 halves, so 2, shown as 1 min. 10 s is 0.33, so 0, shown as Now.
        // The Response argument is null.
        new ArrivalsCallback(fragment).success(new ArrivalPrediction[] {
                arrival("Victoria", "Southbound", "Brixton", 200),
                arrival("DLR", "Platform 2", "", 0),
                arrival("Victoria", "Northbound", "Walthamstow", 45),
                arrival("Victoria", "Northbound", "Seven Sisters", 10),
                arrival("Victoria", "Southbound", "Brixton", 20),
                arrival("DLR", "Platform 2", null, 100)}, null);
        // Line and platform headers once each, in name order; arrivals soonest first, due in
        // half minutes (under a quarter minute: Now); without "towards" the destination shows, less "DLR Station".
        assertEquals(Arrays.asList("DLR", "Platform 2", "Lewisham @Now", "Lewisham @1 min  30 s",
                "Victoria", "Northbound", "Seven Sisters@Now", "Walthamstow@1 min ",
                "Southbound", "Brixton@ 30 s", "Brixton@3 min  30 s"), rows(list));

        // A later answer replaces all earlier rows.
        new ArrivalsCallback(fragment).success(new ArrivalPrediction[] {arrival("73", "F", "Stoke Newington", 600)}, null);
        // Any row left from the larger answer would show here, so this exact list shows the shared
        // list was emptied before the refill.
        assertEquals(Arrays.asList("73", "F", "Stoke Newington@10 min "), rows(list));
    }

    private static ArrivalPrediction arrival(String line, String platform, String towards, int seconds) {
        ArrivalPrediction a = new ArrivalPrediction();
        a.lineName = line;
        // Only DLR gets mode dlr. Every other line, the route 73 included, is tagged tube here.
        a.modeName = line.equals("DLR") ? "dlr" : "tube";
        a.platformName = platform;
        a.towards = towards;
        // Every prediction has this destination, so rows without towards show Lewisham with the
        // DLR Station suffix removed.
        a.destinationName = "Lewisham DLR Station";
        a.timeToStation = seconds;
        return a;
    }

    /** Headers by name, arrivals as "towards@due", after a layout pass. */
    private static List<String> rows(RecyclerView list) {
        // Laying out 9000 px tall first makes every row a child, since the list binds only the
        // rows that fit.
        layOut(list, 9000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.name);
            // Header rows have a name view and arrival rows don't; that is how the two kinds are
            // told apart.
            rows.add(name != null ? name.getText().toString() : ((TextView) row.findViewById(R.id.station_name)).getText()
                    + "@" + ((TextView) row.findViewById(R.id.due_in)).getText());
        }
        return rows;
    }
}
