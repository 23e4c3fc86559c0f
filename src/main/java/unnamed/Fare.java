package unnamed;

/**
 * Fare between two stations. Only id has a setter, so the other fields are fixed at construction.
 */
public class Fare {

    private Long id;
    private String fareType;
    private Long startStationId;
    private Long endStationId;
    private Double price;
    private Double discount;
    /**
     * total is stored as given, not computed here from price and discount.
     */
    private Double total;
    private Integer zones;

    public Fare() {
    }

    public Fare(Long id, String fareType, Long startStationId, Long endStationId, Double price, Double discount,
            Double total, Integer zones) {
        this.id = id;
        this.fareType = fareType;
        this.startStationId = startStationId;
        this.endStationId = endStationId;
        this.price = price;
        this.discount = discount;
        this.total = total;
        this.zones = zones;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFareType() {
        return fareType;
    }

    public Long getStartStationId() {
        return startStationId;
    }

    public Long getEndStationId() {
        return endStationId;
    }

    public Double getPrice() {
        return price;
    }

    public Double getDiscount() {
        return discount;
    }

    public Double getTotal() {
        return total;
    }

    public Integer getZones() {
        return zones;
    }
}
