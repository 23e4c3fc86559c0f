/*
 * Turns card detail rows into RecyclerView items. Each row's type number chooses both the layout
 * and holder in onCreateViewHolder and the bind method in onBindViewHolder, so the two switches
 * must stay in step. Type 1 is the balance ring. Types 2 and 4 are labels with different layouts.
 * Type 3 is a refund, type 5 an incomplete journey using the refund layout, and type 6 the
 * editable display name. Each bind method casts the row content to the class that the fragment
 * stores for that type.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.View;
import android.view.ViewGroup;

import com.dorvavan.oystersync.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CardDetailsAdapter extends BaseInflatingAdapter<CardDetailRow, ViewHolder> {

    private SimpleDateFormat dateFormat;

    public CardDetailsAdapter(Context context, List<CardDetailRow> list) {
        super(context, list);
        dateFormat = new SimpleDateFormat("dd MMM yyyy");
    }

    @Override
    public int getItemViewType(int position) {
        // The row's type number is also the RecyclerView view type, so rows are only given
        // recycled holders made for their own type.
        return getItem(position).type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = null;
        View view;
        // A type outside 1 to 6 matches no case, and null is returned.
        switch (viewType) {
            case 1:
                view = inflateItemView(parent, R.layout.card_balance);
                viewHolder = new BalanceViewHolder(this, view);
                break;

            // Refund and incomplete-journey rows share one layout and holder class, and
            // onBindViewHolder tells them apart by row type.
            case 3:
            case 5:
                view = inflateItemView(parent, R.layout.card_refund);
                viewHolder = new RefundViewHolder(this, view);
                break;

            case 2:
                view = inflateItemView(parent, R.layout.card_item);
                viewHolder = new LabelViewHolder(this, view);
                break;

            // Headers get their own layout but the same label holder, since binding sets only one
            // text view in both.
            case 4:
                view = inflateItemView(parent, R.layout.card_header);
                viewHolder = new LabelViewHolder(this, view);
                break;
            case 6:
                view = inflateItemView(parent, R.layout.card_display_name);
                viewHolder = new EditableViewHolder(this, view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CardDetailRow item = getItem(position);
        switch (item.type) {
            case 1:
                bindBalanceRow((BalanceViewHolder) holder, item);
                break;
            case 2:
                bindLabelRow((LabelViewHolder) holder, item);
                break;
            case 3:
                bindRefundRow((RefundViewHolder) holder, item);
                break;
            case 4:
                bindLabelRow((LabelViewHolder) holder, item);
                break;
            case 5:
                bindIncompleteRow((RefundViewHolder) holder, item);
                break;
            case 6:
                bindEditableRow((EditableViewHolder) holder, item);
                break;
        }
    }

    private void bindEditableRow(final EditableViewHolder holder, final CardDetailRow item) {
        // Cleared first because holders are recycled, and a null display name must not show a previous
        // row's text.
        holder.name.setText("");
        if (item.content != null) {
            holder.name.setText(item.content.toString());
        }
        holder.cancelButton.setVisibility(View.GONE);
        holder.saveButton.setVisibility(View.GONE);
        // New listeners are attached on every bind, so they refer to this holder and this row
        // rather than to the row a recycled holder showed before.
        holder.name.setOnFocusChangeListener(new EditFocusListener(this, holder));
        holder.cancelButton.setOnClickListener(new ClearClickListener(this, holder, item));
        holder.saveButton.setOnClickListener(new SaveClickListener(this, item, holder));
    }

    private void bindIncompleteRow(RefundViewHolder holder, CardDetailRow item) {
        IncompleteJourney incomplete = (IncompleteJourney) item.content;
        // Only the message is shown. The other two fields are blanked because a recycled
        // holder may still carry refund text.
        holder.date.setText(incomplete.getMessage());
        holder.reference.setText("");
        holder.status.setText("");
    }

    private void bindRefundRow(RefundViewHolder holder, CardDetailRow item) {
        Refund refund = (Refund) item.content;
        // The refund's integer date id is turned into a Date, then shown as day, short month name
        // and four-digit year.
        Date date = DateUtils.parseDateInt(refund.getDateId());
        holder.date.setText(dateFormat.format(date));
        holder.reference.setText(refund.getRefundNumber());
        holder.status.setText(refund.getStatus());
    }

    private void bindBalanceRow(BalanceViewHolder holder, CardDetailRow item) {
        Card card = (Card) item.content;
        TopupLookup lookup = new TopupLookup();
        // Null when the card has no topup line item.
        Double topupAmount = lookup.lastTopupAmount(card);
        holder.progress.setInnerBottomText(card.getBalanceStr());
        // A negative balance is drawn as zero, and pounds become whole pence for the integer
        // progress API.
        int balanceInPence = (int) (Math.max(card.getBalance(), 0D) * 100);
        // The ring's full scale is the last topup, or the balance itself when there is none, and
        // progress is capped at that scale. For example, a balance of 12.50 with a last topup of
        // 10.00 gives max 1000 and progress 1000, a full ring. A balance of 3.20 with no topup
        // gives 320 out of 320. The text under the ring still shows the real balance string.
        int max = topupAmount != null ? ((int) (topupAmount * 100)) : balanceInPence;
        int balance = balanceInPence > max ? max : balanceInPence;
        holder.progress.setMax(max);
        holder.progress.setProgress(balance);
        holder.progress.invalidate();
    }

    private void bindLabelRow(LabelViewHolder holder, CardDetailRow item) {
        // Label and header rows store plain strings as content, which this cast relies on.
        holder.label.setText((String) item.content);
    }
}
