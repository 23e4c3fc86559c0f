/*
 * Copies a received refund record onto a Refund: number becomes refundNumber, and the other fields
 * map by name. The card id is set by the caller.
 */
package unnamed;

public class RefundMapper {
    public static void copyRefundFields(Refund refund, RefundRecord entity) {
        refund.setDateId(entity.dateId);
        refund.setRefundNumber(entity.number);
        refund.setStatus(entity.status);
        refund.setIsSuccessful(entity.isSuccessful);
        refund.setIsSentByApp(entity.isSentByApp);
        refund.setAmount(entity.amount);
    }
}
