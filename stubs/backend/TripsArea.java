// Stand-in for the main API's fleet-owner trip list paths: the cargo trips of the signed-in owner's fleet by status, search and page.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The seeded "trips" of the signed-in user's admin in the shapes of the app's TripsResponse
 * (data.data rows, data.pagination). trip_type is the status code (52 upcoming, 54 ongoing,
 * 57 completed, 58 cancelled); searchText matches the trip id, the vehicle's registration number
 * or the driver's name.
 */
class TripsArea {
    private final Store store;

    TripsArea(Backend backend) {
        store = backend.store;
        backend.post(Backend.API + "mobile/mobilecustomer/v13/getcargotrips", this::cargoTrips);
        backend.post(Backend.API + "mobile/dashboard/getVSSdata", this::vehicleSystemStatus);
        backend.post(Backend.API + "mobile/mobilecustomer/getSimTrackingStatus", this::simTrackingStatus);
    }

    /** The live state of the fleet's devices (pdid and last known position) that trip rows show. */
    private Object vehicleSystemStatus(Backend.Request request) {
        Store.Session session = request.session();
        if (session == null) {
            return Backend.unauthorized();
        }
        JsonArray statuses = new JsonArray();
        for (JsonElement e : store.list("vehicles")) {
            JsonObject vehicle = e.getAsJsonObject();
            if (!text(session.user, "adminid").equals(text(vehicle, "adminid"))) {
                continue;
            }
            JsonObject location = new JsonObject();
            location.addProperty("latitude", vehicle.get("latitude").getAsDouble());
            location.addProperty("longitude", vehicle.get("longitude").getAsDouble());
            location.addProperty("speed", vehicle.get("speed").getAsDouble());
            JsonObject status = new JsonObject();
            status.addProperty("pdid", text(vehicle.getAsJsonObject("device"), "pdid"));
            status.add("location", location);
            // The seeded live status, in the fields the fleet lists read it from: the dongle's
            // state, then ignition and idle for a connected one (Moving, Idle, Stopped).
            String live = text(vehicle, "status");
            JsonObject dongle = new JsonObject();
            dongle.addProperty("dongleState", live.equals("Not Reporting") ? "NotReporting"
                    : live.equals("ConnectionLost") ? "ConnectionLost" : "Connected");
            JsonObject ignition = new JsonObject();
            ignition.addProperty("value", live.equals("Moving") || live.equals("Idle"));
            JsonObject idle = new JsonObject();
            idle.addProperty("value", live.equals("Idle"));
            status.add("dongleConnectionStatus", dongle);
            status.add("ignitionStatus", ignition);
            status.add("idleStatus", idle);
            if (live.equals("Not Installed")) {
                continue;
            }
            statuses.add(status);
        }
        JsonObject aggregated = new JsonObject();
        aggregated.add("vehicleSystemStatus", statuses);
        aggregated.addProperty("serverTime", System.currentTimeMillis());
        JsonObject element = new JsonObject();
        element.add("vehicleSystemStatusWithAggregated", aggregated);
        JsonArray elements = new JsonArray();
        elements.add(element);
        JsonObject answer = Backend.status(200, "Success");
        answer.add("elements", elements);
        return answer;
    }

