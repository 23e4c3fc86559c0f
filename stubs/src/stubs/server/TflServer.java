// Stand-in for the TfL API behind ServiceFactory.baseUrl (not reachable from here): answers the
// calls of StopPointService from the timetable, disruptions and line statuses in stubs/data/tfl.json.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.time.Instant;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class TflServer extends JsonServer {

    static final String DATA = "stubs/data/tfl.json";
    /**
     * Arrivals given per service of a stop.
     */
    private static final int ARRIVALS = 3;

    private final JsonObject data;

    private TflServer(String dataFile) throws IOException {
        data = new JsonParser().parse(readFile(dataFile)).getAsJsonObject();
    }

    public static TflServer start(int port) throws IOException {
        return start(port, DATA);
    }

    public static TflServer start(int port, String dataFile) throws IOException {
        TflServer server = new TflServer(dataFile);
        server.listen(port);
        return server;
    }

    /**
     * Arguments: port (default 0, a free one), data file (default stubs/data/tfl.json).
     */
    public static void main(String[] args) throws IOException {
        TflServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? args[1] : DATA);
        System.out.println("TfL API listening on http://127.0.0.1:" + server.port());
    }

    /**
     * /StopPoint/{ids}/Arrivals, /StopPoint/{ids}/Disruption, /Line/{ids}/Arrivals,
     * /Line/{ids}/Status and /Line/Mode/{modes}/Status; ids and modes are comma-separated.
     */
    @Override
    JsonElement answer(String method, String path, Map<String, String> p) {
        String[] parts = path.split("/");
        JsonArray result = new JsonArray();
        if (parts.length == 4 && parts[1].equals("StopPoint")) {
            for (String id : parts[2].split(",")) {
                JsonObject stop = null;
                for (JsonElement s : data.getAsJsonArray("stops")) {
                    if (s.getAsJsonObject().get("naptanId").getAsString().equals(id)) stop = s.getAsJsonObject();
                }
                if (stop == null) return null;
                if (parts[3].equals("Arrivals")) addArrivals(result, stop, null);
                else if (parts[3].equals("Disruption")) result.addAll(stop.getAsJsonArray("disruptions"));
                else return null;
            }
            return result;
        }
        if (parts.length == 4 && parts[1].equals("Line") && parts[3].equals("Arrivals")) {
            for (JsonElement stop : data.getAsJsonArray("stops")) {
                addArrivals(result, stop.getAsJsonObject(), list(parts[2]));
            }
            return result;
        }
        boolean byMode = parts.length == 5 && parts[1].equals("Line") && parts[2].equals("Mode") && parts[4].equals("Status");
        if (byMode || parts.length == 4 && parts[1].equals("Line") && parts[3].equals("Status")) {
            List<String> wanted = list(parts[byMode ? 3 : 2]);
            for (JsonElement line : data.getAsJsonArray("lines")) {
                String key = line.getAsJsonObject().get(byMode ? "modeName" : "id").getAsString();
                if (wanted.contains(key.toLowerCase())) result.add(line);
            }
            return result;
        }
        return null;
    }

    private static List<String> list(String commaSeparated) {
        return Arrays.asList(commaSeparated.toLowerCase().split(","));
    }

    /**
     * The next arrivals of each service of the stop (of the given lines only, unless null): a
     * service comes every "every" seconds, at "offset" seconds past each multiple of it.
     */
    private static void addArrivals(JsonArray result, JsonObject stop, List<String> lineIds) {
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement s : stop.getAsJsonArray("services")) {
            JsonObject service = s.getAsJsonObject();
            if (lineIds != null && !lineIds.contains(service.get("lineId").getAsString().toLowerCase())) continue;
            int every = service.get("every").getAsInt();
            // Unlike the live TfL API, whose predictions follow real vehicles, arrivals here
            // repeat on a fixed cycle set by the clock. For example, with every 600, offset 120
            // and now 1000, floorMod(120 - 1000, 600) gives 320, so the three predictions are 320,
            // 920 and 1520 seconds away.
            long first = Math.floorMod(service.get("offset").getAsLong() - now, (long) every);
            for (int i = 0; i < ARRIVALS; i++) {
                JsonObject prediction = new JsonObject();
                prediction.add("naptanId", stop.get("naptanId"));
                prediction.add("stationName", stop.get("stationName"));
                for (Map.Entry<String, JsonElement> field : service.entrySet()) {
                    if (!field.getKey().equals("every") && !field.getKey().equals("offset")) prediction.add(field.getKey(), field.getValue());
                }
                long toStation = first + (long) i * every;
                prediction.addProperty("timeToStation", toStation);
                prediction.addProperty("expectedArrival", Instant.ofEpochSecond(now + toStation).toString());
                prediction.addProperty("timestamp", Instant.ofEpochSecond(now).toString());
                result.add(prediction);
            }
        }
    }
}
