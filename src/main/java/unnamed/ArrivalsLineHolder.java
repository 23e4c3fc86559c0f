/*
 * Holder for line and platform header rows. It keeps the label text view and the root view, whose
 * background bindLabel sets to the line colour.
 */
package unnamed;

import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.View;
import android.widget.TextView;

import com.dorvavan.oystersync.R;

class ArrivalsLineHolder extends ViewHolder {
    final ArrivalsAdapter owner;

    public TextView nameText;

    public final View rootView;

    public ArrivalsLineHolder(ArrivalsAdapter owner, View rootView) {
        super(rootView);

        this.owner = owner;
        this.rootView = rootView;
        nameText = (TextView) rootView.findViewById(R.id.name);
    }
}