    /** Drivers tracked through their SIM: none of the seeded drivers has SIM tracking on. */
    private Object simTrackingStatus(Backend.Request request) {
        if (request.session() == null) {
            return Backend.unauthorized();
        }
        JsonObject answer = Backend.status(200, "Success");
        answer.add("data", new JsonArray());
        return answer;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject touchpoint(JsonObject place, int index, boolean reached) {
        JsonObject loc = new JsonObject();
        loc.addProperty("name", text(place, "name"));
        loc.addProperty("addr", text(place, "name"));
        loc.addProperty("lat", text(place, "latitude"));
        loc.addProperty("lon", text(place, "longitude"));
        JsonObject o = new JsonObject();
        o.add("loc", loc);
        o.addProperty("index", index);
        o.addProperty("tch_pt_status", reached ? "Reached" : "Not Reached");
        o.addProperty("keepBtn", false);
        return o;
    }

    private JsonObject row(JsonObject t) {
        JsonObject vehicle = store.find("vehicles", "vehicleid", text(t, "vehicleid"));
        JsonObject driver = store.find("drivers", "driverid", text(t, "driverid"));
        String status = text(t, "status");
        JsonObject o = new JsonObject();
        o.addProperty("bookingid", text(t, "tripid"));
        o.addProperty("bookingsts", DriverScreensArea.code(status));
        o.addProperty("bookingtext", status);
        o.addProperty("tripStatusText", status);
        o.addProperty("tripselecttype", "GPS");
        o.addProperty("type", "01");
        o.addProperty("adminid", text(t, "adminid"));
        o.addProperty("pickupdate", text(t, "start_time"));
        o.addProperty("tripstarttime", text(t, "start_time"));
        o.addProperty("tripendtime", text(t, "end_time"));
        o.addProperty("resforcancel", text(t, "reason"));
        JsonObject capacity = new JsonObject();
        capacity.addProperty("value", "");
        o.add("capacity", capacity);
        JsonObject material = new JsonObject();
        material.addProperty("name", text(t, "material"));
        o.add("materialInfo", material);
        JsonObject eta = new JsonObject();
        eta.addProperty("text", "");
        o.add("expectedETA", eta);
        // The origin is reached once the trip has started, the destination once it has completed.
        boolean started = "Ongoing".equals(status) || "Completed".equals(status);
        boolean completed = "Completed".equals(status);
        JsonObject origin = touchpoint(t.getAsJsonObject("origin"), 0, started);
        JsonObject end = touchpoint(t.getAsJsonObject("destination"), 1, completed);
        o.add("source", origin.getAsJsonObject("loc"));
        o.add("destination", end.getAsJsonObject("loc"));
        JsonArray touchpoints = new JsonArray();
        touchpoints.add(origin);
        touchpoints.add(end);
        o.addProperty("tch_rch_Cnt", (started ? 1 : 0) + (completed ? 1 : 0));
        o.add("touchpoints", touchpoints);
        o.add("waypoints", new JsonArray());
        JsonObject v = new JsonObject();
        v.addProperty("regno", text(vehicle, "regno"));
        v.addProperty("tagname", text(vehicle, "name"));
        v.addProperty("pdid", vehicle == null ? "" : text(vehicle.getAsJsonObject("device"), "pdid"));
        o.add("vehicle", v);
        JsonObject d = new JsonObject();
        d.addProperty("name", text(driver, "name"));
        d.addProperty("mno", text(driver, "mobile"));
        d.addProperty("regno", text(vehicle, "regno"));
        // No portable tracker rides with the seeded drivers.
        d.addProperty("imei", "");
        o.add("driver", d);
        return o;
    }

    private Object cargoTrips(Backend.Request request) {
        Store.Session session = request.session();
        if (session == null) {
            return Backend.unauthorized();
        }
        String adminid = text(session.user, "adminid");
        String wanted = String.valueOf(request.param("trip_type"));
        String search = request.param("searchText") == null ? "" : request.param("searchText").toLowerCase();
        int size = request.param("size") == null ? 10 : Math.max(1, Integer.parseInt(request.param("size")));
        int pageNo = request.param("pageNo") == null ? 1 : Math.max(1, Integer.parseInt(request.param("pageNo")));
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.list("trips")) {
            JsonObject t = e.getAsJsonObject();
            if (!adminid.equals(text(t, "adminid")) || !wanted.equals(DriverScreensArea.code(text(t, "status")))) {
                continue;
            }
            JsonObject r = row(t);
            String haystack = (text(r, "bookingid") + " " + text(r.getAsJsonObject("vehicle"), "regno") + " "
                    + text(r.getAsJsonObject("driver"), "name")).toLowerCase();
            if (haystack.contains(search)) {
                rows.add(r);
            }
        }
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * size; i < Math.min(rows.size(), pageNo * size); i++) {
            page.add(rows.get(i));
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("totalCount", rows.size());
        pagination.addProperty("totalPages", (rows.size() + size - 1) / size);
        pagination.addProperty("pageNo", pageNo);
        JsonObject data = new JsonObject();
        data.add("data", page);
        data.add("pagination", pagination);
        JsonObject answer = Backend.status(200, "Success");
        answer.add("data", data);
        return answer;
    }
}
