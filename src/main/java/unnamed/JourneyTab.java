/*
 * Lists the six main tabs in pager order, and fromIndex maps a page position to its tab.
 */
package unnamed;

public enum JourneyTab {
    Card, Travel, Stations, Lines, Stats, Fares;

    public static JourneyTab fromIndex(int index)
    {
        return VALUES[index];
    }

    private static final JourneyTab[] VALUES = JourneyTab.values();

}
