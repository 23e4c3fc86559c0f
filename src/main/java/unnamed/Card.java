package unnamed;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable, so every field type must stay serializable too. Date and the boxed types already
 * are.
 */
public class Card implements Serializable {

    /**
     * Fields are boxed and allow null, so any getter may return null for a column that was never
     * set.
     */
    private Long id;
    private String cardNumber;
    private String cardType;
    private Boolean autoTopUp;
    private Double balance;
    private String nickname;
    private Double credit;
    private String region;

    /**
     * Name of the AccountManager account that owns the card. AccountSync.syncCurrentAccount looks
     * the account up by it.
     */
    private String accountName;
    private Date lastSync;

    public Card() {
    }

    /**
     * Arguments follow field order. Swapping two Double or two String parameters, such as balance
     * and credit, still compiles.
     */
    public Card(Long id, String cardNumber, String cardType, Boolean autoTopUp,
            Double balance, String nickname, Double credit, String region,
            String accountName, Date lastSync) {
        this.id = id;
        this.cardNumber = cardNumber;
        this.cardType = cardType;
        this.autoTopUp = autoTopUp;
        this.balance = balance;
        this.nickname = nickname;
        this.credit = credit;
        this.region = region;
        this.accountName = accountName;
        this.lastSync = lastSync;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCardNumber() {
        return this.cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardType() {
        return this.cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public Boolean getAutoTopUp() {
        return this.autoTopUp;
    }

    public void setAutoTopUp(Boolean autoTopUp) {
        this.autoTopUp = autoTopUp;
    }

    public Double getBalance() {
        return this.balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Double getCredit() {
        return this.credit;
    }

    public void setCredit(Double credit) {
        this.credit = credit;
    }

    public String getRegion() {
        return this.region;
    }

    public void setRegion(String region) {
        this.region = region;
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
