/*
 * Copies each field of a received JourneyRow onto a LineItem: date and header flag, charge and
 * balance, times and duration, both ends' modes and display names, and refund details. The card id
 * is not set here, so the caller must set it.
 */
package unnamed;

public class LineItemMapper {
    public static void copyLineItemFields(LineItem lineItem, JourneyRow row) {
        lineItem.setNote(row.note);
        lineItem.setCapped(row.capped);
        lineItem.setDateId(row.dateId);
        lineItem.setAction(row.action);
        lineItem.setCharge(row.charge);
        lineItem.setBalance(row.balance);
        // isHeader decides which ChargeQuery results see this row: header rows feed daily charges,
        // the others feed times and counts.
        lineItem.setIsHeader(row.isHeader);

        lineItem.setCredit(row.credit);
        lineItem.setEndTime(row.endTime);
        lineItem.setStartTime(row.startTime);
        // A row stored with no TimeInMins is left out of the time sums, and out of the counts
        // unless ToMode is 'bus'.
        lineItem.setTimeInMins(row.timeInMins);

        lineItem.setFromMode(row.fromMode);
        lineItem.setFromDisplay(row.fromDisplay);
        lineItem.setItemType(row.itemType);
        lineItem.setToDisplay(row.toDisplay);
        lineItem.setToMode(row.toMode);

        lineItem.setTimeStr(row.timeStr);
        lineItem.setFromNaptan(row.fromNaptan);
        lineItem.setToNaptan(row.toNaptan);
        lineItem.setPlannedTime(row.plannedTime);
        lineItem.setRefundNumber(row.refundNumber);
        lineItem.setRefundStatus(row.refundStatus);
        lineItem.setRefundCompleted(row.refundCompleted);
    }
}
