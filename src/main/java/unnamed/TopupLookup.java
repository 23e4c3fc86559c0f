/*
 * Finds the credit of the card's latest topup line item by ordering on date id descending and
 * taking one. Returns null when the card has no topup, and passes on the credit as stored.
 */
package unnamed;

import com.dorvavan.oystersync.db.LineItemDao;

public class TopupLookup {

    public Double lastTopupAmount(Card card) {
        Object[] results = DaoProvider.getLineItemDao().queryBuilder().where(
                LineItemDao.Properties.cardId.eq(card.getId())).where(LineItemDao.Properties.itemType.eq("topup")).orderDesc(LineItemDao.Properties.dateId).limit(1).list().toArray();
        if (results.length == 1) {
            LineItem latestTopup = (LineItem) results[0];
            return latestTopup.getCredit();
        } else {
            return null;
        }
    }
}
