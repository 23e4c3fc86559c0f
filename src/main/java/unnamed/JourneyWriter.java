package unnamed;

import com.dorvavan.oystersync.db.IncompleteJourneyDao;

import java.util.List;

public class JourneyWriter {
    /**
     * Stores one IncompleteJourney2 per received journey with the card's id. A null list throws.
     */
    public static void replaceJourneys(Card card, List<IncompleteJourney> journeys) {
        IncompleteJourneyDao dao = DaoProvider.getDaoSession().getIncompleteJourneyDao();
        dao.queryBuilder().where(IncompleteJourneyDao.Properties.cardId.eq(card.getId())).buildDelete().executeDeleteWithoutDetachingEntities();
        for (IncompleteJourney entity : journeys) {
            IncompleteJourney2 j = new IncompleteJourney2();
            j.setCardId(card.getId());

            JourneyMapper.copyJourneyFields(j, entity);
            dao.insert(j);
        }
    }
}
