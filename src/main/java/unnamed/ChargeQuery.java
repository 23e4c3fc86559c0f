/*
 * Reads per-card summaries of stored LineItems: charge totals, travel hours and journey counts per
 * Date / 100 bucket, and per-Date figures inside one bucket. Raw SQL runs through the inherited
 * query method. Rows become KeyedAmount through readRow, or through a DayTimeReader or
 * DayCountReader when one is passed. queryLineItems instead builds a greenDAO query over header
 * items.
 */
package unnamed;

import android.database.Cursor;

import com.dorvavan.oystersync.db.LineItemDao;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.dao.query.QueryBuilder;

public class ChargeQuery extends DatabaseQuery {

    /**
     * The value is the bucket times 100 plus 1, so bucket 345 becomes 34501. The amount is the
     * second column.
     */
    protected KeyedAmount readCharge(Cursor cursor) {
        KeyedAmount amount = new KeyedAmount();
        amount.value = (cursor.getInt(0) * 100) + 1;
        amount.amount = cursor.getDouble(1);
        return amount;
    }

    /**
     * Sums the charges of header rows per bucket, in ascending bucket order.
     */
    public List<KeyedAmount> queryDailyCharges(Long cardId) {
        return query(String.format("SELECT Date / 100, Sum(Charge) from LineItems " +
                " where  cardid = %d " +
                " and IsHeader = 1" +
                " group by Date / 100 " +
                " order by Date / 100", cardId)
        );
    }

    /**
     * Sums the minutes of non-header rows that have a time and divides by 60.0, so 90 minutes
     * gives 1.5. There is no ORDER BY here.
     */
    public List<KeyedAmount> queryDailyTimes(Long cardId) {
        return query("SELECT Date / 100, Sum(TimeInMins) / 60.0 from LineItems " +
                " where  cardid =  " + cardId + " and IsHeader = 0 and TimeInMins is not null " +
                " group by Date / 100 "
        );
    }

    /**
     * date / 100 is computed in Java with integer division, so any date in the same bucket selects
     * the same rows. DayTimeReader keeps the raw Date as the key rather than the rescaled one.
     */
    public List<KeyedAmount> queryDayTimes(Long cardId, Integer date) {
        return query("SELECT Date , Sum(TimeInMins)  from LineItems " +
                " where  cardid =  " + cardId +
                " and IsHeader = 0 and TimeInMins is not null " +
                " and Date / 100 = " + date / 100 +
                " group by Date "
                , new DayTimeReader(this));
    }

    /**
     * Counts non-header rows per bucket. A row without a time still counts when its ToMode is
     * 'bus'.
     */
    public List<KeyedAmount> queryDailyCounts(Long cardId) {
        return query("SELECT Date / 100, count(*) from LineItems " +
                " where  cardid =  " + cardId +
                " and IsHeader = 0" +
                " and (TimeInMins is not null or ToMode = 'bus') " +
                " group by Date / 100 "
        );
    }

    /**
     * Same filter as queryDailyCounts, but grouped by raw Date inside the bucket of date and read
     * by DayCountReader.
     */
    public List<KeyedAmount> queryDayCounts(Long cardId, Integer date) {
        return query("SELECT Date , count(*) from LineItems " +
                " where  cardid =  " + cardId +
                " and IsHeader = 0" +
                " and (TimeInMins is not null or ToMode = 'bus') " +
                " and Date / 100 = " + date / 100 +
                " group by Date "
                , new DayCountReader(this));
    }

    /**
     * Header rows only. When endDateInt is non-null, one more dateId condition is added. Each row gives
     * its dateId and charge.
     */
    public List<KeyedAmount> queryLineItems(Card card, int startDateInt, Integer endDateInt) {
        // Both bounds are inclusive (ge and le), so an item whose dateId equals startDateInt is
        // included.
        QueryBuilder<LineItem> qb = DaoProvider.getLineItemDao().queryBuilder()
                .where(LineItemDao.Properties.cardId.eq(card.getId()))
                .where(LineItemDao.Properties.isHeader.eq(true))
                .where(LineItemDao.Properties.dateId.ge(startDateInt));
        if (endDateInt != null) qb.where(LineItemDao.Properties.dateId.le(endDateInt));
        // The keys here are raw dateIds, not the rescaled bucket values that readCharge produces.
        List<LineItem> dbList = qb.orderAsc(LineItemDao.Properties.dateId).list();
        ArrayList<KeyedAmount> amounts = new ArrayList<>();
        for (LineItem item : dbList) {
            KeyedAmount amt = new KeyedAmount();
            amt.value = item.getDateId();
            amt.amount = item.getCharge();
            amounts.add(amt);
        }
        return amounts;
    }

    /**
     * Overrides the base row reader to use readCharge.
     */
    @Override
    protected Object readRow(Cursor cursor) {
        return readCharge(cursor);
    }
}
