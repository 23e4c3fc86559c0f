/*
 * Label and value pair stored for a card; CardQueries.getCardInfos returns the rows whose cardId
 * equals the card's getId().
 */
package unnamed;

import java.io.Serializable;

public class CardInfo implements Serializable {

    private Long id;
    private String label;
    private String value;

    /**
     * Links to the owning card by key only; no Card object is held.
     */
    private Long cardId;

    /**
     * No-argument constructor leaves all four fields null.
     */
    public CardInfo() {
    }

    public CardInfo(Long id, String label, String value, Long cardId) {
        this.id = id;
        this.label = label;
        this.value = value;
        this.cardId = cardId;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Long getCardId() {
        return this.cardId;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }
}
