// Stand-in for the main API's fleet-owner trip list paths: the cargo trips of the signed-in owner's fleet by status, search and page.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The seeded "trips" of the signed-in user's admin in the shapes of the app's TripsResponse
 * (data.data rows, data.pagination). tripType is the status code (52 upcoming, 54 ongoing,
 * 57 completed, 58 cancelled); searchText matches the trip id, the vehicle's registration number
 * or the driver's name.
 */
class TripsArea {
    private final Store store;

    TripsArea(Backend backend) {
        store = backend.store;
        backend.post(Backend.API + "mobile/mobilecustomer/v13/getcargotrips", this::cargoTrips);
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject touchpoint(JsonObject place, int index) {
        JsonObject loc = new JsonObject();
        loc.addProperty("name", text(place, "name"));
        loc.addProperty("addr", text(place, "name"));
        loc.addProperty("lat", text(place, "latitude"));
        loc.addProperty("lon", text(place, "longitude"));
        JsonObject o = new JsonObject();
        o.add("loc", loc);
        o.addProperty("index", index);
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
        JsonObject source = touchpoint(t.getAsJsonObject("origin"), 0).getAsJsonObject("loc");
        JsonObject destination = touchpoint(t.getAsJsonObject("destination"), 1).getAsJsonObject("loc");
        o.add("source", source);
        o.add("destination", destination);
        JsonArray touchpoints = new JsonArray();
        touchpoints.add(touchpoint(t.getAsJsonObject("origin"), 0));
        touchpoints.add(touchpoint(t.getAsJsonObject("destination"), 1));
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
        o.add("driver", d);
        return o;
    }

    private Object cargoTrips(Backend.Request request) {
        Store.Session session = request.session();
        if (session == null) {
            return Backend.unauthorized();
        }
        String adminid = text(session.user, "adminid");
        String wanted = String.valueOf(request.param("tripType"));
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
