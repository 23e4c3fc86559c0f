/*
 * Maps the zone range bar's 0-based pin indices to 1-based zones, so pins 0 and 3 give zones 1 to
 * 4, then redraws the fares chart.
 */
package unnamed;

import com.appyvet.rangebar.RangeBar;

class ZoneRangeListener implements OnRangeChangeListener {

    final FaresFragment fares;

    ZoneRangeListener(FaresFragment fares) {
        this.fares = fares;
    }

    @Override
    public void onRangeChanged(RangeBar rangeBar, int start, int end, String start_pin, String end_pin) {
        fares.zoneFrom = start + 1;
        fares.zoneTo = end + 1;
        fares.updateChart();
    }
}
