// Stand-in for the main API's ignition trips path: the trips the fleet's devices made, ongoing or completed, within a time range.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * An ignition trip of a device is a trip of the store made by the device's vehicle: it started at
 * start_time at the origin and ended at end_time at the destination, or, while ongoing, is where the
 * vehicle stands now. Trips that overlap [starttime, endtime] are answered, one page at a time, in
 * the shape of the app's IgnitionTripHistotyResponse; the id of each is the trip's id.
 */
class IgnitionTripsArea {
    private final Store store;

    IgnitionTripsArea(Backend backend) {
        store = backend.store;
        backend.post(Backend.API + "mobile/dashboard/IgnitionTripsdata", this::ignitionTrips);
    }

    private static String text(JsonObject o, String key) {
        return TripsArea.text(o, key);
    }

    private static long number(Backend.Request request, String name, long otherwise) {
        JsonElement value = request.body.get(name);
        return value == null || value.isJsonNull() ? otherwise : value.getAsLong();
    }

    private static JsonObject location(JsonObject place) {
        JsonObject o = new JsonObject();
        o.addProperty("latitude", place.get("latitude").getAsDouble());
        o.addProperty("longitude", place.get("longitude").getAsDouble());
        return o;
    }

    private static JsonObject analysis(JsonObject trip, JsonObject vehicle, String pdid) {
        boolean ended = !trip.get("end_time").isJsonNull();
        long start = trip.get("start_time").getAsLong();
        long end = ended ? trip.get("end_time").getAsLong() : System.currentTimeMillis();
        JsonObject origin = trip.getAsJsonObject("origin");
        JsonObject last = ended ? trip.getAsJsonObject("destination") : vehicle;
        double km = TripsArea.km(origin, last);
        JsonObject summary = new JsonObject();
        summary.addProperty("tripStartTimestamp", start);
        summary.addProperty("tripEndTimestamp", ended ? end : 0);
        summary.addProperty("totalGPSDistanceMetres", Math.round(km * 1000));
        summary.addProperty("avgGPSSpeed", Math.round(km / Math.max(1, (end - start) / 3600000.0)));
        summary.addProperty("maxGPSSpeed", vehicle.get("speed").getAsDouble());
        summary.addProperty("totalRunningTimeMins", (end - start) / 60000);
        summary.addProperty("totalHaltTimeSeconds", 0);
        summary.addProperty("totalIdlingTimeSeconds", 0);
        summary.addProperty("status", ended ? 1 : 0);
        summary.add("startLocation", location(origin));
        summary.add("endLocation", location(last));
        summary.addProperty("startAddress", text(origin, "name"));
        summary.addProperty("shortStartAddress", text(origin, "name"));
        summary.addProperty("endAddress", ended ? text(last, "name") : "");
        summary.addProperty("shortEndAddress", ended ? text(last, "name") : "");
        JsonObject o = new JsonObject();
        o.addProperty("id", text(trip, "tripid"));
        o.addProperty("pdId", pdid);
        o.addProperty("tripType", "IGNITION");
        o.add("summary", summary);
        o.add("latLongs", new JsonArray());
        return o;
    }

    /** The fleet's trips of devices (those asked, all when none) in the state asked that overlap [from, to], as ignition trips. */
    static List<JsonObject> trips(Store store, Store.Session session, boolean completed, long from, long to, List<String> asked) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement t : store.owned("trips", session)) {
            JsonObject trip = t.getAsJsonObject();
            JsonObject vehicle = store.find("vehicles", "vehicleid", text(trip, "vehicleid"));
            String status = text(trip, "status");
            if (vehicle == null || !(completed ? "Completed".equals(status) : "Ongoing".equals(status))) {
                continue;
            }
            String pdid = text(vehicle.getAsJsonObject("device"), "pdid");
            long start = trip.get("start_time").getAsLong();
            long end = trip.get("end_time").isJsonNull() ? System.currentTimeMillis() : trip.get("end_time").getAsLong();
            if (!pdid.isEmpty() && (asked.isEmpty() || asked.contains(pdid)) && start <= to && end >= from) {
                found.add(analysis(trip, vehicle, pdid));
            }
        }
        return found;
    }

    private Object ignitionTrips(Backend.Request request, Store.Session session) {
        long from = number(request, "starttime", 0), to = number(request, "endtime", Long.MAX_VALUE);
        int page = (int) number(request, "page", 0), size = (int) Math.max(1, number(request, "size", 10));
        boolean completed = "Completed".equalsIgnoreCase(request.param("tripStatus"));
        List<String> asked = new ArrayList<>();
        if (request.body.has("pdids") && request.body.get("pdids").isJsonArray()) {
            for (JsonElement e : request.body.getAsJsonArray("pdids")) {
                asked.add(e.getAsString());
            }
        }
        List<JsonObject> found = trips(store, session, completed, from, to, asked);
        JsonArray details = new JsonArray();
        for (int i = page * size; i < Math.min(found.size(), (page + 1) * size); i++) {
            JsonObject detail = new JsonObject();
            detail.addProperty("pdId", text(found.get(i), "pdId"));
            JsonArray analyses = new JsonArray();
            analyses.add(found.get(i));
            detail.add("tripAnalysis", analyses);
            details.add(detail);
        }
        JsonObject count = new JsonObject();
        count.addProperty("totalTrips", found.size());
        JsonObject element = new JsonObject();
        element.add("tripAnalysisSummary", count);
        element.add("tripAnalysisDetails", details);
        JsonArray elements = new JsonArray();
        elements.add(element);
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("total", found.size());
        pageInfo.addProperty("size", size);
        pageInfo.addProperty("number", page);
        JsonObject answer = Backend.status(200, "Success");
        answer.add("elements", elements);
        answer.add("page", pageInfo);
        return answer;
    }
}
