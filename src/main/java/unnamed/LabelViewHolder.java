/*
 * Holds the single label text view that both value rows and header rows of the card details list
 * use.
 */
package unnamed;

import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.View;
import android.widget.TextView;

import com.dorvavan.oystersync.R;

class LabelViewHolder extends ViewHolder {

    final CardDetailsAdapter adapter;
    public final TextView label;

    public LabelViewHolder(CardDetailsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        label = (TextView) view.findViewById(R.id.label);
    }
}
