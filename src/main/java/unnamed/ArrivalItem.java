/*
 * One row of the arrivals list: its view type, a title and the prediction it shows.
 */
package unnamed;

public class ArrivalItem {
    public int viewType;
    public String title;
    public ArrivalPrediction arrival;
}
