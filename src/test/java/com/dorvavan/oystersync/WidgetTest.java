/*
 * Runs the home-screen widget flow end to end under Robolectric, after signInAndSync has loaded at
 * least two cards into the card DAO. It creates a widget through the shadow AppWidgetManager and
 * opens WidgetConfigActivity with that widget id. It then checks that saving without a chosen card
 * only warns, and that saving with a card stores the card under the widget id and draws its
 * balance. Finally it replays the widget's tap intent into MainActivity, which must show the
 * configured card. The sticky CardHolder on the default EventBus is state shared with the app.
 */
package com.dorvavan.oystersync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAppWidgetManager;

import de.greenrobot.event.EventBus;
import unnamed.AppPreferences;
import unnamed.Card;
import unnamed.CardHolder;
import unnamed.DaoProvider;

public class WidgetTest extends AppTestBase {
    @Test
    public void configuredWidgetShowsBalanceAndOpensItsCard() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        signInAndSync(main);
        Card oyster = DaoProvider.getCardDao().loadAll().get(0);
        Card contactless = DaoProvider.getCardDao().loadAll().get(1);
        // Making a different card the sticky selection gives the last assertion its point: the
        // MainActivity opened from the widget must show the widget's Oyster card rather than this
        // one.
        EventBus.getDefault().postSticky(new CardHolder(contactless)); // the card picked last in the app
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int id = widgets.createWidget(WidgetProvider.class, R.layout.widget);

        Intent configure = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        WidgetConfigActivity config = Robolectric.buildActivity(WidgetConfigActivity.class, configure).setup().get();
        RecyclerView cards = config.findViewById(R.id.cards_selection);
        // RecyclerView creates item views only during layout, so the child counts and lookups
        // below rely on this step running first.
        layOut(cards, 2000);
        // The account, then only its Oyster card.
        assertEquals(2, cards.getChildCount());
        assertEquals(USER, ((TextView) cards.getChildAt(0).findViewById(R.id.account_name)).getText().toString());
        RadioButton radio = cards.getChildAt(1).findViewById(R.id.radio_card);
        assertEquals(oyster.getName(), radio.getText().toString());

        // Saving before a card is chosen only warns.
        config.findViewById(R.id.save_widget).performClick();
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please select Oyster card", shadowOf(warning).getMessage().toString());
        // The warning path sets no result and leaves the activity open, so the user can still pick
        // a card.
        assertFalse(config.isFinishing());

        radio.performClick();
        config.findViewById(R.id.save_widget).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(config).getResultCode());
        assertTrue(config.isFinishing());
        // The choice is stored per widget id, so each widget keeps its own card.
        assertEquals(oyster.getId(), new AppPreferences(config).getWidgetCardId(id));
        ImageView balance = widgets.getViewFor(id).findViewById(R.id.card_name);
        // The balance is drawn as a bitmap rather than set as text, so it is compared pixel by
        // pixel with a fresh render that uses the same text, colour and size.
        assertTrue(((BitmapDrawable) balance.getDrawable()).getBitmap()
                .sameAs(WidgetProvider.renderText(config, "£16.10", Color.WHITE, 14)));

        widgets.getViewFor(id).findViewById(R.id.widget).performClick();
        // The shadow application records the launch from the widget's click instead of starting
        // anything, and this returns that intent.
        Intent tap = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(id, tap.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        // Building MainActivity from the recorded intent stands for the launch the tap would
        // cause, including the widget id extra.
        MainActivity opened = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        // Runs the work posted to the main thread during setup, so the toolbar title is read only
        // after that work finishes.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(oyster.getName(), ((TextView) MainActivity.getToolbar(opened).findViewById(R.id.title)).getText().toString());
    }
}
