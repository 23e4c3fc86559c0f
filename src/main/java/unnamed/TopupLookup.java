package unnamed;

import com.dorvavan.oystersync.db.LineItemDao;

public class TopupLookup {

    /**
     * Returns the charge of the one "topup" line item the query yields for this card, or null. A
     * null result makes the donut scale to the balance.
     */
    public Double lastTopupAmount(Card card) {
        Object[] results = DaoProvider.getLineItemDao().g().a(
                LineItemDao.Properties.cardId.a(card.getId()),
                new axq[0]).a(LineItemDao.Properties.itemType.a("topup"),
                new axq[0]).b(LineItemDao.Properties.dateId).a(1).c().toArray();
        // Any result count other than one gives null.
        if (results.length == 1) {
            LineItem latestTopup = (LineItem) results[0];
            return latestTopup.getCharge();
        } else {
            return null;
        }
    }
}
