/*
 * Builds and fills the navigation drawer. attachToActivity must run first: it creates a
 * DrawerAdapter over this controller's own list and installs it in the drawer RecyclerView.
 * loadDrawerItems then rebuilds that same list in place from fixed entries and the device
 * accounts, and notifies the adapter.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dorvavan.oystersync.R;

import java.util.ArrayList;
import java.util.List;

public class DrawerController {

    private DrawerAdapter adapter;
    private List<Object> items = new ArrayList<Object>();
    private Activity activity;

    public void attachToActivity(Activity activity) {

        this.activity = activity;

        // The adapter holds this same list object, so filling items later changes what it shows.
        adapter = new DrawerAdapter(activity, items, false);

        RecyclerView drawerList = (RecyclerView) activity.findViewById(R.id.drawer_categories);
        drawerList.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        drawerList.setLayoutManager(layoutManager);
    }

    public void loadDrawerItems() {
        items.clear();

        Account[] accounts = AccountHelper.getAccounts(activity);

        // Each index is the action code that HeaderViewHolder switches on when the entry is
        // tapped.
        addItem("Add Account", 1, R.drawable.ic_add_white_24dp);
        addItem("Manage Accounts", 2, R.drawable.ic_settings_white_24dp);

        for (Account account : accounts) {
            // Index 0 marks an account header, and that account's cards follow it directly in the
            // list as card rows.
            CardSelection accountItem = addItem(account.name, 0, R.drawable.ic_account_circle_white_24dp);
            accountItem.cards = CardQueries.getCards(account);
            items.addAll(accountItem.cards);
        }

        // An entry with an empty name and no icon acts as a separator; index 6 has no tap action.
        addItem("", 6, null);
        addItem("Help Improve the App", 5, R.drawable.ic_feedback_white_24dp);
        addItem("Rate App", 4, R.drawable.ic_grade_white_24dp);
        addItem("Share App", 3, R.drawable.ic_share_variant_white_24dp);

        adapter.notifyDataSetChanged();
    }

    private CardSelection addItem(String accountName, int index, Integer iconResId) {
        CardSelection item = new CardSelection();
        item.index = index;
        item.accountName = accountName;
        item.iconResId = iconResId;

        this.items.add(item);
        return item;
    }
}
