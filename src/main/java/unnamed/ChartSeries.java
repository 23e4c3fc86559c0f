/*
 * One chart series: its dated points and whether it is drawn as a line.
 */
package unnamed;

import java.util.List;

public class ChartSeries {

    public List<KeyedAmount> points;
    public boolean isLine;

    public ChartSeries(List<KeyedAmount> points) {
       this.points = points;
    }
}
