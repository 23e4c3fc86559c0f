/*
 * Shows the save and cancel buttons of the display-name row while its field has focus and hides
 * them when focus leaves, so clearing focus after a save or cancel also hides them.
 */
package unnamed;

import android.view.View;

class EditFocusListener implements View.OnFocusChangeListener {

    final CardDetailsAdapter adapter;
    final EditableViewHolder holder;

    EditFocusListener(CardDetailsAdapter adapter, EditableViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            holder.cancelButton.setVisibility(View.GONE);
            holder.saveButton.setVisibility(View.GONE);
        } else {
            holder.cancelButton.setVisibility(View.VISIBLE);
            holder.saveButton.setVisibility(View.VISIBLE);
        }
    }
}
