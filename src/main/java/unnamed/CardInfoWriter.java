package unnamed;

import com.dorvavan.oystersync.db.CardInfoDao;

import java.util.List;

public class CardInfoWriter {
    /**
     * Stores one CardInfo per received entry with the card's id. A null list throws.
     */
    public static void replaceCardInfos(Card card, List<CardDataEntry> cardDataEntries) {
        final CardInfoDao cardInfoDao = DaoProvider.getDaoSession().getCardInfoDao();
        cardInfoDao.g().a(CardInfoDao.Properties.cardId.a(card.getId())).b().b();
        for (CardDataEntry cardDataEntry : cardDataEntries) {
            CardInfo cardInfo = new CardInfo();
            cardInfo.setCardId(card.getId());
            CardInfoMapper.copyCardInfo(cardInfo, cardDataEntry);
            cardInfoDao.c(cardInfo);
        }
    }
}
