/*
 * Entity for one stored history row of a card, with boxed fields so every column may be null.
 * CardQueries reads and deletes rows by cardId, dateId and itemType. StationUsageQuery counts
 * stations from the from and to naptan, display and mode columns.
 */
package unnamed;

import java.io.Serializable;

public class LineItem implements Serializable {

    /**
     * Row key; CardQueries never filters on it, only on cardId, dateId and itemType.
     */
    private Long id;

    private String note;
    private String capped;
    /**
     * Whole-day key built by DateUtils.toDateInt. getLineItems keeps rows at or after a start
     * value and sorts on it descending, so later days need larger values for newest-first order to
     * hold.
     */
    private Integer dateId;

    private String action;
    /**
     * charge, balance and credit are boxed Doubles. Unboxing a null one throws
     * NullPointerException.
     */
    private Double charge;
    private Double balance;
    private Boolean isHeader;
    private Double credit;
    private String endTime;
    /**
     * Times are kept as text; nothing here parses or checks them.
     */
    private String startTime;
    private Integer timeInMins;
    /**
     * StationUsageQuery skips an end whose mode is 'natrail'; a null mode also fails the SQL <>
     * test, so that end is skipped too.
     */
    private String fromMode;
    private String fromDisplay;
    /**
     * The exact value "system" marks rows that deleteSystemLineItems clears for all cards.
     */
    private String itemType;
    private String toDisplay;
    private String toMode;
    /**
     * Text kept beside startTime and endTime; nothing here derives one from the others.
     */
    private String timeStr;
    /**
     * A null naptan leaves that end out of the station counts; the from and to ends are counted
     * separately.
     */
    private String fromNaptan;
    private String toNaptan;
    private Integer plannedTime;
    private String refundNumber;
    private String refundStatus;
    /**
     * Same as isHeader: nullable here, primitive in JourneyRow.
     */
    private Boolean refundCompleted;

    /**
     * Owning card's getId(); every CardQueries and StationUsageQuery lookup filters on it.
     */
    private Long cardId;

    /**
     * No-argument constructor leaves every field null, isHeader and refundCompleted included.
     */
    public LineItem() {
    }

    /**
     * Twenty-five arguments in field order, with endTime before startTime and runs of same-typed
     * parameters such as fromDisplay through toMode; a swap inside a run still compiles.
     */
    public LineItem(Long id, String note, String capped, Integer dateId, String action, Double charge,
            Double balance, Boolean isHeader, Double credit, String endTime, String startTime,
            Integer timeInMins, String fromMode, String fromDisplay, String itemType, String toDisplay, String toMode,
            String timeStr, String fromNaptan, String toNaptan, Integer plannedTime, String refundNumber, String refundStatus,
            Boolean refundCompleted, Long cardId) {
        this.id = id;
        this.note = note;
        this.capped = capped;
        this.dateId = dateId;
        this.action = action;
        this.charge = charge;
        this.balance = balance;
        this.isHeader = isHeader;
        this.credit = credit;
        this.endTime = endTime;
        this.startTime = startTime;
        this.timeInMins = timeInMins;
        this.fromMode = fromMode;
        this.fromDisplay = fromDisplay;
        this.itemType = itemType;
        this.toDisplay = toDisplay;
        this.toMode = toMode;
        this.timeStr = timeStr;
        this.fromNaptan = fromNaptan;
        this.toNaptan = toNaptan;
        this.plannedTime = plannedTime;
        this.refundNumber = refundNumber;
        this.refundStatus = refundStatus;
        this.refundCompleted = refundCompleted;
        this.cardId = cardId;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNote() {
        return this.note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getCapped() {
        return this.capped;
    }

    public void setCapped(String capped) {
        this.capped = capped;
    }

    /**
     * Boxed, so callers get null when no date was set.
     */
    public Integer getDateId() {
        return this.dateId;
    }

    public void setDateId(Integer dateId) {
        this.dateId = dateId;
    }

    public String getAction() {
        return this.action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Double getCharge() {
        return this.charge;
    }

    public void setCharge(Double charge) {
        this.charge = charge;
    }

    public Double getBalance() {
        return this.balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public Boolean getIsHeader() {
        return this.isHeader;
    }

    public void setIsHeader(Boolean isHeader) {
        this.isHeader = isHeader;
    }

    public Double getCredit() {
        return this.credit;
    }

    public void setCredit(Double credit) {
        this.credit = credit;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public Integer getTimeInMins() {
        return this.timeInMins;
    }

    public void setTimeInMins(Integer timeInMins) {
        this.timeInMins = timeInMins;
    }

    public String getFromMode() {
        return this.fromMode;
    }

    public void setFromMode(String fromMode) {
        this.fromMode = fromMode;
    }

    public String getFromDisplay() {
        return this.fromDisplay;
    }

    public void setFromDisplay(String fromDisplay) {
        this.fromDisplay = fromDisplay;
    }

    public String getItemType() {
        return this.itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getToDisplay() {
        return this.toDisplay;
    }

    public void setToDisplay(String toDisplay) {
        this.toDisplay = toDisplay;
    }

    public String getToMode() {
        return this.toMode;
    }

    public void setToMode(String toMode) {
        this.toMode = toMode;
    }

    public String getTimeStr() {
        return this.timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public String getFromNaptan() {
        return this.fromNaptan;
    }

    public void setFromNaptan(String fromNaptan) {
        this.fromNaptan = fromNaptan;
    }

    public String getToNaptan() {
        return this.toNaptan;
    }

    public void setToNaptan(String toNaptan) {
        this.toNaptan = toNaptan;
    }

    public Integer getPlannedTime() {
        return this.plannedTime;
    }

    public void setPlannedTime(Integer plannedTime) {
        this.plannedTime = plannedTime;
    }

    public String getRefundNumber() {
        return this.refundNumber;
    }

    public void setRefundNumber(String refundNumber) {
        this.refundNumber = refundNumber;
    }

    public String getRefundStatus() {
        return this.refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public Boolean getRefundCompleted() {
        return this.refundCompleted;
    }

    public void setRefundCompleted(Boolean refundCompleted) {
        this.refundCompleted = refundCompleted;
    }

    public Long getCardId() {
        return this.cardId;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }
}
