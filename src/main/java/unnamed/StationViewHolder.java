/*
 * Holds the name and disruption views of one station row and opens that station's arrivals when
 * the row is tapped.
 */
package unnamed;

import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.View;
import android.widget.TextView;

import com.dorvavan.oystersync.R;

class StationViewHolder extends ViewHolder implements View.OnClickListener {
    final StationAdapter adapter;
    public final TextView nameView;
    public final TextView disruptionView;

    public StationViewHolder(StationAdapter adapter, View view){
        super(view);

        this.adapter = adapter;
        view.setOnClickListener(this);
        this.nameView = (TextView) view.findViewById(R.id.name);
        this.disruptionView = (TextView) view.findViewById(R.id.disruption);
    }

    @Override
    public void onClick(View v) {
        // Reads the item by adapter position at click time, so a recycled holder opens the station
        // it currently shows; only mode, name and naptan are passed, with no line.
        StationUsage item = adapter.getItem(this.getAdapterPosition());
        JourneyStarter.startJourney(adapter.getContext(), item.mode, item.display, item.naptan, null);
    }
}
