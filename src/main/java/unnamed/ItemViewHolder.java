/*
 * Holder for a drawer card row: in select mode it shows a radio button for picking a card, and
 * otherwise it shows the card's display name.
 */
package unnamed;

import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dorvavan.oystersync.R;

import de.greenrobot.event.EventBus;

class ItemViewHolder extends ViewHolder implements View.OnClickListener {

    final DrawerAdapter adapter;
    public TextView nameView;
    public RadioButton radioButton;

    public ItemViewHolder(DrawerAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        itemView.setOnClickListener(this);
        nameView = (TextView)itemView.findViewById(R.id.card_name);
        radioButton = (RadioButton)itemView.findViewById(R.id.radio_card);

        // selectMode is fixed per adapter, so visibility is set once here instead of on each bind.
        nameView.setVisibility(adapter.selectMode ? View.GONE : View.VISIBLE);
        radioButton.setVisibility(adapter.selectMode ? View.VISIBLE : View.GONE);

        radioButton.setOnCheckedChangeListener(new RadioCheckListener(this, adapter));
    }

    @Override
    public void onClick(View view) {
        Card card = (Card) adapter.items.get(getAdapterPosition());
        // A sticky post keeps the latest CardHolder on the bus, so subscribers that register after
        // the tap still receive the chosen card.
        EventBus.getDefault().postSticky(new CardHolder(card));
    }
}
