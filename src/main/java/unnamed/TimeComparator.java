/*
 * Orders arrival predictions by ascending time to station by subtracting the two values, so 45
 * comes before 120.
 */
package unnamed;

import java.util.Comparator;

class TimeComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        return compareByTime((ArrivalPrediction) o1, (ArrivalPrediction) o2);
    }

    public int compareByTime(ArrivalPrediction arrival1, ArrivalPrediction arrival2) {
        return arrival1.timeToStation - arrival2.timeToStation;
    }
}
