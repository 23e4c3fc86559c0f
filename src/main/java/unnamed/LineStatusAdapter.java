/*
 * Binds one row per transit line: the name on its palette colors, its distinct status labels one
 * per text line, and its disruption texts joined by blank lines into a hidden description. The
 * status color comes from matching the whole joined string against three labels, so a row with
 * several distinct statuses uses the primary text color. Rows start collapsed, and the expand icon
 * shows only when there is a description; LineStatusViewHolder's listener does the toggling.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.View;
import android.view.ViewGroup;

import com.dorvavan.oystersync.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class LineStatusAdapter extends BaseInflatingAdapter<ModeStatus, ViewHolder> {

    private final int severeColor;
    private final int goodServiceColor;
    private final int minorDelaysColor;
    private final HashMap<String, Integer> statusColors;

    public LineStatusAdapter(Context context, List<ModeStatus> data) {
        super(context, data);

        this.setHasStableIds(false);

        severeColor = Color.parseColor("#FF4136");
        // Good Service reuses the District line green, #007229.
        goodServiceColor = ColorPalette.getLineColor("District", "tube");
        minorDelaysColor = Color.parseColor("#FF851B");

        statusColors = new HashMap<String, Integer>();
        statusColors.put("Good Service", goodServiceColor);
        statusColors.put("Severe Delays", severeColor);
        statusColors.put("Minor Delays", minorDelaysColor);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when rows move; stable ids are switched off in the
        // constructor to match.
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflateItemView(parent, R.layout.line_status);

        LineStatusViewHolder holder = new LineStatusViewHolder(this, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LineStatusViewHolder vh = (LineStatusViewHolder) holder;
        ModeStatus mode = getItem(position);
        vh.lineView.setText(mode.name);
        vh.lineView.setBackgroundColor(ColorPalette.getLineColor(mode.name, mode.modeName));
        vh.lineView.setTextColor(ColorPalette.getLineTextColor(mode.name));

        String statuses = "";
        String description = "";
        // Drops repeated severities: statuses Minor Delays, Minor Delays, Part Closure give "Minor
        // Delays\nPart Closure".
        HashSet<String> seenStatuses = new HashSet<String>();
        for (LineStatus item : mode.lineStatuses) {
            if (!seenStatuses.contains(item.statusSeverityDescription)) {
                if (statuses.length() > 0) {
                    statuses += "\n";
                }

                statuses += item.statusSeverityDescription;
                seenStatuses.add(item.statusSeverityDescription);
            }

            // Each disruption is appended, even when its status label was already seen.
            if (item.disruption != null) {
                if (description.length() > 0) {
                    description += "\n\n";
                }

                description += item.disruption.description;
            }
        }

        description = description.trim();

        // Reset on each bind, because a recycled holder may have been left expanded by another
        // row.
        vh.descriptionView.setVisibility(View.GONE);
        vh.statusView.setText(statuses);
        vh.descriptionView.setText(description);

        // Exact match only: "Good Service" turns green, while "Good Service\nMinor Delays" gets
        // the default color.
        if (statusColors.containsKey(statuses)) {
            vh.statusView.setTextColor(statusColors.get(statuses));
        } else {
            vh.statusView.setTextColor(getContext().getResources().getColor(R.color.primary_text));
        }

        // Hidden first, so a recycled holder from a row with a description does not keep showing
        // the icon.
        vh.expandIcon.setVisibility(View.GONE);
        if (description.length() > 0) {
            vh.expandIcon.setVisibility(View.VISIBLE);
            vh.expandIcon.setImageResource(R.drawable.ic_expand_more_grey600_24dp);
        }
    }
}
