// Stand-in for the main API's and the tracking platform's geofence paths: create, edit and delete a geofence, its tracking-platform id, and the vehicles a geofence applies to.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * Geofences are the store's "geofences" of the signed-in user's admin, in the seed's shape
 * {geofenceid "g-N", name, adminid, type circle|polygon, latitude, longitude, radius, vehicleids}
 * plus what the app saves with them (points, color, speedlimit, jiogeofenceid, zones). The screens
 * that read a geofence's id as a number get N. The tracking platform's geofences (createGeofence_JM)
 * are the store's "jio_geofences" {jiogeofenceid, adminid, name, type, pdids}. A device's live
 * state is its vehicle's position and status; the path it drove between two times is the line of
 * its vehicle's trips (ongoing or completed) in that time, from origin to destination.
 */
class GeofenceArea {
    private static final String CONFIGURE = Backend.API + "mobile/configure/";
    private static final String JM = Backend.API + "mobile/jmapis/";

    private final Store store;

    GeofenceArea(Backend backend) {
        store = backend.store;
        backend.post(JM + "createGeofence_JM", this::saveTrackingGeofences);
        backend.post(JM + "deleteGeofence_JM", this::deleteTrackingGeofence);
        backend.post(CONFIGURE + "v2/InsertGeofence", (request, session) -> saveGeofence(request, session, "circle"));
        backend.post(CONFIGURE + "v2/InsertPolygon", (request, session) -> saveGeofence(request, session, "polygon"));
        backend.post(CONFIGURE + "v1/Delete", this::deleteGeofence);
        backend.post(CONFIGURE + "v1/AssignedUnassignedAssets", this::geofenceVehicles);
        backend.post(CONFIGURE + "v1/InsertAssingedGeofences", this::assignGeofenceVehicles);
        backend.post(CONFIGURE + "v1/VehiclewiseGeofenceDetails", this::vehicleGeofences);
        backend.post(CONFIGURE + "v1/UnassignedGeofence-list", this::unassignedGeofences);
        backend.post(CONFIGURE + "v1/GeofencesAssignVehicle", this::assignVehicleGeofences);
        backend.post(JM + "vehicleStatus_JM", this::liveStatus);
        backend.post(JM + "tripAnalysisB2B_JM", this::tripPath);
    }

    private static String text(JsonObject o, String field) {
        return LoginArea.text(o, field);
    }

    private static boolean flag(JsonObject o, String field) {
        String value = text(o, field);
        return value.equals("1") || value.equalsIgnoreCase("true");
    }

    /** "g-7", "7" or 7 give the geofence g-7; else the geofence with that tracking-platform id. */
    private JsonObject geofence(Store.Session session, String id, String jioId) {
        for (JsonElement e : store.owned("geofences", session)) {
            JsonObject g = e.getAsJsonObject();
            String own = text(g, "geofenceid");
            if (id != null && !id.isEmpty() && (own.equals(id) || own.equals("g-" + id))) {
                return g;
            }
            if (jioId != null && !jioId.isEmpty() && jioId.equals(text(g, "jiogeofenceid"))) {
                return g;
            }
        }
        return null;
    }

    private static int number(JsonObject geofence) {
        return Integer.parseInt(text(geofence, "geofenceid").replaceAll("\\D", ""));
    }

    /** A vehicle of the fleet by its vehicleid (the app's fleet id) or its device's pdid. */
    private JsonObject vehicle(Store.Session session, String fleetId, String pdid) {
        for (JsonElement e : store.owned("vehicles", session)) {
            JsonObject v = e.getAsJsonObject();
            if ((fleetId != null && fleetId.equals(text(v, "vehicleid"))) || (pdid != null && !pdid.isEmpty() && pdid.equals(text(v.getAsJsonObject("device"), "pdid")))) {
                return v;
            }
        }
        return null;
    }

