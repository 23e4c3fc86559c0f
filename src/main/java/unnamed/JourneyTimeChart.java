/*
 * Journey-time chart spec: with no start date it charts the card's times per month from
 * queryDailyTimes, and with a date key it charts that month's times per day, naming the month in
 * the title.
 */
package unnamed;

import java.util.Calendar;
import java.util.List;

public class JourneyTimeChart extends ChartSpec {

    @Override
    public ChartModel createChart(Card card, Integer startDateInt) {
        ChartModel data;

        if (startDateInt == null) {
            List<KeyedAmount> times = queryHelper.queryDailyTimes(card.getId());
            data = new ChartModel(times, Calendar.MONTH);
            data.setTitle("Journey time (hours)");
        }
        else {
            List<KeyedAmount> times = queryHelper.queryDayTimes(card.getId(), startDateInt);
            data = new ChartModel(times, Calendar.DAY_OF_MONTH);
            data.setTitle("Journey time (min)" + " - " + formatMonth(startDateInt));
        }
        return data;
    }

    @Override
    public boolean isLine() {
        return true;
    }
}
