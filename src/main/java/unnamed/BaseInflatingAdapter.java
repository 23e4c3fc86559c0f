/*
 * Adapter base that adds a helper to inflate item layouts with the adapter's context.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseInflatingAdapter<T, K extends ViewHolder> extends BaseListAdapter<T, K> {

    protected BaseInflatingAdapter(final Context context, List<T> items) {
        super(context, items);
    }

    public View inflateItemView(ViewGroup parent, int resId) {
        final Context context = getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false, so the view comes back unattached for RecyclerView to add, while
        // parent still supplies its layout params.
        return inflater.inflate(resId, parent, false);
    }
}
