/*
 * Holds the station-name and due-time text views of one arrival row, looked up once from the row
 * layout when the holder is built, plus the adapter that created it.
 */
package unnamed;

import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.View;
import android.widget.TextView;

import com.dorvavan.oystersync.R;

class ArrivalHolder extends ViewHolder {
    final ArrivalsAdapter owner;
    public TextView stationNameText, dueInText;

    public ArrivalHolder(ArrivalsAdapter owner, View rootView) {
        super(rootView);
        this.owner = owner;
        stationNameText = (TextView) rootView.findViewById(R.id.station_name);
        dueInText = (TextView) rootView.findViewById(R.id.due_in);
    }
}
