/*
 * Entity for a stored fare between two zones, with weekly, monthly and annual amounts and a year.
 * Unlike Card, it is not Serializable.
 */
package unnamed;

/**
 * Travelcard fare between two zones. Only id has a setter, so the other fields are fixed at construction.
 */
public class Fare {

    private Long id;
    private String name;
    /**
     * Zones are boxed Longs, so either end may be null.
     */
    private Long zoneFrom;
    private Long zoneTo;
    private Double monthly;
    private Double annual;
    private Double weekly;
    private Integer year;

    /**
     * Leaves every field null, and with only setId available the rest stays that way.
     */
    public Fare() {
    }

    /**
     * Argument order is monthly, annual, weekly, and three Doubles in a row still compile when
     * swapped.
     */
    public Fare(Long id, String name, Long zoneFrom, Long zoneTo, Double monthly, Double annual,
            Double weekly, Integer year) {
        this.id = id;
        this.name = name;
        this.zoneFrom = zoneFrom;
        this.zoneTo = zoneTo;
        this.monthly = monthly;
        this.annual = annual;
        this.weekly = weekly;
        this.year = year;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public Long getZoneFrom() {
        return zoneFrom;
    }

    public Long getZoneTo() {
        return zoneTo;
    }

    public Double getMonthly() {
        return monthly;
    }

    public Double getAnnual() {
        return annual;
    }

    public Double getWeekly() {
        return weekly;
    }

    public Integer getYear() {
        return year;
    }
}
