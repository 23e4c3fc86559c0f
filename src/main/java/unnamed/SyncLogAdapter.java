/*
 * Lists sync log entries as one text line each; the overrides delegate to public create and bind
 * helpers.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvavan.oystersync.R;

import java.util.List;

public class SyncLogAdapter extends BaseInflatingAdapter<SyncLog, SyncLogViewHolder> {
    public SyncLogAdapter(Context context, List<SyncLog> data) {
        super(context, data);
    }

    @Override
    public SyncLogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createLogViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(SyncLogViewHolder holder, int position) {
        bindLogViewHolder(holder, position);
    }

    public SyncLogViewHolder createLogViewHolder(ViewGroup parent, int viewType) {
        View view = inflateItemView(parent, R.layout.log_item);

        SyncLogViewHolder holder = new SyncLogViewHolder(this, view);
        return holder;
    }

    public void bindLogViewHolder(SyncLogViewHolder holder, int position) {
        SyncLog log = getItem(position);
        // Only labelView is filled, and the message follows the item count with no separator: 5
        // items and message "ok" end in "Items 5ok".
        holder.labelView.setText(log.getDateTime() + " Cards: "+ log.getCards()+", Errors: "+ log.getErrors()+" Items "+ log.getItems()+log.getMessage());
    }
}
