/*
 * Runs one sync and checks that SyncLogsActivity lists the two logs it writes, newest first. Each
 * row is read by the text of its label view.
 */
package com.dorvavan.oystersync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorvavan.oystersync.modules.logs.SyncLogsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SyncLogsTest extends AppTestBase {
    @Test
    public void syncLogsListedNewestFirst() {
        // A sign-in and sync on the main screen writes the logs the list shows.
        signInAndSync(Robolectric.buildActivity(MainActivity.class).setup().get());

        SyncLogsActivity logs = Robolectric.buildActivity(SyncLogsActivity.class).setup().get();
        RecyclerView rv = logs.findViewById(R.id.sync_logs);
        // The list is laid out so both rows are attached before they are counted.
        layOut(rv, 2000);
        assertEquals(2, rv.getChildCount());
        // The end of the sync counts alice's two cards and no errors; its start counts nothing.
        assertTrue(label(rv, 0), label(rv, 0).endsWith(" Cards: 2, Errors: 0 Items 0end"));
        assertTrue(label(rv, 1), label(rv, 1).endsWith(" Cards: 0, Errors: 0 Items 0start"));
    }

    /**
     * Reads the label of an attached row; the row index is its child position after layout.
     */
    private static String label(RecyclerView rv, int row) {
        return ((TextView) rv.getChildAt(row).findViewById(R.id.label)).getText().toString();
    }
}
