package unnamed;

import android.view.View;

import de.greenrobot.event.EventBus;

/**
 * Saves the trimmed field text as the card's display name, storing an empty string as is. Focus is
 * cleared last so the buttons hide once saving finishes.
 */
class SaveClickListener implements View.OnClickListener {

    final CardDetailsAdapter adapter;
    final CardDetailRow item;
    final EditableViewHolder holder;

    SaveClickListener(CardDetailsAdapter adapter, CardDetailRow item, EditableViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Card card = item.card;
        String name = holder.name.getText().toString().trim();
        card.setDisplayName(name);
        DaoProvider.getDaoSession().getCardDao().update(card);
        EventBus.getDefault().post(new CardWrapper(card));
        holder.name.clearFocus();
    }
}