    private static JsonArray array(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /**
     * Body: a list of {geofenceId (when editing), geofenceName, geofenceType Circle|Polygon,
     * fenceCoOrdinates {coOrdinates, radius}, deviceMapping {assigned [{pdid}]}}. Answers the
     * platform id of each in data.data.geofencing[0].geofencingData.
     */
    private Object saveTrackingGeofences(Backend.Request request, Store.Session session) {
        JsonArray saved = new JsonArray();
        JsonArray statuses = new JsonArray();
        synchronized (store) {
            for (JsonElement e : array(request.body, "items")) {
                JsonObject fence = e.getAsJsonObject();
                JsonObject status = new JsonObject();
                JsonObject coordinates = fence.has("fenceCoOrdinates") && fence.get("fenceCoOrdinates").isJsonObject()
                        ? fence.getAsJsonObject("fenceCoOrdinates") : new JsonObject();
                if (text(fence, "geofenceName").trim().isEmpty() || array(coordinates, "coOrdinates").size() == 0) {
                    status.addProperty("code", 400);
                    status.addProperty("message", "Geofence name and co-ordinates are required");
                    statuses.add(status);
                    continue;
                }
                JsonObject jio = store.findOwned("jio_geofences", "jiogeofenceid", text(fence, "geofenceId"), session);
                if (jio == null) {
                    jio = new JsonObject();
                    jio.addProperty("jiogeofenceid", "JG-" + UUID.randomUUID().toString().substring(0, 8));
                    jio.addProperty("adminid", text(session.user, "adminid"));
                    store.list("jio_geofences").add(jio);
                }
                jio.addProperty("name", text(fence, "geofenceName").trim());
                jio.addProperty("type", text(fence, "geofenceType"));
                JsonArray pdids = new JsonArray();
                JsonObject mapping = fence.has("deviceMapping") && fence.get("deviceMapping").isJsonObject() ? fence.getAsJsonObject("deviceMapping") : new JsonObject();
                for (JsonElement a : array(mapping, "assigned")) {
                    pdids.add(text(a.getAsJsonObject(), "pdid"));
                }
                jio.add("pdids", pdids);
                JsonObject datum = new JsonObject();
                datum.addProperty("geofenceId", text(jio, "jiogeofenceid"));
                datum.addProperty("geofenceName", text(jio, "name"));
                datum.addProperty("geofenceType", text(jio, "type"));
                datum.add("fenceCoOrdinates", coordinates);
                saved.add(datum);
                status.addProperty("code", 200);
                status.addProperty("message", "Geofence saved");
                statuses.add(status);
            }
        }
        JsonObject geofencing = new JsonObject();
        geofencing.addProperty("serverTime", System.currentTimeMillis());
        geofencing.addProperty("userId", text(session.user, "admin_username"));
        geofencing.add("geofencingData", saved);
        JsonArray geofencings = new JsonArray();
        geofencings.add(geofencing);
        JsonObject inner = new JsonObject();
        inner.add("geofencing", geofencings);
        JsonObject data = new JsonObject();
        data.add("responseStatus", statuses);
        data.add("data", inner);
        return Backend.success("data", data);
    }

    /** Body {jioGeofenceID}. */
    private Object deleteTrackingGeofence(Backend.Request request, Store.Session session) {
        synchronized (store) {
            JsonObject jio = store.findOwned("jio_geofences", "jiogeofenceid", request.param("jioGeofenceID"), session);
            if (jio == null) {
                return Backend.status(400, "Geofence ID not found.");
            }
            store.list("jio_geofences").remove(jio);
        }
        return Backend.status(200, "Geofence deleted");
    }

    /**
     * The app's CreateGeofenceRequest: saveMode CREATE|MODIFY, geofenceID (to modify),
     * jioGeofenceID, geofenceName, latitude, longitude and radius (circle) or latLongs [{x, y}]
     * (polygon), selectedColor, speedLimit, zones, applicableForAllVehicles.
     */
    private Object saveGeofence(Backend.Request request, Store.Session session, String type) {
        JsonObject body = request.body;
        String name = text(body, "geofenceName").trim();
        boolean create = !"MODIFY".equalsIgnoreCase(text(body, "saveMode"));
        JsonArray points = new JsonArray();
        for (JsonElement e : array(body, "latLongs")) {
            JsonArray point = new JsonArray();
            point.add(e.getAsJsonObject().get("x").getAsDouble());
            point.add(e.getAsJsonObject().get("y").getAsDouble());
            points.add(point);
        }
        if (name.isEmpty()) {
            return Backend.status(400, "Geofence name is required");
        }
        if (type.equals("circle") && (text(body, "latitude").isEmpty() || text(body, "longitude").isEmpty() || AdminArea.number(text(body, "radius").replaceAll("\\..*", ""), 0) <= 0)) {
            return Backend.status(400, "Centre and radius are required");
        }
        if (type.equals("polygon") && points.size() < 3) {
            return Backend.status(400, "A polygon needs at least three points");
        }
        synchronized (store) {
            JsonObject geofence = create ? null : geofence(session, text(body, "geofenceID"), null);
            if (!create && geofence == null) {
                return Backend.status(400, "Geofence not found");
            }
            for (JsonElement e : store.owned("geofences", session)) {
                if (e.getAsJsonObject() != geofence && text(e.getAsJsonObject(), "name").equalsIgnoreCase(name)) {
                    return Backend.status(400, "Geofence name already exists");
                }
            }
            if (create) {
                int next = 0;
                for (JsonElement e : store.list("geofences")) {
                    next = Math.max(next, number(e.getAsJsonObject()));
                }
                geofence = new JsonObject();
                geofence.addProperty("geofenceid", "g-" + (next + 1));
                geofence.addProperty("adminid", text(session.user, "adminid"));
                geofence.add("vehicleids", new JsonArray());
                store.list("geofences").add(geofence);
            }
            geofence.addProperty("name", name);
            geofence.addProperty("type", type);
            if (type.equals("circle")) {
                geofence.addProperty("latitude", Double.parseDouble(text(body, "latitude")));
                geofence.addProperty("longitude", Double.parseDouble(text(body, "longitude")));
                geofence.addProperty("radius", Double.parseDouble(text(body, "radius")));
            } else {
                geofence.add("points", points);
            }
            geofence.addProperty("jiogeofenceid", text(body, "jioGeofenceID"));
            geofence.addProperty("color", text(body, "selectedColor"));
            geofence.addProperty("speedlimit", AdminArea.number(text(body, "speedLimit"), 0));
            geofence.addProperty("restrictedzone", flag(body, "restrictedZone"));
            geofence.addProperty("accidentzone", flag(body, "accidentZone"));
            geofence.addProperty("nostoppedzone", flag(body, "nostoppedzone"));
            geofence.addProperty("ssudexception", AdminArea.number(text(body, "ssudException"), 0));
            geofence.addProperty("alertgentime", AdminArea.number(text(body, "AlertGenTime"), 0));
            geofence.addProperty("allvehicles", flag(body, "applicableForAllVehicles"));
            if (flag(body, "applicableForAllVehicles")) {
                JsonArray all = new JsonArray();
                for (JsonElement v : store.owned("vehicles", session)) {
                    all.add(text(v.getAsJsonObject(), "vehicleid"));
                }
                geofence.add("vehicleids", all);
            }
        }
        return Backend.status(200, create ? "Geofence created successfully" : "Geofence updated successfully");
    }

    /** Body {geofenceID, loginID}. */
    private Object deleteGeofence(Backend.Request request, Store.Session session) {
        synchronized (store) {
            JsonObject geofence = geofence(session, request.param("geofenceID"), null);
            if (geofence == null) {
                return Backend.status(400, "Geofence not found");
            }
            store.list("geofences").remove(geofence);
        }
        return Backend.status(200, "Geofence deleted successfully");
    }

    private static JsonObject asset(JsonObject vehicle) {
        JsonObject device = vehicle.getAsJsonObject("device");
        JsonObject asset = new JsonObject();
        asset.addProperty("pdid", text(device, "pdid"));
        asset.addProperty("name", text(vehicle, "regno"));
        asset.addProperty("ModuleType", text(device, "type"));
        asset.addProperty("IMEI", text(device, "imei"));
        asset.addProperty("HasNoTracker", false);
        asset.addProperty("DeviceVendor", "Jio");
        asset.addProperty("fleetId", text(vehicle, "vehicleid"));
        return asset;
    }

    private static boolean applies(JsonObject geofence, String vehicleid) {
        for (JsonElement e : array(geofence, "vehicleids")) {
            if (e.getAsString().equals(vehicleid)) {
                return true;
            }
        }
        return false;
    }

    /** Body {clientID, loginID, geofenceID}: the fleet's vehicles the geofence applies to, and the others. */
    private Object geofenceVehicles(Backend.Request request, Store.Session session) {
        JsonObject geofence = geofence(session, request.param("geofenceID"), null);
        if (geofence == null) {
            return Backend.status(400, "Geofence not found");
        }
        JsonArray assigned = new JsonArray();
        JsonArray unassigned = new JsonArray();
        for (JsonElement e : store.owned("vehicles", session)) {
            JsonObject vehicle = e.getAsJsonObject();
            (applies(geofence, text(vehicle, "vehicleid")) ? assigned : unassigned).add(asset(vehicle));
        }
        JsonObject details = new JsonObject();
        details.add("Assgined", assigned);
        details.add("Unassgined", unassigned);
        return Backend.success("details", details);
    }

    /** Body {geofenceID, jioGeofenceID, userID, assigned [{pdid, fleetId}]}: the geofence applies to exactly these vehicles. */
    private Object assignGeofenceVehicles(Backend.Request request, Store.Session session) {
        synchronized (store) {
            JsonObject geofence = geofence(session, request.param("geofenceID"), request.param("jioGeofenceID"));
            if (geofence == null) {
                return Backend.status(400, "Geofence not found");
            }
            JsonArray vehicleids = new JsonArray();
            for (JsonElement e : array(request.body, "assigned")) {
                JsonObject vehicle = vehicle(session, text(e.getAsJsonObject(), "fleetId"), text(e.getAsJsonObject(), "pdid"));
                if (vehicle != null && !vehicleids.contains(vehicle.get("vehicleid"))) {
                    vehicleids.add(text(vehicle, "vehicleid"));
                }
            }
            geofence.add("vehicleids", vehicleids);
            geofence.addProperty("allvehicles", vehicleids.size() == store.owned("vehicles", session).size());
        }
        return Backend.status(200, "Vehicles assigned successfully");
    }

    /** A geofence in the shape of the app's vehicle-wise geofence (shape G or P, points as x/y). */
    private JsonObject vehicleWise(Store.Session session, JsonObject g) {
        JsonObject row = new JsonObject();
        boolean circle = text(g, "type").equals("circle");
        JsonArray latLongs = new JsonArray();
        if (circle) {
            JsonObject centre = new JsonObject();
            centre.addProperty("index", 0);
            centre.addProperty("x", text(g, "latitude"));
            centre.addProperty("y", text(g, "longitude"));
            latLongs.add(centre);
        } else {
            JsonArray points = array(g, "points");
            for (int i = 0; i < points.size(); i++) {
                JsonObject point = new JsonObject();
                point.addProperty("index", i);
                point.addProperty("x", points.get(i).getAsJsonArray().get(0).getAsString());
                point.addProperty("y", points.get(i).getAsJsonArray().get(1).getAsString());
                latLongs.add(point);
            }
        }
        row.addProperty("clientID", text(session.user, "clientid"));
        row.addProperty("geofenceID", text(g, "geofenceid"));
        row.addProperty("geofenceName", text(g, "name"));
        row.addProperty("userID", text(session.user, "userid"));
        row.addProperty("location", "");
        row.addProperty("shapeType", circle ? "G" : "P");
        row.addProperty("radius", circle ? text(g, "radius") : "0");
        row.addProperty("siteAdmin", text(session.user, "admin_username"));
        row.addProperty("enableTracking", "1");
        row.addProperty("assignedTrackers", array(g, "vehicleids").size());
        row.addProperty("selectedColor", text(g, "color").isEmpty() ? "#00B2EF" : text(g, "color"));
        row.add("latLongs", latLongs);
        row.addProperty("jioGeofenceID", text(g, "jiogeofenceid"));
        row.addProperty("accidentZone", g.has("accidentzone") && g.get("accidentzone").getAsBoolean());
        row.addProperty("nostoppedzone", g.has("nostoppedzone") && g.get("nostoppedzone").getAsBoolean());
        row.addProperty("speedLimit", g.has("speedlimit") ? g.get("speedlimit").getAsInt() : 0);
        row.addProperty("restrictedZone", g.has("restrictedzone") && g.get("restrictedzone").getAsBoolean() ? "1" : "0");
        row.addProperty("whitelistedVehicles", 0);
        return row;
    }

    /** Body {userid, searchtext, pageno, size, clientid, fleetid}: the geofences that apply to the vehicle. */
    private Object vehicleGeofences(Backend.Request request, Store.Session session) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.owned("geofences", session)) {
            JsonObject g = e.getAsJsonObject();
            if (applies(g, request.param("fleetid")) && Backend.matches(request.param("searchtext"), text(g, "name"))) {
                rows.add(vehicleWise(session, g));
            }
        }
        if (rows.size() == 0) {
            return Backend.status(400, "No Data Available");
        }
        return AdminArea.pageWithPageList(rows, request.param("pageno"), request.param("size"), "geofence", "pagination");
    }

    /** Body {clientid, userid, fleetid, search}: the admin's geofences that do not apply to the vehicle yet. */
    private Object unassignedGeofences(Backend.Request request, Store.Session session) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.owned("geofences", session)) {
            JsonObject g = e.getAsJsonObject();
            if (!applies(g, request.param("fleetid")) && Backend.matches(request.param("search"), text(g, "name"))) {
                JsonObject row = new JsonObject();
                row.addProperty("JioGeofenceID", text(g, "jiogeofenceid"));
                row.addProperty("GeofenceName", text(g, "name"));
                row.addProperty("GeofenceID", number(g));
                rows.add(row);
            }
        }
        return Backend.success("data", rows);
    }

    /** Body {fleetid, GeofencesList [{GeofenceID, JioGeofenceID}]}: the vehicle joins each geofence. */
    private Object assignVehicleGeofences(Backend.Request request, Store.Session session) {
        JsonObject vehicle = vehicle(session, request.param("fleetid"), request.param("pdid"));
        if (vehicle == null) {
            return Backend.status(400, "Vehicle not found");
        }
        JsonArray list = array(request.body, "GeofencesList");
        if (list.size() == 0) {
            return Backend.status(400, "Select geofence");
        }
        synchronized (store) {
            for (JsonElement e : list) {
                JsonObject g = geofence(session, text(e.getAsJsonObject(), "GeofenceID"), text(e.getAsJsonObject(), "JioGeofenceID"));
                if (g != null && !applies(g, text(vehicle, "vehicleid"))) {
                    array(g, "vehicleids").add(text(vehicle, "vehicleid"));
                }
            }
        }
        return Backend.status(200, "Geofences assigned successfully");
    }

    private JsonObject vehicleByPdid(String pdid) {
        synchronized (store) {
            for (JsonElement e : store.list("vehicles")) {
                JsonObject v = e.getAsJsonObject();
                if (text(v.getAsJsonObject("device"), "pdid").equals(pdid)) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Body {pdid}: data.data.vehiclesystemstatus with the vehicle's location and state. */
    private Object liveStatus(Backend.Request request, Store.Session session) {
        JsonObject vehicle = vehicleByPdid(request.param("pdid"));
        // A vehicle without a device (pdid "") has no live status.
        if (vehicle == null || text(vehicle.getAsJsonObject("device"), "pdid").isEmpty() || !text(vehicle, "adminid").equals(text(session.user, "adminid"))) {
            return Backend.status(400, "Device not found");
        }
        String status = text(vehicle, "status");
        JsonObject location = new JsonObject();
        location.addProperty("latitude", vehicle.get("latitude").getAsDouble());
        location.addProperty("longitude", vehicle.get("longitude").getAsDouble());
        location.addProperty("speed", text(vehicle, "speed"));
        location.addProperty("sts", new java.text.SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", java.util.Locale.US).format(new java.util.Date()));
        JsonObject dongle = new JsonObject();
        dongle.addProperty("donglestate", DashboardWidgetsArea.dongleState(status));
        JsonObject ignition = new JsonObject();
        ignition.addProperty("value", status.equalsIgnoreCase("Moving") || status.equalsIgnoreCase("Idle"));
        JsonObject idle = new JsonObject();
        idle.addProperty("value", status.equalsIgnoreCase("Idle"));
        JsonObject system = new JsonObject();
        system.addProperty("pdid", request.param("pdid"));
        system.add("location", location);
        system.add("dongleConnectionStatus", dongle);
        system.add("ignitionStatus", ignition);
        system.add("idleStatus", idle);
        JsonObject inner = new JsonObject();
        inner.add("vehiclesystemstatus", system);
        JsonObject data = new JsonObject();
        data.add("data", inner);
        return Backend.success("data", data);
    }

    /**
     * Body {pdId, starttime, endtime (ms)}: one trip analysis whose lat-longs run along the
     * vehicle's trips in that time (origin, a point beside the way, destination for each trip).
     */
    private Object tripPath(Backend.Request request, Store.Session session) {
        JsonObject vehicle = vehicleByPdid(request.param("pdId"));
        if (vehicle == null || !text(vehicle, "adminid").equals(text(session.user, "adminid"))) {
            return Backend.status(400, "Device not found");
        }
        long from = Long.parseLong(text(request.body, "starttime"));
        long to = Long.parseLong(text(request.body, "endtime"));
        JsonArray path = new JsonArray();
        synchronized (store) {
            for (JsonElement e : store.list("trips")) {
                JsonObject trip = e.getAsJsonObject();
                long start = trip.get("start_time").getAsLong();
                long end = trip.get("end_time").isJsonNull() ? Long.MAX_VALUE : trip.get("end_time").getAsLong();
                // An upcoming trip has not been driven yet.
                if (!text(trip, "vehicleid").equals(text(vehicle, "vehicleid")) || "Upcoming".equalsIgnoreCase(text(trip, "status")) || start > to || end < from) {
                    continue;
                }
                JsonObject origin = trip.getAsJsonObject("origin");
                JsonObject destination = trip.getAsJsonObject("destination");
                double lat1 = origin.get("latitude").getAsDouble(), lng1 = origin.get("longitude").getAsDouble();
                double lat2 = destination.get("latitude").getAsDouble(), lng2 = destination.get("longitude").getAsDouble();
                double[][] points = {{lat1, lng1}, {(lat1 + lat2) / 2 + (lng2 - lng1) / 10, (lng1 + lng2) / 2 - (lat2 - lat1) / 10}, {lat2, lng2}};
                for (int i = 0; i < points.length; i++) {
                    JsonObject point = new JsonObject();
                    point.addProperty("latitude", points[i][0]);
                    point.addProperty("longitude", points[i][1]);
                    point.addProperty("ts", start + i);
                    point.addProperty("speed", 0.0);
                    path.add(point);
                }
            }
        }
        if (path.size() == 0) {
            return Backend.status(400, "No trips in this time");
        }
        JsonArray paths = new JsonArray();
        paths.add(path);
        JsonObject analysis = new JsonObject();
        analysis.addProperty("id", UUID.randomUUID().toString());
        analysis.addProperty("pdId", request.param("pdId"));
        analysis.addProperty("tripType", text(request.body, "tripStatus"));
        analysis.add("latLongs", paths);
        JsonArray analyses = new JsonArray();
        analyses.add(analysis);
        JsonObject detail = new JsonObject();
        detail.addProperty("pdId", request.param("pdId"));
        detail.add("tripAnalysis", analyses);
        JsonArray details = new JsonArray();
        details.add(detail);
        JsonObject element = new JsonObject();
        element.add("tripAnalysisDetails", details);
        JsonArray elements = new JsonArray();
        elements.add(element);
        JsonObject data = new JsonObject();
        data.add("elements", elements);
        return Backend.success("data", data);
    }
}
