/*
 * Replaces a card's stored incomplete journeys with the received ones. It deletes every row keyed
 * by the card's id, then inserts a fresh entity per record.
 */
package unnamed;

import com.dorvavan.oystersync.db.IncompleteJourneyDao;

import java.util.List;

public class JourneyWriter {
    /**
     * Stores one IncompleteJourney per received journey with the card's id. A null list throws.
     */
    public static void replaceJourneys(Card card, List<IncompleteJourneyRecord> journeys) {
        IncompleteJourneyDao dao = DaoProvider.getDaoSession().getIncompleteJourneyDao();
        // Because the delete runs first, an empty list clears the card's journeys.
        dao.queryBuilder().where(IncompleteJourneyDao.Properties.cardId.eq(card.getId())).buildDelete().executeDeleteWithoutDetachingEntities();
        for (IncompleteJourneyRecord entity : journeys) {
            IncompleteJourney j = new IncompleteJourney();
            // The card id is set here because copyJourneyFields does not touch it.
            j.setCardId(card.getId());

            JourneyMapper.copyJourneyFields(j, entity);
            dao.insert(j);
        }
    }
}
