/*
 * Holds the display-name field and its cancel and save buttons. CardDetailsAdapter hides the
 * buttons on bind, and the focus, save and cancel listeners work on these views.
 */
package unnamed;

import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.View;
import android.widget.TextView;

import com.dorvavan.oystersync.R;

class EditableViewHolder extends ViewHolder {

    final CardDetailsAdapter adapter;
    public final TextView name;
    public final View cancelButton;
    public final View saveButton;

    public EditableViewHolder(CardDetailsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        name = (TextView) view.findViewById(R.id.card_name);
        cancelButton = view.findViewById(R.id.cancel_button);
        saveButton = view.findViewById(R.id.save_button);
    }
}
