package unnamed;

import android.content.Context;

import java.util.List;

public abstract class BaseListAdapter<T, K extends BaseViewHolder> extends BaseAdapter<K> {

    private Context context;
    /**
     * The caller's list is held by reference, so changes to it show up in a().
     */
    private List<T> items;

    protected BaseListAdapter(final Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int a() {
        return items.size();
    }

    /**
     * Throws IndexOutOfBoundsException for i outside 0..a()-1.
     */
    public T getItem(int i) {
        return items.get(i);
    }

    protected Context getContext() {
        return context;
    }
}
