/*
 * Serializable entity for a stored card, with getters and setters over boxed fields, so any value
 * may be null. CardQueries ties other rows to a card by matching their cardId to getId().
 * AccountSync finds the card's Android account by passing getAccountName() to
 * AccountHelper.findAccount.
 */
package unnamed;

import java.io.Serializable;
import java.util.Date;

public class Card implements Serializable {

    /**
     * Key that LineItem, CardInfo, Refund and IncompleteJourney rows refer to through their
     * cardId.
     */
    private Long id;
    private String type;
    private String name;
    private Boolean isOyster;
    /**
     * Numeric balance kept beside balanceStr; neither setter updates the other.
     */
    private Double balance;
    private String balanceStr;
    private Double autoTopUp;
    private String displayName;

    /**
     * Compared case-insensitively with Android account names in AccountHelper.findAccount.
     */
    private String accountName;
    /**
     * getLastSync returns this stored Date instance, so changing that object changes the card.
     */
    private Date lastSync;

    /**
     * No-argument constructor leaves every field null.
     */
    public Card() {
    }

    /**
     * Arguments follow field order. Swapping two Double or two String parameters, such as balance
     * and autoTopUp, still compiles.
     */
    public Card(Long id, String type, String name, Boolean isOyster,
            Double balance, String balanceStr, Double autoTopUp, String displayName,
            String accountName, Date lastSync) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.isOyster = isOyster;
        this.balance = balance;
        this.balanceStr = balanceStr;
        this.autoTopUp = autoTopUp;
        this.displayName = displayName;
        this.accountName = accountName;
        this.lastSync = lastSync;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getIsOyster() {
        return this.isOyster;
    }

    public void setIsOyster(Boolean isOyster) {
        this.isOyster = isOyster;
    }

    public Double getBalance() {
        return this.balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public String getBalanceStr() {
        return this.balanceStr;
    }

    public void setBalanceStr(String balanceStr) {
        this.balanceStr = balanceStr;
    }

    public Double getAutoTopUp() {
        return this.autoTopUp;
    }

    public void setAutoTopUp(Double autoTopUp) {
        this.autoTopUp = autoTopUp;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getAccountName() {
        return this.accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public Date getLastSync() {
        return this.lastSync;
    }

    public void setLastSync(Date lastSync) {
        this.lastSync = lastSync;
    }
}
