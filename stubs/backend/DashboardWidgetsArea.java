// Stand-in for the main API's dashboard widget paths: the devices' live state, the derived-alert and stop-type lookups, counts and unauthorised-distance alerts, geofence and SIM-tracked geofence status, accident-prone zones, ignition trip counts and the immobilizer with its OTP.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Answers from the seeded vehicles, drivers, geofences and derived alerts of the signed-in user's
 * fleet. A vehicle's live status (Moving, Idle, Stopped, Not Reporting, ConnectionLost, Not
 * Installed) becomes its device's dongle, ignition and idle state. A vehicle is inside an assigned
 * circle geofence when it lies within the radius; the time it was first seen inside (or outside)
 * is kept in the store's "geofence_events", so later answers give the same entry and exit times.
 * Vehicles without a tracking device are the SIM-tracked ones; an "immobilizer" field on a device
 * ("on" or "off") marks a device with an immobilizer.
 */
class DashboardWidgetsArea {
    /** The lookup of derived alert types the dashboard asks for. */
    static final String DERIVED_TYPES = "e4f06c2f-7c1a-11eb-8e2b-005056af269b";
    static final String[] DERIVED = {"LONG_IDLING", "LONG_STOPPAGE", "ROUTE_DEVIATION", "ROUTE_VIOLATION",
            "SUDDEN_STOPPAGE", "TRACKING_INTERRUPTED", "STA_BREACH", "UNTRACKED", "SSUD", "NO_GO_ZONE",
            "NO_STOPPAGE_ZONE", "ACCIDENT_PRONE_ZONE", "CONTINUOUS_DRIVING", "GEOFENCE_SPEED_VIOLATION",
            "NIGHT_DRIVING", "DETENTION", "UNAUTHORISED_DISTANCE", "Immobilizer"};

    private final Store store;

    DashboardWidgetsArea(Backend backend) {
        store = backend.store;
        String dashboard = Backend.API + "mobile/dashboard/";
        backend.post(dashboard + "getVehiclesData", this::vehiclesData);
        backend.post(Backend.API + "mobile/configure/gettype", this::lookups);
        backend.post(dashboard + "v3/dashboard-derived-counts", this::derivedCounts);
        backend.post(dashboard + "v1/derived-alerts-counts", this::unauthorisedDistanceCount);
        backend.post(dashboard + "v4/GetGeofenceDashboardCount", this::geofenceCount);
        backend.post(dashboard + "v2/GetGeofenceDashboardDetails", this::geofenceDetails);
        backend.post(dashboard + "v1/geofenceWiseCount", this::geofenceWiseCount);
        backend.post(dashboard + "v3/GetGeofenceDashboardDetails", this::geofenceWiseDetails);
        backend.post(Backend.API + "mobile/configure/v1/GetGeofenceMasterAssigned", this::assignedGeofences);
        backend.post(dashboard + "v1/simtrackGeofenceInsideCount", this::simTracked);
        backend.post(dashboard + "v1/simtrackGeofenceOutsideCount", this::simTracked);
        backend.post(dashboard + "v1/simtrackGeofenceNogozoneCount", this::simTracked);
        // Asked by GET, with the query's parameters.
        backend.get(dashboard + "v1/dashboard-AccidentZone-counts", r -> r.session() == null ? Backend.unauthorized() : accidentZoneCount(r, r.session()));
        backend.get(dashboard + "v1/dashboard-AccidentZone-data", r -> r.session() == null ? Backend.unauthorized() : accidentZoneData(r, r.session()));
        backend.post(dashboard + "IgnitionCycleTripsStatusCount", this::ignitionTripCounts);
        backend.post(Backend.API + "mobile/immobilizer/validateImmobilizer", this::validateImmobilizer);
        backend.post(Backend.API + "mobile/immobilizer/getImmobilizerOrDeImmobilizerData", this::immobilizerState);
        backend.post(Backend.API + "mobile/immobilizer/v1/generateImmobilizerOTP", this::immobilizerOtp);
        backend.post(Backend.API + "mobile/immobilizer/v1/verifyImmobilizerOTP", this::immobilizerCommand);
        backend.post(dashboard + "v1/get-unauthorised-distance-alerts", this::unauthorisedDistanceAlerts);
        backend.post(dashboard + "v1/get-vehicle-derived-alerts-counts", this::vehicleDerivedCounts);
    }

    static String pdid(JsonObject vehicle) {
        return vehicle.has("device") && !vehicle.get("device").isJsonNull() ? LoginArea.text(vehicle.getAsJsonObject("device"), "pdid") : "";
    }

    private JsonObject driver(JsonObject vehicle) {
        String id = LoginArea.text(vehicle, "driverid");
        JsonObject driver = id.isEmpty() ? null : store.find("drivers", "driverid", id);
        JsonObject d = new JsonObject();
        d.addProperty("name", driver == null ? "" : LoginArea.text(driver, "name"));
        d.addProperty("contact", driver == null ? "" : LoginArea.text(driver, "mobile"));
        return d;
    }

