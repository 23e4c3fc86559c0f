/*
 * Turns a list of ArrivalItem rows into RecyclerView rows of three kinds, chosen by each item's
 * viewType: 1 is a line header, 2 a platform header and 3 an arrival row. Both header kinds use
 * ArrivalsLineHolder and go through bindLabel, which colours them from the prediction's line and
 * mode. Arrival rows show the destination and a due time rounded to half minutes. Item lookup and
 * layout inflation come from BaseInflatingAdapter.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.View;
import android.view.ViewGroup;

import com.dorvavan.oystersync.R;

import java.util.List;

public class ArrivalsAdapter extends BaseInflatingAdapter<ArrivalItem, ViewHolder>
{

    public ArrivalsAdapter(Context context, List<ArrivalItem> arrivals) {
        super(context, arrivals);
        setHasStableIds(false);
    }

    /**
     * Ids are plain positions, so they are not stable, which matches setHasStableIds(false) in the
     * constructor.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        if (viewType == 1) return createLineView(viewGroup);
        if (viewType == 2) return createPlatformView(viewGroup);

        return createArrivalView(viewGroup);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ArrivalItem item = getItem(position);

        // The holder's type decides the cast, so it must match the holder class onCreateViewHolder
        // made for that type.
        int type = holder.getItemViewType();
        if (type == 1) bindLine((ArrivalsLineHolder) holder, item.arrival);
        else if (type == 2) bindPlatform((ArrivalsLineHolder) holder, item.arrival);
        else if (type == 3) bindArrival((ArrivalHolder) holder, item.arrival);
    }

    private void bindPlatform(ArrivalsLineHolder viewHolder, ArrivalPrediction prediction) {
        bindLabel(viewHolder, prediction, prediction.platformName);
    }

    /**
     * Uses towards when it has non-blank text, otherwise destinationName with the suffixes
     * removed. "DLR Station" is removed before "Station", so "Bank DLR Station" becomes "Bank "
     * and not "Bank DLR ".
     */
    private void bindArrival(ArrivalHolder viewHolder, ArrivalPrediction a) {
        if (a.towards != null && !a.towards.trim().equals(""))
            viewHolder.stationNameText.setText(a.towards);
        else {
            String t = a.destinationName.replace("DLR Station", "").replace("Station", "");
            viewHolder.stationNameText.setText(t);
        }

        // Time to station in half-minute steps
        long val = Math.round(a.timeToStation / 30.0);

        // val counts half minutes. For example, 95 s gives round(3.17) = 3, so mins is 1 and secs
        // is " 30 s", shown as "1 min  30 s". 45 s gives 2, shown as "1 min ".
        long mins = val / 2;
        String secs = val % 2 == 1 ?  " 30 s" : "";

        String dueIn = secs;
        // 0 to 14 s rounds to 0 and shows "Now". 15 to 44 s rounds to 1, and since mins is 0 only
        // " 30 s" is shown.
        if (val == 0) dueIn = "Now";
            else if (mins >= 1) {
                dueIn = mins + " min " + secs;
            }

        viewHolder.dueInText.setText(dueIn);
    }

    private void bindLine(ArrivalsLineHolder viewHolder, ArrivalPrediction prediction) {
        bindLabel(viewHolder, prediction, prediction.lineName);
    }

    /**
     * The text colour depends on the line name alone, while the background also uses the mode.
     */
    private void bindLabel(ArrivalsLineHolder viewHolder, ArrivalPrediction prediction, String text) {
        viewHolder.nameText.setText(text);
        viewHolder.nameText.setTextColor(ColorPalette.getLineTextColor(prediction.lineName));
        viewHolder.rootView.setBackgroundColor(ColorPalette.getLineColor(prediction.lineName, prediction.modeName));
    }

    private ViewHolder createArrivalView(ViewGroup vg) {
        View view = inflateItemView(vg, R.layout.arrivals_item);
        return new ArrivalHolder(this, view);
    }

    private ViewHolder createPlatformView(ViewGroup vg) {
        View view = inflateItemView(vg, R.layout.arrivals_platform);
        return new ArrivalsLineHolder(this, view);
    }

    private ViewHolder createLineView(ViewGroup vg) {
        View view = inflateItemView(vg, R.layout.arrivals_line);
        return new ArrivalsLineHolder(this, view);
    }

    /**
     * The item's own viewType picks both the layout in onCreateViewHolder and the bind path.
     */
    @Override
    public int getItemViewType(int position) {
        ArrivalItem item = getItem(position);
        return item.viewType;
    }
}
