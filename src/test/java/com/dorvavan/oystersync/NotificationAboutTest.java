/*
 * Checks the balance notification and the About dialog. The first test syncs three times. A sync
 * with no stored balance posts nothing. A sync after the stored balance is set to a different
 * value posts one notification with id 1. After the notifications are cancelled, a sync that
 * brings the same balance again must post nothing. The second test opens About through the toolbar
 * menu and closes it with its neutral button.
 */
package com.dorvavan.oystersync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import unnamed.Card;
import unnamed.DaoProvider;

public class NotificationAboutTest extends AppTestBase {
    @Test
    public void changedBalanceNotifiedOnly() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager notifications = shadowOf(manager);
        signInAndSync(activity);
        assertEquals(0, notifications.size()); // new cards have no balance to compare with

        Card oyster = DaoProvider.getCardDao().loadAll().get(0);
        oyster.setBalanceStr("£20.00"); // the balance the last sync stored
        DaoProvider.getCardDao().update(oyster);
        signInAndSync(activity);
        assertEquals(1, notifications.size());
        // Notification id 1 carries a fixed title and a text made of the card name and the new
        // balance.
        Notification notification = notifications.getNotification(1);
        assertEquals("Oyster Balance Updated", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Oyster 0123 4567 8901 - new balance £16.10", notification.extras.getString(Notification.EXTRA_TEXT));

        // Cleared so the count below reflects only what the third sync posts.
        manager.cancelAll();
        signInAndSync(activity);
        assertEquals(0, notifications.size()); // the same balance again
    }

    @Test
    public void aboutShowsTermsAndOkCloses() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the settings menu item directly, without opening the overflow menu.
        MainActivity.getToolbar(activity).getMenu().performIdentifierAction(R.id.action_settings, 0);
        AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("About", shadowOf(about).getTitle().toString());
        assertEquals(activity.getString(R.string.tAndC), shadowOf(about).getMessage().toString());
        // The dialog's OK is its neutral button, not the positive one.
        about.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Idled so the dismissal is processed before the dialog is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(about.isShowing());
    }
}
