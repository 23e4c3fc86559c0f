/*
 * Opens the Stations tab after a sync and checks its top stations, their disruption texts and
 * where a tap leads. Rows are read as "name: disruption" strings after a fresh layout each time.
 */
package com.dorvavan.oystersync;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;


import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import unnamed.AppState;
import unnamed.StationsFragment;

public class StationsTabTest extends AppTestBase {
    /**
     * The text expected for the Oxford Circus row, disruption included, also used below to find
     * that row's position.
     */
    private static final String OXFORD = "Oxford Circus (7 visits): Oxford Circus: there is no step-free access to the Central line platforms.";

    @Test
    public void topStationsShowDisruptionsAndOpenArrivals() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        signInAndSync(activity);
        ((ViewPager) activity.findViewById(R.id.main_pager_2)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = tabList(activity, StationsFragment.class);
        // Disruptions fill in after the list first appears, so the test polls until the Oxford
        // Circus row shows its message and all four rows are present.
        waitFor(() -> rows(list).contains(OXFORD) && rows(list).size() == 4);
        List<String> rows = rows(list);
        // Ranked by visits: each of the two commute stations is left and reached 7 times.
        assertEquals(new HashSet<>(Arrays.asList("Highbury & Islington (7 visits): ", OXFORD)), new HashSet<>(rows.subList(0, 2)));
        assertEquals(new HashSet<>(Arrays.asList("Bank (1 visit): ",
                "Canary Wharf (1 visit): Canary Wharf DLR: one lift is out of service until further notice.")),
                new HashSet<>(rows.subList(2, 4)));

        // The tapped row's index in rows equals its child index, since both come from the same
        // layout pass.
        list.getChildAt(rows.indexOf(OXFORD)).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArrivalsActivity.class.getName(), next.getComponent().getClassName());
        // The tap stores the station in AppState.session before starting ArrivalsActivity; no line
        // is chosen, so line stays null.
        assertEquals(Arrays.asList("Oxford Circus", "940GZZLUOXC", "tube", null),
                Arrays.asList(AppState.session.stationName, AppState.session.naptan, AppState.session.mode, AppState.session.line));
    }


    /** "name: disruption" of each row, after a layout pass. */
    private static List<String> rows(RecyclerView list) {
        // Each call lays the list out again, so a polling caller sees rows that arrived since the
        // last call.
        layOut(list, 3000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.name)).getText() + ": " + ((TextView) row.findViewById(R.id.disruption)).getText());
        }
        return rows;
    }
}
