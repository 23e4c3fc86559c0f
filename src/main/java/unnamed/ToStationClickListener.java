package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Opens arrivals from the to station, with two paths.
 */
class ToStationClickListener implements View.OnClickListener {
    final TicketItemViewHolder holder;
    final Context context;

    ToStationClickListener(TicketItemViewHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        LineItem item = holder.getItem();

        // A non-null to-naptan takes priority and skips the bus path.
        String toNaptan = item.getToNaptan();
        if (toNaptan != null) {
            JourneyStarter.startJourney(context, item.getToMode(), item.getToDisplay(), toNaptan, null);
            return;
        }

        // Otherwise only a bus with a known to-display qualifies. It passes no naptan and
        // uses toDisplay as the line.
        if (item.getItemType() != null
                && item.getItemType().equals("bus")
                && item.getToDisplay() != null) {
            JourneyStarter.startJourney(context, item.getToMode(), item.getToDisplay(), null, item.getToDisplay());
        }
    }
}
