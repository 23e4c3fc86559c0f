package unnamed;

/**
 * Holds one description string; StationUsage keeps a list of these.
 */
public class LineDetail {
    public String description;
}
