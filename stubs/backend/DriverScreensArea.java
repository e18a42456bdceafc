// Stand-in for the main API's and the telematics API's driver-app paths: driver details, live vehicle status, current trip, trip lists, trip details and status, duty, profile, SOS and face-check log.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The driver's screens. Every path needs the bearer token of a signed-in driver; the answers are
 * built from the seeded driver, vehicle and trips, and a trip status update changes the stored
 * trip, so the lists and the home tab show it afterwards. Trip status codes are the app's:
 * 52 upcoming, 54 ongoing, 57 completed, 58 cancelled.
 */
class DriverScreensArea {
    private static final String MOBILE = Backend.API + "mobile/mobilecustomer/";

    private final Store store;

    DriverScreensArea(Backend backend) {
        store = backend.store;
        backend.post(MOBILE + "v1/getdriverdetails", this::driverDetails);
        backend.get(Backend.HARMAN + "vehicle/v1/livestatus/{pdid}", this::liveStatus);
        backend.post(MOBILE + "v5/currentcargodrivertrip", this::currentTrip);
        backend.post(MOBILE + "v5/getcargodrivertripsbystatus", this::tripsByStatus);
        backend.post(MOBILE + "v5/getbookingdetailsbyid", this::tripDetails);
        backend.post(MOBILE + "v3/updatecargotripstatus", this::updateTripStatus);
        backend.post(MOBILE + "driverstatus", this::dutyStatus);
        backend.post(Backend.API + "mobile/configure/v1/get_driverdata", this::profile);
        backend.post(MOBILE + "v1/getdriverprofilereport", this::profileReport);
        backend.post(MOBILE + "v1/createdriversos", this::sos);
        backend.post(MOBILE + "v1/driverFrLog", this::frLog);
    }

    static String code(String status) {
        switch (status) {
            case "Upcoming":
                return "52";
            case "Ongoing":
                return "54";
            case "Completed":
                return "57";
            case "Cancelled":
                return "58";
            default:
                return "";
        }
    }

