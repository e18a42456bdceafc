// Stand-in for the telematics and tracking APIs' driver-app paths: the vehicle device's MQTT credentials, the bell's alert reads (and their geofence ones), and the phone tracker's location posts.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

/**
 * The credentials are the admin user name and a password per admin (the broker stand-in takes
 * any). The bell's reads are the stored alerts of the asked devices, types and time range, a page
 * at a time. A location post carries the tracking key that the login hands the driver
 * ({@link #trackerKey}) and the phone tracker's id as its IMEI; each is kept in "track_points".
 */
class DriverDeviceArea {
    private final Store store;

    DriverDeviceArea(Backend backend) {
        store = backend.store;
        backend.get(Backend.HARMAN + "mqtt/v1/credentials/{adminid}/{pdid}", this::mqttCredentials);
        backend.post(Backend.HARMAN + "alerts/v1/bell", this::bell);
        backend.post(Backend.HARMAN + "alerts/v1/bell/geofence", this::geofenceBell);
        backend.post(Backend.JMIT + "track/v1/data", this::track);
    }

    private static String text(JsonObject o, String field) {
        return o == null ? "" : LoginArea.text(o, field);
    }

    /** The tracking API's key for a user, which the login answers as jmti_api_key. */
    static String trackerKey(JsonObject user) {
        return "jmti-" + text(user, "userid");
    }

