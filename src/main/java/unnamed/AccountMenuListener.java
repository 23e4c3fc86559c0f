/*
 * Handles a tap in an account header's popup menu, sending the edit, sync and sync-log choices for
 * that header's account entry to Navigator or AccountSync with the owning adapter's context.
 */
package unnamed;

import android.support.v7.widget.PopupMenu.OnMenuItemClickListener;
import android.view.MenuItem;

import com.dorvavan.oystersync.R;

class AccountMenuListener implements OnMenuItemClickListener {
    final DrawerAdapter adapter;
    final CardSelection item;

    AccountMenuListener(DrawerAdapter adapter, CardSelection item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menu_item_edit:
                Navigator.openAccount(item, adapter.context);
                break;
            case R.id.menu_item_sync:
                AccountSync.syncAccount(this.item, adapter.context);
                break;
            case R.id.menu_item_sync_logs:
                Navigator.openSyncLogs(item, adapter.context);
                break;
        }

        // True is returned for every item, matched or not, so the menu counts the click as
        // handled.
        return true;
    }
}
