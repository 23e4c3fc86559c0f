/*
 * Entity for a stored refund on a card, with boxed fields so each may be null.
 * CardQueries.getRefunds returns rows whose cardId equals the card's getId(). RefundRecord has the
 * same values with a primitive dateId and primitive flags.
 */
package unnamed;

import java.io.Serializable;

public class Refund implements Serializable {

    private Long id;
    private Integer dateId;
    private String refundNumber;
    private String status;
    /**
     * Both flags are three-valued: true, false or null.
     */
    private Boolean isSuccessful;
    private Boolean isSentByApp;
    private Double amount;

    /**
     * Owning card key, matched in CardQueries.getRefunds.
     */
    private Long cardId;

    /**
     * No-argument constructor leaves all fields null.
     */
    public Refund() {
    }

    /**
     * isSuccessful and isSentByApp sit side by side, so swapping them still compiles.
     */
    public Refund(Long id, Integer dateId, String refundNumber, String status, Boolean isSuccessful,
            Boolean isSentByApp, Double amount, Long cardId) {
        this.id = id;
        this.dateId = dateId;
        this.refundNumber = refundNumber;
        this.status = status;
        this.isSuccessful = isSuccessful;
        this.isSentByApp = isSentByApp;
        this.amount = amount;
        this.cardId = cardId;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getDateId() {
        return this.dateId;
    }

    public void setDateId(Integer dateId) {
        this.dateId = dateId;
    }

    public String getRefundNumber() {
        return this.refundNumber;
    }

    public void setRefundNumber(String refundNumber) {
        this.refundNumber = refundNumber;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Boolean getIsSuccessful() {
        return this.isSuccessful;
    }

    public void setIsSuccessful(Boolean isSuccessful) {
        this.isSuccessful = isSuccessful;
    }

    public Boolean getIsSentByApp() {
        return this.isSentByApp;
    }

    public void setIsSentByApp(Boolean isSentByApp) {
        this.isSentByApp = isSentByApp;
    }

    public Double getAmount() {
        return this.amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Long getCardId() {
        return this.cardId;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }
}
