/*
 * Lists the card's most used stations, one row each: the name and visit count on the mode color,
 * and the disruption descriptions of its lines below. The overrides delegate to public create and
 * bind helpers; taps are handled by StationViewHolder.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvavan.oystersync.R;

import java.util.List;

public class StationAdapter extends BaseInflatingAdapter<StationUsage, StationViewHolder> {

    @Override
    public StationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createStationViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(StationViewHolder holder, int position) {
        bindStationViewHolder(holder, position);
    }

    protected StationAdapter(Context context, List data) {
        super(context, data);
        this.setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public StationViewHolder createStationViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.station_stat_item, parent, false);

        StationViewHolder holder = new StationViewHolder(this, view);
        return holder;
    }

    public void bindStationViewHolder(StationViewHolder holder, int position) {
        StationUsage station = getItem(position);
        // Example: count 1 gives "Bank (1 visit)", count 3 gives "Bank (3 visits)"; count 0 also
        // reads "visit".
        holder.nameView.setText(station.display+" ("+station.count+" visit" + (station.count > 1 ? "s" : "") + ")");
        int stationColor = ColorPalette.getModeColor(station.mode);
        holder.nameView.setTextColor(TicketColors.textColor);
        holder.nameView.setBackgroundColor(stationColor);

        String description = "";
        // A null lines list leaves the disruption text empty; descriptions are joined with no
        // separator.
        if (station.lines != null) {
            for (LineDetail line : station.lines) {
                description += line.description;
            }
        }
        holder.disruptionView.setText(description);
    }
}
