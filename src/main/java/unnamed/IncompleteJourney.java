/*
 * Serializable record of one incomplete journey. Its fields are boxed types, so each can be null,
 * and they are set either through the six-argument constructor or through the no-argument one and
 * the setters.
 */
package unnamed;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance be stored in a Bundle, for example as the request
 * argument in BaseFragment.newFragment.
 */
public class IncompleteJourney implements Serializable {

    private Long id;

    /**
     * Boxed, so dateId and rowId may be null, unlike the int dateId in JourneyRow.
     */
    private Integer dateId;

    private String message;
    private Integer rowId;
    private String timeType;

    private Long cardId;

    /**
     * Leaves every field null until the setters are called.
     */
    public IncompleteJourney() {
    }

    /**
     * Order is message, rowId, timeType. Swapping the two Strings compiles without error.
     */
    public IncompleteJourney(Long id, Integer dateId, String message, Integer rowId, String timeType,
            Long cardId) {
        this.id = id;
        this.dateId = dateId;
        this.message = message;
        this.rowId = rowId;
        this.timeType = timeType;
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

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getRowId() {
        return this.rowId;
    }

    public void setRowId(Integer rowId) {
        this.rowId = rowId;
    }

    public String getTimeType() {
        return this.timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public Long getCardId() {
        return this.cardId;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }
}
