/*
 * Opens the refund claim dialog for one journey row when that row is tapped.
 */
package unnamed;

import android.view.View;

import com.dorvavan.oystersync.MainActivity;

class RefundClickListener implements View.OnClickListener {
    final JourneyAdapter adapter;
    final LineItem journey;

    RefundClickListener(JourneyAdapter adapter, LineItem journey) {
        this.adapter = adapter;
        this.journey = journey;
    }

    @Override
    public void onClick(View v) {
        RefundDialogFragment dialogFragment = RefundDialogFragment.newInstance(journey);
        // Casts the adapter's context, so the adapter must have been built with a MainActivity.
        dialogFragment.show(((MainActivity) adapter.getContext()).getSupportFragmentManager(), "dialog");
    }
}
