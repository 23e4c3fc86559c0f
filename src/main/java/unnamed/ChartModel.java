/*
 * Describes one chart: its series, the calendar step between points, the x-label format for that
 * step, a title and an optional value selection listener.
 */
package unnamed;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ChartModel {

    private List<ChartSeries> series;
    private SimpleDateFormat labelFormat;
    private int calendarField;
    private String title;
    public OnChartValueSelectedListener listener;

    public ChartModel(List<ChartSeries> series, int calendarField, boolean ignoredBoolean) {
        this.series = new ArrayList<>();
        // The caller's list is kept, not copied, so series added to the model also appear in that
        // list.
        this.series = series;
        setCalendarField(calendarField);
        // Only day and month steps get a label format; for any other field it stays null.
        if (calendarField == Calendar.DAY_OF_MONTH) {
            labelFormat = new SimpleDateFormat("d MMM");
        }
        if (calendarField == Calendar.MONTH) {
            labelFormat = new SimpleDateFormat("MMM");
        }

    }

    public ChartModel(List<KeyedAmount> amounts, int calendarField) {
        // Delegates with a fresh list, then wraps the amounts as its only series, drawn as bars
        // since isLine defaults to false.
        this(new ArrayList<ChartSeries>(), calendarField, true);
        series.add(new ChartSeries(amounts));
    }

    public List<ChartSeries> getSeries() {
        return series;
    }

    public SimpleDateFormat getLabelFormat() {
        return labelFormat;
    }

    public int getCalendarField() {
        return calendarField;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCalendarField(int calendarField) {
        this.calendarField = calendarField;
    }
}
