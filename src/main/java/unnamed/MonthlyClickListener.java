/*
 * Click handler for the Monthly button on the fares screen: it sets the period to Monthly,
 * unchecks the annual and weekly buttons, and redraws the chart with the new fare line.
 */
package unnamed;

import android.view.View;
import android.widget.RadioButton;

class MonthlyClickListener implements View.OnClickListener {
    final RadioButton annualButton;
    final RadioButton weeklyButton;
    final FaresFragment fares;

    MonthlyClickListener(FaresFragment fares, RadioButton annualButton, RadioButton weeklyButton) {
        this.fares = fares;
        this.annualButton = annualButton;
        this.weeklyButton = weeklyButton;
    }

    @Override
    public void onClick(View view) {
        fares.period = Period.Monthly;
        annualButton.setChecked(false);
        weeklyButton.setChecked(false);
        fares.updateChart();
    }
}
