/*
 * Replaces a card's stored refunds with those received in a sync. It deletes the card's rows, then
 * inserts one Refund per record with the card's id and fields from RefundMapper.
 */
package unnamed;

import com.dorvavan.oystersync.db.RefundDao;

import java.util.List;

public class RefundWriter {
    public static void replaceRefunds(Card card, List<RefundRecord> refunds) {
        RefundDao dao = DaoProvider.getDaoSession().getRefundDao();

        // Drop the card's stored refunds before inserting the received ones
        dao.queryBuilder().where(RefundDao.Properties.cardId.eq(card.getId())).buildDelete().executeDeleteWithoutDetachingEntities();

        // An empty list leaves the card with no refunds.
        for (RefundRecord entity : refunds) {
            Refund refund = new Refund();
            refund.setCardId(card.getId());
            RefundMapper.copyRefundFields(refund, entity);
            dao.insert(refund);
        }
    }
}
