/*
 * Holds the donut progress view of a balance row, so that CardDetailsAdapter can set its maximum
 * and its progress when it binds the row.
 */
package unnamed;

import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.View;

import com.dorvavan.oystersync.R;
import com.github.lzyzsd.circleprogress.DonutProgress;

class BalanceViewHolder extends ViewHolder {

    public final DonutProgress progress;

    final CardDetailsAdapter adapter;

    public BalanceViewHolder(CardDetailsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        progress = (DonutProgress) view.findViewById(R.id.donut_progress);
    }
}
