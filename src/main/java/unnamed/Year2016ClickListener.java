/*
 * Fares-screen handler that sets the year used in the fare query to 2016 and redraws the chart.
 */
package unnamed;

import android.view.View;

class Year2016ClickListener implements View.OnClickListener {

    final FaresFragment fares;

    Year2016ClickListener(FaresFragment fares) {
        this.fares = fares;
    }

    @Override
    public void onClick(View view) {
        fares.year = 2016;
        fares.updateChart();
    }
}
