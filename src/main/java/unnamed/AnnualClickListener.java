package unnamed;

import android.view.View;
import android.widget.RadioButton;

class AnnualClickListener implements View.OnClickListener {

    final FaresFragment fares;
    final RadioButton annualButton;
    final RadioButton monthlyButton;

    /**
     * Takes the monthly and weekly buttons; a click unchecks both, sets Annual and redraws.
     */
    AnnualClickListener(FaresFragment fares, RadioButton monthlyButton, RadioButton weeklyButton) {
        this.fares = fares;
        this.annualButton = monthlyButton;
        this.monthlyButton = weeklyButton;
    }

    @Override
    public void onClick(View view) {
        fares.period = Period.Annual;
        annualButton.setChecked(false);
        monthlyButton.setChecked(false);
        fares.updateChart();
    }
}
