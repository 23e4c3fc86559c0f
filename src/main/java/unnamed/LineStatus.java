package unnamed;

/**
 * Severity description and an optional Disruption for one line; ModeStatus holds a list of these.
 */
public class LineStatus {
    public String statusSeverityDescription;
    public Disruption disruption;
}
