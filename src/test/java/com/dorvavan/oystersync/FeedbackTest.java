/*
 * Fills in the feedback form, submits it to the test backend, then checks the stored fields and
 * the thank-you dialog. The number of feedback entries is read before submitting, so the new entry
 * can be found by index even when earlier ones exist. The test polls for the dialog, and pressing
 * its OK button must finish the activity.
 */
package com.dorvavan.oystersync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import com.dorvavan.oystersync.modules.feedback.FeedbackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

public class FeedbackTest extends AppTestBase {
    @Test
    public void feedbackSentThenOkGoesBack() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.feedback_name)).setText(" Alice ");
        ((EditText) activity.findViewById(R.id.feedback_email)).setText(USER);
        ((EditText) activity.findViewById(R.id.feedback_text)).setText("Great app");
        int sent = backend.feedback.size();
        activity.findViewById(R.id.feedback_submit).performClick();

        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        Map<String, String> fields = backend.feedback.get(sent);
        // The name is trimmed and stored under like, the email under email and the text under
        // improve.
        assertEquals("Alice", fields.get("like"));
        assertEquals(USER, fields.get("email"));
        assertEquals("Great app", fields.get("improve"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Thank you for your feedback!", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idled so the button's click handler has run before the activity is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
