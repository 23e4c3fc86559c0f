package unnamed;

import android.view.View;

/**
 * Cancel puts back the stored display name, or empty text if there is none. It then drops focus, which
 * hides the buttons.
 */
class ClearClickListener implements View.OnClickListener {

    final CardDetailsAdapter adapter;
    final EditableViewHolder holder;
    final CardDetailRow item;

    ClearClickListener(CardDetailsAdapter adapter, EditableViewHolder holder, CardDetailRow item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        holder.name.setText("");
        if (item.card.getDisplayName() != null) {
            holder.name.setText(item.card.getDisplayName());
        }
        holder.name.clearFocus();
    }
}
