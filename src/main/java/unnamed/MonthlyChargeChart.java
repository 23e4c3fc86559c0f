package unnamed;

import java.util.Calendar;
import java.util.List;

public class MonthlyChargeChart extends ChartSpec {

    @Override
    public ChartModel createChart(Card card, Integer startDateInt) {
        ChargeQuery chargeQuery = new ChargeQuery();
        List<KeyedAmount> charges = chargeQuery.queryDailyCharges(card.getId());

        ChartModel data = new ChartModel(charges, Calendar.MONTH);
        // The listener turns a tapped point into a ChartSelectionEvent; the month is ignored
        // here.
        data.listener = new ChartSelectionListener(this);
        data.setTitle("Monthly charge");
        return data;
    }
}
