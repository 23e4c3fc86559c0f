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

        // A non-null end time takes priority and skips the bus path.
        String status = item.getEndTime();
        if (status != null) {
            JourneyStarter.startJourney(context, item.getNote(), item.getToMode(), status, null);
            return;
        }

        // Otherwise only a bus start with a known to-mode qualifies. It passes no postcode and
        // uses toMode as the direction.
        if (item.getFromMode() != null
                && item.getFromMode().equals("bus")
                && item.getToMode() != null) {
            JourneyStarter.startJourney(context, item.getNote(), item.getToMode(), null, item.getToMode());
        }
    }
}
