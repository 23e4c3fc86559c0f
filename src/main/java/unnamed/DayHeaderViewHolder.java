/*
 * Row holder for a day header in a RecyclerView list. It keeps the date and charge text views so
 * binding needn't look them up.
 */
package unnamed;

import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.View;
import android.widget.TextView;

/**
 * The text views are assigned by createHeaderHolder after construction and are null before that.
 */
public class DayHeaderViewHolder extends ViewHolder {
    public TextView dateView;
    public TextView chargeView;

    public DayHeaderViewHolder(View rootView) {
        super(rootView);
    }
}
