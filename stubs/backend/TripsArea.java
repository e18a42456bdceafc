// Stand-in for the main API's fleet-owner trip list paths: the cargo trips of the signed-in owner's fleet by status, search and page, and one by its id.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

/**
 * The seeded "trips" of the signed-in user's admin in the shapes of the app's TripsResponse
 * (data.data rows, data.pagination). trip_type is the status code (52 upcoming, 54 ongoing,
 * 57 completed, 58 cancelled); searchText matches the trip id, the vehicle's registration number
 * or the driver's name; from_date/to_date (the pickup time), tripselecttype and isSelected (the
 * trip's Ontime/Delay or Scheduled/Startdelayed state) narrow the list. Times go out as the
 * screens read them: pickupdate as shown ("dd-MM-yyyy hh:mm a"), trip start and end in the
 * server's UTC form ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").
 */
class TripsArea {
    private final Store store;

    TripsArea(Backend backend) {
        store = backend.store;
        backend.post(Backend.API + "mobile/mobilecustomer/v13/getcargotrips", this::cargoTrips);
        backend.post(Backend.API + "mobile/dashboard/getVSSdata", this::vehicleSystemStatus);
        backend.post(Backend.API + "mobile/mobilecustomer/getSimTrackingStatus", this::simTrackingStatus);
        backend.post(Backend.API + "mobile/mobilecustomer/shareTripLink", this::shareTripLink);
    }

    /**
     * Keeps a link of a trip of the user's fleet shared to the e-mails and numbers sent (the
     * store's "trip_shares"); refuses a trip of no fleet of his and a share to no one.
     */
    private Object shareTripLink(Backend.Request request, Store.Session session) {
        JsonObject trip = store.find("trips", "tripid", request.param("tid"));
        if (trip == null || !text(session.user, "adminid").equals(text(trip, "adminid"))) {
            return Backend.status(404, "Trip not found");
        }
        JsonArray emails = request.body.has("emailid") ? request.body.getAsJsonArray("emailid") : new JsonArray();
        JsonArray numbers = request.body.has("mobileno") ? request.body.getAsJsonArray("mobileno") : new JsonArray();
        if (emails.size() + numbers.size() == 0) {
            return Backend.status(400, "Please enter email or mobile number");
        }
        JsonObject share = new JsonObject();
        share.addProperty("tripid", text(trip, "tripid"));
        share.add("emails", emails);
        share.add("numbers", numbers);
        share.addProperty("link", request.param("url") + text(trip, "tripid"));
        share.addProperty("sharedby", text(session.user, "userid"));
        store.add("trip_shares", "shareid", share);
        return Backend.status(200, "Trip link shared");
    }

