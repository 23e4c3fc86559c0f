/*
 * Base for specs that build a ChartModel for a card, optionally from a start date id. Each spec
 * gets its own ChargeQuery, and StatsFragment rebuilds specs whose isLine is true when a month is
 * selected.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class ChartSpec {

    protected ChargeQuery queryHelper;

    public ChartSpec() {
        this.queryHelper = new ChargeQuery();
    }

    public abstract ChartModel createChart(Card card, Integer startDateInt);

    public boolean isLine() {
        return false;
    }

    protected String formatMonth(Integer startDateInt) {
        Date date = DateUtils.parseDateInt(startDateInt);
        SimpleDateFormat formatter = new SimpleDateFormat("MMMM");
        return formatter.format(date);
    }
}
