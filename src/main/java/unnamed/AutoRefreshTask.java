/*
 * Performs one tick of the fragment's refresh loop: if the fragment is still auto-refreshing,
 * attached and willing, it refreshes and re-posts itself after 15 seconds; otherwise it clears the
 * flag, ending the loop.
 */
package unnamed;

class AutoRefreshTask implements Runnable {
    final AutoRefreshFragment fragment;

    AutoRefreshTask(AutoRefreshFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.autoRefreshing && fragment.isAdded() && fragment.shouldRefresh()) {
            fragment.startAutoRefresh();
            fragment.refreshHandler.postDelayed(fragment.refreshRunnable, 15000L);
        } else {
            fragment.autoRefreshing = false;
        }
    }
}
