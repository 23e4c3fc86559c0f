/*
 * Builds a daily line chart of a card's charges from a ChargeQuery over a window of date ids.
 */
package unnamed;

import java.util.Calendar;
import java.util.List;

public class DailyChargeSpec extends ChartSpec {

    @Override
    public boolean isLine(){
        return true;
    }

    public ChartModel createChart(Card card, Integer startDateInt) {
        String title;
        Integer endDateInt = null;
        // With no start, the window opens 30 days before today and has no end.
        if (startDateInt == null) {
            Calendar startCal = Calendar.getInstance();
            startCal.add(Calendar.DAY_OF_MONTH, -30);
            startDateInt = DateUtils.toDateInt(startCal);
            title = "Daily charge - last 30 days";
        } else {
            // The end is the start id plus 31, and the title names the start date's month.
            endDateInt = startDateInt + 31;
            title = "Daily charge - " + formatMonth(startDateInt);
        }
        List<KeyedAmount> points = queryHelper.queryLineItems(card, startDateInt, endDateInt);
        int calendarField = Calendar.DAY_OF_MONTH;
        ChartModel model = new ChartModel(points, calendarField);
        model.setTitle(title);
        return model;
    }
}
