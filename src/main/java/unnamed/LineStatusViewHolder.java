/*
 * Holds the views of one line-status row and makes the whole row toggle its description on tap.
 * The four views are looked up once here, and LineStatusAdapter fills them on each bind.
 */
package unnamed;

import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvavan.oystersync.R;

class LineStatusViewHolder extends ViewHolder {
    final LineStatusAdapter adapter;

    public final TextView descriptionView;
    public final TextView lineView;
    public final TextView statusView;
    public final ImageView expandIcon;

    public LineStatusViewHolder(LineStatusAdapter adapter, View view) {
        super(view);

        this.adapter = adapter;
        this.descriptionView = (TextView) view.findViewById(R.id.description);
        this.lineView = (TextView) view.findViewById(R.id.line);
        this.statusView = (TextView) view.findViewById(R.id.status);
        this.expandIcon = (ImageView) view.findViewById(R.id.expand);

        // One listener per holder; it reads the holder's views at click time, so it stays correct
        // after the holder is recycled.
        view.setOnClickListener(new DescriptionToggleListener(this, adapter));
    }
}
