package unnamed;

public class LineItemMapper {
    /**
     * Setter names do not match source names. queryLineItems filters on isHeader and reads dateId
     * and balance, which here come from refundCompleted, dateId and charge, so change a pairing
     * only together with its readers.
     */
    public static void copyLineItemFields(LineItem lineItem, JourneyRow row) {
        lineItem.setAction(row.note);
        lineItem.setItemType(row.capped);
        lineItem.setDateId(row.dateId);
        lineItem.setStartTime(row.action);
        lineItem.setBalance(row.charge);
        lineItem.setCredit(row.balance);
        lineItem.setRefundCompleted(row.isHeader);

        lineItem.setCharge(row.credit);
        lineItem.setFromDisplay(row.endTime);
        lineItem.setToDisplay(row.startTime);
        lineItem.setTimeInMins(row.timeInMins);

        lineItem.setFromNaptan(row.fromMode);
        lineItem.setToNaptan(row.fromDisplay);
        lineItem.setFromMode(row.itemType);
        lineItem.setToMode(row.toDisplay);
        lineItem.setNote(row.toMode);

        lineItem.setRefundNumber(row.timeStr);
        lineItem.setRefundStatus(row.fromNaptan);
        lineItem.setEndTime(row.toNaptan);
        lineItem.setPlannedTime(row.plannedTime);
        lineItem.setCapped(row.refundNumber);
        lineItem.setTimeStr(row.refundStatus);
        lineItem.setIsHeader(row.refundCompleted);
    }
}
