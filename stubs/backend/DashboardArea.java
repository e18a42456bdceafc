// Stand-in for the main API's fleet-owner dashboard paths: the fleet's vehicles with their live state, and the vehicle and device status counts.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The vehicles of the signed-in user's fleet (the seeded "vehicles" of the user's admin) in the
 * shapes of the app's VehicleListResponse and VehicleAndDeviceStatusCountResponse. A vehicle's
 * "status" (Moving, Idle, Stopped, Not Reporting, ConnectionLost, Not Installed) is its live status.
 */
class DashboardArea {
    private static final String[][] STATUS_KEYS = {
            {"Moving", "moving"}, {"Idle", "idle"}, {"Stopped", "stopped"}, {"Not Reporting", "notReporting"},
            {"ConnectionLost", "connectionLost"}, {"Not Installed", "notInstalled"}};

    private final Store store;

    DashboardArea(Backend backend) {
        store = backend.store;
        backend.post(Backend.API + "mobile/tracker/v5/getAssetDetail", this::vehicleList);
        backend.post(Backend.API + "mobile/dashboard/VehicleAndDeviceStatusCount", this::statusCount);
    }

    private JsonArray fleet(Store.Session session) {
        JsonArray fleet = new JsonArray();
        String adminid = session.user.get("adminid").getAsString();
        for (JsonElement e : store.list("vehicles")) {
            JsonObject vehicle = e.getAsJsonObject();
            if (adminid.equals(vehicle.get("adminid").getAsString())) {
                fleet.add(vehicle);
            }
        }
        return fleet;
    }

    private Object vehicleList(Backend.Request request) {
        Store.Session session = request.session();
        if (session == null) {
            return Backend.unauthorized();
        }
        JsonArray assets = new JsonArray();
        for (JsonElement e : fleet(session)) {
            JsonObject vehicle = e.getAsJsonObject();
            JsonObject device = vehicle.getAsJsonObject("device");
            JsonObject asset = new JsonObject();
            asset.addProperty("regNo", vehicle.get("regno").getAsString());
            asset.addProperty("assetName", vehicle.get("name").getAsString());
            asset.addProperty("assetType", vehicle.get("type").getAsString());
            asset.addProperty("pdId", device.get("pdid").getAsString());
            asset.addProperty("imei", device.get("imei").getAsString());
            asset.addProperty("deviceType", device.get("type").getAsString());
            asset.addProperty("simNo", device.get("simno").getAsString());
            asset.addProperty("clientID", session.user.get("clientid").getAsString());
            asset.addProperty("liveStatus", vehicle.get("status").getAsString());
            asset.addProperty("latitude", vehicle.get("latitude").getAsDouble());
            asset.addProperty("longitude", vehicle.get("longitude").getAsDouble());
            asset.addProperty("speed", vehicle.get("speed").getAsString());
            asset.addProperty("vehicleStatus", 1);
            JsonObject driver = vehicle.get("driverid").isJsonNull() ? null
                    : store.find("drivers", "driverid", vehicle.get("driverid").getAsString());
            if (driver != null) {
                asset.addProperty("driverID", driver.get("driverid").getAsString());
                asset.addProperty("driverName", driver.get("name").getAsString());
                asset.addProperty("driverMobileNo", driver.get("mobile").getAsString());
            }
            assets.add(asset);
        }
        JsonObject answer = Backend.status(200, "Success");
        answer.add("assetList", assets);
        answer.add("underMaintenanceList", new JsonArray());
        return answer;
    }

    private static JsonObject count(JsonArray pdids) {
        JsonObject o = new JsonObject();
        o.addProperty("count", pdids.size());
        o.add("pdids", pdids);
        return o;
    }

    private Object statusCount(Backend.Request request) {
        Store.Session session = request.session();
        if (session == null) {
            return Backend.unauthorized();
        }
        JsonObject connectivity = new JsonObject();
        JsonArray active = new JsonArray();
        for (String[] key : STATUS_KEYS) {
            JsonArray pdids = new JsonArray();
            for (JsonElement e : fleet(session)) {
                JsonObject vehicle = e.getAsJsonObject();
                if (key[0].equalsIgnoreCase(vehicle.get("status").getAsString())) {
                    pdids.add(vehicle.getAsJsonObject("device").get("pdid").getAsString());
                }
            }
            connectivity.add(key[1], count(pdids));
        }
        for (JsonElement e : fleet(session)) {
            active.add(e.getAsJsonObject().getAsJsonObject("device").get("pdid").getAsString());
        }
        JsonObject deviceStatus = new JsonObject();
        deviceStatus.addProperty("total", active.size());
        deviceStatus.add("active", count(active));
        deviceStatus.add("inactive", count(new JsonArray()));
        deviceStatus.add("provisioned", count(new JsonArray()));
        JsonObject data = new JsonObject();
        data.add("deviceStatus", deviceStatus);
        data.add("deviceConnectivityStatus", connectivity);
        JsonObject answer = Backend.status(200, "Success");
        answer.add("data", data);
        return answer;
    }
}
