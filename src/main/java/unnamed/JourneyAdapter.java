/*
 * Feeds a RecyclerView from a list of LineItem rows, mixing day headers with journey rows. The
 * constructor sets the shared TicketColors values from resources, loads the icon font asset, and
 * maps item types to icon glyphs. Binding a journey row first fills in times, prices and notes and
 * resets recycled view state. For typed rows it then colours the row and calls bindRoute for the
 * from/to labels and bindRefund for delay notes. bindRefund gets a delay from RefundCalculator
 * and, for Oyster cards, attaches a RefundClickListener that opens the claim dialog.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvavan.oystersync.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Two row types: getIsHeader true gives a header row (type 1), false gives a journey row
 * (type 2).
 */
public class JourneyAdapter extends BaseListAdapter<LineItem, ViewHolder> {

    /**
     * Minutes required on top of RefundCalculator's allowance before a delay is flagged. For
     * example, a tube-to-tube journey must run 15 + 5 = 20 min over plan.
     */
    private final int delayThreshold = 5;
    /**
     * Item types with no entry keep the single-space icon text set during bind.
     */
    private HashMap<String, String> iconByType;
    /**
     * Caches the left padding from the first bound fromView. bindRoute restores this value after
     * zeroing the padding for ineligible starts.
     */
    private int paddingLeft = 0;
    private final Typeface iconFont;
    /**
     * Formats header dates as the full weekday name, a two-digit day and the full month name.
     */
    private static SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE, dd MMMM");
    /**
     * Adds a pound sign and exactly two decimals; for example, 2.4 becomes £2.40.
     */
    private static DecimalFormat priceFormat = new DecimalFormat("£0.00");


    public JourneyAdapter(Context context, List<LineItem> lineItems) {
        super(context, lineItems);
        iconByType = new HashMap<>();
        // These are static fields, so each new adapter overwrites the colours for all code that
        // reads TicketColors.
        TicketColors.highlightColor = context.getResources().getColor(R.color.primary_text);
        TicketColors.textColor = context.getResources().getColor(R.color.white);
        TicketColors.defaultColor = context.getResources().getColor(R.color.background_material_light);
        iconFont = Typeface.createFromAsset(context.getAssets(), "flaticon.ttf");

        iconByType.put("topup", Icons.paymentIcon);
        iconByType.put("season", Icons.paymentIcon);
        iconByType.put("refund", Icons.paymentIcon);
        iconByType.put("bus", Icons.busIcon);
        iconByType.put("train", Icons.trainIcon);
        iconByType.put("inspection", Icons.inspectionIcon);
        iconByType.put("warning", Icons.warningIcon);
    }

    @Override
    public long getItemId(int position) {
        // Works with setHasStableIds in JourneysFragment. The id follows the row's position, not
        // its content.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        boolean isHeader = getItem(position).getIsHeader();
        // Only these two types exist. onCreateViewHolder and onBindViewHolder treat any value
        // other than 2 as a header.
        return isHeader ? 1 : 2;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == 2 ? createJourneyHolder(parent) : createHeaderHolder(parent);
    }

