/*
 * Covers the database migrator and the date and month rules behind the charge queries and charts.
 * The migration test runs the migrator on the app's live database, and twice on a fresh in-memory
 * database built to the oldest schema. It then compares the Version ids and each table's sorted,
 * lower-cased column set between the two. The date test stores header and non-header line items
 * through store, then checks the monthly sums, one month's chart points and the seven-day history
 * filter. keys turns amounts into value=amount strings, so a whole list compares in one assertion.
 */
package com.dorvavan.oystersync;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TreeSet;

import unnamed.Card;
import unnamed.CardQueries;
import unnamed.ChargeQuery;
import unnamed.ChartModel;
import unnamed.DailyChargeSpec;
import unnamed.DaoProvider;
import unnamed.DatabaseMigrator;
import unnamed.DateUtils;
import unnamed.JourneyRow;
import unnamed.KeyedAmount;
import unnamed.LineItem;
import unnamed.LineItemMapper;
import unnamed.YearMonth;

public class DataRulesTest extends AppTestBase {
    /**
     * Every table on which the migrated old database must match the current one.
     */
    private static final String[] TABLES = {"Cards", "CardInfo", "LineItems", "IncompleteJourney", "Refund", "SyncLog"};

    private static String versions(SQLiteDatabase db) {
        // Joins the applied step ids with commas, in the order SQLite returns them; for example
        // 1,2,3 once three steps have run.
        return DatabaseUtils.stringForQuery(db, "select group_concat(Id) from Version", null);
    }

    private static String columns(SQLiteDatabase db, String table) {
        TreeSet<String> names = new TreeSet<>();
        // Column 1 of table_info is the column name. Names are lower-cased and sorted, so neither
        // case nor declaration order affects the comparison.
        try (Cursor c = db.rawQuery("pragma table_info(" + table + ")", null)) {
            while (c.moveToNext()) names.add(c.getString(1).toLowerCase());
        }
        // Prefixed with the table name so a failed assertion names the table, e.g. Cards[account,
        // cardname, ...].
        return table + names;
    }

    @Test
    public void migrationStepsRunOnceAndBringAnOldDatabaseUpToDate() {
        SQLiteDatabase current = SyncApplication.getMainDatabase().getDatabase();
        // Running it on a database that is already current must add no step.
        new DatabaseMigrator().migrate(current);
        assertEquals("1,2,3,4,5,6,7,8,9", versions(current));

        // A database from before the first step, with a stored header row.
        SQLiteDatabase old = SQLiteDatabase.create(null);
        old.execSQL("create table Cards ('id' INTEGER PRIMARY KEY AUTOINCREMENT, 'cardName' TEXT, 'ACCOUNT' TEXT, 'syncTime' INTEGER)");
        old.execSQL("create table LineItems ('id' INTEGER PRIMARY KEY AUTOINCREMENT, 'date' INTEGER, 'action' TEXT, 'charge' REAL,"
                + " 'balance' REAL, 'isHeader' INTEGER, 'timeInMins' INTEGER, 'timeStr' TEXT, 'cardId' INTEGER)");
        // A header row; its date and charge must survive, and the RefundCompleted column the
        // migration adds must read 0.
        old.execSQL("insert into LineItems (date, charge, isHeader, cardId) values (20150314, 2.4, 1, 1)");
        new DatabaseMigrator().migrate(old);
        // The second run must leave the Version ids unchanged, which shows each step is applied
        // once.
        new DatabaseMigrator().migrate(old);
        assertEquals("1,2,3,4,5,6,7,8,9", versions(old));
        for (String table : TABLES) {
            assertEquals(columns(current, table), columns(old, table));
        }
        assertEquals("20150314 2.4 0", DatabaseUtils.stringForQuery(old,
                "select date || ' ' || charge || ' ' || RefundCompleted from LineItems", null));
    }

    /**
     * Builds a JourneyRow with only the date id, header flag and charge set, maps it onto a
     * LineItem for the card via LineItemMapper and inserts it.
     */
    private static void store(Card card, int dateId, boolean header, double charge) {
        JourneyRow row = new JourneyRow();
        row.dateId = dateId;
        row.isHeader = header;
        row.charge = charge;
        LineItem item = new LineItem();
        item.setCardId(card.getId());
        LineItemMapper.copyLineItemFields(item, row);
        DaoProvider.getLineItemDao().insert(item);
    }

    private static List<String> keys(List<KeyedAmount> amounts) {
        List<String> keys = new ArrayList<>();
        for (KeyedAmount a : amounts) keys.add(a.value + "=" + a.amount);
        return keys;
    }

    @Test
    public void dateIdsAndMonthKeys() {
        Calendar leapDay = new GregorianCalendar(2016, Calendar.FEBRUARY, 29);
        // Date ids are yyyyMMdd integers: the leap day gives 20160229 and parses back to midnight
        // of that same day.
        assertEquals(20160229, DateUtils.toDateInt(leapDay));
        assertEquals(leapDay.getTime(), DateUtils.parseDateInt(20160229));
        assertEquals(new GregorianCalendar(2015, Calendar.DECEMBER, 31).getTime(), DateUtils.parseDateInt(20151231));

        Card card = new Card();
        DaoProvider.getCardDao().insert(card);
        store(card, 20151231, true, 2.0);
        store(card, 20160101, true, 3.0);
        store(card, 20160131, true, 1.5);
        store(card, 20160131, false, 9.9);
        store(card, 20160201, true, 4.0);

        // Months are keyed yyyyMM01, the same key a fare chart month has.
        assertEquals(List.of("20151201=2.0", "20160101=4.5", "20160201=4.0"),
                keys(new ChargeQuery().queryDailyCharges(card.getId())));
        assertEquals(20160101, new YearMonth(2016, 1, 1).toKey());
        // A selected month key charts the header rows of that month only.
        ChartModel january = new DailyChargeSpec().createChart(card, 20160101);
        // The title takes its month from the key, and the points are that month's header rows
        // keyed by day.
        assertEquals("Daily charge - January", january.getTitle());
        assertEquals(List.of("20160101=3.0", "20160131=1.5"), keys(january.getSeries().get(0).points));

        // The history filter keeps the last 7 days, today included.
        Calendar day = Calendar.getInstance();
        // Two rows a day apart, around the seven-day boundary, so only one of them can fall inside
        // the filter.
        day.add(Calendar.DATE, -7);
        store(card, DateUtils.toDateInt(day), false, 1.0);
        day.add(Calendar.DATE, -1);
        store(card, DateUtils.toDateInt(day), false, 1.0);
        // Of all the rows stored for the card, one comes back: the older months' rows fall
        // outside, and so does one of the two recent rows.
        assertEquals(1, CardQueries.getLineItems(card, 7).size());
    }
}
