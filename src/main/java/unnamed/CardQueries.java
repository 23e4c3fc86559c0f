package unnamed;

import android.accounts.Account;

import com.dorvavan.oystersync.db.CardDao;
import com.dorvavan.oystersync.db.CardInfoDao;
import com.dorvavan.oystersync.db.IncompleteJourneyDao;
import com.dorvavan.oystersync.db.LineItemDao;

import java.util.Calendar;
import java.util.List;

public class CardQueries {
    /**
     * A null days returns the card's items with no date limit. Otherwise the cutoff is taken that
     * many calendar days back from now.
     */
    public static List<LineItem> getLineItems(Card card, Integer days) {
        QueryBuilder<LineItem> qb = DaoProvider.getLineItemDao().queryBuilder().where(LineItemDao.Properties.CardId.a(card.getId()));

        if (days != null) {
            Calendar startDate = Calendar.getInstance();
            // Calendar.add rolls over months and years, so 1 March minus 3 days gives 26 February,
            // or 27 February in a leap year.
            startDate.add(Calendar.DATE, -days.intValue());
            int startDateId = DateUtils.toDateInt(startDate);

            qb.where(LineItemDao.Properties.DateId.c(startDateId));
        }

        return qb.b(LineItemDao.Properties.DateId).c();
    }

    public static List<Card> getCards(Account account) {
        return DaoProvider.getCardDao().queryBuilder().where(CardDao.Properties.Account.a(account.name)).c();
    }

    /**
     * Both where clauses apply together, so the card's id narrows the deletion as well as the
     * date.
     */
    public static void deleteLineItemsByDate(int dateId, Card card) {
        DaoProvider.getLineItemDao().queryBuilder().
                where(LineItemDao.Properties.DateId.a(dateId)).
                where(LineItemDao.Properties.CardId.a(card.getId())).
                b().b();
    }

    public static List<CardInfo> getCardInfos(Card card) {
        return DaoProvider.getDaoSession().getCardInfoDao().queryBuilder().where(CardInfoDao.Properties.CardId.a(card.getId())).c();
    }

    public static List<Refund> getRefunds(Card card) {
        return DaoProvider.getDaoSession().getRefundDao().queryBuilder().where(CardInfoDao.Properties.CardId.a(card.getId())).c();
    }

    /**
     * Has no card condition, so it applies to line items of every card.
     */
    public static void deleteSystemLineItems() {
        DaoProvider.getLineItemDao().queryBuilder().where(LineItemDao.Properties.ItemType.a("system")).b().b();
    }

    public static List<IncompleteJourney2> getIncompleteJourneys(Card card) {
        return DaoProvider.getDaoSession().getIncompleteJourneyDao().queryBuilder().where(IncompleteJourneyDao.Properties.CardId.a(card.getId())).c();
    }


}
