/*
 * Holder for a drawer header row. DrawerAdapter.createHeaderViewHolder fills its view fields, and
 * a tap on the row dispatches on the entry's index, the action code set by DrawerController.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class HeaderViewHolder extends ViewHolder implements View.OnClickListener {
    final DrawerAdapter adapter;
    public TextView nameView;
    public ImageView menuIcon;
    public ImageView iconView;

    public HeaderViewHolder(DrawerAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The entry is looked up by the holder's current adapter position, so the action follows
        // whatever row is bound now.
        CardSelection item = (CardSelection) adapter.items.get(getAdapterPosition());
        // Index 0 opens the account popup and the other listed codes run fixed actions; codes with
        // no case, such as the separator's 6, do nothing.
        switch (item.index) {
            case 0:
                adapter.showAccountMenu(this, item);
                break;
            case 1:
                AccountHelper.addAccount((Activity) adapter.context);
                break;
            case 2:
                Navigator.openSyncSettings(adapter.context);
                break;
            case 3:
                Navigator.shareApp(adapter.context);
                break;
            case 4:
                AppRater.rateApp(adapter.context);
                break;
            case 5:
                Navigator.openFeedback(adapter.context);
                break;
            case 7:
                Navigator.openSyncSchedule(adapter.context);
                break;
        }
    }
}
