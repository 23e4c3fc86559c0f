/*
 * Drives a delay refund claim from the Journeys tab to the backend, and checks that a reused
 * journey row keeps nothing from the row it showed before. The first test signs in, syncs and
 * moves the pager to page 1. It then taps the delayed journey, checks the fields the dialog fills
 * in, ticks the confirmation, submits, and reads the request the backend recorded. The second test
 * builds a JourneyAdapter over two mapped line items and binds one holder twice.
 * AppState.selectedCard is set only for the first bind.
 */
package com.dorvavan.oystersync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.AppState;
import unnamed.Card;
import unnamed.JourneyAdapter;
import unnamed.JourneyRow;
import unnamed.JourneysFragment;
import unnamed.LineItem;
import unnamed.LineItemMapper;

public class RefundClaimTest extends AppTestBase {

    @Test
    public void delayedJourneyClaimIsSentAndAnswered() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The list is read only after signInAndSync, so it holds the synced journeys rather than
        // an empty history.
        signInAndSync(activity);
        ((ViewPager) activity.findViewById(R.id.main_pager_2)).setCurrentItem(1);
        // Idling the main looper runs the pending page change and fragment setup before the tab's
        // list is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = tabList(activity, JourneysFragment.class);
        // The list is laid out 5000 pixels tall so the rows checked below are attached; getChildAt
        // sees only attached rows.
        layOut(list, 5000);

        // Rows: today's header and two journeys, then the header and journey of three days ago,
        // which took 38 min against a planned 12.
        View row = list.getChildAt(4);
        // The 26 in the note is the 38 minutes taken less the 12 planned.
        assertTrue(text(row, R.id.item_system_note).startsWith("This journey took 26 min more"));
        assertTrue(text(row, R.id.item_system_note).endsWith("Tap to open service delay refund claim form."));
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // getRootView climbs from one field to the dialog's whole content, so the other fields can
        // be found by id from there.
        View form = dialog.findViewById(R.id.item_from).getRootView();
        // The form shows the date as dd/MM/yyyy, while the claim sent below carries it as
        // BASIC_ISO_DATE (yyyyMMdd).
        String date = LocalDate.now().minusDays(3).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        assertEquals("Highbury & Islington", text(form, R.id.item_from));
        assertEquals("Oxford Circus", text(form, R.id.item_to));
        assertEquals(date + " 08:10", text(form, R.id.item_start));
        assertEquals(date + " 08:48", text(form, R.id.item_end));
        assertEquals("Underground", text(form, R.id.item_service));
        assertEquals("26 min", text(form, R.id.item_delay));

        Button submit = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // Submit stays disabled until the confirmation box is ticked, and ticking it enables it at
        // once.
        assertFalse(submit.isEnabled());
        ((CheckBox) form.findViewById(R.id.checkbox_confirm)).setChecked(true);
        assertTrue(submit.isEnabled());
        // sent is the number of claims the backend held before this one, so the new claim is read
        // at that index whatever earlier tests sent.
        int sent = backend.claims.size();
        submit.performClick();
        // Sending does not finish within the click, so the test waits until a new dialog has
        // replaced the form; that dialog's message is checked at the end.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog);

        Map<String, String> claim = backend.claims.get(sent);
        String dateId = LocalDate.now().minusDays(3).format(DateTimeFormatter.BASIC_ISO_DATE);
        assertEquals("940GZZLUHAI", claim.get("fromNaptan"));
        assertEquals("940GZZLUOXC", claim.get("toNaptan"));
        assertEquals("Oyster 0123 4567 8901", claim.get("card"));
        assertEquals(dateId, claim.get("dateId"));
        assertEquals("08:10", claim.get("timeFrom"));
        assertEquals("08:48", claim.get("timeTo"));
        assertEquals("tube", claim.get("mode"));
        // The delay goes out as the bare minute count, the same 26 the form shows as "26 min".
        assertEquals("26", claim.get("delay"));
        assertEquals("true", claim.get("isOyster"));
        assertEquals("Your refund claim for the journey on " + dateId + " has been sent",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void aRecycledRowKeepsNoClaimOrNoteOfTheRowBefore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Card card = new Card();
        card.setIsOyster(true);
        JourneyRow delayed = new JourneyRow();
        delayed.itemType = "train";
        delayed.fromDisplay = "Highbury & Islington";
        delayed.fromMode = "tube";
        delayed.toDisplay = "Oxford Circus";
        delayed.toMode = "tube";
        delayed.plannedTime = 12;
        delayed.timeInMins = 38;
        List<LineItem> items = new ArrayList<>();
        for (JourneyRow row : new JourneyRow[] {delayed, new JourneyRow()}) {
            LineItem item = new LineItem();
            LineItemMapper.copyLineItemFields(item, row);
            items.add(item);
        }
        JourneyAdapter adapter = new JourneyAdapter(activity, items);
        // The holder is created once, with view type 2, and both binds below reuse it.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(activity), 2);

        Card selected = AppState.selectedCard;
        // AppState.selectedCard is global; an Oyster card is set only around the first bind, and
        // the finally block restores the earlier value even if the bind throws.
        AppState.selectedCard = card;
        try {
            adapter.bindViewHolder(holder, 0);
        } finally {
            AppState.selectedCard = selected;
        }
        // The delayed journey's bind leaves a click listener on the row.
        assertTrue(holder.itemView.hasOnClickListeners());
        // The same holder, recycled for a row with no mode.
        adapter.bindViewHolder(holder, 1);
        // Rebinding to a row with no mode must remove the listener, or a tap would open the
        // previous row's claim.
        assertFalse(holder.itemView.hasOnClickListeners());
        // The previous row's note must be hidden as GONE, not just emptied.
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.item_system_note).getVisibility());
    }

    /**
     * Reads the text of the TextView with the given id under view; it fails with a
     * ClassCastException if that view is not a TextView, and with a NullPointerException if no
     * view has that id.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
