/*
 * Holds the views of one ticket item row and makes its from and to station labels clickable. Each
 * label's listener fetches the row's current LineItem through getItem at click time and opens
 * arrivals for that station. The adapter is kept only so getItem can look up the item at the
 * holder's current position.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvavan.oystersync.R;

public class TicketItemViewHolder extends ViewHolder {

    private final JourneyAdapter adapter;
    public final TextView actionView, balanceView, chargeView, timeView, typeView, cappedView, fromView, toView, systemNoteView, noteView;
    public final LinearLayout actionLayout;
    public final View itemView;

    public TicketItemViewHolder(Context context, View itemView, JourneyAdapter adapter) {
        super(itemView);

        this.itemView = itemView;
        this.adapter = adapter;
        actionView = (TextView) itemView.findViewById(R.id.item_action);
        balanceView = (TextView) itemView.findViewById(R.id.item_balance);
        chargeView = (TextView) itemView.findViewById(R.id.item_charge);
        timeView = (TextView) itemView.findViewById(R.id.item_time);
        typeView = (TextView) itemView.findViewById(R.id.item_type);
        cappedView = (TextView) itemView.findViewById(R.id.item_capped);
        fromView = (TextView) itemView.findViewById(R.id.item_from);
        toView = (TextView) itemView.findViewById(R.id.item_to);
        actionLayout = (LinearLayout) itemView.findViewById(R.id.laout_action);
        systemNoteView = (TextView) itemView.findViewById(R.id.item_system_note);
        noteView = (TextView) itemView.findViewById(R.id.item_note);

        // The context passed in here is what the listeners use to start navigation.
        fromView.setOnClickListener(new FromStationClickListener(this, context));
        toView.setOnClickListener(new ToStationClickListener(this, context));
    }

    final LineItem getItem() {
        // Read on each call, so it follows moved rows; getAdapterPosition returns NO_POSITION (-1)
        // when the holder has no current adapter position, such as just after removal.
        int position = getAdapterPosition();
        return adapter.getItem(position);
    }
}
