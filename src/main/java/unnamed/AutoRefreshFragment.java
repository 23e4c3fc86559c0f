/*
 * Runs a periodic refresh loop for a list fragment: a handler re-posts AutoRefreshTask every 15
 * seconds while autoRefreshing is set, and each tick reloads through refreshData. onPause clears
 * the flag, so the next tick ends the loop instead of re-posting. startAutoRefresh restarts the
 * loop only when the flag is clear, and always refreshes once.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import hirondelle.date4j.DateTime;

import java.util.Locale;
import java.util.TimeZone;

public abstract class AutoRefreshFragment<T> extends BaseRefreshFragment<T> {
    /**
     * AutoRefreshTask re-posts with its own literal 15000L, not this field, so the two must change
     * together.
     */
    private final int refreshIntervalMs = 15000;
    Handler refreshHandler = new Handler();
    Runnable refreshRunnable = new AutoRefreshTask(this);
    boolean autoRefreshing;

    /**
     * Returning false stops the loop at its next tick, which also clears autoRefreshing.
     */
    protected boolean shouldRefresh() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        autoRefreshing = true;
        refreshHandler.postDelayed(refreshRunnable, refreshIntervalMs);
        // The loop is already running, so this only refreshes.
        startAutoRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();

        autoRefreshing = false;
    }

    final void startAutoRefresh() {
        if (!autoRefreshing) {
            autoRefreshing = true;
            refreshHandler.postDelayed(refreshRunnable, refreshIntervalMs);
        }

        refreshData();
    }

    public void showRefreshedTime() {
        TimeZone tz = TimeZone.getDefault();
        String formattedTime = DateTime.now(tz).format("WWWW, DD MMM hh:mm:ss", Locale.getDefault());
        this.getFooterView().setVisibility(View.VISIBLE);
        this.getFooterView().setText("Refreshed on "+formattedTime);
    }
}