    private static String statusOf(String code) {
        switch (code) {
            case "52":
                return "Upcoming";
            case "54":
                return "Ongoing";
            case "57":
                return "Completed";
            case "58":
                return "Cancelled";
            default:
                return null;
        }
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The signed-in user's driver record, or null. */
    private JsonObject driverOf(Backend.Request request) {
        Store.Session session = request.session();
        return session == null ? null : store.find("drivers", "userid", text(session.user, "userid"));
    }

    private JsonObject vehicleOf(JsonObject driver) {
        return store.find("vehicles", "vehicleid", text(driver, "vehicleid"));
    }

    private static JsonObject place(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("addr", text(p, "name"));
        o.addProperty("lat", text(p, "latitude"));
        o.addProperty("lon", text(p, "longitude"));
        return o;
    }

    /** Epoch millis in the server's time form that the app's parsers read (DateHelper); "" for none. */
    static String serverTime(JsonElement millis) {
        if (millis == null || millis.isJsonNull()) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis.getAsLong()));
    }

    private static double[] at(JsonObject p) {
        return new double[]{p.get("latitude").getAsDouble(), p.get("longitude").getAsDouble()};
    }

    /** A trip in the keys the app's trip models share (list row, current trip, trip details). */
    private JsonObject trip(JsonObject t) {
        JsonObject vehicle = store.find("vehicles", "vehicleid", text(t, "vehicleid"));
        JsonObject driver = store.find("drivers", "driverid", text(t, "driverid"));
        JsonObject o = new JsonObject();
        String status = text(t, "status");
        o.addProperty("bookingid", text(t, "tripid"));
        o.addProperty("bookingsts", code(status));
        o.addProperty("bookingtext", status);
        o.addProperty("tripStatusText", status);
        o.add("source", place(t.getAsJsonObject("origin")));
        o.add("destination", place(t.getAsJsonObject("destination")));
        JsonObject v = new JsonObject();
        v.addProperty("vid", text(vehicle, "vehicleid"));
        v.addProperty("regno", text(vehicle, "regno"));
        v.addProperty("tagname", text(vehicle, "name"));
        v.addProperty("vtype", text(vehicle, "type"));
        v.addProperty("pdid", vehicle == null ? "" : text(vehicle.getAsJsonObject("device"), "pdid"));
        o.add("vehicle", v);
        JsonObject d = new JsonObject();
        d.addProperty("name", text(driver, "name"));
        d.addProperty("mno", text(driver, "mobile"));
        d.addProperty("regno", text(vehicle, "regno"));
        d.addProperty("active", true);
        o.add("driver", d);
        o.addProperty("pickupdate", serverTime(t.get("start_time")));
        boolean started = "Ongoing".equals(status) || "Completed".equals(status);
        o.addProperty("tripstarttime", started ? serverTime(t.get("start_time")) : "");
        o.addProperty("tripendtime", serverTime(t.get("end_time")));
        JsonObject capacity = new JsonObject();
        capacity.addProperty("id", text(t, "capacityid"));
        capacity.addProperty("value", text(t, "capacity"));
        o.add("capacity", capacity);
        // The drive's expected time along the straight line at the maps stand-in's speed.
        long seconds = Math.round(MapsArea.metres(at(t.getAsJsonObject("origin")), at(t.getAsJsonObject("destination"))) / (MapsArea.SPEED_KMH / 3.6));
        JsonObject eta = new JsonObject();
        eta.addProperty("value", seconds);
        eta.addProperty("text", (seconds / 3600) + " hours " + (seconds % 3600 / 60) + " mins");
        o.add("expectedETA", eta);
        JsonObject material = new JsonObject();
        material.addProperty("mtid", text(t, "mtid"));
        material.addProperty("name", text(t, "material"));
        o.add("materialInfo", material);
        o.addProperty("totalpayble", t.has("fare") ? text(t, "fare") : "0");
        o.addProperty("adminid", text(t, "adminid"));
        // The touch points as the trip was created with them, none reached yet.
        JsonArray touchpoints = new JsonArray();
        for (JsonElement e : t.has("touchpoints") ? t.getAsJsonArray("touchpoints") : new JsonArray()) {
            JsonObject tp = e.getAsJsonObject().deepCopy();
            tp.addProperty("tch_pt_status", "Not Reached");
            tp.addProperty("keepBtn", false);
            tp.addProperty("touchpointts", "");
            tp.addProperty("touchpointts1", "");
            touchpoints.add(tp);
        }
        o.add("touchpoints", touchpoints);
        o.add("waypoints", new JsonArray());
        return o;
    }

    private Object driverDetails(Backend.Request request) {
        JsonObject driver = driverOf(request);
        if (driver == null) {
            return Backend.unauthorized();
        }
        JsonObject vehicle = vehicleOf(driver);
        JsonObject row = new JsonObject();
        JsonObject v = new JsonObject();
        v.addProperty("pdid", vehicle == null ? "" : text(vehicle.getAsJsonObject("device"), "pdid"));
        v.addProperty("regno", text(vehicle, "regno"));
        v.addProperty("tagname", text(vehicle, "name"));
        v.addProperty("typedesc", text(vehicle, "type"));
        row.add("vehicle", v);
        JsonObject sim = new JsonObject();
        sim.addProperty("simTrackStatus", "");
        row.add("simtrack", sim);
        JsonObject ongoing = ongoingTrip(driver);
        row.addProperty("bookingid", ongoing == null ? "" : text(ongoing, "tripid"));
        row.addProperty("bookingsts", ongoing == null ? "" : code(text(ongoing, "status")));
        JsonObject answer = Backend.status(200, "Success");
        JsonArray data = new JsonArray();
        data.add(row);
        answer.add("data", data);
        return answer;
    }

    private Object liveStatus(Backend.Request request) {
        JsonObject vehicle = null;
        for (JsonElement e : store.list("vehicles")) {
            if (request.pathParams.get("pdid").equals(text(e.getAsJsonObject().getAsJsonObject("device"), "pdid"))) {
                vehicle = e.getAsJsonObject();
            }
        }
        if (vehicle == null) {
            return new Backend.Answer(404, Backend.status(404, "No such device"));
        }
        String status = text(vehicle, "status");
        JsonObject system = new JsonObject();
        system.addProperty("pdid", request.pathParams.get("pdid"));
        JsonObject dongle = new JsonObject();
        dongle.addProperty("dongleState", "Connected");
        system.add("dongleConnectionStatus", dongle);
        JsonObject ignition = new JsonObject();
        ignition.addProperty("value", !"Stopped".equals(status));
        system.add("ignitionStatus", ignition);
        JsonObject location = new JsonObject();
        location.addProperty("latitude", vehicle.get("latitude").getAsDouble());
        location.addProperty("longitude", vehicle.get("longitude").getAsDouble());
        location.addProperty("speed", text(vehicle, "speed"));
        location.addProperty("sts", status);
        location.addProperty("lastKnownLocation", false);
        system.add("location", location);
        JsonObject row = new JsonObject();
        row.add("vehicleSystemStatus", system);
        JsonObject answer = new JsonObject();
        answer.add("data", row);
        return answer;
    }

    private JsonObject ongoingTrip(JsonObject driver) {
        for (JsonElement e : store.list("trips")) {
            JsonObject t = e.getAsJsonObject();
            if (text(driver, "driverid").equals(text(t, "driverid")) && "Ongoing".equals(text(t, "status"))) {
                return t;
            }
        }
        return null;
    }

    /** The driver's earliest upcoming trip, or null. */
    private JsonObject nextTrip(JsonObject driver) {
        JsonObject next = null;
        for (JsonElement e : store.list("trips")) {
            JsonObject t = e.getAsJsonObject();
            if (text(driver, "driverid").equals(text(t, "driverid")) && "Upcoming".equals(text(t, "status"))
                    && (next == null || t.get("start_time").getAsLong() < next.get("start_time").getAsLong())) {
                next = t;
            }
        }
        return next;
    }

    /** The driver's ongoing trip, else his next upcoming one (which the home starts). */
    private Object currentTrip(Backend.Request request) {
        JsonObject driver = driverOf(request);
        if (driver == null) {
            return Backend.unauthorized();
        }
        JsonObject ongoing = ongoingTrip(driver);
        if (ongoing == null) {
            ongoing = nextTrip(driver);
        }
        if (ongoing == null) {
            return Backend.status(201, "No current trip");
        }
        JsonObject data = new JsonObject();
        data.add("ctrip", trip(ongoing));
        JsonObject answer = Backend.status(200, "Success");
        answer.add("data", data);
        return answer;
    }

    /** A time of the range the app sends, in its form "yyyy-MM-dd hh:mm:ss a"; otherwise when none is sent. */
    private static long rangeEnd(Backend.Request request, String name, long otherwise) throws java.text.ParseException {
        String value = request.param(name);
        return value == null || value.isEmpty() ? otherwise : new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a").parse(value).getTime();
    }

    private Object tripsByStatus(Backend.Request request) throws java.text.ParseException {
        JsonObject driver = driverOf(request);
        if (driver == null) {
            return Backend.unauthorized();
        }
        String wanted = statusOf(String.valueOf(request.param("trip_type")));
        String search = request.param("searchText") == null ? "" : request.param("searchText").toLowerCase();
        long from = rangeEnd(request, "from_date", Long.MIN_VALUE), to = rangeEnd(request, "to_date", Long.MAX_VALUE - 999) + 999;
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.list("trips")) {
            JsonObject t = e.getAsJsonObject();
            // A trip meets the range with its time: from its start until it ended, or until now while ongoing (whatever the range's end).
            long start = t.get("start_time").getAsLong(), end = text(t, "end_time").isEmpty()
                    ? "Ongoing".equals(text(t, "status")) ? System.currentTimeMillis() : start : t.get("end_time").getAsLong();
            if (text(driver, "driverid").equals(text(t, "driverid")) && text(t, "status").equals(wanted)
                    && text(t, "tripid").toLowerCase().contains(search) && (start <= to || "Ongoing".equals(wanted)) && end >= from) {
                rows.add(trip(t));
            }
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("pageNo", 1);
        pagination.addProperty("totalCount", rows.size());
        pagination.addProperty("totalPages", 1);
        JsonObject data = new JsonObject();
        data.add("pagination", pagination);
        data.add("data", rows);
        JsonObject answer = Backend.status(200, "Success");
        answer.add("data", data);
        return answer;
    }

    private Object tripDetails(Backend.Request request) {
        if (driverOf(request) == null) {
            return TripsArea.fleetTrip(store, request);
        }
        JsonObject t = store.find("trips", "tripid", request.param("bookingid"));
        if (t == null) {
            return Backend.status(400, "Trip not found");
        }
        JsonObject answer = Backend.status(200, "Success");
        answer.add("data", trip(t));
        return answer;
    }

    private Object updateTripStatus(Backend.Request request) {
        JsonObject driver = driverOf(request);
        Store.Session session = request.session();
        if (session == null) {
            return Backend.unauthorized();
        }
        JsonObject t = store.find("trips", "tripid", request.param("tripid"));
        String status = statusOf(String.valueOf(request.param("tripstatus")));
        // A driver moves his own trips; a fleet owner (no driver record) cancels his fleet's trips.
        boolean allowed = t != null && (driver != null ? text(driver, "driverid").equals(text(t, "driverid"))
                : "Cancelled".equals(status) && text(session.user, "adminid").equals(text(t, "adminid")));
        if (status == null || !allowed) {
            return Backend.status(400, "Trip status not updated");
        }
        synchronized (store) {
            t.addProperty("status", status);
            if (request.param("reason") != null) {
                t.addProperty("reason", request.param("reason"));
            }
            if ("Ongoing".equals(status)) {
                t.addProperty("start_time", System.currentTimeMillis());
            }
            if ("Completed".equals(status)) {
                t.addProperty("end_time", System.currentTimeMillis());
            }
        }
        JsonObject answer = Backend.status(200, "Trip " + status.toLowerCase());
        JsonObject data = new JsonObject();
        JsonArray ids = new JsonArray();
        ids.add(text(t, "tripid"));
        data.add("bookingid", ids);
        answer.add("data", data);
        return answer;
    }

    private Object dutyStatus(Backend.Request request) {
        JsonObject driver = driverOf(request);
        if (driver == null) {
            return Backend.unauthorized();
        }
        String drvsts = request.param("drvsts");
        synchronized (store) {
            driver.addProperty("duty", "1".equals(drvsts) ? "On" : "Off");
        }
        return Backend.status(200, "1".equals(drvsts) ? "Driver is on duty" : "Driver is off duty");
    }

    private Object profile(Backend.Request request) {
        JsonObject driver = driverOf(request);
        if (driver == null) {
            return Backend.unauthorized();
        }
        JsonObject vehicle = vehicleOf(driver);
        String[] name = text(driver, "name").split(" ", 2);
        JsonObject p = new JsonObject();
        p.addProperty("DriverID", text(driver, "driverid"));
        p.addProperty("FirstName", name[0]);
        p.addProperty("LastName", name.length > 1 ? name[1] : "");
        p.addProperty("MobileNumber", text(driver, "mobile"));
        p.addProperty("LicenseNumber", text(driver, "licence_no"));
        p.addProperty("Driversts", "On".equals(text(driver, "duty")) ? "1" : "2");
        p.addProperty("ImageURL", "");
        JsonObject v = new JsonObject();
        v.addProperty("RegNo", text(vehicle, "regno"));
        v.addProperty("AssetName", text(vehicle, "name"));
        v.addProperty("AssetType", text(vehicle, "type"));
        p.add("vehicle", v);
        JsonArray data = new JsonArray();
        data.add(p);
        JsonObject answer = Backend.status(200, "Success");
        answer.add("data", data);
        return answer;
    }

    private Object profileReport(Backend.Request request) {
        JsonObject driver = driverOf(request);
        if (driver == null) {
            return Backend.unauthorized();
        }
        int count = 0;
        long millis = 0;
        for (JsonElement e : store.list("trips")) {
            JsonObject t = e.getAsJsonObject();
            if (text(driver, "driverid").equals(text(t, "driverid")) && "Completed".equals(text(t, "status"))) {
                count++;
                millis += t.get("end_time").getAsLong() - t.get("start_time").getAsLong();
            }
        }
        JsonObject data = new JsonObject();
        JsonObject vehicle = vehicleOf(driver);
        data.add("Driverdocs", driver.has("documents") ? driver.get("documents").deepCopy() : new JsonArray());
        data.add("Vehicledocs", vehicle != null && vehicle.has("documents") ? vehicle.get("documents").deepCopy() : new JsonArray());
        data.addProperty("totalTripCount", count);
        data.addProperty("totalDuration", String.valueOf(millis / 60000));
        data.addProperty("totalDistance", "0");
        data.addProperty("totalRating", 0.0);
        JsonObject answer = Backend.status(200, "Success");
        answer.add("data", data);
        return answer;
    }

    private Object sos(Backend.Request request) {
        JsonObject driver = driverOf(request);
        if (driver == null) {
            return Backend.unauthorized();
        }
        JsonObject sos = request.body.deepCopy();
        sos.addProperty("driverid", text(driver, "driverid"));
        store.add("sos", "sosid", sos);
        return Backend.status(200, "SOS raised");
    }

    private Object frLog(Backend.Request request) {
        JsonObject driver = driverOf(request);
        if (driver == null) {
            return Backend.unauthorized();
        }
        JsonObject log = request.body.deepCopy();
        log.addProperty("driverid", text(driver, "driverid"));
        store.add("frlogs", "logid", log);
        return Backend.status(200, "Driver verification logged");
    }
}