    private Object mqttCredentials(Backend.Request request) {
        Store.Session session = request.session();
        if (session == null) {
            return Backend.unauthorized();
        }
        String adminid = text(session.user, "adminid");
        JsonObject admin = store.find("users", "userid", adminid);
        if (admin == null || !request.pathParams.get("adminid").equals(text(admin, "admin_username"))) {
            return new Backend.Answer(403, Backend.status(403, "Not this user's admin"));
        }
        JsonArray vehicles = new JsonArray();
        for (JsonElement e : store.list("vehicles")) {
            JsonObject vehicle = e.getAsJsonObject();
            JsonObject device = vehicle.getAsJsonObject("device");
            if (!adminid.equals(text(vehicle, "adminid")) || !request.pathParams.get("pdid").equals(text(device, "pdid"))) {
                continue;
            }
            JsonObject credentials = new JsonObject();
            credentials.addProperty("pdid", text(device, "pdid"));
            credentials.addProperty("imei", text(device, "imei"));
            credentials.addProperty("dongleState", "Connected");
            credentials.addProperty("clientmqttuser", text(admin, "admin_username"));
            credentials.addProperty("clientmqttpass", "mqtt-" + adminid);
            JsonArray devices = new JsonArray();
            devices.add(credentials);
            JsonObject entry = new JsonObject();
            entry.addProperty("name", text(vehicle, "name"));
            entry.addProperty("userId", adminid);
            entry.add("device", devices);
            vehicles.add(entry);
        }
        if (vehicles.size() == 0) {
            return new Backend.Answer(404, Backend.status(404, "No such device"));
        }
        JsonObject devices = new JsonObject();
        devices.add("vehicle", vehicles);
        JsonObject data = new JsonObject();
        data.add("devices", devices);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    private static String typeKey(String type) {
        return type.replace("_", "").replace(" ", "").toLowerCase();
    }

    /** The stored alerts of the asked devices ("pdIds"), types and time range, oldest first. */
    private JsonArray alerts(Backend.Request request, boolean geofence) {
        Set<String> pdids = new HashSet<>();
        Set<String> types = new HashSet<>();
        if (request.body.has("pdIds")) {
            for (JsonElement e : request.body.getAsJsonArray("pdIds")) {
                pdids.add(e.getAsString());
            }
        }
        if (request.body.has("types") && request.body.get("types").isJsonArray()) {
            for (JsonElement e : request.body.getAsJsonArray("types")) {
                types.add(typeKey(e.getAsString()));
            }
        }
        long start = request.body.has("start") ? request.body.get("start").getAsLong() : 0;
        long end = request.body.has("end") ? request.body.get("end").getAsLong() : Long.MAX_VALUE;
        JsonArray found = new JsonArray();
        for (JsonElement e : store.list("alerts")) {
            JsonObject alert = e.getAsJsonObject();
            String type = typeKey(text(alert, "AlertType"));
            long time = alert.get("Timestamp").getAsLong();
            if (pdids.contains(text(alert, "pdid")) && time >= start && time <= end
                    && type.contains("geofence") == geofence && (geofence || types.isEmpty() || types.contains(type))) {
                found.add(alert);
            }
        }
        return found;
    }

    /** One page of the rows under "elements", with "page" telling where it is. */
    private static JsonObject page(Backend.Request request, JsonArray rows) {
        int page = request.body.has("page") ? request.body.get("page").getAsInt() : 0;
        int size = request.body.has("size") ? request.body.get("size").getAsInt() : 100;
        JsonArray elements = new JsonArray();
        for (int i = page * size; i < Math.min(rows.size(), (page + 1) * size); i++) {
            elements.add(rows.get(i));
        }
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("number", page);
        pageInfo.addProperty("size", size);
        pageInfo.addProperty("total", rows.size());
        JsonObject answer = new JsonObject();
        answer.add("elements", elements);
        answer.add("page", pageInfo);
        return answer;
    }

    private JsonObject location(JsonObject alert) {
        JsonObject location = new JsonObject();
        location.addProperty("latitude", text(alert, "latitude"));
        location.addProperty("longitude", text(alert, "longitude"));
        return location;
    }

    private Object bell(Backend.Request request) {
        if (request.session() == null) {
            return Backend.unauthorized();
        }
        JsonArray rows = new JsonArray();
        for (JsonElement e : alerts(request, false)) {
            JsonObject alert = e.getAsJsonObject();
            JsonObject vehicle = store.find("vehicles", "vehicleid", text(alert, "vehicleid"));
            JsonObject row = new JsonObject();
            row.addProperty("alertId", text(alert, "alertid"));
            row.addProperty("name", text(alert, "Name"));
            row.addProperty("type", text(alert, "AlertType"));
            row.addProperty("pdId", text(alert, "pdid"));
            row.addProperty("vehicleName", text(vehicle, "name"));
            row.addProperty("vehicleRegNumber", text(vehicle, "regno"));
            row.addProperty("eventTimestamp", alert.get("Timestamp").getAsLong());
            row.add("data", location(alert));
            // An overspeeding event says so in its data, as the trip screens filter on it.
            if (typeKey(text(alert, "AlertType")).equals("overspeeding")) {
                row.getAsJsonObject("data").addProperty("overspeeding", "true");
            }
            rows.add(row);
        }
        return page(request, rows);
    }

    private Object geofenceBell(Backend.Request request) {
        if (request.session() == null) {
            return Backend.unauthorized();
        }
        JsonArray rows = new JsonArray();
        for (JsonElement e : alerts(request, true)) {
            JsonObject alert = e.getAsJsonObject();
            JsonObject vehicle = store.find("vehicles", "vehicleid", text(alert, "vehicleid"));
            JsonObject row = new JsonObject();
            row.addProperty("alertid", text(alert, "alertid"));
            row.addProperty("name", text(alert, "Name"));
            row.addProperty("type", text(alert, "AlertType"));
            row.addProperty("vehicleName", text(vehicle, "name"));
            row.addProperty("eventtimestamp", alert.get("Timestamp").getAsLong());
            row.add("data", location(alert));
            rows.add(row);
        }
        return page(request, rows);
    }

    /** Keeps the fix of a phone tracker whose user's key came with it. */
    private Object track(Backend.Request request) {
        String imei = request.body.has("device") ? text(request.body.getAsJsonObject("device"), "imei") : "";
        JsonObject user = store.find("users", "apptrackerid", imei);
        String key = request.headers.getFirst("ApiKey");
        if (user == null || key == null || !key.equals(trackerKey(user))) {
            return new Backend.Answer(401, Backend.status(401, "Invalid API key"));
        }
        JsonObject point = request.body.deepCopy();
        point.addProperty("userid", text(user, "userid"));
        store.add("track_points", "pointid", point);
        return Backend.status(200, "Data received");
    }
}
