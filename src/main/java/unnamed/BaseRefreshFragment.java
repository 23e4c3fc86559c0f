/*
 * Base for fragments that show a refreshable list: onCreateView inflates the list layout, installs
 * the adapter from createAdapter and the footer text view, and wires the swipe gesture to
 * onRefresh, which calls the subclass's refreshData. The fragment is registered on the default
 * EventBus from onCreate to onDestroy, so subclasses receive events through onEventMainThread
 * methods.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvavan.oystersync.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import de.greenrobot.event.EventBus;

public abstract class BaseRefreshFragment<T> extends BaseFragment<T> implements OnRefreshListener {
    private BaseInflatingAdapter adapter;
    private TextView footerView;

    protected BaseInflatingAdapter getAdapter() {
        return adapter;
    }

    /**
     * Returning false leaves swipe-to-refresh unwired.
     */
    public boolean hasRefreshListener() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Needs onCreateView to have run first; before that adapter is null and this throws
     * NullPointerException.
     */
    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.frag_journeys, container, false);
        SuperRecyclerView list = (SuperRecyclerView) view.findViewById(R.id.journey_list);
        list.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light);

        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Created anew on each view inflation; subclasses build it over their own backing list, so
        // edits to that list show after notifyDataChanged.
        adapter = createAdapter();
        footerView = (TextView) view.findViewById(R.id.footer);
        list.setAdapter(adapter);

        if (hasRefreshListener()) {
            list.setRefreshListener(this);
        }

        return view;
    }

    public abstract BaseInflatingAdapter createAdapter();

    public abstract void refreshData();

    @Override
    public void onRefresh() {
        refreshData();
    }

    /**
     * Null until onCreateView runs.
     */
    public TextView getFooterView() {
        return footerView;
    }
}
