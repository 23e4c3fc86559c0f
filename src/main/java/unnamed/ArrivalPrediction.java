/*
 * Plain data holder for one arrival prediction, with public mutable fields.
 */
package unnamed;

public class ArrivalPrediction {
    public String modeName;
    public String platformName;
    public String destinationName;
    public String lineName;
    public String towards;
    public int timeToStation;
}
