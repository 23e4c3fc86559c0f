package unnamed;

/**
 * Data holder with one description string; LineStatus carries one as its disruption.
 */
public class Disruption {
    public String description;
}
