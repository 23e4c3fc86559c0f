/*
 * Fares screen that compares a card's monthly charges with the Travelcard price for the chosen
 * zones, fare type, year and period. The listeners set up in onCreateView write straight into the
 * package-visible fields zoneFrom, zoneTo, fareType, period and year, then call updateChart.
 * updateChart reads those fields to load one Fare row, refresh the totals and redraw a combined
 * chart of charges and a flat fare line. It needs the chart, title and total views bound first,
 * and does nothing while no card is set.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.appyvet.rangebar.RangeBar;
import com.dorvavan.oystersync.R;
import com.dorvavan.oystersync.SyncApplication;
import com.dorvavan.oystersync.db.FareDao;
import com.github.mikephil.charting.charts.CombinedChart;

import de.greenrobot.dao.query.QueryBuilder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class FaresFragment extends BaseJourneyFragment {

    private CombinedChart chart;
    /**
     * The spinner shows these names, and FareTypeSelectedListener copies the picked one into
     * fareType, which is matched against the fare's name column.
     */
    String[] fareTypes = new String[] { "Adult", "18+ Student", "16-18", "11-15", "Apprentice", "Jobcentre Plus"};
    /**
     * Zones are 1-based; the range bar's default pins 0 and 1 map to these defaults of 1 and 2.
     */
    int zoneFrom = 1;
    int zoneTo = 2;
    String fareType = "Adult";
    Period period = Period.Annual;
    int year = 2015;
    private TextView weeklyTotalView;
    private TextView monthlyTotalView;
    private TextView annualTotalView;
    private TextView titleView;

    public static Fragment newInstance() {
        return BaseFragment.newFragment(FaresFragment.class, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_fares, container, false);

        bindTotalViews(view);
        setupZoneRange(view);
        setupFareTypeSpinner(view);
        setupRadioButtons(view);
        // This must come last, since it writes to the views bound by the steps above.
        updateChart();

        return view;
    }

    private void bindTotalViews(View view) {
        annualTotalView = (TextView) view.findViewById(R.id.totalAnnual);
        monthlyTotalView = (TextView) view.findViewById(R.id.totalMonthly);
        weeklyTotalView = (TextView) view.findViewById(R.id.totalWeekly);
    }

    private void setupRadioButtons(View view) {
        RadioButton buttonAnnual = (RadioButton) view.findViewById(R.id.radio_annual);
        RadioButton buttonMonthly = (RadioButton) view.findViewById(R.id.radio_monthly);
        RadioButton buttonWeekly = (RadioButton) view.findViewById(R.id.radio_weekly);
        // Matches the default Annual period by leaving only the annual button checked.
        buttonMonthly.setChecked(false);
        buttonWeekly.setChecked(false);
        buttonAnnual.setOnClickListener(new AnnualClickListener(this, buttonMonthly, buttonWeekly));
        buttonMonthly.setOnClickListener(new MonthlyClickListener(this, buttonAnnual, buttonWeekly));
        buttonWeekly.setOnClickListener(new WeeklyClickListener(this, buttonMonthly, buttonAnnual));
        view.findViewById(R.id.radio_2015).setOnClickListener(new Year2015ClickListener(this));
        view.findViewById(R.id.radio_2016).setOnClickListener(new Year2016ClickListener(this));
    }

    private void setupFareTypeSpinner(View view) {
        Spinner spinner = (Spinner) view.findViewById(R.id.spinnerFareType);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, fareTypes);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new FareTypeSelectedListener(this));
    }

    private void setupZoneRange(View view) {
        RangeBar zoneRange = (RangeBar) view.findViewById(R.id.zoneRange);
        zoneRange.setRangePinsByIndices(0, 1);
        zoneRange.setOnRangeBarChangeListener(new ZoneRangeListener(this));

        chart = (CombinedChart) view.findViewById(R.id.chart_list_item_chart);
        titleView = (TextView) view.findViewById(R.id.chart_list_item_title);

        String[] items = new String[9];
        for (int i = 1; i <= 9; i++) {
            items[i-1] = "Zone " + i;
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    /**
     * Draws a 13-month window in which the bars are the card's charges per month, zero where a
     * month has none, and the line repeats the fare's monthly price for every month.
     */
    void updateChart() {
        if (getCard() != null) {
            Fare fare = loadSelectedFare();

            ChargeQuery chargeQuery = new ChargeQuery();
            List<KeyedAmount> charges = chargeQuery.queryDailyCharges(getCard().getId());
            HashMap<Object, KeyedAmount> chargeKeys = indexByKey(charges);

            double fareAmount = 0;
            if (fare != null) {
                switch (period) {
                    case Weekly:
                        // Spreads the weekly price over a month using 52.14 weeks a year: a 30.00
                        // weekly fare gives 30 * 52.14 / 12 = 130.35.
                        fareAmount = (fare.getWeekly() * 52.14 / 12);
                        break;
                    case Monthly:
                        fareAmount = fare.getMonthly();
                        break;
                    case Annual:
                        if (fare.getAnnual() != null) {
                            // An annual price of 1,500 gives 125 a month; without an annual price
                            // the line stays at 0.
                            fareAmount = (fare.getAnnual().doubleValue() / 12.0);
                        }
                        break;
                }
            }

            // Totals are refreshed even when no fare matched, which resets them to N/A and blank.
            updateTotals(fare);

            List<KeyedAmount> fareCharges = new ArrayList<KeyedAmount>();

            YearMonth month;
            if (charges.size() > 0) {
                // The key of the list's last element picks the window's final month; a key such as
                // 20150315 ends the window in March 2015.
                month = new YearMonth(((Integer) charges.get(charges.size() - 1).value).intValue());
            } else {
                // No charges yet: start from a fixed month
                month = new YearMonth(2014, 11, 1);
            }

            // Stepping back 12 months and then emitting 13 gives a window from the same month a
            // year earlier up to the end month, for example March 2014 to March 2015.
            for(int i = 0; i < 12; i++) {
                month = month.previousMonth();
            }

            // The list is emptied so it can be reused as the bar series; the original entries are
            // still reachable through chargeKeys.
            charges.clear();

            for (int i = 0; i <= 12; i++) {
                KeyedAmount fareAmountChart = new KeyedAmount();
                fareAmountChart.value = month.toKey();
                fareAmountChart.amount = fareAmount;
                fareCharges.add(fareAmountChart);

                // Month keys here end in day 01, so only charges keyed as yyyymm01 are found. Any
                // other month gets a zero entry, which keeps both series the same length.
                if (chargeKeys.containsKey(fareAmountChart.value)) {
                    charges.add(chargeKeys.get(fareAmountChart.value));
                } else {
                    KeyedAmount dummyCharge = new KeyedAmount();
                    dummyCharge.value = month.toKey();
                    dummyCharge.amount = 0D;
                    charges.add(dummyCharge);
                }

                month = month.nextMonth();
            }

            ArrayList<ChartSeries> seriesList = new ArrayList<ChartSeries>();
            seriesList.add(new ChartSeries(charges));

            ChartSeries fareSeries = new ChartSeries(fareCharges);
            fareSeries.isLine = true;
            seriesList.add(fareSeries);

            ChartModel data = new ChartModel(seriesList, Calendar.MONTH, true);

            // For example, Annual, Adult and zones 1 to 2 give Annual Adult Travelcard Zones 1-2.
            String title = period.toString() + " " + fareType + " Travelcard ";
            if (zoneFrom == zoneTo) {
                title = title + "Zone " + zoneFrom + " Only";
            }
            else {
                title = title + "Zones " + zoneFrom + "-" + zoneTo;
            }

            ChartBuilder builder = new ChartBuilder();
            builder.drawChart(data, chart);
            titleView.setText(title);
        }
    }

    private void updateTotals(Fare fare) {
        // Reset first, so a missing fare shows N/A and blank lines instead of numbers from an
        // earlier selection.
        annualTotalView.setText("N/A");
        monthlyTotalView.setText("");
        weeklyTotalView.setText("");

        DecimalFormat df = new DecimalFormat("\u00a3#,###");

        if (fare != null) {
            int annualTotal = fare.getAnnual() != null ? fare.getAnnual().intValue() : 0;
            // Totals are whole pounds, because the casts truncate: a 30.00 weekly fare gives 30 *
            // 52.14 = 1564.2, shown as £1,564.
            int monthlyTotal = (int) (fare.getMonthly() * 12);
            int weeklyTotal = (int) (fare.getWeekly() * 52.14);

            String extraMonthly = "";
            String extraWeekly = "";

            // The extra over the annual price is shown only when an annual price exists: with an
            // annual price of 1,500 and a monthly price of 144, the monthly line reads £1,728 p.a.
            // (+£228).
            if (annualTotal != 0) {
                annualTotalView.setText(df.format(annualTotal) + " p.a.");
                extraMonthly = " (+" + df.format((monthlyTotal - annualTotal)) + ")";
                extraWeekly = " (+" + df.format((weeklyTotal - annualTotal)) + ")";
            }

            monthlyTotalView.setText(df.format(monthlyTotal) + " p.a." + extraMonthly);
            weeklyTotalView.setText(df.format(weeklyTotal) + " p.a." + extraWeekly);
        }
    }

    private Fare loadSelectedFare() {
        QueryBuilder<Fare> query = SyncApplication.getStaticDatabase().getFareDao().queryBuilder();
        List<Fare> fares = query
                .where(FareDao.Properties.zoneFrom.eq(zoneFrom))
                .where(FareDao.Properties.zoneTo.eq(zoneTo))
                .where(FareDao.Properties.name.eq(fareType))
                .where(FareDao.Properties.year.eq(year))
                .build().list();

        // Zero matches and more than one match both give null, which updateChart treats as no
        // fare.
        return fares.size() == 1 ? fares.get(0) : null;
    }

    private HashMap<Object, KeyedAmount> indexByKey(List<KeyedAmount> charges) {
        HashMap<Object, KeyedAmount> dict = new HashMap<Object, KeyedAmount>();

        for (KeyedAmount charge : charges) {
            // On a repeated key the later charge replaces the earlier one.
            dict.put(charge.value, charge);
        }
        return dict;
    }

    @Override
    protected void loadContent() {
        // Redraws using the current selection fields.
        updateChart();
    }
}