    /** The live state of the fleet's devices (pdid and last known position) that trip rows show. */
    private Object vehicleSystemStatus(Backend.Request request, Store.Session session) {
        JsonArray statuses = new JsonArray();
        for (JsonElement e : store.owned("vehicles", session)) {
            JsonObject vehicle = e.getAsJsonObject();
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
            dongle.addProperty("dongleState", DashboardWidgetsArea.dongleState(live));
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
        return DashboardWidgetsArea.liveStates(statuses);
    }

    /** Vehicles tracked through their SIM: each with SIM tracking activated (4), by its SIM's mobile, stopped or moving where it is. */
    private Object simTrackingStatus(Backend.Request request, Store.Session session) {
        JsonArray data = new JsonArray();
        for (JsonElement e : store.owned("vehicles", session)) {
            JsonObject vehicle = e.getAsJsonObject();
            if ("4".equals(text(vehicle, "simtrackstatus"))) {
                JsonObject o = new JsonObject();
                o.addProperty("mobile", text(vehicle, "simmobile"));
                o.addProperty("status", "0".equals(text(vehicle, "speed")) ? "stopped" : "moving");
                o.addProperty("lat", text(vehicle, "latitude"));
                o.addProperty("lng", text(vehicle, "longitude"));
                data.add(o);
            }
        }
        return Backend.success("data", data);
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The server's UTC form that DateHelper and the PDF screen parse. */
    static String iso(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /** The local display form the lists show as sent. */
    static String shown(long millis) {
        return new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH).format(new Date(millis));
    }

    private static long millis(JsonObject t, String key) {
        JsonElement e = t.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    /** Great-circle distance in km between two places of the store. */
    static double km(JsonObject a, JsonObject b) {
        double lat1 = Math.toRadians(a.get("latitude").getAsDouble()), lat2 = Math.toRadians(b.get("latitude").getAsDouble());
        double dLat = lat2 - lat1, dLon = Math.toRadians(b.get("longitude").getAsDouble() - a.get("longitude").getAsDouble());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    /** The planned driving time in seconds, at 40 km/h over the straight line. */
    static long etaSeconds(JsonObject t) {
        return Math.round(km(t.getAsJsonObject("origin"), t.getAsJsonObject("destination")) / 40 * 3600);
    }

    static String duration(long seconds) {
        return seconds / 3600 + " hours " + seconds % 3600 / 60 + " mins";
    }

    /** Ontime or Delay for started trips, Scheduled or Startdelayed for upcoming ones, as the filters name them. */
    private static String state(JsonObject t) {
        long start = millis(t, "start_time"), now = System.currentTimeMillis();
        if ("Upcoming".equals(text(t, "status"))) {
            return start >= now ? "Scheduled" : "Startdelayed";
        }
        long end = millis(t, "end_time") == 0 ? now : millis(t, "end_time");
        return end > start + etaSeconds(t) * 1000 ? "Delay" : "Ontime";
    }

    private static JsonObject touchpoint(JsonObject place, int index, long reachedAt, String material) {
        JsonObject loc = new JsonObject();
        loc.addProperty("name", text(place, "name"));
        loc.addProperty("addr", text(place, "name"));
        loc.addProperty("lat", text(place, "latitude"));
        loc.addProperty("lon", text(place, "longitude"));
        JsonObject o = new JsonObject();
        o.add("loc", loc);
        o.addProperty("index", index);
        o.addProperty("tch_pt_status", reachedAt > 0 ? "Reached" : "Not Reached");
        o.addProperty("touchpointts", reachedAt > 0 ? iso(reachedAt) : "");
        o.addProperty("touchpointts1", reachedAt > 0 ? shown(reachedAt) : "");
        o.addProperty("eta", "");
        o.addProperty("keepBtn", false);
        JsonObject consignee = new JsonObject();
        consignee.addProperty("name", "");
        consignee.addProperty("code", "");
        o.add("consignee", consignee);
        JsonArray materials = new JsonArray();
        if (!material.isEmpty()) {
            JsonObject m = new JsonObject();
            m.addProperty("name", material);
            materials.add(m);
        }
        o.add("materials", materials);
        return o;
    }

    /**
     * A trip of the user's fleet by its id (v5/getbookingdetailsbyid, whose driver's answer is
     * DriverScreensArea's), as the fleet's roles read it: a list holding its row.
     */
    static Object fleetTrip(Store store, Backend.Request request) {
        Store.Session session = request.session();
        if (session == null) {
            return Backend.unauthorized();
        }
        JsonObject t = store.findOwned("trips", "tripid", request.param("bookingid"), session);
        if (t == null) {
            return Backend.status(400, "Trip not found");
        }
        JsonArray data = new JsonArray();
        data.add(row(store, t));
        return Backend.success("data", data);
    }

    private static JsonObject row(Store store, JsonObject t) {
        JsonObject vehicle = store.find("vehicles", "vehicleid", text(t, "vehicleid"));
        JsonObject driver = store.find("drivers", "driverid", text(t, "driverid"));
        String status = text(t, "status");
        // The origin is reached once the trip has started, the destination once it has completed.
        boolean started = "Ongoing".equals(status) || "Completed".equals(status);
        boolean completed = "Completed".equals(status);
        long start = millis(t, "start_time"), end = millis(t, "end_time");
        long eta = etaSeconds(t);
        JsonObject o = new JsonObject();
        o.addProperty("bookingid", text(t, "tripid"));
        o.addProperty("bookingsts", DriverScreensArea.code(status));
        o.addProperty("bookingtext", status);
        o.addProperty("tripStatusText", status);
        o.addProperty("tripselecttype", t.has("tripselecttype") ? text(t, "tripselecttype") : "GPS");
        o.addProperty("type", "01");
        o.addProperty("adminid", text(t, "adminid"));
        o.addProperty("pickupdate", shown(start));
        o.addProperty("tripstarttime", started ? iso(start) : "");
        o.addProperty("tripendtime", completed ? iso(end) : "");
        o.addProperty("resforcancel", text(t, "reason"));
        o.addProperty("etakms", String.format(Locale.ENGLISH, "%.1f KM", km(t.getAsJsonObject("origin"), t.getAsJsonObject("destination"))));
        o.addProperty("actkms", completed ? String.format(Locale.ENGLISH, "%.1f", km(t.getAsJsonObject("origin"), t.getAsJsonObject("destination"))) : "0");
        o.addProperty("totalpayble", t.has("fare") ? text(t, "fare") : "0");
        o.addProperty("etafare", t.has("fare") ? text(t, "fare") : "0");
        JsonObject capacity = new JsonObject();
        capacity.addProperty("value", "");
        o.add("capacity", capacity);
        JsonObject material = new JsonObject();
        material.addProperty("name", text(t, "material"));
        o.add("materialInfo", material);
        o.addProperty("material", text(t, "material"));
        JsonObject expected = new JsonObject();
        expected.addProperty("text", duration(eta));
        expected.addProperty("value", eta);
        o.add("expectedETA", expected);
        JsonObject origin = touchpoint(t.getAsJsonObject("origin"), 0, started ? start : 0, text(t, "material"));
        JsonObject destination = touchpoint(t.getAsJsonObject("destination"), 1, completed ? end : 0, text(t, "material"));
        o.add("source", origin.getAsJsonObject("loc"));
        o.add("destination", destination.getAsJsonObject("loc"));
        JsonArray touchpoints = new JsonArray();
        touchpoints.add(origin);
        touchpoints.add(destination);
        o.addProperty("tch_rch_Cnt", (started ? 1 : 0) + (completed ? 1 : 0));
        o.add("touchpoints", touchpoints);
        o.add("waypoints", new JsonArray());
        JsonObject v = new JsonObject();
        v.addProperty("regno", text(vehicle, "regno"));
        v.addProperty("tagname", text(vehicle, "name"));
        v.addProperty("pdid", vehicle == null ? "" : text(vehicle.getAsJsonObject("device"), "pdid"));
        o.add("vehicle", v);
        JsonObject d = new JsonObject();
        d.addProperty("name", driver == null ? text(t, "drivername") : text(driver, "name"));
        d.addProperty("mno", driver == null ? text(t, "drivermno") : text(driver, "mobile"));
        d.addProperty("regno", text(vehicle, "regno"));
        // No portable tracker rides with the seeded drivers: the device a trip names, if any.
        d.addProperty("imei", text(t, "imei"));
        o.add("driver", d);
        // A trip with an e-lock carries it as its portable device, fitted to a hired vehicle (source 3).
        if (t.has("elock")) {
            JsonObject portable = t.getAsJsonObject("elock").deepCopy();
            portable.addProperty("enbd", true);
            o.add("portable", portable);
            o.addProperty("vehicleSource", 3);
        }
        return o;
    }

    /** A from_date/to_date as the lists send it ("yyyy-MM-dd hh:mm:ss a" or "dd/MM/yyyy HH:mm:ss"), or null. */
    static Long when(String text) {
        for (String pattern : new String[]{"yyyy-MM-dd hh:mm:ss a", "dd/MM/yyyy HH:mm:ss"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(text).getTime();
            } catch (ParseException | NullPointerException ignored) {
            }
        }
        return null;
    }

    /** The texts of a JSON array sent, or null when none or empty. */
    private static Set<String> texts(Backend.Request request, String name) {
        JsonElement e = request.body.get(name);
        if (e == null || !e.isJsonArray() || e.getAsJsonArray().size() == 0) {
            return null;
        }
        Set<String> values = new HashSet<>();
        for (JsonElement v : e.getAsJsonArray()) {
            values.add(v.getAsString().toLowerCase(Locale.ROOT));
        }
        return values;
    }

    private Object cargoTrips(Backend.Request request, Store.Session session) {
        String wanted = String.valueOf(request.param("trip_type"));
        String search = request.param("searchText") == null ? "" : request.param("searchText").toLowerCase();
        int size = request.param("size") == null ? 10 : Math.max(1, Integer.parseInt(request.param("size")));
        int pageNo = request.param("pageNo") == null ? 1 : Math.max(1, Integer.parseInt(request.param("pageNo")));
        Long from = when(request.param("from_date")), to = when(request.param("to_date"));
        Set<String> selectTypes = texts(request, "tripselecttype"), states = texts(request, "isSelected");
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.owned("trips", session)) {
            JsonObject t = e.getAsJsonObject();
            if (!wanted.equals(DriverScreensArea.code(text(t, "status")))) {
                continue;
            }
            long start = millis(t, "start_time");
            if (from != null && to != null && (start < from || start > to)) {
                continue;
            }
            JsonObject r = row(store, t);
            if (selectTypes != null && !selectTypes.contains(text(r, "tripselecttype").toLowerCase(Locale.ROOT))
                    || states != null && !states.contains(state(t).toLowerCase(Locale.ROOT))) {
                continue;
            }
            String haystack = (text(r, "bookingid") + " " + text(r.getAsJsonObject("vehicle"), "regno") + " "
                    + text(r.getAsJsonObject("driver"), "name")).toLowerCase();
            if (haystack.contains(search)) {
                rows.add(r);
            }
        }
        JsonObject answer = Backend.status(200, rows.size() == 0 ? "No Trips Found" : "Success");
        answer.add("data", Backend.pagedList(rows, pageNo, size));
        return answer;
    }
}
