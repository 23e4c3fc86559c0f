/*
 * Static queries over the card-related tables, each reading DAOs from DaoProvider at call time.
 * Most select rows by matching cardId to Card.getId(). The two delete methods remove rows in the
 * database without detaching them from the session's entity cache.
 */
package unnamed;

import android.accounts.Account;

import com.dorvavan.oystersync.db.CardDao;
import com.dorvavan.oystersync.db.CardInfoDao;
import com.dorvavan.oystersync.db.IncompleteJourneyDao;
import com.dorvavan.oystersync.db.LineItemDao;
import com.dorvavan.oystersync.db.RefundDao;

import java.util.Calendar;
import java.util.List;

import de.greenrobot.dao.query.QueryBuilder;

public class CardQueries {
    public static List<LineItem> getLineItems(Card card, Integer days) {
        // Starts with every row for the card; the date filter below narrows it when days is given.
        QueryBuilder<LineItem> qb = DaoProvider.getLineItemDao().queryBuilder().where(LineItemDao.Properties.cardId.eq(card.getId()));

        // A null days returns the card's full history.
        if (days != null) {
            Calendar startDate = Calendar.getInstance();
            // Example: days 7 goes back seven calendar days from now, and rows whose dateId is at
            // or after that day's value are kept; days 0 keeps today onward. Calendar carries
            // month and year rollover.
            startDate.add(Calendar.DATE, -days.intValue());
            int startDateId = DateUtils.toDateInt(startDate);

            qb.where(LineItemDao.Properties.dateId.ge(startDateId));
        }

        // Largest dateId first.
        return qb.orderDesc(LineItemDao.Properties.dateId).list();
    }

    public static List<Card> getCards(Account account) {
        return DaoProvider.getCardDao().queryBuilder().where(CardDao.Properties.account.eq(account.name)).list();
    }

    public static void deleteLineItemsByDate(int dateId, Card card) {
        // Both conditions must hold, so only that card's rows for that one day go. Because
        // entities are not detached, a load by key may still return a LineItem object the session
        // cached before the delete.
        DaoProvider.getLineItemDao().queryBuilder().
                where(LineItemDao.Properties.dateId.eq(dateId)).
                where(LineItemDao.Properties.cardId.eq(card.getId())).
                buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public static List<CardInfo> getCardInfos(Card card) {
        return DaoProvider.getDaoSession().getCardInfoDao().queryBuilder().where(CardInfoDao.Properties.cardId.eq(card.getId())).list();
    }

    public static List<Refund> getRefunds(Card card) {
        return DaoProvider.getDaoSession().getRefundDao().queryBuilder().where(RefundDao.Properties.cardId.eq(card.getId())).list();
    }

    public static void deleteSystemLineItems() {
        // Removes rows with itemType "system" for every card, not just one.
        DaoProvider.getLineItemDao().queryBuilder().where(LineItemDao.Properties.itemType.eq("system")).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public static List<IncompleteJourney> getIncompleteJourneys(Card card) {
        return DaoProvider.getDaoSession().getIncompleteJourneyDao().queryBuilder().where(IncompleteJourneyDao.Properties.cardId.eq(card.getId())).list();
    }


}
