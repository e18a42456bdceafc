// Stand-in for the main API's and the telematics server's paths of the fleet owner's feature screens: reports, alert settings, the alert heat map, ongoing alerts, video alerts and requests, a vehicle's day log and its trip history.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Answers from the store and the request: the signed-in user's fleet (the seeded "vehicles" of
 * the user's admin), its alerts, what a screen saved ("reports", "alert_settings",
 * "video_requests"), in the shapes of the app's response models.
 */
class FeaturesArea {
    private static final String MOBILE = Backend.API + "mobile/";

    private final Store store;

    FeaturesArea(Backend backend) {
        store = backend.store;
        backend.post(MOBILE + "configure/v2/GetRoleVehicles", this::roleVehicles);
        backend.post(MOBILE + "marketvehicle/getMarketVehicles", this::marketVehicles);
        backend.post(MOBILE + "reports/v2/InsertGenerateReportRequest", this::generateReport);
    }

    /** The vehicles of the session user's admin. */
    private JsonArray fleet(Store.Session session) {
        JsonArray fleet = new JsonArray();
        String adminid = session.user.get("adminid").getAsString();
        for (JsonElement e : store.list("vehicles")) {
            if (adminid.equals(e.getAsJsonObject().get("adminid").getAsString())) {
                fleet.add(e);
            }
        }
        return fleet;
    }

    private JsonObject driverOf(JsonObject vehicle) {
        return vehicle.get("driverid").isJsonNull() ? null : store.find("drivers", "driverid", vehicle.get("driverid").getAsString());
    }

    private static String pdid(JsonObject vehicle) {
        return vehicle.getAsJsonObject("device").get("pdid").getAsString();
    }

    /** The fleet as GetRoleVehicleResponse's assetList. */
    private Object roleVehicles(Backend.Request request) {
        Store.Session session = request.session();
        if (session == null) {
            return Backend.unauthorized();
        }
        JsonArray assets = new JsonArray();
        for (JsonElement e : fleet(session)) {
            JsonObject vehicle = e.getAsJsonObject();
            JsonObject asset = new JsonObject();
            asset.addProperty("regNo", vehicle.get("regno").getAsString());
            asset.addProperty("assetName", vehicle.get("name").getAsString());
            asset.addProperty("VehicleType", vehicle.get("type").getAsString());
            asset.addProperty("pdId", pdid(vehicle));
            asset.addProperty("imei", vehicle.getAsJsonObject("device").get("imei").getAsString());
            asset.addProperty("tagname", vehicle.get("name").getAsString());
            JsonObject driver = driverOf(vehicle);
            if (driver != null) {
                asset.addProperty("driverID", driver.get("driverid").getAsString());
                asset.addProperty("driverName", driver.get("name").getAsString());
                asset.addProperty("driverMobileNo", driver.get("mobile").getAsString());
            }
            assets.add(asset);
        }
        JsonObject answer = Backend.status(200, "Success");
        answer.add("assetList", assets);
        return answer;
    }

    /** Market (hired) vehicles: the seed's fleets have none. */
    private Object marketVehicles(Backend.Request request) {
        if (request.session() == null) {
            return Backend.unauthorized();
        }
        JsonObject answer = Backend.status(200, "Success");
        answer.add("data", new JsonArray());
        return answer;
    }

    /** Queues the report request as sent (kept in "reports"); it needs a type, a range and an export type. */
    private Object generateReport(Backend.Request request) {
        Store.Session session = request.session();
        if (session == null) {
            return Backend.unauthorized();
        }
        String type = request.param("reportType");
        JsonElement from = request.body.get("fromStp"), to = request.body.get("toStp");
        if (type == null || type.isEmpty() || from == null || from.isJsonNull() || to == null || to.isJsonNull()
                || from.getAsLong() > to.getAsLong()) {
            return Backend.status(400, "Invalid report request");
        }
        if (!request.body.has("exportType") || request.body.getAsJsonArray("exportType").size() == 0) {
            return Backend.status(400, "Please select export type");
        }
        JsonObject report = request.body.deepCopy();
        report.addProperty("requestedBy", session.user.get("userid").getAsString());
        report.addProperty("requestedAt", System.currentTimeMillis());
        store.add("reports", "reportId", report);
        return Backend.status(200, "Report request submitted");
    }
}
