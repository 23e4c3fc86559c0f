/*
 * Shows the current card's details as a single RecyclerView list. onCreateView builds the adapter
 * over one row list. loadContent clears and refills that same list in display order, each header
 * before its values, then notifies the adapter and updates the sync footer. A status message
 * reloads the list once a card is present, and selecting the card tab starts a sync of the current
 * account.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvavan.oystersync.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CardDetailsFragment extends BaseJourneyFragment {

    public static Fragment newInstance() {
        return BaseFragment.newFragment(CardDetailsFragment.class, null);
    }

    private ArrayList<CardDetailRow> items;
    private CardDetailsAdapter adapter;
    private TextView footer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.frag_card, container, false);
        // loadContent clears and refills this same list object, then notifies the adapter built
        // over it.
        items = new ArrayList<CardDetailRow>();
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.card_details_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CardDetailsAdapter(getActivity(), items);
        recyclerView.setAdapter(adapter);
        footer = (TextView) rootView.findViewById(R.id.footer);
        return rootView;
    }

    @Override
    public void onEventMainThread(StatusMessage message) {
        // Reloading is skipped while there is no card, since loadContent dereferences the card
        // right away.
        if (getCard() != null) {
            loadContent();
        }
    }

    public void onEventMainThread(StationHolder holder) {
        JourneyTab tab = holder.getStation();
        // Only the card tab starts a sync; other tabs are ignored here.
        if (tab == JourneyTab.Card) {
            AccountSync.syncCurrentAccount(getActivity());
        }
    }

    @Override
    protected void loadContent() {
        Card card = getCard();
        items.clear();
        // These numbers must match the view types that CardDetailsAdapter switches on.
        int labelType = 4;
        int valueType = 2;
        int refundType = 3;
        int amountType = 1;
        int incompleteType = 5;
        int editType = 6;

        addItem(labelType, "Card Name", card);
        addItem(valueType, card.getName(), card);
        addItem(labelType, "Display Name", card);
        // The editable display-name row shows the card's displayName field, and saving writes back to
        // that same field.
        addItem(editType, card.getDisplayName(), card);

        boolean hasBalance = false;
        // A null balance leaves out the balance header and ring, and hasBalance stays false so a
        // Balance entry from the card infos is shown instead.
        if (card.getBalance() != null) {
            hasBalance = true;
            addItem(labelType, "Balance", card);
            // The balance row's content is the Card itself, because the adapter reads both balance
            // and balance text from it.
            addItem(amountType, card, card);
        }
        for (CardInfo info : CardQueries.getCardInfos(card)) {
            // Skips an info labelled exactly Balance when the ring already shows it, so the
            // balance is not listed twice.
            if (hasBalance && info.getLabel().equals("Balance")) {
                continue;
            }
            addItem(labelType, info.getLabel(), card);
            addItem(valueType, info.getValue(), card);
        }
        List<IncompleteJourney> incompleteJourneys = CardQueries.getIncompleteJourneys(card);
        // A section header is added only when its section has entries.
        if (incompleteJourneys.size() > 0) {
            addItem(labelType, "Incomplete Journeys", card);
            for (IncompleteJourney j : incompleteJourneys) {
                addItem(incompleteType, j, card);
            }
        }
        List<Refund> refunds = CardQueries.getRefunds(card);
        if (refunds.size() > 0) {
            addItem(labelType, "Refund History", card);
            for (Refund r : refunds) {
                addItem(refundType, r, card);
            }
        }
        // One full notify after the rebuild, since rows can be added or removed at any position.
        adapter.notifyDataSetChanged();
        showSyncTime(card);
    }

    private void showSyncTime(Card card) {
        Date lastSync = card.getLastSync();
        // With no sync time, the footer keeps whatever text it had.
        if (lastSync != null) {
            SimpleDateFormat formatter = new SimpleDateFormat("EEEE, dd MMM HH:mm:ss");
            String dateTime = formatter.format(lastSync);
            footer.setText("Synchronised on " + dateTime);
        }
    }

    /**
     * Every row keeps the card, which the editable row's save and cancel listeners use to read and
     * write the display name.
     */
    private void addItem(int type, Object content, Card card) {
        CardDetailRow row = new CardDetailRow();
        row.type = type;
        row.content = content;
        row.card = card;
        items.add(row);
    }
}
