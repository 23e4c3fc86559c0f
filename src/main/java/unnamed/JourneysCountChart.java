/*
 * Journey-count chart spec: a null start date gives counts per month from queryDailyCounts, while
 * a date key gives counts per day for that month from queryDayCounts, with the month added to the
 * title.
 */
package unnamed;

import java.util.Calendar;
import java.util.List;

public class JourneysCountChart extends ChartSpec {

    @Override
    public ChartModel createChart(Card card, Integer startDateInt) {
        ChartModel data;

        if (startDateInt == null) {
            List<KeyedAmount> counts = queryHelper.queryDailyCounts(card.getId());
            data = new ChartModel(counts, Calendar.MONTH);
            data.setTitle("Journeys count");
        }
        else {
            List<KeyedAmount> counts = queryHelper.queryDayCounts(card.getId(), startDateInt);
            data = new ChartModel(counts, Calendar.DAY_OF_MONTH);
            data.setTitle("Journeys count" + " - " + formatMonth(startDateInt));
        }

        return data;
    }

    @Override
    public boolean isLine() {
        return true;
    }
}
