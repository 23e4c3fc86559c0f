/*
 * Records the paths of the app's HTTP requests during a sign-in and sync, then restarts the
 * application and reads the stored data back through the app's query classes. It checks the cards
 * and their details, the end-of-sync log, the delayed DLR journey's fields, the station visit
 * counts and the monthly charges. These are the columns the tabs and the claim flow read by name.
 */
package com.dorvavan.oystersync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.CookieHandler;
import java.net.URI;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.Card;
import unnamed.CardInfo;
import unnamed.CardQueries;
import unnamed.ChargeQuery;
import unnamed.DaoProvider;
import unnamed.DateUtils;
import unnamed.IncompleteJourney;
import unnamed.KeyedAmount;
import unnamed.LineItem;
import unnamed.Refund;
import unnamed.StationUsage;
import unnamed.StationUsageQuery;
import unnamed.SyncLog;

public class SyncTest extends AppTestBase {
    /**
     * Notes the path of every request the app's HTTP client makes (it asks the default cookie
     * handler for each).
     */
    static class Requests extends CookieHandler {
        /**
         * The list is synchronized because requests may be made from background threads while the
         * test thread reads it.
         */
        final List<String> paths = Collections.synchronizedList(new ArrayList<>());

        public Map<String, List<String>> get(URI uri, Map<String, List<String>> headers) {
            paths.add(uri.getPath());
            // Returning an empty map adds no cookies, so recording paths does not change the
            // requests.
            return Collections.emptyMap();
        }

        public void put(URI uri, Map<String, List<String>> headers) {
        }
    }

    @Test
    public void interactiveSyncStoresTheAccountsData() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Requests requests = new Requests();
        // The recorder is installed after the activity is created, so only requests from sign-in
        // and sync are noted.
        CookieHandler.setDefault(requests);
        Account account;
        try {
            account = signInAndSync(activity);
            // GetStatus may come after signInAndSync returns, so the test waits for it before the
            // default handler is cleared.
            waitFor(() -> requests.paths.contains("/api/OysterSync/GetStatus"));
        } finally {
            // The handler is cleared in finally, so later tests make no more records even if the
            // sync fails.
            CookieHandler.setDefault(null);
        }
        // Only presence is checked; order and any other paths are ignored, and the full list is
        // the failure message.
        assertTrue(requests.paths.toString(), requests.paths.containsAll(List.of("/api/OysterSync/hello", "/api/OysterSync/LoginV4")));

        // Read back as after a restart, from the database rather than the session's cache.
        RuntimeEnvironment.getApplication().onCreate();
        List<Card> cards = CardQueries.getCards(account);
        assertEquals(2, cards.size());
        // The Oyster card comes first in the stored order; the second card is the other one.
        Card oyster = cards.get(0);
        assertEquals("Oyster 0123 4567 8901", oyster.getName());
        assertEquals("£16.10", oyster.getBalanceStr());
        assertEquals(16.1, oyster.getBalance(), 0.001);
        assertEquals(20.0, oyster.getAutoTopUp(), 0.001);
        assertTrue(oyster.getIsOyster());
        // The Oyster card stores 16 line items and the other card 5.
        assertEquals(16, CardQueries.getLineItems(oyster, null).size());
        assertEquals(5, CardQueries.getLineItems(cards.get(1), null).size());

        CardInfo info = CardQueries.getCardInfos(oyster).get(0);
        assertEquals("Card number=012345678901", info.getLabel() + "=" + info.getValue());
        Refund refund = CardQueries.getRefunds(oyster).get(0);
        assertEquals("R-20417 Refund approved", refund.getRefundNumber() + " " + refund.getStatus());
        assertEquals(2.4, refund.getAmount(), 0.001);
        IncompleteJourney incomplete = CardQueries.getIncompleteJourneys(oyster).get(0);
        assertEquals("Touched in at Bank, no touch out|2|touch-in",
                incomplete.getMessage() + "|" + incomplete.getRowId() + "|" + incomplete.getTimeType());

        // Index 1 is the second log the sync wrote, its end; index 0 is its start.
        SyncLog end = DaoProvider.getDaoSession().getSyncLogDao().loadAll().get(1);
        assertEquals(USER + " end 0 errors 2 cards", end.getAccount() + " " + end.getMessage() + " "
                + end.getErrors() + " errors " + end.getCards() + " cards");
        assertTrue(end.getIsManualSync());

        // The delayed DLR journey as JourneyAdapter and the station click listeners read it.
        LineItem dlr = null;
        // If several items started at Bank the last would win; the data has one.
        for (LineItem item : CardQueries.getLineItems(oyster, null)) {
            if ("Bank".equals(item.getFromDisplay())) dlr = item;
        }
        assertEquals("Bank -> Canary Wharf", dlr.getFromDisplay() + " -> " + dlr.getToDisplay());
        assertEquals("940GZZDLBNK -> 940GZZDLCAN", dlr.getFromNaptan() + " -> " + dlr.getToNaptan());
        // The DLR journey took 18 minutes against its times of 12:30 to 12:48.
        assertEquals("dlr train 12:30 - 12:48 18", dlr.getFromMode() + " " + dlr.getItemType() + " "
                + dlr.getTimeStr() + " " + dlr.getTimeInMins());
        // The refund's number and status are copied onto the journey it belongs to, alongside its
        // charge.
        assertEquals("R-20417 Refund approved", dlr.getRefundNumber() + " " + dlr.getRefundStatus());
        assertEquals(2.4, dlr.getCharge(), 0.001);
        assertEquals(25.7, dlr.getBalance(), 0.001);

        // What the Stations and Stats tabs read from the columns by name.
        Set<String> stations = new HashSet<>();
        // Visit counts come out as a set because stations with equal counts have no fixed order.
        for (StationUsage usage : new StationUsageQuery().getTopStations(oyster)) {
            stations.add(usage.display + "|" + usage.naptan + "|" + usage.mode + "|" + usage.count);
        }
        assertEquals(Set.of("Highbury & Islington|940GZZLUHAI|tube|7", "Oxford Circus|940GZZLUOXC|tube|7",
                "Bank|940GZZDLBNK|dlr|1", "Canary Wharf|940GZZDLCAN|dlr|1"), stations);
        List<KeyedAmount> months = new ChargeQuery().queryDailyCharges(oyster.getId());
        double total = 0;
        for (KeyedAmount month : months) total += month.amount;
        // The months' amounts add to 20.70, the same total the Stats tab charts.
        assertEquals(20.7, total, 0.001);
        // Dropping the last two digits and adding 1 turns today's day number into the first of its
        // month, so the last entry is the current month.
        assertEquals(DateUtils.toDateInt(Calendar.getInstance()) / 100 * 100 + 1, months.get(months.size() - 1).value);
    }
}
