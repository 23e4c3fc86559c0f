/*
 * Base for fragments whose content depends on the selected card: it listens on the default
 * EventBus from onCreate to onDestroy, stores the card from each CardHolder event and reloads
 * through loadContent. A StatusMessage event also reloads, keeping the current card.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import de.greenrobot.event.EventBus;

public abstract class BaseJourneyFragment extends BaseFragment {
    private Card card;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Seeds the view with a card already selected in AppState, so content appears without
        // waiting for an event.
        if (AppState.selectedCard != null) {
            onEventMainThread(new CardHolder(AppState.selectedCard));
        }
    }

    public void onEventMainThread(StatusMessage message) {
        loadContent();
    }

    public final void onEventMainThread(CardHolder holder) {
        // Events that arrive while detached are dropped, and the card is not stored.
        if (getActivity() != null) {
            card = holder.card;

            loadContent();
        }
    }

    protected Card getCard() {
        return card;
    }

    protected abstract void loadContent();
}
