/*
 * Chooses the contactless card in the drawer, opens the Travel tab and checks its day headers and
 * journeys. It then switches the history menu between week, month and all. Each choice is stored
 * through AppPreferences and the list is reread after a fresh layout. Headers read as
 * "date|charge" and journeys as "from|to|charge".
 */
package com.dorvavan.oystersync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;


import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import unnamed.AppPreferences;
import unnamed.JourneysFragment;

public class TravelTabTest extends AppTestBase {

    @Test
    public void travelTabShowsDaysAndFollowsTheHistoryMenu() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        signInAndSync(activity);
        // The contactless card, chosen in the drawer: add, manage, account, Oyster, contactless.
        select(activity.findViewById(R.id.drawer_categories), 4);
        ((ViewPager) activity.findViewById(R.id.main_pager_2)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = tabList(activity, JourneysFragment.class);

        // The day 9 header's £4.10 is the £2.40 journey plus the £1.70 bus; day 37 holds one £2.40
        // journey.
        assertEquals(Arrays.asList(day(9) + "|£4.10", "Highbury & Islington|Oxford Circus|£2.40",
                "Bus route|73|£1.70", day(37) + "|£2.40", "Bank|Canary Wharf|£2.40"), rows(list));

        Menu menu = MainActivity.getToolbar(activity).getMenu();
        // Week stores 7; the card's latest travel is 9 days back, so the list is empty.
        menu.performIdentifierAction(R.id.history_week, 0);
        assertEquals(Integer.valueOf(7), AppPreferences.getHistoryIndex(activity));
        assertEquals(0, rows(list).size());
        // Month stores 30, keeping the day 9 header and its two journeys but dropping day 37.
        menu.performIdentifierAction(R.id.history_month, 0);
        assertEquals(Integer.valueOf(30), AppPreferences.getHistoryIndex(activity));
        assertEquals(day(9) + "|£4.10", rows(list).get(0));
        assertEquals(3, rows(list).size());
        assertTrue(menu.findItem(R.id.history_month).isChecked());
        menu.performIdentifierAction(R.id.history_all, 0);
        // All stores no index at all, and every row returns.
        assertNull(AppPreferences.getHistoryIndex(activity));
        assertEquals(5, rows(list).size());
        assertTrue(menu.findItem(R.id.history_all).isChecked());
    }

    private static String day(int daysBack) {
        // Formats the start of that day in the default zone and locale, the form the day headers
        // use.
        Date date = Date.from(LocalDate.now().minusDays(daysBack).atStartOfDay(ZoneId.systemDefault()).toInstant());
        return new SimpleDateFormat("EEEE, dd MMMM").format(date);
    }

    private static void select(RecyclerView drawer, int position) {
        // Idling first lets pending adapter updates land before the drawer is laid out and the row
        // is clicked.
        layout(drawer);
        // findViewHolderForAdapterPosition gives null for a row that is not attached, and the
        // click then throws.
        drawer.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layout(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        layOut(list, 5000);
    }

    /**
     * Each row as the texts a header shows (date, charge) or a journey shows (from, to, charge).
     */
    private static List<String> rows(RecyclerView list) {
        layout(list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView date = row.findViewById(R.id.day_date);
            // A row holding a day_date view is a header; any other row is read as a journey.
            rows.add(date != null ? date.getText() + "|" + text(row, R.id.day_charge)
                    : text(row, R.id.item_from) + "|" + text(row, R.id.item_to) + "|" + text(row, R.id.item_charge));
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
