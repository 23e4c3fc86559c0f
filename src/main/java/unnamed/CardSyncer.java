package unnamed;

import android.accounts.Account;
import android.app.ProgressDialog;
import android.content.Context;

import com.dorvavan.oystersync.db.CardDao;
import com.dorvavan.oystersync.db.LineItemDao;

import java.util.Calendar;
import java.util.List;

/**
 * Writes an AccountResponse into the local database. The dialog may be null.
 */
public class CardSyncer {

    ProgressDialog progressDialog;

    public CardSyncer(ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    /**
     * Existing cards are read once, before the task runs. The progress maximum is the total number
     * of DayItems across all cards, one step for each publishProgress in SyncTask. For example,
     * cards with 3 and 4 days give a maximum of 7.
     */
    public synchronized void startSync(final Context context, final AccountResponse accountResponse) {
        final List<Card> cards = DaoProvider.getCardDao().loadAll();
        final Account account = AccountHelper.findAccount(context, accountResponse.name);

        if (progressDialog != null) {
            int maxValue = 0;
            for (AccountData data : accountResponse.cards) maxValue += data.dayItems.size();
            progressDialog.setMax(maxValue);
        }

        new SyncTask(this, accountResponse, context, cards, account).execute();
    }

    /**
     * Matches a stored card whose name equals cardData.name; the first match wins, and if none
     * matches a new Card is made. The balance check runs before copyCardFields overwrites the
     * balance text it compares against.
     */
    final Card upsertCard(Context context, AccountData cardData, List<Card> cards, AccountResponse accountResponse) {
        final CardDao cardDao = DaoProvider.getCardDao();
        Card card = null;
        for (Card c : cards) {
            if (c.getName().equals(cardData.name)) {
                card = c;
                break;
            }
        }
        boolean isNew = card == null;
        if (isNew) card = new Card();

        notifyBalanceChange(context, cardData, card);

        card.setAccountName(accountResponse.name);
        card.setLastSync(Calendar.getInstance().getTime());
        CardMapper.copyCardFields(card, cardData);

        cardDao.insertOrReplace(card);
        return card;
    }

    /**
     * Notifies when the received balance text differs from the stored one. There is no
     * notification while the stored one is null. The display name is used as the name when it is
     * non-empty.
     */
    private void notifyBalanceChange(Context context, AccountData cardData, Card card) {
        if (cardData.balanceStr != null && card.getBalanceStr() != null && !card.getBalanceStr().equals(cardData.balanceStr)) {
            String name = card.getName();
            if (card.getDisplayName() != null && !card.getDisplayName().equals("")) name = card.getDisplayName();
            BalanceNotifier.showBalanceNotification(context, name, cardData.balanceStr);
        }
    }

    void saveDayItems(Card card, DayItems dayItems) {
        LineItemDao lineItemDao = DaoProvider.getLineItemDao();
        // Clearing the day first keeps a re-synced day from holding duplicate rows.
        CardQueries.deleteLineItemsByDate(dayItems.dateId, card);

        for (JourneyRow row : dayItems.items) {
            LineItem lineItem = new LineItem();
            lineItem.setCardId(card.getId());
            LineItemMapper.copyLineItemFields(lineItem, row);
            lineItemDao.insert(lineItem);
        }
    }
}