    private DayHeaderViewHolder createHeaderHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.journey_list_header, parent, false);
        DayHeaderViewHolder holder = new DayHeaderViewHolder(view);
        holder.chargeView = (TextView) view.findViewById(R.id.day_charge);
        holder.dateView = (TextView) view.findViewById(R.id.day_date);
        return holder;
    }

    private ViewHolder createJourneyHolder(ViewGroup parent) {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.journey_list_item, parent, false);
        return new TicketItemViewHolder(getContext(), view, this);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (holder.getItemViewType() == 2) {
            bindJourney((TicketItemViewHolder) holder, position);
        } else {
            bindHeader((DayHeaderViewHolder) holder, position);
        }
    }

    private String formatPrice(Double val)
    {
        // A null price shows as an empty string rather than £0.00.
        return val == null ? "" : priceFormat.format(val);
    }

    private void bindJourney(TicketItemViewHolder item, int position) {
        LineItem model = getItem(position);

        // For example, getTimeInMins of 23 appends " (23 min)" to the time text, and null appends
        // nothing.
        String timeSuffix = model.getTimeInMins() != null ? " (" + model.getTimeInMins() + " min)" : "";
        item.timeView.setText(model.getTimeStr() + timeSuffix);

        item.actionView.setText(model.getAction());
        item.balanceView.setText(formatPrice(model.getBalance()));
        // A credit takes priority over a charge and gets a leading plus sign, for example +£10.00.
        if (model.getCredit() != null) {
            item.chargeView.setText("+" + formatPrice(model.getCredit()));
        } else {
            item.chargeView.setText(formatPrice(model.getCharge()));
        }
        if (model.getNote() != null && model.getNote().length() > 0) {
            item.noteView.setText(model.getNote());
            item.noteView.setVisibility(View.VISIBLE);
        } else {
            item.noteView.setVisibility(View.GONE);
        }

        // Holders are recycled, so colour, icon, visibility, orientation and the claim listener are
        // reset on every bind. Otherwise a previous row's state would stay.
        item.itemView.setBackgroundColor(TicketColors.defaultColor);
        item.itemView.setOnClickListener(null);
        // A single space is the icon text when the type is null or has no mapped glyph.
        item.typeView.setText(" ");
        item.typeView.setTypeface(iconFont);

        item.cappedView.setVisibility(View.GONE);
        item.systemNoteView.setVisibility(View.GONE);
        item.fromView.setVisibility(View.GONE);
        item.toView.setVisibility(View.GONE);
        item.actionLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Only an exact "Y" shows the capped marker; null or any other value leaves it hidden.
        if (isSameString(model.getCapped(), "Y")) {
            item.cappedView.setVisibility(View.VISIBLE);
        }
        // Runs before bindRoute can zero any fromView padding. Once a nonzero value is cached, it
        // is kept for all later rows.
        if (paddingLeft == 0) {
            paddingLeft = item.fromView.getPaddingLeft();
        }

        String itemType = model.getItemType();
        if (itemType != null) {
            if (iconByType.containsKey(itemType)) {
                String icon = iconByType.get(itemType);
                item.typeView.setText(icon);
            }
            // The row gets its type colour even when there is no route; bindRefund may override it
            // later.
            int color = TicketColors.getTicketTypeColor(itemType);
            item.itemView.setBackgroundColor(color);
            // Route and refund parts run only when getFromDisplay and getToDisplay are both non-null,
            // which bindRoute relies on.
            if (model.getFromDisplay() != null && model.getToDisplay() != null) {

                bindRoute(item, model, itemType);
                bindRefund(item, model);
            }
        }
    }

    private void bindRefund(TicketItemViewHolder item, LineItem model) {
        // Null means there is no planned time or the delay is under allowance plus threshold. In
        // that case the row is not tappable.
        Integer delay = RefundCalculator.getDelayMinutes(model, delayThreshold);
        if (delay == null) {
            item.itemView.setOnClickListener(null);
            // Shows text such as "Refund N - status" in the system note. Without a refund number,
            // the note stays hidden.
            if (model.getRefundNumber() != null) {
                String cappedMessage = "Refund " + model.getRefundNumber();
                if (model.getRefundStatus() != null) {
                    cappedMessage += " - " + model.getRefundStatus();
                }
                item.systemNoteView.setVisibility(View.VISIBLE);
                item.systemNoteView.setText(cappedMessage);
            }
        } else {
            item.systemNoteView.setVisibility(View.VISIBLE);
            String topMessage = "This journey took " + delay + " min more than Journey Planner's estimate. ";
            // Replaces the type colour applied in bindJourney so that delayed rows stand out.
            item.itemView.setBackgroundColor(TicketColors.getTicketTypeColor("applyForRefund"));
            // Only rows for a selected card whose getIsOyster is true become tappable. A null
            // value counts as false.
            if (AppState.selectedCard.getIsOyster() != null && AppState.selectedCard.getIsOyster()) {
                item.systemNoteView.setText(topMessage + "\nTap to open service delay refund claim form.");
                item.itemView.setOnClickListener(new RefundClickListener(this, model));
            } else {
                item.systemNoteView.setText(topMessage + "\nYou may be entitled to service delay refund.");
            }
        }
    }

    private void bindRoute(TicketItemViewHolder item, LineItem model, String itemType) {
        // Payment-style types show " - " between the ends, and bus and tram show nothing. Other
        // types switch to a vertical layout when the two names together exceed 37 characters; for
        // example, 20 + 18 = 38 stacks them.
        if (itemType.equals("topup") || itemType.equals("season") || itemType.equals("question") || itemType.equals("refund")) {
            item.actionView.setText(" - ");
        } else if (itemType.equals("bus") || itemType.equals("tram")) {
            item.actionView.setText("");
        } else if (model.getFromDisplay().length() + model.getToDisplay().length() > 37) {
            item.actionLayout.setOrientation(LinearLayout.VERTICAL);
            item.actionView.setText("to ");
        } else {
            item.actionView.setText(" to ");
        }

        item.fromView.setText(model.getFromDisplay());
        item.toView.setText(model.getToDisplay());

        // An eligible start is coloured by getFromMode and gets its left padding back. Otherwise
        // it uses note style with zero left padding.
        if (RefundCalculator.isStartEligible(model)) {
            applyModeColor(item.fromView, model.getFromMode());
            // Restores the cached padding that an earlier ineligible bind of this recycled view
            // may have set to zero.
            item.fromView.setPadding(paddingLeft, item.fromView.getPaddingTop(), item.fromView.getPaddingRight(), item.fromView.getPaddingBottom());
        } else {
            styleNoteText(item.fromView);
            item.fromView.setPadding(0, item.fromView.getPaddingTop(), item.fromView.getPaddingRight(), item.fromView.getPaddingBottom());
        }

        // The end label never has its padding changed, unlike the start label.
        if (RefundCalculator.isEndEligible(model)) {
            applyModeColor(item.toView,model.getToMode());
        } else {
            styleNoteText(item.toView);
        }
    }

    private void styleNoteText(TextView view) {
        // Note style uses the highlight colour on a transparent background instead of a mode
        // colour.
        view.setTextColor(TicketColors.highlightColor);
        view.setBackgroundResource(android.R.color.transparent);
        view.setVisibility(View.VISIBLE);
    }

    private void applyModeColor(TextView view, String mode) {
        int modeColor = ColorPalette.getModeColor(mode);
        view.setVisibility(View.VISIBLE);
        view.setTextColor(TicketColors.textColor);
        view.setBackgroundColor(modeColor);
    }

    private boolean isSameString(String left, String right) {
        if (left == null) {
            return false;
        } else {
            return left.equals(right);
        }
    }

    /**
     * Header rows show the date from getDateId and getCharge as the day amount.
     */
    public void bindHeader(final DayHeaderViewHolder holder, int position) {
        LineItem model = getItem(position);
        // DateUtils turns the yyyyMMdd integer into a Date for the weekday format.
        final Date date = DateUtils.parseDateInt(model.getDateId());
        holder.dateView.setText(dayFormat.format(date));
        holder.chargeView.setText(formatPrice(model.getCharge()));
    }
}
