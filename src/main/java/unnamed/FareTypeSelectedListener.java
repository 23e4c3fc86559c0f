/*
 * Spinner handler that copies the chosen fare-type name into the fares fragment and redraws the
 * chart.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

class FareTypeSelectedListener implements AdapterView.OnItemSelectedListener {

    final FaresFragment fares;

    FareTypeSelectedListener(FaresFragment fares) {
        this.fares = fares;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes fareTypes, the same array the spinner's adapter is built from.
        fares.fareType = fares.fareTypes[position];
        fares.updateChart();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
