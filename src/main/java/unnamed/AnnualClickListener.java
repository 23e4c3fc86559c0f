/*
 * Click handler for the Annual button on the fares screen: it sets the fragment's period, unchecks
 * the other two period buttons itself and redraws the chart.
 */
package unnamed;

import android.view.View;
import android.widget.RadioButton;

class AnnualClickListener implements View.OnClickListener {

    final FaresFragment fares;
    final RadioButton monthlyButton;
    final RadioButton weeklyButton;

    AnnualClickListener(FaresFragment fares, RadioButton monthlyButton, RadioButton weeklyButton) {
        this.fares = fares;
        this.monthlyButton = monthlyButton;
        this.weeklyButton = weeklyButton;
    }

    @Override
    public void onClick(View view) {
        fares.period = Period.Annual;
        // Unchecking the other two leaves only this period shown as checked.
        monthlyButton.setChecked(false);
        weeklyButton.setChecked(false);
        fares.updateChart();
    }
}
