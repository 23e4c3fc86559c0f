package unnamed;

import java.util.Calendar;
import java.util.List;

public class JourneysCountChart extends ChartSpec {

    @Override
    public ChartModel createChart(Card card, Integer selectedYear) {
        ChartModel data;

        // A null year gives the overall daily counts; a year switches to that year's day counts
        // and puts the month in the title.
        if (selectedYear == null) {
            List<KeyedAmount> counts = queryHelper.queryDailyCounts(card.getId());
            data = new ChartModel(counts, Calendar.MONTH);
            data.setTitle("Journeys count");
        }
        else {
            List<KeyedAmount> counts = queryHelper.queryDayCounts(card.getId(), selectedYear);
            data = new ChartModel(counts, Calendar.DAY_OF_MONTH);
            data.setTitle("Journeys count" + " - " + formatMonth(selectedYear));
        }

        return data;
    }

    @Override
    public boolean isLine() {
        return true;
    }
}
