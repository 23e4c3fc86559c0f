/*
 * End-to-end arrivals test. It opens ArrivalsActivity through JourneyStarter for a tube station
 * and then for a bus route, and lets the app query the local TfL server. The bound rows are
 * flattened to one string and matched against regular expressions. Because due times depend on the
 * server's answer, the patterns fix the order and grouping but leave the first due time free.
 */
package com.dorvavan.oystersync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.JourneyStarter;

public class ArrivalsTest extends AppTestBase {
    @Test
    public void stationArrivalsByLineAndPlatformAndBusLineArrivals() {
        ArrivalsActivity station = open("tube", "Oxford Circus", "940GZZLUOXC", null);
        assertEquals("Oxford Circus", ((TextView) station.findViewById(R.id.title)).getText().toString());
        // One refresh loop: a single tick waits on the main looper.
        StringBuilder queue = new StringBuilder();
        // The main looper's queue is dumped to text so pending tasks can be counted by name.
        Looper.getMainLooper().dump(queue::append, "");
        // split with limit -1 keeps trailing empty strings, so the piece count minus one equals
        // the number of occurrences even when the text ends with the name. One means a single
        // refresh is scheduled.
        assertEquals(1, queue.toString().split("AutoRefreshTask", -1).length - 1);
        // Lines, then their platforms, in name order; each platform's next three arrivals.
        assertMatches("Central;Eastbound - Platform 2;" + due("Epping") + "Westbound - Platform 1;" + due("Ealing Broadway")
                + "Victoria;Northbound - Platform 6;" + due("Walthamstow Central") + "Southbound - Platform 5;" + due("Brixton"),
                rows(station, 18));
        // A bus journey carries its route as direction and no naptan: the route's arrivals are shown.
        assertMatches("73;F;" + due("Stoke Newington"), rows(open("bus", "73", null, "73"), 5));
    }

    /** Three arrivals towards a place; the later two come at least a minute away. */
    private static String due(String towards) {
        // For Epping this requires Epping@ followed by anything up to a semicolon, then exactly
        // two Epping@digits min entries. A second or third arrival due Now or in seconds only
        // fails the match.
        return towards + "@[^;]*;(" + towards + "@\\d+ min [^;]*;){2}";
    }

    private static void assertMatches(String pattern, String rows) {
        // The row text is the failure message, so a mismatch shows what was actually bound.
        assertTrue(rows, rows.matches(pattern));
    }

    /** Opens arrivals as the app does, through JourneyStarter, from a running activity. */
    private static ArrivalsActivity open(String mode, String display, String naptan, String direction) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The display name becomes the screen title, checked above; the bus case passes a null
        // naptan and the route as direction.
        JourneyStarter.startJourney(from, mode, display, naptan, direction);
        return Robolectric.buildActivity(ArrivalsActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** Waits for the given number of rows and lists them: headers by name, arrivals as "towards@due". */
    private static String rows(ArrivalsActivity activity, int count) {
        View fragmentView = activity.getSupportFragmentManager().findFragmentByTag("arrivals").getView();
        RecyclerView list = ((SuperRecyclerView) fragmentView.findViewById(R.id.journey_list)).getRecyclerView();
        // Layout runs inside the condition so that rows bound after each looper pass are counted.
        // The loop ends only at the exact count, so an unexpected number of rows times out.
        waitFor(() -> {
            layOut(list, 9000);
            return list.getChildCount() == count;
        });
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < count; i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.name);
            // Arrival rows join station_name and due_in with @. Every row, header or arrival, is
            // followed by a semicolon.
            rows.append(name != null ? name.getText() : ((TextView) row.findViewById(R.id.station_name)).getText()
                    + "@" + ((TextView) row.findViewById(R.id.due_in)).getText()).append(';');
        }
        return rows.toString();
    }
}
