/*
 * Builds a plain-text summary of periodic syncs. For each account from AccountHelper it asks
 * ContentResolver for the syncs registered on the app's sync authority and writes one line per
 * account. The activity is its own click listener, used only for the toolbar's back arrow.
 */
package com.dorvavan.oystersync.modules.syncSchedule;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.PeriodicSync;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.dorvavan.core.views.MainToolbar;
import com.dorvavan.oystersync.R;

import java.util.List;

import unnamed.AccountHelper;

/**
 * Shows each account's periodic sync, as SyncScheduler set it on the app's sync authority.
 * The toolbar's back arrow goes back.
 */
public class SynscScheduleActivity extends FragmentActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.module_sync_schedule);

        MainToolbar toolbar = (MainToolbar) findViewById(R.id.toolbar);
        toolbar.inflateLayout(R.layout.toolbar, R.id.title, R.id.sub_title);
        toolbar.setTitle("Sync Schedule");
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back_white_24dp));
        // The activity itself is the listener, so onClick below serves only this arrow.
        toolbar.setNavigationOnClickListener(this);

        // One line per account, e.g. "name@example.com: every 60 min".
        StringBuilder text = new StringBuilder();
        // With no accounts the loop never runs and the text stays empty.
        for (Account account : AccountHelper.getAccounts(this)) {
            // This authority must match the one the syncs were registered under, or every account
            // reads as having no periodic sync.
            List<PeriodicSync> syncs = ContentResolver.getPeriodicSyncs(account, "com.dorvavan.oystersync.sync");
            text.append(account.name).append(": ");
            if (syncs.isEmpty()) {
                text.append("no periodic sync");
            } else {
                // PeriodicSync.period is in seconds and integer division gives whole minutes: 3600
                // s shows as 60, and a period under 60 s shows as 0. Only the first entry is shown
                // when several exist.
                text.append("every ").append(syncs.get(0).period / 60).append(" min");
            }
            text.append("\n");
        }
        ((TextView) findViewById(R.id.sync_schedule_text)).setText(text.toString());
    }

    @Override
    public void onClick(View v) {
        // Any click, which here can only be the back arrow, behaves like the system back key.
        onBackPressed();
    }
}
