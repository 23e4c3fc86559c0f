/*
 * Counts how often stations appear in a card's history and returns the ten most frequent as
 * StationUsage objects. readRow, overridden from DatabaseQuery, maps each cursor row through
 * readUsage.
 */
package unnamed;

import android.database.Cursor;

import java.util.List;

public class StationUsageQuery extends DatabaseQuery {
    @Override
    protected Object readRow(Cursor c) {
        return readUsage(c);
    }

    public List<StationUsage> getTopStations(Card card) {
        // Each journey end counts once: a station that is the origin three times and the
        // destination twice gets count 5. Ends with a null naptan or a mode of 'natrail' or null
        // are skipped, and ties in count come back in no set order. A null card id makes the
        // filter "cardId = null", which matches no rows.
        List<StationUsage> result = query("select Display, Naptan, Mode, count(*) from \n" +
                "(  select FromDisplay as Display, FromNaptan as Naptan, FromMode as Mode\n" +
                " from  [LineItems]\n" +
                " where FromNaptan is not null\n" +
                " and FromMode <> 'natrail' " +
                " and cardId = " + card.getId() + "" +
                " union all \n" +
                " select ToDisplay, ToNaptan, ToMode \n" +
                " from LineItems\n" +
                " where ToNaptan is not null\n" +
                " and ToMode <> 'natrail' " +
                " and cardId = " + card.getId() + ") as x group by Display, Naptan, Mode " +
                " order by count(*) desc limit 10");

        return result;
    }

    protected StationUsage readUsage(Cursor c) {
        StationUsage usage = new StationUsage();

        // Column indexes follow the select list: Display, Naptan, Mode, then the count.
        usage.display = c.getString(0);
        usage.naptan = c.getString(1);
        usage.mode = c.getString(2);
        usage.count = c.getInt(3);

        return usage;
    }
}