    private static JsonObject value(Object v) {
        JsonObject o = new JsonObject();
        if (v instanceof Boolean) {
            o.addProperty("value", (Boolean) v);
        } else {
            o.addProperty("value", (Number) v);
        }
        o.addProperty("sts", String.valueOf(System.currentTimeMillis()));
        return o;
    }

    /** A vehicle's live status as its device's dongle state: NotReporting, ConnectionLost or Connected. */
    static String dongleState(String status) {
        return status.equalsIgnoreCase("Not Reporting") ? "NotReporting" : status.equalsIgnoreCase("ConnectionLost") ? "ConnectionLost" : "Connected";
    }

    /** The devices' live states as the app's vehicle-system-status answer reads them (with the server's time). */
    static JsonObject liveStates(JsonArray states) {
        JsonObject aggregated = new JsonObject();
        aggregated.add("vehicleSystemStatus", states);
        aggregated.addProperty("serverTime", System.currentTimeMillis());
        JsonObject element = new JsonObject();
        element.add("vehicleSystemStatusWithAggregated", aggregated);
        JsonArray elements = new JsonArray();
        elements.add(element);
        return Backend.success("elements", elements);
    }

    /** The live state of each asked device of the fleet; a vehicle "Not Installed" has none. */
    private Object vehiclesData(Backend.Request request, Store.Session session) {
        Set<String> asked = new HashSet<>();
        if (request.body.has("pdIds") && request.body.get("pdIds").isJsonArray()) {
            for (JsonElement e : request.body.getAsJsonArray("pdIds")) {
                asked.add(e.getAsString());
            }
        }
        JsonArray states = new JsonArray();
        for (JsonElement e : store.owned("vehicles", session)) {
            JsonObject vehicle = e.getAsJsonObject();
            String status = LoginArea.text(vehicle, "status");
            if (!asked.contains(pdid(vehicle)) || status.equalsIgnoreCase("Not Installed")) {
                continue;
            }
            JsonObject dongle = new JsonObject();
            dongle.addProperty("dongleState", dongleState(status));
            dongle.addProperty("sts", String.valueOf(System.currentTimeMillis()));
            JsonObject location = new JsonObject();
            location.addProperty("latitude", vehicle.get("latitude").getAsDouble());
            location.addProperty("longitude", vehicle.get("longitude").getAsDouble());
            location.addProperty("speed", LoginArea.text(vehicle, "speed"));
            location.addProperty("sts", String.valueOf(System.currentTimeMillis()));
            location.addProperty("lastKnownLocation", false);
            location.addProperty("noLastKnownLocation", false);
            JsonObject state = new JsonObject();
            state.addProperty("pdid", pdid(vehicle));
            state.add("dongleConnectionStatus", dongle);
            state.add("location", location);
            state.add("ignitionStatus", value(status.equalsIgnoreCase("Moving") || status.equalsIgnoreCase("Idle")));
            state.add("idleStatus", value(status.equalsIgnoreCase("Idle")));
            state.add("engineRPM", value(status.equalsIgnoreCase("Moving") ? 900 + vehicle.get("speed").getAsDouble() * 30 : 0));
            states.add(state);
        }
        return liveStates(states);
    }

    /** The lookups asked by id ("type"); the derived alert types are the one lookup kept. */
    private Object lookups(Backend.Request request, Store.Session session) {
        JsonArray data = new JsonArray();
        JsonElement types = request.body.get("type");
        if (types != null && types.isJsonArray()) {
            for (JsonElement t : types.getAsJsonArray()) {
                // Other lookups (the stop types) as the seed keeps them.
                JsonObject kept = store.find("lookup_types", "lkpid", t.getAsString());
                if (kept != null) {
                    data.add(kept);
                }
                if (!DERIVED_TYPES.equals(t.getAsString())) {
                    continue;
                }
                JsonArray values = new JsonArray();
                for (int i = 0; i < DERIVED.length; i++) {
                    JsonObject v = new JsonObject();
                    v.addProperty("_id", DERIVED_TYPES + "/" + i);
                    v.addProperty("lkpval", DERIVED[i]);
                    v.addProperty("lkpdesc", DERIVED[i]);
                    v.addProperty("lkpseqno", i + 1);
                    values.add(v);
                }
                JsonObject lookup = new JsonObject();
                lookup.addProperty("_id", DERIVED_TYPES);
                lookup.addProperty("lkpid", DERIVED_TYPES);
                lookup.addProperty("lkpname", "Derived Alerts");
                lookup.add("lvdata", values);
                data.add(lookup);
            }
        }
        return Backend.success("data", data);
    }

