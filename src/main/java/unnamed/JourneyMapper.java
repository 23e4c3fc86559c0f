/*
 * Copies date id, message, row id and time type from a received record onto an IncompleteJourney.
 */
package unnamed;

public class JourneyMapper {
    public static void copyJourneyFields(IncompleteJourney j, IncompleteJourneyRecord entity) {
        j.setDateId(entity.dateId);
        j.setMessage(entity.message);
        j.setRowId(entity.rowId);
        j.setTimeType(entity.timeType);
    }
}
