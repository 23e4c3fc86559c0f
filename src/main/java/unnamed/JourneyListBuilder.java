/*
 * Turns arrival predictions into a flat list of rows for a grouped display. Predictions are
 * grouped by line name, then by platform name, and the first prediction seen for each line is kept
 * as its header. Rows are then emitted with lines and platforms in name order: a line row, then
 * for each platform a platform row followed by its arrivals sorted by time to station. An empty
 * array gives an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class JourneyListBuilder {

    public List<ArrivalItem> buildRows(ArrivalPrediction[] predictions) {
        // group predictions by line, then by platform
        Map<String, Map<String, ArrayList<ArrivalPrediction>>> platformsByLine = new HashMap();
        Map<String, ArrivalPrediction> lineHeaders = new HashMap();
        for (int i = 0; i < predictions.length; i++) {
            ArrivalPrediction prediction = predictions[i];
            String line = prediction.lineName;
            String platform = prediction.platformName;
            if (!platformsByLine.containsKey(line)) {
                platformsByLine.put(line, new HashMap<String, ArrayList<ArrivalPrediction>>());
                // The first prediction of a line becomes the data of that line's row.
                lineHeaders.put(line, prediction);
            }
            Map<String, ArrayList<ArrivalPrediction>> predictionsByPlatform = platformsByLine.get(line);
            if (!predictionsByPlatform.containsKey(platform)) {
                ArrayList<ArrivalPrediction> group = new ArrayList<>();
                predictionsByPlatform.put(platform, group);
            }
            predictionsByPlatform.get(platform).add(prediction);
        }

        int lineType = 1;
        int platformType = 2;
        int arrivalType = 3;
        List<ArrivalItem> rows = new ArrayList();

        // make rows for line group
        for (String line : sortedKeys(platformsByLine.keySet())) {
            Map<String, ArrayList<ArrivalPrediction>> predictionsByPlatform = platformsByLine.get(line);
            ArrivalPrediction header = lineHeaders.get(line);
            addRow(rows, line, lineType, header);
            for (String platform : sortedKeys(platformsByLine.get(line).keySet())) {
                // Taken before the sort below, so the platform row's data is the first prediction
                // in input order, not necessarily the soonest.
                ArrivalPrediction platformHeader = predictionsByPlatform.get(platform).get(0);
                addRow(rows, platform, platformType, platformHeader);
                ArrayList<ArrivalPrediction> times = platformsByLine.get(line).get(platform);
                // Sorts the grouped list in place, soonest first.
                Collections.sort(times, new TimeComparator());
                for (ArrivalPrediction arrival : times) {
                    // Arrival rows are titled by destination.
                    addRow(rows, arrival.destinationName, arrivalType, arrival);
                }
            }
        }

        return rows;
    }

    /**
     * Copies the keys into a list and sorts them in plain String order, which is case-sensitive,
     * so uppercase names come before lowercase ones.
     */
    private List<String> sortedKeys(Set<String> lineSet) {
        List<String> platformList = new ArrayList();
        for (String platform : lineSet) {
            platformList.add(platform);
        }
        Collections.sort(platformList, new NameComparator());
        return platformList;
    }

    private void addRow(List<ArrivalItem> rows, String item, int type, ArrivalPrediction arrival) {
        ArrivalItem row = new ArrivalItem();
        row.viewType = type;
        row.title = item;
        row.arrival = arrival;
        rows.add(row);
    }
}
