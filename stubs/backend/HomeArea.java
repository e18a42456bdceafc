// Stand-in for the telematics paths the fleet owner's home screen calls: MQTT credentials of the fleet's devices and the bell's alert list.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Credentials are the admin user name and a password per user (the broker stand-in accepts any);
 * the bell's list is the stored alerts of the asked devices, types and time range, one page at a time.
 */
class HomeArea {
    private final Store store;

    HomeArea(Backend backend) {
        store = backend.store;
        backend.post(Backend.API + "mobile/jmapis/userDevicesWithPdid_JM", this::mqttCredentials);
        backend.post(Backend.API + "mobile/jmapis/readAlertsAPI_JM", this::readAlerts);
    }

    private Object mqttCredentials(Backend.Request request) {
        Store.Session session = request.session();
        if (session == null) {
            return Backend.unauthorized();
        }
        String adminid = session.user.get("adminid").getAsString();
        JsonArray vehicles = new JsonArray();
        for (JsonElement e : store.list("vehicles")) {
            JsonObject vehicle = e.getAsJsonObject();
            if (!adminid.equals(vehicle.get("adminid").getAsString())) {
                continue;
            }
            JsonObject device = new JsonObject();
            device.addProperty("pdid", vehicle.getAsJsonObject("device").get("pdid").getAsString());
            device.addProperty("imei", vehicle.getAsJsonObject("device").get("imei").getAsString());
            device.addProperty("dongleState", "Connected");
            device.addProperty("clientmqttuser", session.user.get("admin_username").getAsString());
            device.addProperty("clientmqttpass", "mqtt-" + adminid);
            JsonArray devices = new JsonArray();
            devices.add(device);
            JsonObject entry = new JsonObject();
            entry.addProperty("name", vehicle.get("name").getAsString());
            entry.addProperty("userId", adminid);
            entry.add("device", devices);
            vehicles.add(entry);
        }
        JsonObject devices = new JsonObject();
        devices.add("vehicle", vehicles);
        JsonObject inner = new JsonObject();
        inner.add("devices", devices);
        JsonObject data = new JsonObject();
        data.add("data", inner);
        JsonObject answer = Backend.status(200, "Success");
        answer.add("data", data);
        return answer;
    }

    private static String typeKey(String type) {
        return type.replace("_", "").replace(" ", "").toLowerCase(Locale.ROOT);
    }

    private Object readAlerts(Backend.Request request) {
        if (request.session() == null) {
            return Backend.unauthorized();
        }
        Set<String> pdids = new HashSet<>();
        if (request.body.has("pdIds")) {
            for (JsonElement e : request.body.getAsJsonArray("pdIds")) {
                pdids.add(e.getAsString());
            }
        }
        Set<String> types = new HashSet<>();
        if (request.body.has("types")) {
            for (JsonElement e : request.body.getAsJsonArray("types")) {
                types.add(typeKey(e.getAsString()));
            }
        }
        long start = request.body.has("start") ? request.body.get("start").getAsLong() : 0;
        long end = request.body.has("end") ? request.body.get("end").getAsLong() : Long.MAX_VALUE;
        int page = request.body.has("page") ? request.body.get("page").getAsInt() : 0;
        int size = request.body.has("size") ? request.body.get("size").getAsInt() : 100;
        JsonArray matching = new JsonArray();
        for (JsonElement e : store.list("alerts")) {
            JsonObject alert = e.getAsJsonObject();
            long time = alert.get("Timestamp").getAsLong();
            if (pdids.contains(alert.get("pdid").getAsString()) && time >= start && time <= end
                    && (types.isEmpty() || types.contains(typeKey(alert.get("AlertType").getAsString())))) {
                JsonObject element = new JsonObject();
                element.addProperty("type", alert.get("AlertType").getAsString());
                element.addProperty("eventTimestamp", time);
                element.addProperty("name", alert.get("Name").getAsString());
                element.addProperty("pdId", alert.get("pdid").getAsString());
                matching.add(element);
            }
        }
        JsonArray elements = new JsonArray();
        for (int i = page * size; i < Math.min(matching.size(), (page + 1) * size); i++) {
            elements.add(matching.get(i));
        }
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("number", page);
        pageInfo.addProperty("size", size);
        pageInfo.addProperty("total", matching.size());
        JsonObject data = new JsonObject();
        data.add("elements", elements);
        data.add("page", pageInfo);
        JsonObject answer = Backend.status(200, "Success");
        answer.add("data", data);
        return answer;
    }
}
