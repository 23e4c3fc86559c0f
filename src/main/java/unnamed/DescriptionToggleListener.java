/*
 * Expands or collapses a line-status row's description on tap, swapping the expand icon to match.
 * Rows with an empty description ignore taps, which matches the adapter hiding the icon for them.
 */
package unnamed;

import android.view.View;

import com.dorvavan.oystersync.R;

class DescriptionToggleListener implements View.OnClickListener {
    final LineStatusViewHolder holder;
    final LineStatusAdapter adapter;

    DescriptionToggleListener(LineStatusViewHolder holder, LineStatusAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (holder.descriptionView.getText().length() == 0) {
            return;
        }

        // GONE rather than INVISIBLE, so the collapsed row gives up the space.
        if (holder.descriptionView.getVisibility() == View.VISIBLE) {
            holder.expandIcon.setImageResource(R.drawable.ic_expand_more_grey600_24dp);
            holder.descriptionView.setVisibility(View.GONE);
        } else {
            holder.descriptionView.setVisibility(View.VISIBLE);
            holder.expandIcon.setImageResource(R.drawable.ic_expand_less_grey600_24dp);
        }
    }
}
