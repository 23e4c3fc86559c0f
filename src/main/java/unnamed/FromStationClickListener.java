package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Opens arrivals from the from station. It does nothing when getRefundStatus is null.
 */
class FromStationClickListener implements View.OnClickListener {
    final TicketItemViewHolder holder;
    final Context context;

    FromStationClickListener(TicketItemViewHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        LineItem item = holder.getItem();

        String token = item.getRefundStatus();
        if (token != null) {
            // Passes the from and to naptans and getRefundStatus, with no direction.
            JourneyStarter.startJourney(context, item.getFromNaptan(), item.getToNaptan(), token, null);
        }
    }
}
