/*
 * Replaces all stored CardInfo rows of a card. It deletes the rows carrying the card's id, then
 * inserts one new row per received entry, filled by CardInfoMapper.
 */
package unnamed;

import com.dorvavan.oystersync.db.CardInfoDao;

import java.util.List;

public class CardInfoWriter {
    public static void replaceCardInfos(Card card, List<CardDataEntry> cardDataEntries) {
        final CardInfoDao cardInfoDao = DaoProvider.getDaoSession().getCardInfoDao();
        // Deleting before inserting means an empty entry list leaves the card with no info rows.
        cardInfoDao.queryBuilder().where(CardInfoDao.Properties.cardId.eq(card.getId())).buildDelete().executeDeleteWithoutDetachingEntities();
        for (CardDataEntry cardDataEntry : cardDataEntries) {
            CardInfo cardInfo = new CardInfo();
            cardInfo.setCardId(card.getId());
            CardInfoMapper.copyCardInfo(cardInfo, cardDataEntry);
            cardInfoDao.insert(cardInfo);
        }
    }
}
