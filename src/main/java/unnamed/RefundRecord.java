package unnamed;

/**
 * Plain refund record whose primitive fields default to 0 and false, unlike Refund's nullable
 * ones.
 */
public class RefundRecord {
    public int dateId;
    public String number;
    public String status;
    public boolean isSuccessful;
    public boolean isSentByApp;
    public Double amount;
}
