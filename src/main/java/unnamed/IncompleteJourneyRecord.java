/*
 * Plain data holder for one incomplete journey entry: row and date ids plus message and time-type
 * text.
 */
package unnamed;

public class IncompleteJourneyRecord {
    /**
     * These fields are boxed Integers, so they may be null.
     */
    public Integer rowId;
    public Integer dateId;
    public String message;
    public String timeType;
}
