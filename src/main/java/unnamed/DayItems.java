/*
 * Groups the journey rows that share one dateId, as held in AccountData.dayItems.
 */
package unnamed;

import java.util.List;

public class DayItems {
    public int dateId;
    public List<JourneyRow> items;
}
