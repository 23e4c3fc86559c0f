/*
 * Shows a feedback form with name, email and text fields under a toolbar whose back arrow is
 * handled by FeedbackBackClickListener. onCreate keeps the three inputs and one API service in
 * private fields. The listeners live in another package, so the static getters are their way to
 * those fields. onFeedbackSent ends the flow with a thank-you dialog whose button goes to
 * FeedbackDialogClickListener.
 */
package com.dorvavan.oystersync.modules.feedback;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.dorvavan.core.views.MainToolbar;
import com.dorvavan.oystersync.R;
import com.dorvavan.oystersync.api.OysterApiService;

import unnamed.ApiFactory;
import unnamed.FeedbackBackClickListener;
import unnamed.FeedbackDialogClickListener;
import unnamed.FeedbackSubmitListener;

/**
 * Feedback form: name, email and text, sent by FeedbackSubmitListener.
 */
public class FeedbackActivity extends FragmentActivity {
    /**
     * Assigned in onCreate; until then the static getters return null.
     */
    private EditText nameInput;
    private EditText emailInput;
    private EditText feedbackInput;
    private OysterApiService feedbackApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.module_feedback);

        setupToolbar();

        this.nameInput = (EditText) findViewById(R.id.feedback_name);
        this.emailInput = (EditText) findViewById(R.id.feedback_email);
        this.feedbackInput = (EditText) findViewById(R.id.feedback_text);
        // One service is built when the screen is created and kept for its lifetime rather than
        // made per click.
        this.feedbackApi = ApiFactory.createApiService();

        // The listener gets the activity itself, its only route to the inputs and service held
        // here.
        findViewById(R.id.feedback_submit).setOnClickListener(new FeedbackSubmitListener(this));
    }

    /**
     * Builds the toolbar from the shared toolbar layout, titles it and routes the back arrow to
     * its own listener.
     */
    private void setupToolbar() {
        MainToolbar toolbar = (MainToolbar) findViewById(R.id.toolbar);
        toolbar.inflateLayout(R.layout.toolbar, R.id.title, R.id.sub_title);
        toolbar.setTitle("Feedback");

        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back_white_24dp));
        toolbar.setNavigationOnClickListener(new FeedbackBackClickListener(this));
    }

    /**
     * Static getters taking the activity let classes outside this package read the private fields.
     */
    public static EditText getFeedbackInput(FeedbackActivity activity) {
        return activity.feedbackInput;
    }

    public static EditText getEmailInput(FeedbackActivity activity) {
        return activity.emailInput;
    }

    public static EditText getNameInput(FeedbackActivity activity) {
        return activity.nameInput;
    }

    public static OysterApiService getFeedbackApi(FeedbackActivity activity) {
        return activity.feedbackApi;
    }

    /**
     * Thanks the user; OK closes the screen.
     */
    public static void onFeedbackSent(FeedbackActivity activity) {
        // The dialog is attached to this activity, so call it on the main thread while the
        // activity is still showing.
        new AlertDialog.Builder(activity)
                .setTitle("Feedback")
                .setMessage("Thank you for your feedback!")
                .setPositiveButton("OK", new FeedbackDialogClickListener(activity))
                .show();
    }
}
