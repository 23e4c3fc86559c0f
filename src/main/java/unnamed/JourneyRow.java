/*
 * Mutable public-field record with the same fields as LineItem minus id and cardId. dateId,
 * refundCompleted and isHeader are primitives here, so they default to 0 and false rather than
 * null.
 */
package unnamed;

public class JourneyRow {
    public String action;
    public String itemType;
    public int dateId;
    public String startTime;
    public Double balance;
    public Double credit;
    public String refundStatus;
    public boolean refundCompleted;
    public Double charge;
    public String fromDisplay;
    public String toDisplay;
    public Integer timeInMins;
    public String fromNaptan;
    public String toNaptan;
    public String fromMode;
    public String toMode;
    public String note;
    public String refundNumber;
    public String endTime;
    public Integer plannedTime;
    public String capped;
    public String timeStr;
    public boolean isHeader;
}
