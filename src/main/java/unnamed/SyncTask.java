/*
 * Stores a login response's cards on a background thread. It first runs
 * CardQueries.deleteSystemLineItems. Then, for each card, it upserts the card, replaces its
 * refunds, info entries and incomplete journeys, and rewrites each day's line items, publishing a
 * running day count. On the main thread that count moves the owner's dialog, if there is one; at
 * the end the dialog is closed and a StatusMessage with the account is posted.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

import de.greenrobot.event.EventBus;

class SyncTask extends AsyncTask<Void, Integer, Void> {
    final CardSyncer owner;
    final AccountResponse response;
    final Context context;
    final List cards;
    final Account account;

    SyncTask(CardSyncer owner, AccountResponse response, Context context, List cards, Account account) {
        this.owner = owner;
        this.response = response;
        this.context = context;
        this.cards = cards;
        this.account = account;
    }

    protected Void syncDays(Void... params) {
        CardQueries.deleteSystemLineItems();

        // i counts days across all cards, matching the maximum CardSyncer sets as the sum of
        // dayItems sizes. Cards with 3 and 2 days publish 1 through 5.
        int i = 0;
        for (AccountData data : response.cards) {
            // The card is saved by upsertCard before its refunds, info and journeys are replaced,
            // each keyed by card.getId().
            Card card = owner.upsertCard(context, data, cards, response);
            RefundWriter.replaceRefunds(card, data.refunds);
            CardInfoWriter.replaceCardInfos(card, data.cardData);
            JourneyWriter.replaceJourneys(card, data.incompleteJourneys);

            for (DayItems dayItems : data.dayItems) {
                owner.saveDayItems(card, dayItems);
                publishProgress(++i);
            }
        }

        return null;
    }

    @Override
    protected Void doInBackground(Void... params) {
        return syncDays(params);
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        // Runs on the main thread. Background syncs create CardSyncer without a dialog, hence the
        // null check.
        if (owner.progressDialog != null) owner.progressDialog.setProgress(progress[0]);
    }

    @Override
    protected void onPostExecute(Void voidValue) {
        if (owner.progressDialog != null) {
            owner.progressDialog.setMessage("Completed");
            owner.progressDialog.dismiss();
        }

        // Posted whether or not there was a dialog, carrying the account instead of a message.
        EventBus.getDefault().post(new StatusMessage(account));
    }
}
