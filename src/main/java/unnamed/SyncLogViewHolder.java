/*
 * Holds the three text views of one sync log row, looked up once when the row is created.
 */
package unnamed;

import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.View;
import android.widget.TextView;

import com.dorvavan.oystersync.R;

class SyncLogViewHolder extends ViewHolder {
    final SyncLogAdapter adapter;
    public final TextView labelView;
    /**
     * Looked up but not filled by SyncLogAdapter, which writes only labelView.
     */
    public final TextView accountView;
    public final TextView dateView;

    public SyncLogViewHolder(SyncLogAdapter adapter, View view) {
        super(view);

        this.adapter = adapter;
        this.labelView = (TextView) view.findViewById(R.id.label);
        this.accountView = (TextView) view.findViewById(R.id.account);
        this.dateView = (TextView) view.findViewById(R.id.date);

    }
}
