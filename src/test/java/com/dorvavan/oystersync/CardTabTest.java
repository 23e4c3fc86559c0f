/*
 * Checks the card tab after a sign-in and sync. The card details list must show the synced card's
 * fields, its incomplete journeys and its refunds, and the donut must show the balance against the
 * last top-up. Editing the display name must save or cancel. collectTexts gathers the text of
 * every TextView in the laid-out list, so the first check is on membership, not position. Save and
 * cancel are checked against both the stored card and the toolbar title, which must stay in step.
 */
package com.dorvavan.oystersync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.DonutProgress;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import unnamed.DaoProvider;

public class CardTabTest extends AppTestBase {

    @Test
    public void cardTabShowsTheCardAndSavesItsDisplayName() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        signInAndSync(activity);
        RecyclerView list = activity.findViewById(R.id.card_details_list);
        // Lays the list out so its rows exist as child views; collectTexts only sees attached
        // children.
        layOut(list, 5000);

        List<String> texts = new ArrayList<>();
        collectTexts(list, texts);
        // The refund is expected to be dated 8 days before today at local midnight, shown as a
        // two-digit day, short month and four-digit year.
        Date refundDay = Date.from(LocalDate.now().minusDays(8).atStartOfDay(ZoneId.systemDefault()).toInstant());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Card Name", "Oyster 0123 4567 8901",
                "Display Name", "Balance", "Card number", "012345678901", "Auto top-up", "£20.00",
                "Incomplete Journeys", "Touched in at Bank, no touch out", "Refund History",
                new SimpleDateFormat("dd MMM yyyy").format(refundDay), "R-20417", "Refund approved")));

        // Balance £16.10 against the last top-up of £20.00.
        DonutProgress donut = list.findViewById(R.id.donut_progress);
        // Amounts are in pence: a max of 2000 is £20.00 and a progress of 1610 is £16.10.
        assertEquals(2000, donut.getMax());
        assertEquals(1610, donut.getProgress());
        assertEquals("£16.10", donut.getInnerBottomText());

        EditText name = list.findViewById(R.id.card_name);
        View save = list.findViewById(R.id.save_button);
        View cancel = list.findViewById(R.id.cancel_button);
        TextView title = MainActivity.getToolbar(activity).findViewById(R.id.title);
        name.requestFocus();
        assertEquals(View.VISIBLE, save.getVisibility());
        // The surrounding spaces are expected to be trimmed before the name is stored.
        name.setText("  Commute ");
        save.performClick();
        assertEquals("Commute", DaoProvider.getCardDao().loadAll().get(0).getDisplayName());
        assertEquals("Commute", title.getText().toString());
        // Save hides itself once the name is stored.
        assertEquals(View.GONE, save.getVisibility());

        name.requestFocus();
        name.setText("Other");
        // Cancel puts back the saved name and stores nothing.
        cancel.performClick();
        assertEquals("Commute", name.getText().toString());
        assertEquals("Commute", DaoProvider.getCardDao().loadAll().get(0).getDisplayName());
        assertEquals("Commute", title.getText().toString());
    }

    /**
     * Depth-first. A TextView, which includes EditText, adds its text and is not descended into.
     * Other view groups are walked child by child, and any other view adds nothing.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