    /** The fleet's derived alerts of one type. */
    private int derivedCount(Store.Session session, String type) {
        int count = 0;
        for (JsonElement v : store.owned("vehicles", session)) {
            String vehicleid = LoginArea.text(v.getAsJsonObject(), "vehicleid");
            for (JsonElement e : store.list("derived_alerts")) {
                JsonObject alert = e.getAsJsonObject();
                if (vehicleid.equals(LoginArea.text(alert, "vehicleid")) && type.equalsIgnoreCase(LoginArea.text(alert, "alerttype"))) {
                    count++;
                }
            }
        }
        return count;
    }

    /** Each asked derived type ("alerttype") with the fleet's count; the others 0. */
    private Object derivedCounts(Backend.Request request, Store.Session session) {
        Set<String> asked = new HashSet<>();
        if (request.body.has("alerttype") && request.body.get("alerttype").isJsonArray()) {
            for (JsonElement e : request.body.getAsJsonArray("alerttype")) {
                asked.add(e.getAsString().toUpperCase(Locale.ROOT));
            }
        }
        JsonObject counts = new JsonObject();
        for (String type : DERIVED) {
            counts.addProperty(type, asked.contains(type.toUpperCase(Locale.ROOT)) ? derivedCount(session, type) : 0);
        }
        return Backend.success("derivedAlertCounts", counts);
    }

    private Object unauthorisedDistanceCount(Backend.Request request, Store.Session session) {
        JsonObject counts = new JsonObject();
        counts.addProperty("unauthorisedDitance", derivedCount(session, "UNAUTHORISED_DISTANCE"));
        return Backend.success("derivedAlertCounts", counts);
    }

