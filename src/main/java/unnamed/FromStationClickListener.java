package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Opens arrivals from the from station. It does nothing when getFromNaptan is null.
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

        String fromNaptan = item.getFromNaptan();
        if (fromNaptan != null) {
            // Passes the from station's mode, name and naptan, with no line.
            JourneyStarter.startJourney(context, item.getFromMode(), item.getFromDisplay(), fromNaptan, null);
        }
    }
}
