// Stand-in for the app's backend behind ApiFactory.endpoint (not reachable from here): answers the
// calls of OysterApiService from stubs/data/backend.json, with its dates moved so its "today" is today.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class BackendServer extends JsonServer {

    static final String DATA = "stubs/data/backend.json";
    private static final String WAITING = "Logging in";

    private final String dataText;
    /**
     * Progress text of each request id that hello gave out.
     */
    private final Map<String, String> requests = new ConcurrentHashMap<>();
    /**
     * The fields of each accepted refund claim and of each feedback, in the order received.
     */
    public final List<Map<String, String>> claims = new CopyOnWriteArrayList<>();
    public final List<Map<String, String>> feedback = new CopyOnWriteArrayList<>();

    private BackendServer(String dataFile) throws IOException {
        dataText = readFile(dataFile);
    }

    public static BackendServer start(int port) throws IOException {
        return start(port, DATA);
    }

    public static BackendServer start(int port, String dataFile) throws IOException {
        BackendServer server = new BackendServer(dataFile);
        server.listen(port);
        return server;
    }

    /**
     * Arguments: port (default 0, a free one), data file (default stubs/data/backend.json).
     */
    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? args[1] : DATA);
        System.out.println("Backend listening on http://127.0.0.1:" + server.port() + "/");
    }

    @Override
    JsonElement answer(String method, String path, Map<String, String> p) {
        switch (path) {
            case "/api/OysterSync/hello":
                String id = UUID.randomUUID().toString();
                requests.put(id, WAITING);
                JsonObject idResponse = new JsonObject();
                idResponse.addProperty("id", id);
                return idResponse;
            case "/api/OysterSync/LoginV4":
                return login(p);
            case "/api/OysterSync/GetStatus":
                String progress = requests.get(String.valueOf(p.get("clientId")));
                JsonObject taskStatus = new JsonObject();
                taskStatus.addProperty("isCompleted", !WAITING.equals(progress));
                taskStatus.addProperty("data", progress == null ? "Unknown request" : progress);
                return taskStatus;
            case "/api/Refunds/claim":
                return message(claim(p));
            case "/api/Feedback/SendFeedback":
                feedback.add(p);
                return message("Thank you for your feedback");
            default:
                return null;
        }
    }

    @Override
    void answered(String path, Map<String, String> p) {
        if (path.equals("/api/OysterSync/LoginV4") && p.get("sessionId") != null) {
            requests.replace(p.get("sessionId"), "Login completed");
        }
    }

    /**
     * An AccountResponse: the account's cards unless loginOnly, or an error for a wrong user or
     * password.
     */
    private JsonObject login(Map<String, String> p) {
        JsonObject user = findUser(p);
        JsonObject response = new JsonObject();
        response.addProperty("name", p.get("user"));
        JsonArray errors = new JsonArray();
        if (user == null) errors.add(new JsonPrimitive("Wrong user name or password"));
        response.add("errors", errors);
        response.add("cards", user == null || "true".equals(p.get("loginOnly")) ? new JsonArray() : user.get("cards"));
        return response;
    }

    private String claim(Map<String, String> p) {
        JsonObject user = findUser(p);
        if (user == null) return "Wrong user name or password";
        for (JsonElement card : user.getAsJsonArray("cards")) {
            JsonObject c = card.getAsJsonObject();
            if (c.get("type").getAsString().equals(p.get("card")) || c.get("name").getAsString().equals(p.get("card"))) {
                claims.add(p);
                return "Your refund claim for the journey on " + p.get("dateId") + " has been sent";
            }
        }
        return "Unknown card " + p.get("card");
    }

    /**
     * The user whose name and password match the request, from the data with its dates moved.
     */
    private JsonObject findUser(Map<String, String> p) {
        JsonObject data = new JsonParser().parse(dataText).getAsJsonObject();
        LocalDate today = toDate(data.get("today").getAsInt());
        shiftDates(data, ChronoUnit.DAYS.between(today, LocalDate.now()));
        for (JsonElement user : data.getAsJsonArray("users")) {
            JsonObject u = user.getAsJsonObject();
            if (u.get("user").getAsString().equals(p.get("user")) && u.get("password").getAsString().equals(p.get("password"))) {
                return u;
            }
        }
        return null;
    }

    private static LocalDate toDate(int dateId) {
        return LocalDate.parse(String.valueOf(dateId), DateTimeFormatter.BASIC_ISO_DATE);
    }

    /**
     * Moves every "dateId" (yyyyMMdd) in the tree by the given number of days.
     */
    private static void shiftDates(JsonElement e, long days) {
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) shiftDates(item, days);
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) {
                if (field.getKey().equals("dateId")) {
                    String moved = toDate(field.getValue().getAsInt()).plusDays(days).format(DateTimeFormatter.BASIC_ISO_DATE);
                    field.setValue(new JsonPrimitive(Integer.parseInt(moved)));
                } else {
                    shiftDates(field.getValue(), days);
                }
            }
        }
    }
}