    /** Great-circle distance in metres. */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static boolean assigned(JsonObject geofence, JsonObject vehicle) {
        if (!geofence.has("vehicleids")) {
            return false;
        }
        for (JsonElement id : geofence.getAsJsonArray("vehicleids")) {
            if (id.getAsString().equals(LoginArea.text(vehicle, "vehicleid"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean inside(JsonObject geofence, JsonObject vehicle) {
        return geofence.has("radius") && metres(geofence.get("latitude").getAsDouble(), geofence.get("longitude").getAsDouble(),
                vehicle.get("latitude").getAsDouble(), vehicle.get("longitude").getAsDouble()) <= geofence.get("radius").getAsDouble();
    }

    /** When the vehicle was first seen on its present side of the geofence (epoch ms). */
    private long since(JsonObject geofence, JsonObject vehicle, boolean in) {
        synchronized (store) {
            JsonObject last = null;
            for (JsonElement e : store.list("geofence_events")) {
                JsonObject event = e.getAsJsonObject();
                if (LoginArea.text(event, "geofenceid").equals(LoginArea.text(geofence, "geofenceid"))
                        && LoginArea.text(event, "vehicleid").equals(LoginArea.text(vehicle, "vehicleid"))) {
                    last = event;
                }
            }
            if (last == null || last.get("inside").getAsBoolean() != in) {
                last = new JsonObject();
                last.addProperty("geofenceid", LoginArea.text(geofence, "geofenceid"));
                last.addProperty("vehicleid", LoginArea.text(vehicle, "vehicleid"));
                last.addProperty("inside", in);
                last.addProperty("ts", System.currentTimeMillis());
                store.list("geofence_events").add(last);
            }
            return last.get("ts").getAsLong();
        }
    }

    /** The geofence a vehicle is inside of, among those assigned to it; null when none. */
    private JsonObject currentGeofence(JsonArray geofences, JsonObject vehicle) {
        for (JsonElement g : geofences) {
            if (assigned(g.getAsJsonObject(), vehicle) && inside(g.getAsJsonObject(), vehicle)) {
                return g.getAsJsonObject();
            }
        }
        return null;
    }

    /** The assigned geofence a vehicle left last (the first assigned one outside of it); null when none. */
    private JsonObject leftGeofence(JsonArray geofences, JsonObject vehicle) {
        for (JsonElement g : geofences) {
            if (assigned(g.getAsJsonObject(), vehicle) && !inside(g.getAsJsonObject(), vehicle)) {
                return g.getAsJsonObject();
            }
        }
        return null;
    }

    private boolean hasGeofence(JsonArray geofences, JsonObject vehicle) {
        for (JsonElement g : geofences) {
            if (assigned(g.getAsJsonObject(), vehicle)) {
                return true;
            }
        }
        return false;
    }

    /** The fleet's vehicles tracked by a device (the SIM-tracked ones have their own widgets). */
    private JsonArray tracked(Store.Session session) {
        JsonArray tracked = new JsonArray();
        for (JsonElement v : store.owned("vehicles", session)) {
            if (!pdid(v.getAsJsonObject()).isEmpty()) {
                tracked.add(v);
            }
        }
        return tracked;
    }

    /** Vehicles inside one of their geofences, and those with geofences that are inside none. */
    private Object geofenceCount(Backend.Request request, Store.Session session) {
        JsonArray geofences = store.owned("geofences", session);
        int in = 0, out = 0;
        for (JsonElement v : tracked(session)) {
            JsonObject vehicle = v.getAsJsonObject();
            if (currentGeofence(geofences, vehicle) != null) {
                in++;
            } else if (hasGeofence(geofences, vehicle)) {
                out++;
            }
        }
        JsonObject details = new JsonObject();
        details.addProperty("insideCount", in);
        details.addProperty("outsideCount", out);
        return Backend.success("geofenceDetails", details);
    }

    /**
     * The vehicles inside ("geofencests" INSIDE) or outside (OUTSIDE) their geofences, each with
     * its vehicle, driver and geofence, in the fields of both of the app's detail models.
     */
    private Object geofenceDetails(Backend.Request request, Store.Session session) {
        boolean wantInside = "INSIDE".equalsIgnoreCase(request.param("geofencests"));
        JsonArray geofences = store.owned("geofences", session);
        JsonArray details = new JsonArray();
        for (JsonElement v : tracked(session)) {
            JsonObject vehicle = v.getAsJsonObject();
            JsonObject geofence = currentGeofence(geofences, vehicle);
            if (wantInside != (geofence != null) || (!wantInside && !hasGeofence(geofences, vehicle))) {
                continue;
            }
            if (geofence == null) {
                geofence = leftGeofence(geofences, vehicle);
            }
            String ts = String.valueOf(since(geofence, vehicle, wantInside));
            String lat = LoginArea.text(vehicle, "latitude"), lng = LoginArea.text(vehicle, "longitude");
            JsonObject g = new JsonObject();
            g.addProperty("id", LoginArea.text(geofence, "geofenceid"));
            g.addProperty("name", LoginArea.text(geofence, "name"));
            g.addProperty("isinside", wantInside);
            g.addProperty("entrylat", lat);
            g.addProperty("entrylon", lng);
            g.addProperty("entryts", wantInside ? ts : "");
            g.addProperty("exitlat", wantInside ? "" : lat);
            g.addProperty("exitlon", wantInside ? "" : lng);
            g.addProperty("exitts", wantInside ? "" : ts);
            JsonObject entry = new JsonObject();
            entry.addProperty("time", wantInside ? ts : "");
            JsonObject exit = new JsonObject();
            exit.addProperty("latitude", wantInside ? "" : lat);
            exit.addProperty("longitude", wantInside ? "" : lng);
            exit.addProperty("time", wantInside ? "" : ts);
            JsonObject data = new JsonObject();
            data.addProperty("vehicleregno", LoginArea.text(vehicle, "regno"));
            data.addProperty("vehiclename", LoginArea.text(vehicle, "name"));
            data.addProperty("pdid", pdid(vehicle));
            data.addProperty("fleetid", LoginArea.text(vehicle, "vehicleid"));
            data.addProperty("geofenceid", LoginArea.text(geofence, "geofenceid"));
            data.addProperty("geofencename", LoginArea.text(geofence, "name"));
            data.addProperty("currgid", LoginArea.text(geofence, "geofenceid"));
            data.addProperty("currgname", LoginArea.text(geofence, "name"));
            data.addProperty("isinside", wantInside);
            data.addProperty("createddate", ts);
            data.add("driver", driver(vehicle));
            data.add("geofences", g);
            data.add("entry", entry);
            data.add("exit", exit);
            JsonObject detail = new JsonObject();
            detail.addProperty("_id", LoginArea.text(vehicle, "vehicleid"));
            detail.add("data", data);
            details.add(detail);
        }
        return Backend.success("details", details);
    }

    private static Set<String> askedGeofences(Backend.Request request, String field) {
        Set<String> asked = new HashSet<>();
        if (request.body.has(field) && request.body.get(field).isJsonArray()) {
            for (JsonElement e : request.body.getAsJsonArray(field)) {
                asked.add(LoginArea.text(e.getAsJsonObject(), "jioGeofenceID"));
            }
        }
        return asked;
    }

    /** Whether the geofence is asked, by its geofenceid or by the jiogeofenceid a save from the app gave it (assignedGeofences answers that). */
    private static boolean isAsked(Set<String> asked, JsonObject geofence) {
        return asked.contains(LoginArea.text(geofence, "geofenceid"))
                || geofence.has("jiogeofenceid") && asked.contains(LoginArea.text(geofence, "jiogeofenceid"));
    }

    /** For the asked geofences ("geofence"): the fleet, the vehicles inside each, and those inside none. */
    private Object geofenceWiseCount(Backend.Request request, Store.Session session) {
        Set<String> asked = askedGeofences(request, "geofence");
        JsonArray fleet = tracked(session);
        JsonArray insideCounts = new JsonArray();
        JsonArray excel = new JsonArray();
        Set<String> insideAny = new HashSet<>();
        for (JsonElement g : store.owned("geofences", session)) {
            JsonObject geofence = g.getAsJsonObject();
            if (!isAsked(asked, geofence)) {
                continue;
            }
            int count = 0;
            for (JsonElement v : fleet) {
                if (assigned(geofence, v.getAsJsonObject()) && inside(geofence, v.getAsJsonObject())) {
                    count++;
                    insideAny.add(LoginArea.text(v.getAsJsonObject(), "vehicleid"));
                }
            }
            JsonObject c = new JsonObject();
            c.addProperty("x", LoginArea.text(geofence, "name"));
            c.addProperty("y", count);
            insideCounts.add(c);
            JsonObject row = new JsonObject();
            row.addProperty("name", LoginArea.text(geofence, "name"));
            row.addProperty("count", count);
            excel.add(row);
        }
        JsonObject details = new JsonObject();
        details.addProperty("totalFleet", fleet.size());
        details.add("insideCount", insideCounts);
        details.addProperty("outsideCount", fleet.size() - insideAny.size());
        details.add("excelData", excel);
        return Backend.success("geofenceDetails", details);
    }

    /** The vehicles inside the asked geofences ("selectedgeofence"), each with the geofence it entered and when. */
    private Object geofenceWiseDetails(Backend.Request request, Store.Session session) {
        Set<String> asked = askedGeofences(request, "selectedgeofence");
        JsonArray details = new JsonArray();
        for (JsonElement g : store.owned("geofences", session)) {
            JsonObject geofence = g.getAsJsonObject();
            if (!isAsked(asked, geofence)) {
                continue;
            }
            for (JsonElement v : tracked(session)) {
                JsonObject vehicle = v.getAsJsonObject();
                if (!assigned(geofence, vehicle) || !inside(geofence, vehicle)) {
                    continue;
                }
                JsonObject entered = new JsonObject();
                entered.addProperty("id", LoginArea.text(geofence, "geofenceid"));
                entered.addProperty("name", LoginArea.text(geofence, "name"));
                entered.addProperty("isinside", true);
                entered.addProperty("entrylat", LoginArea.text(vehicle, "latitude"));
                entered.addProperty("entrylon", LoginArea.text(vehicle, "longitude"));
                entered.addProperty("entryts", String.valueOf(since(geofence, vehicle, true)));
                JsonArray list = new JsonArray();
                list.add(entered);
                JsonObject data = new JsonObject();
                data.addProperty("vehicleregno", LoginArea.text(vehicle, "regno"));
                data.addProperty("vehiclename", LoginArea.text(vehicle, "name"));
                data.addProperty("pdid", pdid(vehicle));
                data.addProperty("currgid", LoginArea.text(geofence, "geofenceid"));
                data.addProperty("currgname", LoginArea.text(geofence, "name"));
                data.addProperty("isinside", true);
                data.add("driver", driver(vehicle));
                data.add("geofences", list);
                JsonObject detail = new JsonObject();
                detail.addProperty("_id", LoginArea.text(vehicle, "vehicleid"));
                detail.add("data", data);
                details.add(detail);
            }
        }
        return Backend.success("details", details);
    }

    /** The geofences of the user's fleet, each with its shape and the count of vehicles assigned. */
    private Object assignedGeofences(Backend.Request request, Store.Session session) {
        JsonArray list = new JsonArray();
        for (JsonElement g : store.owned("geofences", session)) {
            JsonObject geofence = g.getAsJsonObject();
            JsonObject o = new JsonObject();
            boolean polygon = "polygon".equals(LoginArea.text(geofence, "type"));
            o.addProperty("geofenceID", LoginArea.text(geofence, "geofenceid"));
            o.addProperty("jioGeofenceID", geofence.has("jiogeofenceid") ? LoginArea.text(geofence, "jiogeofenceid") : LoginArea.text(geofence, "geofenceid"));
            o.addProperty("geofenceName", LoginArea.text(geofence, "name"));
            // The screens read the shape as G (circle) or P (polygon).
            o.addProperty("shapeType", polygon ? "P" : "G");
            o.addProperty("radius", LoginArea.text(geofence, "radius"));
            o.addProperty("location", LoginArea.text(geofence, "latitude") + "," + LoginArea.text(geofence, "longitude"));
            JsonArray latLongs = new JsonArray();
            if (polygon) {
                for (JsonElement point : geofence.getAsJsonArray("points")) {
                    JsonObject corner = new JsonObject();
                    corner.addProperty("x", point.getAsJsonArray().get(0).getAsString());
                    corner.addProperty("y", point.getAsJsonArray().get(1).getAsString());
                    latLongs.add(corner);
                }
            } else {
                JsonObject centre = new JsonObject();
                centre.addProperty("x", LoginArea.text(geofence, "latitude"));
                centre.addProperty("y", LoginArea.text(geofence, "longitude"));
                latLongs.add(centre);
            }
            o.add("latLongs", latLongs);
            o.addProperty("clientID", LoginArea.text(session.user, "clientid"));
            o.addProperty("userID", LoginArea.text(geofence, "adminid"));
            o.addProperty("assignedTrackers", geofence.has("vehicleids") ? geofence.getAsJsonArray("vehicleids").size() : 0);
            o.addProperty("restrictedZone", geofence.has("restrictedzone") && geofence.get("restrictedzone").getAsBoolean() ? "1" : "0");
            o.addProperty("nostoppedzone", geofence.has("nostoppedzone") && geofence.get("nostoppedzone").getAsBoolean());
            o.addProperty("accidentZone", geofence.has("accidentzone") && geofence.get("accidentzone").getAsBoolean());
            // What a geofence saved from its screen carries (GeofenceArea); the list's rows read each one.
            o.addProperty("speedLimit", geofence.has("speedlimit") ? geofence.get("speedlimit").getAsInt() : 0);
            o.addProperty("selectedColor", geofence.has("color") ? LoginArea.text(geofence, "color") : "#00B2EF");
            o.addProperty("ssudException", geofence.has("ssudexception") ? geofence.get("ssudexception").getAsInt() : 0);
            o.addProperty("AlertGenTime", geofence.has("alertgentime") ? geofence.get("alertgentime").getAsInt() : 0);
            o.addProperty("Isconfigtag", false);
            o.addProperty("applicableForAllVehicles", geofence.has("allvehicles") && geofence.get("allvehicles").getAsBoolean());
            list.add(o);
        }
        return Backend.success("geofence", list);
    }

    /**
     * Vehicles tracked through their driver's SIM (no tracking device) inside one of their
     * geofences, with the geofence they entered and when; or outside all, with the one they left
     * and when and where.
     */
    private Object simTracked(Backend.Request request, Store.Session session) {
        JsonArray details = new JsonArray();
        JsonArray geofences = store.owned("geofences", session);
        boolean wantInside = request.path.endsWith("InsideCount");
        for (JsonElement v : store.owned("vehicles", session)) {
            JsonObject vehicle = v.getAsJsonObject();
            if (!pdid(vehicle).isEmpty() || request.path.endsWith("NogozoneCount")) {
                continue;
            }
            JsonObject geofence = currentGeofence(geofences, vehicle);
            if ((geofence != null) != wantInside || !hasGeofence(geofences, vehicle)) {
                continue;
            }
            JsonObject id = new JsonObject();
            id.addProperty("vehicleregno", LoginArea.text(vehicle, "regno"));
            id.addProperty("vehiclename", LoginArea.text(vehicle, "name"));
            id.addProperty("isinside", wantInside);
            id.addProperty("currgid", geofence == null ? "" : LoginArea.text(geofence, "geofenceid"));
            id.addProperty("currgname", geofence == null ? "" : LoginArea.text(geofence, "name"));
            JsonObject detail = new JsonObject();
            detail.add("_id", id);
            JsonObject place = geofence != null ? geofence : leftGeofence(geofences, vehicle);
            String ts = String.valueOf(since(place, vehicle, wantInside));
            String lat = LoginArea.text(vehicle, "latitude"), lng = LoginArea.text(vehicle, "longitude");
            if (wantInside) {
                JsonArray drivers = new JsonArray();
                drivers.add(driver(vehicle));
                detail.add("Driver", drivers);
                JsonObject entered = new JsonObject();
                entered.addProperty("id", LoginArea.text(place, "geofenceid"));
                entered.addProperty("name", LoginArea.text(place, "name"));
                entered.addProperty("ts", ts);
                entered.addProperty("entrylat", lat);
                entered.addProperty("entrylon", lng);
                JsonArray list = new JsonArray();
                list.add(entered);
                detail.add("geofences", list);
            } else {
                JsonObject exit = new JsonObject();
                exit.addProperty("ts", ts);
                exit.addProperty("latitude", lat);
                exit.addProperty("longitude", lng);
                JsonObject data = new JsonObject();
                data.addProperty("vehiclename", LoginArea.text(vehicle, "name"));
                data.addProperty("vehicleregno", LoginArea.text(vehicle, "regno"));
                data.add("driver", driver(vehicle));
                data.addProperty("geofencename", LoginArea.text(place, "name"));
                data.add("exit", exit);
                detail.add("data", data);
            }
            details.add(detail);
        }
        return Backend.success("details", details);
    }

    /** Whether the geofence is an accident-prone zone ("accidentzone" true, as the geofence form saves it) and the vehicle inside it. */
    private static boolean inAccidentZone(JsonObject geofence, JsonObject vehicle) {
        return geofence.has("accidentzone") && geofence.get("accidentzone").getAsBoolean() && inside(geofence, vehicle);
    }

    /** Vehicles inside accident-prone geofences, tracked by device (gps) or SIM. */
    private Object accidentZoneCount(Backend.Request request, Store.Session session) {
        int gps = 0, sim = 0;
        for (JsonElement v : store.owned("vehicles", session)) {
            JsonObject vehicle = v.getAsJsonObject();
            for (JsonElement g : store.owned("geofences", session)) {
                JsonObject geofence = g.getAsJsonObject();
                if (inAccidentZone(geofence, vehicle)) {
                    if (pdid(vehicle).isEmpty()) {
                        sim++;
                    } else {
                        gps++;
                    }
                }
            }
        }
        JsonObject details = new JsonObject();
        details.addProperty("gps", gps);
        details.addProperty("sim", sim);
        return Backend.success("details", details);
    }

    /** The vehicles inside accident-prone geofences, tracked by "type" (gps or sim), one page ("page_no" from 1, "size"). */
    private Object accidentZoneData(Backend.Request request, Store.Session session) {
        JsonArray data = new JsonArray();
        for (JsonElement v : store.owned("vehicles", session)) {
            JsonObject vehicle = v.getAsJsonObject();
            if (pdid(vehicle).isEmpty() != "sim".equalsIgnoreCase(request.param("type"))) {
                continue;
            }
            for (JsonElement g : store.owned("geofences", session)) {
                JsonObject geofence = g.getAsJsonObject();
                if (inAccidentZone(geofence, vehicle)) {
                    JsonObject car = new JsonObject();
                    car.addProperty("regno", LoginArea.text(vehicle, "regno"));
                    car.addProperty("tagname", LoginArea.text(vehicle, "name"));
                    JsonObject zone = new JsonObject();
                    zone.addProperty("name", LoginArea.text(geofence, "name"));
                    JsonObject d = driver(vehicle);
                    d.add("mno", d.remove("contact"));
                    JsonObject loc = new JsonObject();
                    loc.addProperty("sts", String.valueOf(since(geofence, vehicle, true) / 1000));
                    loc.addProperty("lat", vehicle.get("latitude").getAsDouble());
                    loc.addProperty("lng", vehicle.get("longitude").getAsDouble());
                    JsonObject alerts = new JsonObject();
                    alerts.add("vehicle", car);
                    alerts.add("geofence", zone);
                    alerts.add("driver", d);
                    alerts.add("loc", loc);
                    JsonObject row = new JsonObject();
                    row.add("alerts", alerts);
                    data.add(row);
                }
            }
        }
        JsonObject details = new JsonObject();
        details.add("data", Backend.page(data, request.number("page_no", 1), request.number("size", 10)));
        return Backend.success("details", details);
    }

    /** The fleet's ignition trips of today, ongoing and completed, as the ignition trip lists answer them. */
    private Object ignitionTripCounts(Backend.Request request, Store.Session session) {
        JsonArray pdids = new JsonArray();
        for (JsonElement v : tracked(session)) {
            pdids.add(pdid(v.getAsJsonObject()));
        }
        long from = DashboardArea.today(), to = from + 24L * 60 * 60 * 1000 - 1;
        int ongoing = IgnitionTripsArea.trips(store, session, false, from, to, new ArrayList<>()).size();
        int completed = IgnitionTripsArea.trips(store, session, true, from, to, new ArrayList<>()).size();
        JsonObject elements = new JsonObject();
        elements.addProperty("total", String.valueOf(ongoing + completed));
        elements.addProperty("completed", String.valueOf(completed));
        elements.addProperty("ongoing", String.valueOf(ongoing));
        elements.add("processedPdIds", pdids);
        return Backend.success("elements", elements);
    }

    private JsonObject deviceOf(Store.Session session, String pdid) {
        for (JsonElement v : store.owned("vehicles", session)) {
            if (pdid(v.getAsJsonObject()).equals(pdid)) {
                return v.getAsJsonObject().getAsJsonObject("device");
            }
        }
        return null;
    }

    /** Whether the device has an immobilizer ("isMobilizer" 1). */
    private Object validateImmobilizer(Backend.Request request, Store.Session session) {
        JsonObject device = deviceOf(session, request.param("pdid"));
        if (device == null) {
            return Backend.status(404, "No such device");
        }
        JsonObject data = new JsonObject();
        data.addProperty("sensorType", "IMMOBILISATION");
        data.addProperty("isMobilizer", device.has("immobilizer") ? 1 : 0);
        return Backend.success("data", data);
    }

    /** The immobilizer's last command ("trigger" on or off) and its state. */
    private Object immobilizerState(Backend.Request request, Store.Session session) {
        JsonObject device = deviceOf(session, request.param("pdid"));
        if (device == null || !device.has("immobilizer")) {
            return Backend.status(404, "No immobilizer on this device");
        }
        JsonObject data = new JsonObject();
        data.addProperty("serialDeviceId", LoginArea.text(device, "imei"));
        data.addProperty("trigger", LoginArea.text(device, "immobilizer"));
        data.addProperty("status", "SUCCESS");
        data.addProperty("type", "IMMOBILISATION");
        data.addProperty("dateUpdated", System.currentTimeMillis());
        data.addProperty("isEnable", true);
        return Backend.success("data", data);
    }

    /** Sends an OTP for an immobilizer command to the recipient ("recip"; printed in place of an SMS or e-mail). */
    private Object immobilizerOtp(Backend.Request request, Store.Session session) {
        JsonObject device = deviceOf(session, request.param("pdid"));
        if (device == null || !device.has("immobilizer")) {
            return Backend.status(404, "No immobilizer on this device");
        }
        String unid = "immobilizer/" + request.param("pdid") + "/" + request.param("recip");
        store.newOtp(unid);
        JsonObject answer = Backend.status(200, "OTP sent to " + request.param("recip"));
        answer.addProperty("unid", unid);
        return answer;
    }

    /** With the OTP sent for "unid", switches the immobilizer as "trigger" (on or off) asks. */
    private Object immobilizerCommand(Backend.Request request, Store.Session session) {
        JsonObject device = deviceOf(session, request.param("pdid"));
        if (device == null || !device.has("immobilizer")) {
            return Backend.status(404, "No immobilizer on this device");
        }
        String unid = request.param("unid");
        if (unid == null || !unid.equals(store.useOtp(unid, request.param("otp")))) {
            return Backend.status(400, "Invalid OTP");
        }
        synchronized (store) {
            device.addProperty("immobilizer", request.param("trigger"));
        }
        return Backend.status(200, "Success");
    }

    /** The fleet's unauthorised-distance alerts, one page ("page" from 1, "size"). */
    private Object unauthorisedDistanceAlerts(Backend.Request request, Store.Session session) {
        JsonArray all = new JsonArray();
        for (JsonElement v : store.owned("vehicles", session)) {
            JsonObject vehicle = v.getAsJsonObject();
            for (JsonElement e : store.list("derived_alerts")) {
                JsonObject alert = e.getAsJsonObject();
                if (!LoginArea.text(vehicle, "vehicleid").equals(LoginArea.text(alert, "vehicleid"))
                        || !"UNAUTHORISED_DISTANCE".equalsIgnoreCase(LoginArea.text(alert, "alerttype"))) {
                    continue;
                }
                JsonObject car = new JsonObject();
                car.addProperty("regno", LoginArea.text(vehicle, "regno"));
                car.addProperty("name", LoginArea.text(vehicle, "name"));
                JsonObject detail = new JsonObject();
                detail.addProperty("_id", LoginArea.text(alert, "alertid"));
                detail.add("vehicle", car);
                detail.add("driver", driver(vehicle));
                detail.addProperty("pdid", pdid(vehicle));
                detail.addProperty("alerttype", LoginArea.text(alert, "alerttype"));
                detail.addProperty("desc", LoginArea.text(alert, "msg"));
                detail.addProperty("cat", LoginArea.text(alert, "cat"));
                detail.addProperty("createddate", LoginArea.text(alert, "Timestamp"));
                detail.add("location", new JsonArray());
                all.add(detail);
            }
        }
        int page = Math.max(1, request.body.has("page") ? request.body.get("page").getAsInt() : 1);
        int size = request.param("size") == null ? 50 : Integer.parseInt(request.param("size"));
        return Backend.success("details", Backend.page(all, page, size));
    }

    /** One vehicle's ("vehicleRegno") derived alerts per asked type ("derivedalertType") between "fromDate" and "toDate" (epoch ms). */
    private Object vehicleDerivedCounts(Backend.Request request, Store.Session session) {
        long from = request.body.has("fromDate") ? request.body.get("fromDate").getAsLong() : 0;
        long to = request.body.has("toDate") && request.body.get("toDate").getAsLong() > 0 ? request.body.get("toDate").getAsLong() : Long.MAX_VALUE;
        JsonObject counts = new JsonObject();
        if (request.body.has("derivedalertType") && request.body.get("derivedalertType").isJsonArray()) {
            for (JsonElement type : request.body.getAsJsonArray("derivedalertType")) {
                counts.addProperty(type.getAsString(), 0);
            }
        }
        for (JsonElement v : store.owned("vehicles", session)) {
            JsonObject vehicle = v.getAsJsonObject();
            if (!LoginArea.text(vehicle, "regno").equalsIgnoreCase(String.valueOf(request.param("vehicleRegno")))) {
                continue;
            }
            for (JsonElement e : store.list("derived_alerts")) {
                JsonObject alert = e.getAsJsonObject();
                String type = LoginArea.text(alert, "alerttype");
                long at = alert.get("Timestamp").getAsLong();
                if (LoginArea.text(vehicle, "vehicleid").equals(LoginArea.text(alert, "vehicleid")) && counts.has(type) && at >= from && at <= to) {
                    counts.addProperty(type, counts.get(type).getAsInt() + 1);
                }
            }
        }
        return Backend.success("data", counts);
    }
}
