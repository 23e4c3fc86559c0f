/*
 * Entity for one stored sync log entry, holding an account, a message, a time, counts of errors,
 * cards and items, a type code and whether the sync was manual. Only id has a setter, so the rest
 * is fixed once constructed.
 */
package unnamed;

import java.util.Date;

public class SyncLog {

    private Long id;

    private String account;
    private String message;
    private Date dateTime;
    private Integer errors;
    private Integer cards;
    private Integer items;
    /**
     * Integer code whose values are not defined in this class.
     */
    private Integer type;
    private Boolean isManualSync;

    /**
     * Leaves every field null and, apart from id, unchangeable afterwards.
     */
    public SyncLog() {
    }

    /**
     * Four Integers in a row: errors, cards, items, type. Swapping any of them still
     * compiles.
     */
    public SyncLog(Long id, String account, String message, Date dateTime, Integer errors,
            Integer cards, Integer items, Integer type, Boolean isManualSync) {
        this.id = id;
        this.account = account;
        this.message = message;
        this.dateTime = dateTime;
        this.errors = errors;
        this.cards = cards;
        this.items = items;
        this.type = type;
        this.isManualSync = isManualSync;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccount() {
        return this.account;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * Returns the stored Date instance, so changing that object changes the entry.
     */
    public Date getDateTime() {
        return this.dateTime;
    }

    public Integer getErrors() {
        return this.errors;
    }

    public Integer getCards() {
        return this.cards;
    }

    public Integer getItems() {
        return this.items;
    }

    public Integer getType() {
        return this.type;
    }

    public Boolean getIsManualSync() {
        return this.isManualSync;
    }
}
