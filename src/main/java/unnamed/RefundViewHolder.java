/*
 * Holds the date, reference and status views shared by refund and incomplete-journey rows;
 * incomplete rows put their message in the date view and blank the other two.
 */
package unnamed;

import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.View;
import android.widget.TextView;

import com.dorvavan.oystersync.R;

class RefundViewHolder extends ViewHolder {

    public final TextView date;
    public final TextView reference;
    public final TextView status;

    final CardDetailsAdapter adapter;

    public RefundViewHolder(CardDetailsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        date = (TextView) view.findViewById(R.id.item_date);
        reference = (TextView) view.findViewById(R.id.item_ref);
        status = (TextView) view.findViewById(R.id.item_status);
    }
}
