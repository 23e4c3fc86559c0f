package unnamed;

public class JourneyMapper {
    /**
     * Field names do not line up; each setter takes the source field shown.
     */
    public static void copyJourneyFields(IncompleteJourney2 j, IncompleteJourney entity) {
        j.setDateId(entity.dateId);
        j.setFromStation(entity.message);
        j.setTimeInMins(entity.rowId);
        j.setToStation(entity.timeType);
    }
}
