/*
 * RecyclerView adapter for the navigation drawer, showing a mixed list in which CardSelection
 * objects are header rows and Card objects are card rows. The caller passes in the list and keeps
 * sharing it, filling it and then notifying the adapter. Header taps go through HeaderViewHolder
 * and the account popup menu. In select mode card rows show a radio button, and RadioCheckListener
 * records the checked card in selectedAccount and rebinds every row.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.PopupMenu.OnMenuItemClickListener;
import android.support.v7.widget.RecyclerView.Adapter;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvavan.oystersync.R;

import java.util.ArrayList;
import java.util.List;

public class DrawerAdapter extends Adapter {

    Context context;
    /**
     * The constructor replaces this with the caller's list, so the caller's later changes appear
     * after a notify.
     */
    List<Object> items = new ArrayList<Object>();
    final boolean selectMode;
    /**
     * Set by RadioCheckListener and compared by reference when card rows are bound.
     */
    Card selectedAccount;

    public Card getSelectedAccount() {
        return selectedAccount;
    }

    public DrawerAdapter(Context context, List<Object> items, boolean selectMode) {
        this.context = context;
        this.items = items;
        this.selectMode = selectMode;
    }

    // View type 1 is a header entry, 2 is an account's card
    @Override
    public int getItemViewType(int position) {
        // Anything that is not a CardSelection counts as a card row and is cast to Card when
        // bound.
        return items.get(position) instanceof CardSelection ? 1 : 2;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return createHeaderViewHolder(parent);
            default:
                return createAccountViewHolder(parent);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The holder's view type decides the cast, matching the holder created in
        // onCreateViewHolder.
        if (holder.getItemViewType() == 1) {
            bindHeaderItem((HeaderViewHolder) holder, position);
        }
        else {
            bindAccountItem((ItemViewHolder) holder, position);
        }
    }

    private void bindAccountItem(ItemViewHolder holder, int position) {
        Card card = (Card) items.get(position);
        holder.nameView.setText(DisplayNameFormatter.getDisplayName(card));
        holder.radioButton.setText(card.getName());
        // A check triggers a full rebind, so this clears every radio whose card is not the
        // selected one and leaves a single checked card. The unchecking fires RadioCheckListener
        // with false, which it ignores.
        if (card != selectedAccount) {
            holder.radioButton.setChecked(false);
        }
    }

    private void bindHeaderItem(HeaderViewHolder holder, int position) {
        CardSelection item = (CardSelection) items.get(position);
        // Only entries with index 0 or below show the overflow menu icon; in the drawer list these
        // are the account headers.
        holder.menuIcon.setVisibility(item.index > 0 ? View.GONE : View.VISIBLE);
        // Entries without an icon resource, such as the blank separator, hide the image.
        holder.iconView.setVisibility(item.iconResId == null ? View.GONE : View.VISIBLE);
        if (item.iconResId != null) {
            holder.iconView.setImageResource(item.iconResId.intValue());
        }
        holder.nameView.setText(item.accountName);
    }

    void showAccountMenu(HeaderViewHolder holder, CardSelection item) {
        // The popup is anchored to the row's menu icon and gets a new listener bound to this
        // entry.
        PopupMenu menu = new PopupMenu(context, holder.menuIcon, Gravity.RIGHT);
        menu.inflate(R.menu.account_menu);
        OnMenuItemClickListener listener = new AccountMenuListener(this, item);
        menu.setOnMenuItemClickListener(listener);
        menu.show();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private ViewHolder createAccountViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.drawer_list_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(this, view);
        return holder;
    }

    private HeaderViewHolder createHeaderViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.drawer_list_header, parent, false);
        HeaderViewHolder vh = new HeaderViewHolder(this, view);
        vh.nameView = (TextView) view.findViewById(R.id.account_name);
        vh.menuIcon = (ImageView) view.findViewById(R.id.menu_icon);
        vh.iconView = (ImageView) view.findViewById(R.id.image_icon);
        return vh;
    }
}
