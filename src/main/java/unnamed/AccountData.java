/*
 * Data holder for one card in an account response, read through its public fields.
 * AccountResponse.cards holds a list of these.
 */
package unnamed;

import java.util.List;

public class AccountData {

    public String type;
    public String name;

    public boolean isOyster;
    public Double balance;
    public String balanceStr;
    public Double autoTopUp;

    public List<CardDataEntry> cardData;

    public List<DayItems> dayItems;

    public List<RefundRecord> refunds;

    public List<IncompleteJourneyRecord> incompleteJourneys;
}
