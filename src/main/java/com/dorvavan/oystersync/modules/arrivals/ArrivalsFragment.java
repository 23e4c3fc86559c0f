/*
 * Shows live arrivals for the current journey. AutoRefreshFragment drives refreshData, which
 * queries the TfL StopPoint service for either the session's line or its naptan and passes a new
 * ArrivalsCallback. The fragment and its adapter share one list. The static helpers give code in
 * other packages that list, a redraw and the refresh-time display for a given fragment.
 */
package com.dorvavan.oystersync.modules.arrivals;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppState;
import unnamed.ArrivalItem;
import unnamed.ArrivalsAdapter;
import unnamed.ArrivalsCallback;
import unnamed.AutoRefreshFragment;
import unnamed.BaseInflatingAdapter;
import unnamed.CardHolder;
import unnamed.ServiceFactory;

/**
 * Arrivals at the station JourneyStarter stored in AppState.session (naptan, or the bus
 * line), refreshed by AutoRefreshFragment. The list object is shared with the adapter, and
 * ArrivalsCallback refills it in place.
 */
public class ArrivalsFragment extends AutoRefreshFragment {
    /**
     * The adapter holds this same list object, so its contents must be changed in place. Assigning
     * a new list would leave the adapter showing the old rows.
     */
    List<ArrivalItem> arrivals = new ArrayList<ArrivalItem>();

    /**
     * EventBus refuses to register a subscriber without an onEvent method, so this one does
     * nothing.
     */
    public void onEventMainThread(CardHolder holder) {

    }

    @Override
    public BaseInflatingAdapter createAdapter() {
        // Called by the base class to build the adapter over the shared list. It must see the same
        // object that refills write into.
        return new ArrivalsAdapter(this.getContext(), arrivals);
    }

    /**
     * A bus journey carries a direction and no naptan: it asks for the line's arrivals instead.
     */
    @Override
    public void refreshData() {
        if (AppState.session.line != null) {
            // Both branches pass the same credentials and a new callback bound to this fragment,
            // so either answer lands in the same list.
            ServiceFactory.getService().getLineArrivals(AppState.session.line, "YOUR_TFL_APP_ID", "YOUR_TFL_APP_KEY", new ArrivalsCallback(this));
        } else {
            ServiceFactory.getService().getArrivals(AppState.session.naptan, "YOUR_TFL_APP_ID", "YOUR_TFL_APP_KEY", new ArrivalsCallback(this));
        }
    }

    /**
     * The field is package-private, so code outside this package can only reach it through here.
     */
    public static List<ArrivalItem> getArrivalItems(ArrivalsFragment fragment) {
        return fragment.arrivals;
    }

    /**
     * Call after changing the list so the adapter rebinds its rows.
     */
    public static void showArrivals(ArrivalsFragment fragment) {
        fragment.notifyDataChanged();
    }

    /**
     * Updates the shown refresh time once a load has completed.
     */
    public static void onArrivalsLoaded(ArrivalsFragment fragment) {
        fragment.showRefreshedTime();
    }
}
