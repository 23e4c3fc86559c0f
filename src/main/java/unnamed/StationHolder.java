/*
 * Wraps one JourneyTab, given at construction and read back through getStation.
 */
package unnamed;

public class StationHolder {
    private JourneyTab station;

    public StationHolder(JourneyTab station) {
        this.station = station;
    }

    public JourneyTab getStation() {
        return station;
    }
}
