package unnamed;

import java.io.Serializable;

/**
 * One stored row of a card's activity list. Fields mirror JourneyRow but are boxed, so every
 * getter may return null. id and cardId link the row to storage and to its card.
 */
public class LineItem implements Serializable {

    private Long id;

    private String action;
    /**
     * CardQueries.deleteSystemLineItems targets this column with the value "system", across all
     * cards.
     */
    private String itemType;
    /**
     * CardQueries compares this with DateUtils.toDateInt values, so both must use the same date
     * encoding.
     */
    private Integer dateId;

    private String startTime;
    /**
     * balance, credit and charge are boxed Doubles. Unboxing a null one throws
     * NullPointerException.
     */
    private Double balance;
    private Double credit;
    /**
     * Boxed here but primitive in JourneyRow. Map null to false before copying across, or unboxing
     * throws.
     */
    private Boolean refundCompleted;
    private Double charge;
    private String fromDisplay;
    private String toDisplay;
    private Integer timeInMins;
    /**
     * StationUsageQuery ranks stations on these together with the display and mode columns. It
     * skips null values and the mode 'natrail'.
     */
    private String fromNaptan;
    private String toNaptan;
    private String fromMode;
    private String toMode;
    private String note;
    private String refundNumber;
    private String refundStatus;
    private String endTime;
    private Integer plannedTime;
    private String capped;
    private String timeStr;
    /**
     * Same as refundCompleted: nullable here, primitive in JourneyRow.
     */
    private Boolean isHeader;

    /**
     * Owning card's id. Per-card reads and deletions in CardQueries filter on it.
     */
    private Long cardId;

    public LineItem() {
    }

    /**
     * Takes 25 arguments in field order, id first and cardId last. Many share a type, so a shifted
     * argument still compiles.
     */
    public LineItem(Long id, String action, String itemType, Integer dateId, String startTime, Double balance,
            Double credit, Boolean refundCompleted, Double charge, String fromDisplay, String toDisplay,
            Integer timeInMins, String fromNaptan, String toNaptan, String fromMode, String toMode, String note,
            String refundNumber, String refundStatus, String endTime, Integer plannedTime, String capped, String timeStr,
            Boolean isHeader, Long cardId) {
        this.id = id;
        this.action = action;
        this.itemType = itemType;
        this.dateId = dateId;
        this.startTime = startTime;
        this.balance = balance;
        this.credit = credit;
        this.refundCompleted = refundCompleted;
        this.charge = charge;
        this.fromDisplay = fromDisplay;
        this.toDisplay = toDisplay;
        this.timeInMins = timeInMins;
        this.fromNaptan = fromNaptan;
        this.toNaptan = toNaptan;
        this.fromMode = fromMode;
        this.toMode = toMode;
        this.note = note;
        this.refundNumber = refundNumber;
        this.refundStatus = refundStatus;
        this.endTime = endTime;
        this.plannedTime = plannedTime;
        this.capped = capped;
        this.timeStr = timeStr;
        this.isHeader = isHeader;
        this.cardId = cardId;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAction() {
        return this.action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getItemType() {
        return this.itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public Integer getDateId() {
        return this.dateId;
    }

    public void setDateId(Integer dateId) {
        this.dateId = dateId;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public Double getBalance() {
        return this.balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public Double getCredit() {
        return this.credit;
    }

    public void setCredit(Double credit) {
        this.credit = credit;
    }

    public Boolean getRefundCompleted() {
        return this.refundCompleted;
    }

    public void setRefundCompleted(Boolean refundCompleted) {
        this.refundCompleted = refundCompleted;
    }

    public Double getCharge() {
        return this.charge;
    }

    public void setCharge(Double charge) {
        this.charge = charge;
    }

    public String getFromDisplay() {
        return this.fromDisplay;
    }

    public void setFromDisplay(String fromDisplay) {
        this.fromDisplay = fromDisplay;
    }

    public String getToDisplay() {
        return this.toDisplay;
    }

    public void setToDisplay(String toDisplay) {
        this.toDisplay = toDisplay;
    }

    public Integer getTimeInMins() {
        return this.timeInMins;
    }

    public void setTimeInMins(Integer timeInMins) {
        this.timeInMins = timeInMins;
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

    public String getFromMode() {
        return this.fromMode;
    }

    public void setFromMode(String fromMode) {
        this.fromMode = fromMode;
    }

    public String getToMode() {
        return this.toMode;
    }

    public void setToMode(String toMode) {
        this.toMode = toMode;
    }

    public String getNote() {
        return this.note;
    }

    public void setNote(String note) {
        this.note = note;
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

    public String getEndTime() {
        return this.endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Integer getPlannedTime() {
        return this.plannedTime;
    }

    public void setPlannedTime(Integer plannedTime) {
        this.plannedTime = plannedTime;
    }

    public String getCapped() {
        return this.capped;
    }

    public void setCapped(String capped) {
        this.capped = capped;
    }

    public String getTimeStr() {
        return this.timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public Boolean getIsHeader() {
        return this.isHeader;
    }

    public void setIsHeader(Boolean isHeader) {
        this.isHeader = isHeader;
    }

    public Long getCardId() {
        return this.cardId;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }
}
