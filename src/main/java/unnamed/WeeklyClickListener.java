/*
 * Click handler for the Weekly button on the fares screen: it sets the period to Weekly, unchecks
 * the monthly and annual buttons, and redraws the chart with the new fare line.
 */
package unnamed;

import android.view.View;
import android.widget.RadioButton;

class WeeklyClickListener implements View.OnClickListener {
    final RadioButton monthlyButton;
    final RadioButton annualButton;
    final FaresFragment fares;

    WeeklyClickListener(FaresFragment fares, RadioButton monthlyButton, RadioButton annualButton) {
        this.fares = fares;
        this.monthlyButton = monthlyButton;
        this.annualButton = annualButton;
    }

    @Override
    public void onClick(View view) {
        fares.period = Period.Weekly;
        monthlyButton.setChecked(false);
        annualButton.setChecked(false);
        fares.updateChart();
    }
}
