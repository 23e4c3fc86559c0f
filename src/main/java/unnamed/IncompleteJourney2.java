package unnamed;

import java.io.Serializable;

/**
 * Journey record stored per card. CardQueries.getIncompleteJourneys loads them by cardId.
 */
public class IncompleteJourney2 implements Serializable {

    private Long id;

    /**
     * Boxed, so dateId and timeInMins may be null, unlike the int dateId in JourneyRow.
     */
    private Integer dateId;

    private String fromStation;
    private Integer timeInMins;
    private String toStation;

    /**
     * Holds the owning Card's id, so set it from a card that already has one.
     */
    private Long cardId;

    public IncompleteJourney2() {
    }

    /**
     * Order is fromStation, timeInMins, toStation. Swapping the two Strings compiles without
     * error.
     */
    public IncompleteJourney2(Long id, Integer dateId, String fromStation, Integer timeInMins, String toStation,
            Long cardId) {
        this.id = id;
        this.dateId = dateId;
        this.fromStation = fromStation;
        this.timeInMins = timeInMins;
        this.toStation = toStation;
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

    public String getFromStation() {
        return this.fromStation;
    }

    public void setFromStation(String fromStation) {
        this.fromStation = fromStation;
    }

    public Integer getTimeInMins() {
        return this.timeInMins;
    }

    public void setTimeInMins(Integer timeInMins) {
        this.timeInMins = timeInMins;
    }

    public String getToStation() {
        return this.toStation;
    }

    public void setToStation(String toStation) {
        this.toStation = toStation;
    }

    public Long getCardId() {
        return this.cardId;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }
}
