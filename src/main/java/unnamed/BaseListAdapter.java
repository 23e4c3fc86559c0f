package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.List;

public abstract class BaseListAdapter<T, K extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<K> {

    private Context context;
    /**
     * The caller's list is held by reference, so changes to it show up in getItemCount().
     */
    private List<T> items;

    protected BaseListAdapter(final Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Throws IndexOutOfBoundsException for i outside 0..getItemCount()-1.
     */
    public T getItem(int i) {
        return items.get(i);
    }

    protected Context getContext() {
        return context;
    }
}
