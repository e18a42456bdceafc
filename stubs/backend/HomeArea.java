// Stand-in for the main API paths the fleet owner's home screen calls: MQTT credentials of the fleet's devices, the bell's and the dashboard's alert lists, and the global settings the home screen caches.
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
        backend.post(Backend.API + "mobile/jmDashboard/VehicleAlertsData", this::alertsData);
        backend.post(Backend.API + "mobile/configure/globalsettings-dropdown", this::globalSettings);
        backend.post(Backend.API + "mobile/configure/v1/get-globalsetting-byid", this::globalSetting);
        if (store.list("globalsettings").size() == 0) {
            setting("31c20da2-d50f-11ec-82e9-e0d55ebaff47", "Touchpoint Trip Radius", "GPS", "500", "SIM", "1000");
            setting("d114c3a0-00ab-11ec-a417-005056af269b", "Trip Radius", "GPS", "300", "SIM", "1000");
            setting("gs-cargo-trips", "Cargo Trips", "customer", "1", "ePOD", "1");
            setting("gs-fr-configs", "FR Configs", "FR", "0", "FR Interval", "0");
        }
    }

    /** A global setting with two parameters, kept in the store's "globalsettings" list. */
    private void setting(String id, String name, String param1, String value1, String param2, String value2) {
        JsonObject setting = new JsonObject();
        setting.addProperty("GS_ID", id);
        setting.addProperty("Name", name);
        JsonArray params = new JsonArray();
        String[][] pairs = {{param1, value1}, {param2, value2}};
        for (String[] pair : pairs) {
            JsonObject param = new JsonObject();
            param.addProperty("GS_ID", id);
            param.addProperty("GS_Name", name);
            param.addProperty("GSP_ID", id + "/" + pair[0]);
            param.addProperty("GSP_Name", pair[0]);
            param.addProperty("ParamValue", pair[1]);
            param.addProperty("CanSetThreshold", 0);
            param.addProperty("isWidgetShow", true);
            params.add(param);
        }
        setting.add("params", params);
        store.list("globalsettings").add(setting);
    }

    private Object globalSettings(Backend.Request request, Store.Session session) {
        JsonArray data = new JsonArray();
        for (JsonElement e : store.list("globalsettings")) {
            JsonObject entry = new JsonObject();
            entry.add("GS_ID", e.getAsJsonObject().get("GS_ID"));
            entry.add("Name", e.getAsJsonObject().get("Name"));
            data.add(entry);
        }
        return Backend.success("data", data);
    }

    private Object globalSetting(Backend.Request request, Store.Session session) {
        JsonObject setting = store.find("globalsettings", "GS_ID", request.param("settingID"));
        if (setting == null) {
            return Backend.status(404, "No such setting");
        }
        return Backend.success("data", setting.get("params").deepCopy());
    }

    private Object mqttCredentials(Backend.Request request, Store.Session session) {
        String adminid = session.user.get("adminid").getAsString();
        JsonArray vehicles = new JsonArray();
        for (JsonElement e : store.owned("vehicles", session)) {
            JsonObject vehicle = e.getAsJsonObject();
            if (!Store.text(vehicle.getAsJsonObject("device"), "pdid").equals(request.param("pdid"))) {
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
        return Backend.success("data", data);
    }

    private static String typeKey(String type) {
        return type.replace("_", "").replace(" ", "").toLowerCase(Locale.ROOT);
    }

    /** The stored alerts of the asked devices, types ("types" as a list or one name) and time range. */
    private JsonArray matchingAlerts(Backend.Request request) {
        Set<String> pdids = new HashSet<>();
        if (request.body.has("pdIds")) {
            for (JsonElement e : request.body.getAsJsonArray("pdIds")) {
                pdids.add(e.getAsString());
            }
        }
        Set<String> types = new HashSet<>();
        JsonElement asked = request.body.get("types");
        if (asked != null && asked.isJsonArray()) {
            for (JsonElement e : asked.getAsJsonArray()) {
                types.add(typeKey(e.getAsString()));
            }
        } else if (asked != null && !asked.isJsonNull() && !asked.getAsString().isEmpty()) {
            types.add(typeKey(asked.getAsString()));
        }
        long start = request.body.has("start") ? request.body.get("start").getAsLong() : 0;
        long end = request.body.has("end") ? request.body.get("end").getAsLong() : Long.MAX_VALUE;
        JsonArray matching = new JsonArray();
        for (JsonElement e : store.list("alerts")) {
            JsonObject alert = e.getAsJsonObject();
            long time = alert.get("Timestamp").getAsLong();
            if (pdids.contains(alert.get("pdid").getAsString()) && time >= start && time <= end
                    && (types.isEmpty() || types.contains(typeKey(alert.get("AlertType").getAsString())))) {
                matching.add(alert);
            }
        }
        return matching;
    }

    private static JsonObject page(Backend.Request request, JsonArray all, JsonArray elements) {
        int page = request.body.has("page") ? request.body.get("page").getAsInt() : 0;
        int size = request.body.has("size") ? request.body.get("size").getAsInt() : 100;
        elements.addAll(Backend.page(all, page + 1, size));
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("number", page);
        pageInfo.addProperty("size", size);
        pageInfo.addProperty("total", all.size());
        return pageInfo;
    }

    private static JsonObject element(JsonObject alert) {
        JsonObject element = new JsonObject();
        element.addProperty("alertId", alert.get("alertid").getAsString());
        element.addProperty("type", alert.get("AlertType").getAsString());
        element.addProperty("eventTimestamp", alert.get("Timestamp").getAsLong());
        element.addProperty("name", alert.get("Name").getAsString());
        element.addProperty("pdId", alert.get("pdid").getAsString());
        return element;
    }

    private Object readAlerts(Backend.Request request, Store.Session session) {
        JsonArray all = new JsonArray();
        for (JsonElement e : matchingAlerts(request)) {
            JsonObject alert = e.getAsJsonObject();
            JsonObject element = element(alert);
            // Its data places the alert; an overspeeding alert's says it was one.
            JsonObject location = new JsonObject();
            location.addProperty("latitude", alert.get("latitude").getAsString());
            location.addProperty("longitude", alert.get("longitude").getAsString());
            if ("OVERSPEEDING".equals(alert.get("AlertType").getAsString())) {
                location.addProperty("overspeeding", "true");
            }
            element.add("data", location);
            all.add(element);
        }
        JsonObject data = new JsonObject();
        JsonArray elements = new JsonArray();
        data.add("page", page(request, all, elements));
        data.add("elements", elements);
        return Backend.success("data", data);
    }

    /** The dashboard's alert list: each alert with its vehicle, driver and location. */
    private Object alertsData(Backend.Request request, Store.Session session) {
        JsonArray all = new JsonArray();
        for (JsonElement e : matchingAlerts(request)) {
            JsonObject alert = e.getAsJsonObject();
            JsonObject element = element(alert);
            JsonObject vehicle = store.find("vehicles", "vehicleid", alert.get("vehicleid").getAsString());
            if (vehicle != null) {
                element.addProperty("vehicleName", vehicle.get("name").getAsString());
                element.addProperty("vehicleRegNumber", vehicle.get("regno").getAsString());
                JsonObject driver = vehicle.get("driverid").isJsonNull() ? null
                        : store.find("drivers", "driverid", vehicle.get("driverid").getAsString());
                if (driver != null) {
                    element.addProperty("driverName", driver.get("name").getAsString());
                    element.addProperty("driverMno", driver.get("mobile").getAsString());
                }
            }
            JsonObject location = new JsonObject();
            location.addProperty("latitude", alert.get("latitude").getAsString());
            location.addProperty("longitude", alert.get("longitude").getAsString());
            element.add("data", location);
            all.add(element);
        }
        JsonArray elements = new JsonArray();
        JsonObject pageInfo = page(request, all, elements);
        JsonObject answer = Backend.status(200, "Success");
        answer.add("elements", elements);
        answer.add("page", pageInfo);
        return answer;
    }
}
