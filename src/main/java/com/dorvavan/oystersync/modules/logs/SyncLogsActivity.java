/*
 * Shows the sync log history. onCreate reads every SyncLog row from the app's greenDAO database in
 * descending dateTime order and hands the list to a SyncLogAdapter in a vertical RecyclerView. The
 * list is read once, so logs written while the screen is open appear only on the next visit.
 */
package com.dorvavan.oystersync.modules.logs;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dorvavan.core.views.MainToolbar;
import com.dorvavan.oystersync.R;
import com.dorvavan.oystersync.SyncApplication;
import com.dorvavan.oystersync.db.SyncLogDao;

import java.util.List;

import unnamed.SyncLog;
import unnamed.SyncLogAdapter;
import unnamed.SyncLogsBackClickListener;

/**
 * Lists the stored sync logs of all accounts, newest first.
 */
public class SyncLogsActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.module_sync_logs);

        setupToolbar();

        // The query runs synchronously on the main thread. An empty table gives an empty list and
        // a blank screen.
        List<SyncLog> logs = SyncApplication.getMainDatabase().getSyncLogDao().queryBuilder()
                .orderDesc(SyncLogDao.Properties.dateTime)
                .list();

        RecyclerView logsView = (RecyclerView) findViewById(R.id.sync_logs);
        // A RecyclerView lays out no rows without a layout manager, so this must be set for
        // anything to show.
        logsView.setLayoutManager(new LinearLayoutManager(this));
        logsView.setAdapter(new SyncLogAdapter(this, logs));
    }

    private void setupToolbar() {
        MainToolbar toolbar = (MainToolbar) findViewById(R.id.toolbar);
        toolbar.inflateLayout(R.layout.toolbar, R.id.title, R.id.sub_title);
        toolbar.setTitle("Sync Logs");

        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back_white_24dp));
        // The back arrow is handled by a separate listener that gets the activity.
        toolbar.setNavigationOnClickListener(new SyncLogsBackClickListener(this));
    }
}
