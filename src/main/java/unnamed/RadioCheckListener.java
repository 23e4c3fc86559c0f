/*
 * Records a checked card radio as the drawer adapter's selected card and rebinds all rows, which
 * clears the other radios.
 */
package unnamed;

import android.widget.CompoundButton;

class RadioCheckListener implements CompoundButton.OnCheckedChangeListener {

    final ItemViewHolder itemHolder;
    final DrawerAdapter adapter;

    RadioCheckListener(ItemViewHolder itemHolder, DrawerAdapter adapter) {
        this.itemHolder = itemHolder;
        this.adapter = adapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Unchecks are ignored, including those caused by the rebind.
        if (checked == true) {
            adapter.selectedAccount = (Card) adapter.items.get(itemHolder.getAdapterPosition());
            adapter.notifyDataSetChanged();
        }
    }
}
