// Stand-in for the main API's fleet paths of the fleet owner: vehicles and their devices, drivers and their documents, contractors and lookups, a vehicle's profile counts, SIM tracking and face-check requests.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * The signed-in user's fleet, kept in the store's "vehicles", "drivers" and "contractors" lists
 * (the user's admin owns them), in the shapes of the app's response models. A vehicle added or a
 * driver or contractor saved here is what the lists then show. Reference data (the vehicle
 * catalogue, configuration values, the client's whitelisted IMEIs, document and tax kinds) comes
 * from the seed.
 */
class FleetArea {
    private static final String CONFIGURE = Backend.API + "mobile/configure/";
    private static final String CUSTOMER = Backend.API + "mobile/mobilecustomer/";

    private final Store store;

    FleetArea(Backend backend) {
        store = backend.store;
        backend.post(Backend.API + "mobile/tracker/v1/getwhitelistedimeis", this::whitelistedImeis);
        backend.post(CONFIGURE + "v1/imeiwhitelist", this::imeiWhitelist);
        backend.post(CONFIGURE + "v1/configvalues", this::configValues);
        backend.post(CONFIGURE + "v1/VehicleDropdown", this::vehicleDropdown);
        backend.post(CONFIGURE + "getdriverstatus", this::driverStatus);
        backend.post(Backend.API + "mobile/jmapis/device_JM", this::registerDevice);
        backend.post(Backend.API + "mobile/jmapis/deleteDevice_JM", this::deleteDevice);
        backend.post(CONFIGURE + "v5/addvehicle", this::saveVehicle);
        backend.post(CONFIGURE + "getvssdatabyDeviceID", this::odometer);
        backend.post(CONFIGURE + "updateOdometerReading", this::updateOdometer);
        backend.post(CONFIGURE + "v1/getvehicleby_fleetid", this::vehicleByFleetId);
        backend.post(Backend.API + "mobile/dashboard/v1/vehicle-trip-count", this::tripCount);
        backend.post(Backend.API + "mobile/reports/v3/getDistanceReport", this::distanceReport);
        backend.post(CONFIGURE + "v1/VehiclewiseGeofenceCount", this::geofenceCount);
        backend.post(CUSTOMER + "v1/get_SIM_alerts", this::simAlerts);
        backend.post(CUSTOMER + "v1/getSimtrackLivedata/{mobile}", this::simLiveData);
        backend.post(CUSTOMER + "v1/checkingOnGoingCargoTrips", this::ongoingTrips);
        backend.post(Backend.API + "mobile/dashboard/updateVehicleStatus", this::updateVehicleStatus);
        backend.post(CONFIGURE + "v5/getalldrivers", (request, session) -> drivers(request, session, false));
        backend.post(CONFIGURE + "v2/getavailabledrivers", (request, session) -> drivers(request, session, true));
        backend.post(CONFIGURE + "v3/adddriver", this::saveDriver);
        backend.post(CONFIGURE + "v3/removedriver", this::removeDriver);
        backend.post(CONFIGURE + "lookup_document", this::documentTypes);
        backend.post(CONFIGURE + "driverimgfileupdate", this::driverFiles);
        backend.post(CONFIGURE + "driverimgremove", this::driverFileRemove);
        backend.post(CUSTOMER + "v2/deviceRegister", this::simRegister);
        backend.post(CUSTOMER + "v1/deviceUnRegister", (request, session) -> simStatus(request, session, 1, "Device unregistered"));
        backend.post(CUSTOMER + "deviceactivate", (request, session) -> simStatus(request, session, 4, "Device activated"));
        backend.post(CUSTOMER + "devicedeactivate", (request, session) -> simStatus(request, session, 3, "Device deactivated"));
        backend.post(CUSTOMER + "v1/sendFrRequest", this::faceCheckRequest);
        backend.post(CUSTOMER + "v1/getdrivertriphistory", this::driverTripHistory);
        backend.post(CONFIGURE + "v5/getcontractors", this::contractors);
        backend.post(CONFIGURE + "v5/addcontractor", this::saveContractor);
        backend.post(CONFIGURE + "v4/removecontractor", this::removeContractor);
        backend.post(CONFIGURE + "getlookupdata", this::lookupData);
    }

    static String text(JsonObject o, String key) {
        return Store.text(o, key);
    }

    static String adminOf(Store.Session session) {
        return text(session.user, "adminid");
    }

    static JsonObject ok(String message) {
        return Backend.status(200, message);
    }

    /** An answer the app reads from its body's status, with an HTTP 200 as the server sends. */
    static JsonObject refused(int status, String message) {
        return Backend.status(status, message);
    }

    static JsonObject body(Backend.Request request, String field) {
        return body(request.body, field);
    }

    static JsonObject body(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static String nextId(JsonArray list, String field, String prefix) {
        int max = 0;
        for (JsonElement e : list) {
            String id = text(e.getAsJsonObject(), field);
            if (id.startsWith(prefix)) {
                try {
                    max = Math.max(max, Integer.parseInt(id.substring(prefix.length())));
                } catch (NumberFormatException ignored) {
                    // an id of another form
                }
            }
        }
        return prefix + (max + 1);
    }

    // ----- vehicles and devices -----

    private boolean imeiOnVehicle(String imei) {
        for (JsonElement e : store.list("vehicles")) {
            if (imei.equals(text(e.getAsJsonObject().getAsJsonObject("device"), "imei"))) {
                return true;
            }
        }
        return false;
    }

    /** The client's whitelisted IMEIs that no vehicle carries yet. */
    private Object whitelistedImeis(Backend.Request request, Store.Session session) {
        JsonArray data = new JsonArray();
        for (JsonElement e : store.list("imei_whitelist")) {
            JsonObject entry = e.getAsJsonObject();
            if (text(session.user, "clientid").equals(text(entry, "clientid")) && !imeiOnVehicle(text(entry, "imei"))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", entry.get("id").getAsInt());
                row.addProperty("imei", text(entry, "imei"));
                row.addProperty("imsi", text(entry, "imsi"));
                data.add(row);
            }
        }
        return Backend.success("data", data);
    }

    /** The whitelisted IMEIs that match the one asked (all of the client's when none is asked). */
    private Object imeiWhitelist(Backend.Request request, Store.Session session) {
        String asked = text(request.body, "imei");
        JsonArray data = new JsonArray();
        for (JsonElement e : store.list("imei_whitelist")) {
            JsonObject entry = e.getAsJsonObject();
            String imei = text(entry, "imei");
            if (text(session.user, "clientid").equals(text(entry, "clientid")) && (asked.isEmpty() || imei.contains(asked))) {
                JsonObject row = new JsonObject();
                row.addProperty("imei", imei);
                row.addProperty("whitelist", true);
                row.addProperty("onboard", imeiOnVehicle(imei));
                row.addProperty("live", imeiOnVehicle(imei));
                data.add(row);
            }
        }
        if (data.size() == 0) {
            return refused(404, "IMEI " + asked + " is not whitelisted");
        }
        JsonObject answer = ok("Success");
        answer.add("data", data);
        answer.addProperty("authid", "auth-" + text(session.user, "clientid"));
        answer.addProperty("userid", adminOf(session));
        return answer;
    }

    private Object configValues(Backend.Request request, Store.Session session) {
        JsonObject answer = ok("Success");
        for (java.util.Map.Entry<String, JsonElement> e : store.list("vehicle_config").get(0).getAsJsonObject().entrySet()) {
            answer.add(e.getKey(), e.getValue().deepCopy());
        }
        return answer;
    }

    private static JsonArray children(JsonArray level, int id, String childList) {
        for (JsonElement e : level) {
            if (e.getAsJsonObject().get("ID").getAsInt() == id) {
                return e.getAsJsonObject().has(childList) ? e.getAsJsonObject().getAsJsonArray(childList) : new JsonArray();
            }
        }
        return new JsonArray();
    }

    /** The catalogue level asked: types; a type's makes; a make's models; a model's variants. */
    private Object vehicleDropdown(Backend.Request request, Store.Session session) {
        int type = request.number("vType", 0), make = request.number("vManufacturer", 0), model = request.number("vModel", 0);
        JsonArray level = store.list("vehicle_catalogue");
        if (type > 0) {
            level = children(level, type, "makes");
            if (make > 0) {
                level = children(level, make, "models");
                if (model > 0) {
                    level = children(level, model, "variants");
                }
            }
        }
        JsonArray details = new JsonArray();
        for (JsonElement e : level) {
            JsonObject item = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            // Both spellings: the add-vehicle screen reads ID/Descr, the speed settings id/descr.
            row.addProperty("ID", item.get("ID").getAsInt());
            row.addProperty("Descr", text(item, "Descr"));
            row.addProperty("id", item.get("ID").getAsInt());
            row.addProperty("descr", text(item, "Descr"));
            details.add(row);
        }
        return Backend.success("details", details);
    }

    /** The catalogue's name of a type, make, model or variant id, or the id itself. */
    private String catalogueName(String id, String... path) {
        JsonArray level = store.list("vehicle_catalogue");
        JsonObject found = null;
        for (String list : path) {
            found = null;
            for (JsonElement e : level) {
                if (text(e.getAsJsonObject(), "ID").equals(id)) {
                    found = e.getAsJsonObject();
                }
                if (list != null && e.getAsJsonObject().has(list)) {
                    for (JsonElement child : e.getAsJsonObject().getAsJsonArray(list)) {
                        if (text(child.getAsJsonObject(), "ID").equals(id)) {
                            found = child.getAsJsonObject();
                        }
                    }
                }
            }
            if (found != null) {
                return text(found, "Descr");
            }
            JsonArray next = new JsonArray();
            for (JsonElement e : level) {
                if (list != null && e.getAsJsonObject().has(list)) {
                    next.addAll(e.getAsJsonObject().getAsJsonArray(list));
                }
            }
            level = next;
        }
        return id;
    }

    /** Whether the driver of this contact may drive the vehicle (in add mode: the vehicle is new). */
    private Object driverStatus(Backend.Request request, Store.Session session) {
        String regno = text(request.body, "regno");
        int mode = request.number("isavemode", 0);
        JsonObject existing = store.findOwned("vehicles", "regno", regno, session);
        if (mode == 1 && existing != null) {
            return refused(409, "Vehicle " + regno + " already exists");
        }
        String mno = text(request.body, "drivermno");
        if (mno.isEmpty()) {
            return refused(400, "Driver contact is required");
        }
        JsonObject driver = store.findOwned("drivers", "mobile", mno, session);
        if (driver == null) {
            return refused(404, "Driver " + mno + " not found");
        }
        String vehicleid = text(driver, "vehicleid");
        if (!vehicleid.isEmpty() && (existing == null || !vehicleid.equals(text(existing, "vehicleid")))) {
            JsonObject other = store.find("vehicles", "vehicleid", vehicleid);
            return refused(409, "Driver is already assigned to " + text(other, "regno"));
        }
        return ok("Driver is available");
    }

    /** Registers a whitelisted IMEI as a device; it gets a pdid that the vehicle then carries. */
    private Object registerDevice(Backend.Request request, Store.Session session) {
        JsonObject device = body(request, "device");
        String imei = text(device, "imei");
        if (store.find("imei_whitelist", "imei", imei) == null) {
            return new Backend.Answer(404, refused(404, "IMEI not whitelisted"));
        }
        String pdid = text(device, "pdid");
        if (imeiOnVehicle(imei)) {
            JsonObject vehicle = null;
            for (JsonElement e : store.list("vehicles")) {
                if (imei.equals(text(e.getAsJsonObject().getAsJsonObject("device"), "imei"))) {
                    vehicle = e.getAsJsonObject();
                }
            }
            if (pdid.isEmpty() || !pdid.equals(text(vehicle.getAsJsonObject("device"), "pdid"))) {
                return new Backend.Answer(400, refused(400, "IMEI already onboarded"));
            }
        }
        if (pdid.isEmpty()) {
            pdid = "PD-" + imei.substring(Math.max(0, imei.length() - 4));
        }
        JsonObject data = new JsonObject();
        data.addProperty("pdid", pdid);
        data.addProperty("dateUpdated", String.valueOf(System.currentTimeMillis()));
        JsonObject answer = ok("Device registered");
        answer.add("data", data);
        return answer;
    }

    private Object deleteDevice(Backend.Request request, Store.Session session) {
        return ok("Device deleted");
    }

    /**
     * Adds (savemode 1) or edits (savemode 2, by fleetid) a vehicle with its device, driver and
     * contractor. Type, make and model arrive as catalogue ids and are kept by name.
     */
    private Object saveVehicle(Backend.Request request, Store.Session session) {
        JsonObject in = body(request, "vehicle");
        String regno = text(in, "regno").trim();
        if (regno.isEmpty() || text(in, "tagname").trim().isEmpty()) {
            return refused(422, "Registration number and tag name are required");
        }
        boolean edit = request.number("savemode", 0) == 2;
        JsonObject vehicle = edit ? store.findOwned("vehicles", "vehicleid", text(request.body, "fleetid"), session) : null;
        JsonObject sameRegno = store.findOwned("vehicles", "regno", regno, session);
        if (edit && vehicle == null) {
            return refused(404, "Vehicle not found");
        }
        if (sameRegno != null && sameRegno != vehicle) {
            return refused(409, "Vehicle " + regno + " already exists");
        }
        if (vehicle == null) {
            vehicle = new JsonObject();
            vehicle.addProperty("vehicleid", nextId(store.list("vehicles"), "vehicleid", "v-"));
            vehicle.addProperty("adminid", adminOf(session));
            vehicle.addProperty("latitude", 0.0);
            vehicle.addProperty("longitude", 0.0);
            vehicle.addProperty("speed", 0);
            store.list("vehicles").add(vehicle);
        }
        vehicle.addProperty("regno", regno);
        vehicle.addProperty("name", text(in, "tagname").trim());
        vehicle.addProperty("type", catalogueName(text(in, "vehicletype"), (String) null));
        vehicle.addProperty("typeid", text(in, "vehicletype"));
        vehicle.addProperty("make", catalogueName(text(in, "make"), "makes"));
        vehicle.addProperty("makeid", text(in, "make"));
        vehicle.addProperty("model", catalogueName(text(in, "model"), "makes", "models"));
        vehicle.addProperty("modelid", text(in, "model"));
        vehicle.addProperty("variant", text(in, "variant"));
        vehicle.addProperty("year", text(in, "year"));
        vehicle.addProperty("fuel", text(in, "fueltype"));
        vehicle.addProperty("capacity", text(in, "capacity"));
        vehicle.addProperty("ownership", in.has("ownership") ? in.get("ownership").getAsInt() : 1);
        vehicle.addProperty("contractorid", text(body(in, "contractor"), "id"));
        vehicle.addProperty("odometer", text(in, "odometerReading"));
        vehicle.addProperty("odometer_date", text(in, "odometerReadingDate"));
        String pdid = text(in, "pdid");
        boolean tracked = request.number("hasnotracker", 0) == 0 && !pdid.isEmpty();
        if (!edit || tracked && !pdid.equals(text(vehicle.getAsJsonObject("device"), "pdid"))) {
            JsonObject device = new JsonObject();
            device.addProperty("pdid", tracked ? pdid : "");
            device.addProperty("imei", tracked ? text(in, "imei") : "");
            device.addProperty("type", tracked ? "GPS" : "");
            JsonObject listed = store.find("imei_whitelist", "imei", text(in, "imei"));
            device.addProperty("simno", tracked && listed != null ? text(listed, "imsi") : "");
            vehicle.add("device", device);
            // A new device has not reported yet; a vehicle without one has no tracker installed.
            vehicle.addProperty("status", tracked ? "Not Reporting" : "Not Installed");
        }
        assignDriver(vehicle, body(request, "driver"), session);
        JsonObject answer = ok(edit ? "Vehicle updated successfully" : "Vehicle added successfully");
        answer.addProperty("fleetid", text(vehicle, "vehicleid"));
        return answer;
    }

    private void assignDriver(JsonObject vehicle, JsonObject driverIn, Store.Session session) {
        String vehicleid = text(vehicle, "vehicleid");
        for (JsonElement e : store.owned("drivers", session)) {
            if (vehicleid.equals(text(e.getAsJsonObject(), "vehicleid"))) {
                e.getAsJsonObject().add("vehicleid", com.google.gson.JsonNull.INSTANCE);
            }
        }
        JsonObject driver = store.findOwned("drivers", "driverid", text(driverIn, "id"), session);
        if (driver == null) {
            driver = store.findOwned("drivers", "mobile", text(driverIn, "contact"), session);
        }
        if (driver != null) {
            driver.addProperty("vehicleid", vehicleid);
            vehicle.addProperty("driverid", text(driver, "driverid"));
        } else {
            vehicle.add("driverid", com.google.gson.JsonNull.INSTANCE);
        }
    }

    private JsonObject vehicleOfPdid(String pdid, Store.Session session) {
        for (JsonElement e : store.owned("vehicles", session)) {
            if (!pdid.isEmpty() && pdid.equals(text(e.getAsJsonObject().getAsJsonObject("device"), "pdid"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A device's odometer in km (vehicleSystemStatus.gpsOdometerKm) as the vehicle's stored reading (the device reports none of its own here). */
    private Object odometer(Backend.Request request, Store.Session session) {
        JsonObject vehicle = vehicleOfPdid(text(request.body, "pdid"), session);
        if (vehicle == null) {
            return refused(404, "Device not found");
        }
        JsonObject status = new JsonObject();
        status.addProperty("gpsOdometerKm", text(vehicle, "odometer").isEmpty() ? 0 : Double.parseDouble(text(vehicle, "odometer")));
        JsonObject data = new JsonObject();
        data.add("vehicleSystemStatus", status);
        return Backend.success("data", data);
    }

    private Object updateOdometer(Backend.Request request, Store.Session session) {
        JsonObject vehicle = vehicleOfPdid(text(request.body, "pdId"), session);
        if (vehicle == null) {
            return refused(404, "Device not found");
        }
        vehicle.addProperty("odometer", text(request.body, "OdoValue"));
        vehicle.addProperty("odometer_date", text(request.body, "odometerReadingDate"));
        return ok("Odometer reading updated");
    }

    private JsonObject person(String id, String name, String contact) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("contact", contact);
        return o;
    }

    /** The transporter of a vehicle or driver (its "contractorid") as {id, name, contact}, all empty where none. */
    private JsonObject contractorOf(JsonObject item) {
        JsonObject contractor = store.find("contractors", "contractorid", text(item, "contractorid"));
        return person(text(contractor, "contractorid"), text(contractor, "name"), text(contractor, "contact"));
    }

    /** The vehicle in the app's my_fleet.Vehicle shape (its edit form reads this). */
    private JsonObject fleetVehicle(JsonObject v) {
        JsonObject device = v.getAsJsonObject("device");
        JsonObject o = new JsonObject();
        o.addProperty("fleetid", text(v, "vehicleid"));
        o.addProperty("vehicleid", text(v, "vehicleid"));
        o.addProperty("regno", text(v, "regno"));
        o.addProperty("tagname", text(v, "name"));
        o.addProperty("pdid", text(device, "pdid"));
        o.addProperty("imei", text(device, "imei"));
        o.addProperty("hasnotracker", text(device, "pdid").isEmpty() ? 1 : 0);
        o.addProperty("ownership", v.has("ownership") ? v.get("ownership").getAsInt() : 1);
        o.addProperty("updateddate", String.valueOf(System.currentTimeMillis()));
        JsonObject type = new JsonObject();
        type.addProperty("value", text(v, "typeid").isEmpty() ? 0 : Integer.parseInt(text(v, "typeid")));
        type.addProperty("text", text(v, "type"));
        o.add("vehicletype", type);
        JsonObject capacity = new JsonObject();
        capacity.addProperty("text", text(v, "capacity"));
        capacity.addProperty("value", 0);
        o.add("capacity", capacity);
        JsonObject fuel = new JsonObject();
        fuel.addProperty("type", text(v, "fuel"));
        fuel.addProperty("tankCapacity", "");
        o.add("fuel", fuel);
        o.add("contractor", contractorOf(v));
        JsonObject driver = store.find("drivers", "driverid", text(v, "driverid"));
        JsonObject d = person(text(driver, "driverid"), text(driver, "name"), text(driver, "mobile"));
        d.addProperty("ownership", driver != null && driver.has("ownership") ? driver.get("ownership").getAsInt() : 1);
        d.add("contractor", contractorOf(driver));
        o.add("driver", d);
        JsonObject details = new JsonObject();
        details.addProperty("year", text(v, "year"));
        details.addProperty("makeid", text(v, "makeid"));
        details.addProperty("makename", text(v, "make"));
        details.addProperty("modelid", text(v, "modelid"));
        details.addProperty("modelname", text(v, "model"));
        details.addProperty("variantid", text(v, "variant"));
        details.addProperty("variantname", "");
        details.addProperty("vehiclestatusName", 1);
        details.add("multipleFiles", new JsonArray());
        o.add("vehicle", details);
        return o;
    }

    private Object vehicleByFleetId(Backend.Request request, Store.Session session) {
        JsonObject vehicle = store.findOwned("vehicles", "vehicleid", text(request.body, "fleetid"), session);
        if (vehicle == null) {
            return refused(404, "Vehicle not found");
        }
        JsonArray list = new JsonArray();
        list.add(fleetVehicle(vehicle));
        return Backend.success("vehicle", list);
    }

    /** The vehicle's started trips whose time (start to end, or still running) meets the window asked. */
    private JsonArray tripsInWindow(JsonObject vehicle, long from, long to) {
        JsonArray trips = new JsonArray();
        for (JsonElement e : store.list("trips")) {
            JsonObject t = e.getAsJsonObject();
            if (vehicle == null || !text(vehicle, "vehicleid").equals(text(t, "vehicleid")) || "Upcoming".equals(text(t, "status"))) {
                continue;
            }
            long start = t.get("start_time").getAsLong();
            long end = t.get("end_time") == null || t.get("end_time").isJsonNull() ? Long.MAX_VALUE : t.get("end_time").getAsLong();
            if (start <= to && end >= from) {
                trips.add(t);
            }
        }
        return trips;
    }

    private static long millis(Backend.Request request, String field) {
        String value = request.param(field);
        return value == null || value.isEmpty() ? 0 : Long.parseLong(value);
    }

    private Object tripCount(Backend.Request request, Store.Session session) {
        JsonObject vehicle = store.findOwned("vehicles", "regno", text(request.body, "regno"), session);
        JsonObject answer = ok("Success");
        answer.addProperty("tripCount", tripsInWindow(vehicle, millis(request, "from_date"), millis(request, "to_date")).size());
        return answer;
    }

    /** Kilometres between two places along the great circle. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The distance of the vehicle's trips in the window ("MM-dd-yyyy hh:mm:ss a", as the app sends it). */
    private Object distanceReport(Backend.Request request, Store.Session session) throws java.text.ParseException {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("MM-dd-yyyy hh:mm:ss a", Locale.US);
        long from = format.parse(text(request.body, "fromdate")).getTime();
        long to = format.parse(text(request.body, "todate")).getTime();
        double total = 0;
        for (JsonElement e : tripsInWindow(store.findOwned("vehicles", "regno", text(request.body, "vehicleNumbers"), session), from, to)) {
            JsonObject o = e.getAsJsonObject().getAsJsonObject("origin"), d = e.getAsJsonObject().getAsJsonObject("destination");
            total += km(o.get("latitude").getAsDouble(), o.get("longitude").getAsDouble(), d.get("latitude").getAsDouble(), d.get("longitude").getAsDouble());
        }
        JsonObject answer = ok("Success");
        answer.addProperty("totalDistance", Math.round(total * 10) / 10.0);
        return answer;
    }

    private Object geofenceCount(Backend.Request request, Store.Session session) {
        String fleetid = text(request.body, "fleetid");
        int count = 0;
        for (JsonElement e : store.owned("geofences", session)) {
            JsonObject g = e.getAsJsonObject();
            if (g.has("vehicleids")) {
                for (JsonElement id : g.getAsJsonArray("vehicleids")) {
                    count += id.getAsString().equals(fleetid) ? 1 : 0;
                }
            }
        }
        JsonObject answer = ok("Success");
        answer.addProperty("geofenceCount", count);
        return answer;
    }

    /** Alerts of a SIM-tracked vehicle: none of the store's alerts come from a driver's SIM. */
    private Object simAlerts(Backend.Request request, Store.Session session) {
        JsonObject answer = ok("Success");
        answer.addProperty("alertCount", 0);
        return answer;
    }

    /** The live data of a SIM-tracked driver or vehicle, by its mobile: only one with SIM tracking activated (4) has it. */
    private Object simLiveData(Backend.Request request, Store.Session session) {
        JsonObject tracked = store.findOwned("drivers", "mobile", request.pathParams.get("mobile"), session);
        if (tracked == null) {
            tracked = store.findOwned("vehicles", "simmobile", request.pathParams.get("mobile"), session);
        }
        if (tracked == null || !"4".equals(text(tracked, "simtrackstatus"))) {
            return refused(404, "No SIM tracking data");
        }
        return ok("Success");
    }

    /** A vehicle's status may change only while no trip of it is ongoing. */
    private Object ongoingTrips(Backend.Request request, Store.Session session) {
        String imei = text(request.body, "imei");
        for (JsonElement e : store.owned("vehicles", session)) {
            JsonObject vehicle = e.getAsJsonObject();
            if (!imei.isEmpty() && imei.equals(text(vehicle.getAsJsonObject("device"), "imei"))) {
                for (JsonElement t : store.list("trips")) {
                    if (text(vehicle, "vehicleid").equals(text(t.getAsJsonObject(), "vehicleid"))
                            && "Ongoing".equals(text(t.getAsJsonObject(), "status"))) {
                        return refused(409, "Vehicle has an ongoing trip");
                    }
                }
            }
        }
        return ok("No ongoing trips");
    }

    /** Marks a vehicle active (1) or under maintenance (2). */
    private Object updateVehicleStatus(Backend.Request request, Store.Session session) {
        JsonObject vehicle = store.findOwned("vehicles", "regno", text(request.body, "vehRegNo"), session);
        if (vehicle == null) {
            return refused(404, "Vehicle not found");
        }
        vehicle.addProperty("vehiclestatus", request.number("vehicleStatus", 0));
        return ok("Vehicle status updated");
    }

    // ----- drivers -----

    private JsonObject driverRow(JsonObject d) {
        JsonObject o = new JsonObject();
        o.addProperty("id", text(d, "driverid"));
        o.addProperty("name", text(d, "name"));
        o.addProperty("contact", text(d, "mobile"));
        o.addProperty("licenseNumber", text(d, "licence_no"));
        o.addProperty("LicenseExpiryDate", text(d, "licence_expiry"));
        o.addProperty("aadhaarNumber", text(d, "aadhaar"));
        o.addProperty("ownership", d.has("ownership") ? d.get("ownership").getAsInt() : 1);
        o.add("contractor", contractorOf(d));
        o.addProperty("isActive", true);
        boolean onTrip = false;
        for (JsonElement t : store.list("trips")) {
            onTrip |= text(d, "driverid").equals(text(t.getAsJsonObject(), "driverid")) && "Ongoing".equals(text(t.getAsJsonObject(), "status"));
        }
        o.addProperty("onTrip", onTrip);
        o.addProperty("simtrackstatus", text(d, "simtrackstatus"));
        o.addProperty("frregistered", d.has("frregistered") ? d.get("frregistered").getAsInt() : 0);
        o.add("multipleFiles", d.has("documents") ? d.get("documents").deepCopy() : new JsonArray());
        return o;
    }

    /** One page of the drivers whose name or contact holds the search text (available only: those free to take a vehicle, without one). */
    private Object drivers(Backend.Request request, Store.Session session, boolean availableOnly) {
        int index = Math.max(1, request.number("pageIndex", 0));
        int size = request.number("pageSize", 0) > 0 ? request.number("pageSize", 0) : 10;
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.owned("drivers", session)) {
            JsonObject d = e.getAsJsonObject();
            if (Backend.matches(text(request.body, "searchName"), text(d, "name"), text(d, "mobile"))
                    && (!availableOnly || text(d, "vehicleid").isEmpty())) {
                rows.add(driverRow(d));
            }
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("PageIndex", index);
        pagination.addProperty("PageSize", size);
        pagination.addProperty("TotalPages", (rows.size() + size - 1) / size);
        pagination.addProperty("TotalRecords", rows.size());
        JsonObject data = new JsonObject();
        data.add("driver", Backend.page(rows, index, size));
        data.add("pagination", pagination);
        JsonObject answer = Backend.success("data", data);
        if (rows.size() == 0) {
            answer.addProperty("message", "No drivers found");
        }
        return answer;
    }

    private static String isoDate(String date) {
        return date == null ? "" : date;
    }

    /** Adds a driver (no id) or edits the one of the id; a contact may belong to one driver only. */
    private Object saveDriver(Backend.Request request, Store.Session session) {
        JsonObject in = body(request, "driver");
        String name = text(in, "name").trim(), contact = text(in, "contact").trim();
        if (name.isEmpty() || !contact.matches("[5-9][0-9]{9}")) {
            return refused(422, "A driver needs a name and a valid contact number");
        }
        JsonObject driver = store.findOwned("drivers", "driverid", text(in, "id"), session);
        JsonObject sameContact = store.findOwned("drivers", "mobile", contact, session);
        if (!text(in, "id").isEmpty() && driver == null) {
            return refused(404, "Driver not found");
        }
        if (sameContact != null && sameContact != driver) {
            return refused(409, "Driver with contact " + contact + " already exists");
        }
        String contractorid = text(in, "contractorid");
        if (!contractorid.isEmpty() && store.findOwned("contractors", "contractorid", contractorid, session) == null) {
            return refused(404, "Transporter not found");
        }
        boolean added = driver == null;
        if (added) {
            driver = new JsonObject();
            driver.addProperty("driverid", nextId(store.list("drivers"), "driverid", "d-"));
            driver.add("userid", com.google.gson.JsonNull.INSTANCE);
            driver.addProperty("adminid", adminOf(session));
            driver.add("vehicleid", com.google.gson.JsonNull.INSTANCE);
            driver.addProperty("duty", "Off");
            store.list("drivers").add(driver);
        }
        driver.addProperty("name", name);
        driver.addProperty("mobile", contact);
        driver.addProperty("licence_no", text(in, "licenseno"));
        driver.addProperty("licence_expiry", isoDate(text(in, "licenseexpirydate")));
        driver.addProperty("aadhaar", text(in, "aadhar"));
        driver.addProperty("contractorid", contractorid);
        driver.addProperty("ownership", contractorid.isEmpty() ? 1 : 2);
        if (!text(in, "passcode").isEmpty()) {
            driver.addProperty("passcode", text(in, "passcode"));
        }
        JsonArray documents = new JsonArray();
        JsonElement files = in.get("multipleFilePath");
        if (files != null && files.isJsonArray()) {
            for (JsonElement f : files.getAsJsonArray()) {
                JsonObject doc = new JsonObject();
                doc.addProperty("docname", text(f.getAsJsonObject(), "docname"));
                doc.addProperty("filename", text(f.getAsJsonObject(), "filename"));
                doc.addProperty("filetype", text(f.getAsJsonObject(), "filetype"));
                doc.addProperty("fileExist", true);
                documents.add(doc);
            }
        }
        if (added || documents.size() > 0) {
            driver.add("documents", documents);
        }
        return ok(added ? "Driver added successfully" : "Driver updated successfully");
    }

    private Object removeDriver(Backend.Request request, Store.Session session) {
        JsonObject driver = store.findOwned("drivers", "mobile", text(request.body, "drivermno"), session);
        if (driver == null) {
            return refused(404, "Driver not found");
        }
        if (!text(driver, "vehicleid").isEmpty()) {
            JsonObject vehicle = store.find("vehicles", "vehicleid", text(driver, "vehicleid"));
            return refused(409, "Driver is assigned to " + text(vehicle, "regno"));
        }
        store.list("drivers").remove(driver);
        return ok("Driver removed successfully");
    }

    private Object documentTypes(Backend.Request request, Store.Session session) {
        JsonArray data = new JsonArray();
        for (JsonElement e : store.list("document_types")) {
            if (text(e.getAsJsonObject(), "lookUpType").equalsIgnoreCase(text(request.body, "lookUpType"))) {
                JsonObject row = new JsonObject();
                row.addProperty("descr", text(e.getAsJsonObject(), "descr"));
                data.add(row);
            }
        }
        return Backend.success("data", data);
    }

    /** A saved driver's document list gains the files named (after their upload). */
    private Object driverFiles(Backend.Request request, Store.Session session) {
        JsonObject driver = store.findOwned("drivers", "mobile", firstOf(request, "mno", "drivermno", "contact"), session);
        if (driver == null) {
            return refused(404, "Driver not found");
        }
        JsonArray documents = driver.has("documents") ? driver.getAsJsonArray("documents") : new JsonArray();
        JsonElement files = request.body.get("multipleFilePath");
        if (files != null && files.isJsonArray()) {
            for (JsonElement f : files.getAsJsonArray()) {
                JsonObject doc = f.getAsJsonObject().deepCopy();
                doc.addProperty("fileExist", true);
                documents.add(doc);
            }
        }
        driver.add("documents", documents);
        return ok("Files updated");
    }

    private Object driverFileRemove(Backend.Request request, Store.Session session) {
        String filename = firstOf(request, "filename", "fileName", "file");
        for (JsonElement e : store.owned("drivers", session)) {
            JsonObject driver = e.getAsJsonObject();
            if (driver.has("documents")) {
                JsonArray kept = new JsonArray();
                for (JsonElement doc : driver.getAsJsonArray("documents")) {
                    if (!filename.equals(text(doc.getAsJsonObject(), "filename"))) {
                        kept.add(doc);
                    }
                }
                driver.add("documents", kept);
            }
        }
        return ok("File removed");
    }

    private static String firstOf(Backend.Request request, String... fields) {
        for (String field : fields) {
            String value = request.param(field);
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return "";
    }

    /**
     * Asks a driver's SIM for tracking consent: the driver's and the sent vehicle's SIM tracking become pending (2); activated
     * is 4, deactivated 3, unregistered 1. The vehicle keeps the mobile sent, by which the later calls name it.
     */
    private Object simRegister(Backend.Request request, Store.Session session) {
        JsonObject driver = store.findOwned("drivers", "mobile", text(request.body, "drivermobile"), session);
        JsonObject vehicle = store.findOwned("vehicles", "regno", text(request.body, "vehiclenumber"), session);
        if (driver == null && vehicle == null) {
            return refused(404, "Driver not found");
        }
        String status = String.valueOf(request.number("simtrackstatus", 0) == 0 ? 2 : request.number("simtrackstatus", 0));
        if (vehicle != null) {
            vehicle.addProperty("simtrackstatus", status);
            vehicle.addProperty("simmobile", text(request.body, "drivermobile"));
        }
        if (driver == null) {
            return ok("Tracking consent requested for " + text(vehicle, "regno"));
        }
        driver.addProperty("simtrackstatus", status);
        return ok("Tracking consent requested from " + text(driver, "name"));
    }

    private Object simStatus(Backend.Request request, Store.Session session, int status, String message) {
        JsonObject driver = store.findOwned("drivers", "mobile", text(request.body, "drivermobile"), session);
        boolean found = driver != null;
        for (JsonElement e : store.owned("vehicles", session)) {
            JsonObject vehicle = e.getAsJsonObject();
            if (vehicle.has("simmobile") && text(vehicle, "simmobile").equals(text(request.body, "drivermobile"))) {
                vehicle.addProperty("simtrackstatus", String.valueOf(status));
                found = true;
            }
        }
        if (!found) {
            return refused(404, "Driver not found");
        }
        if (driver != null) {
            driver.addProperty("simtrackstatus", String.valueOf(status));
        }
        return ok(message);
    }

    private Object faceCheckRequest(Backend.Request request, Store.Session session) {
        JsonObject driver = store.findOwned("drivers", "mobile", text(request.body, "dmno"), session);
        if (driver == null) {
            return refused(404, "Driver not found");
        }
        driver.addProperty("fr_requested", text(request.body, "frtype"));
        return ok("Face verification request sent to " + text(driver, "name"));
    }

    /** The driver's trips that started in the range asked ("yyyy-MM-dd HH:mm:ss" or milliseconds). */
    private Object driverTripHistory(Backend.Request request, Store.Session session) {
        JsonObject driver = store.findOwned("drivers", "mobile", text(request.body, "driver_mno"), session);
        long from = time(text(request.body, "from_date"), 0), to = time(text(request.body, "to_date"), Long.MAX_VALUE);
        JsonArray data = new JsonArray();
        for (JsonElement e : store.list("trips")) {
            JsonObject t = e.getAsJsonObject();
            long start = t.get("start_time").getAsLong();
            if (driver != null && text(driver, "driverid").equals(text(t, "driverid")) && start >= from && start <= to) {
                JsonObject vehicle = store.find("vehicles", "vehicleid", text(t, "vehicleid"));
                JsonObject row = new JsonObject();
                row.addProperty("bookingid", text(t, "tripid"));
                row.addProperty("bookingsts", DriverScreensArea.code(text(t, "status")));
                row.addProperty("bookingtext", text(t, "status"));
                row.addProperty("tripstarttime", text(t, "start_time"));
                row.addProperty("tripendtime", text(t, "end_time"));
                row.addProperty("pickupdate", text(t, "start_time"));
                row.add("source", place(t.getAsJsonObject("origin")));
                row.add("destination", place(t.getAsJsonObject("destination")));
                JsonObject v = new JsonObject();
                v.addProperty("regno", text(vehicle, "regno"));
                v.addProperty("tagname", text(vehicle, "name"));
                v.addProperty("type", text(vehicle, "type"));
                v.addProperty("pdid", vehicle == null ? "" : text(vehicle.getAsJsonObject("device"), "pdid"));
                row.add("vehicle", v);
                JsonObject d = new JsonObject();
                d.addProperty("name", text(driver, "name"));
                d.addProperty("mno", text(driver, "mobile"));
                d.addProperty("regno", text(vehicle, "regno"));
                row.add("driver", d);
                row.add("waypoints", new JsonArray());
                data.add(row);
            }
        }
        return Backend.success("data", data);
    }

    private static JsonObject place(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("name", text(p, "name"));
        o.addProperty("addr", text(p, "name"));
        o.addProperty("city", text(p, "name"));
        o.addProperty("lat", text(p, "latitude"));
        o.addProperty("lon", text(p, "longitude"));
        return o;
    }

    private static long time(String value, long otherwise) {
        if (value.isEmpty()) {
            return otherwise;
        }
        if (value.matches("[0-9]+")) {
            return Long.parseLong(value);
        }
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "dd-MM-yyyy HH:mm:ss", "dd-MM-yyyy"}) {
            try {
                return new java.text.SimpleDateFormat(pattern, Locale.US).parse(value).getTime();
            } catch (java.text.ParseException ignored) {
                // the next form
            }
        }
        return otherwise;
    }

    // ----- contractors and lookups -----

    private JsonObject contractorRow(JsonObject c) {
        JsonObject o = person(text(c, "contractorid"), text(c, "name"), text(c, "contact"));
        o.addProperty("address", text(c, "address"));
        o.addProperty("GSTINNumber", text(c, "gstin"));
        o.addProperty("TradingName", text(c, "tradingname"));
        int type = c.has("typeid") ? c.get("typeid").getAsInt() : 2;
        o.addProperty("TypeID", type);
        o.addProperty("Type", lookupName("ContractorKindDetails", type));
        int tax = c.has("taxkindid") ? c.get("taxkindid").getAsInt() : 0;
        o.addProperty("TaxKindID", tax);
        o.addProperty("TaxKind", lookupName("TaxDetails", tax));
        return o;
    }

    private String lookupName(String kind, int id) {
        JsonObject lookups = store.list("lookups").get(0).getAsJsonObject();
        for (JsonElement e : lookups.getAsJsonArray(kind)) {
            if (e.getAsJsonObject().get("LTV_Id").getAsInt() == id) {
                return text(e.getAsJsonObject(), "Descr");
            }
        }
        return "";
    }

    /** One page of the contractors of the kind asked (ctype 0: all) whose name holds the search. */
    private Object contractors(Backend.Request request, Store.Session session) {
        int type = request.number("ctype", 0);
        int index = Math.max(1, request.number("pageIndex", 0));
        int size = request.number("pageSize", 0) > 0 ? request.number("pageSize", 0) : 10;
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.owned("contractors", session)) {
            JsonObject c = e.getAsJsonObject();
            if (Backend.matches(text(request.body, "searchName"), text(c, "name")) && (type == 0 || type == c.get("typeid").getAsInt())) {
                rows.add(contractorRow(c));
            }
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("totalRecords", rows.size());
        pagination.addProperty("totalPages", (rows.size() + size - 1) / size);
        JsonObject data = new JsonObject();
        data.add("contractor", Backend.page(rows, index, size));
        data.add("pagination", pagination);
        return Backend.success("data", data);
    }

    /** Adds a contractor, or edits the one of contractor.id; names are unique within the fleet. */
    private Object saveContractor(Backend.Request request, Store.Session session) {
        JsonObject in = body(request, "contractor");
        String name = text(in, "name").trim();
        if (name.isEmpty() || text(in, "contact").trim().isEmpty()) {
            return refused(422, "A transporter needs a name and a contact number");
        }
        JsonObject contractor = store.findOwned("contractors", "contractorid", text(in, "id"), session);
        if (!text(in, "id").isEmpty() && contractor == null) {
            return refused(404, "Transporter not found");
        }
        JsonObject sameName = store.findOwned("contractors", "name", name, session);
        if (sameName != null && sameName != contractor) {
            return refused(409, "Transporter " + name + " already exists");
        }
        boolean added = contractor == null;
        if (added) {
            contractor = new JsonObject();
            contractor.addProperty("contractorid", nextId(store.list("contractors"), "contractorid", "c-"));
            contractor.addProperty("adminid", adminOf(session));
            store.list("contractors").add(contractor);
        }
        contractor.addProperty("name", name);
        contractor.addProperty("contact", text(in, "contact").trim());
        contractor.addProperty("address", text(in, "address"));
        contractor.addProperty("gstin", text(request.body, "gstinnumber"));
        contractor.addProperty("tradingname", text(request.body, "tradingName"));
        contractor.addProperty("typeid", request.number("tagtypeid", 0));
        contractor.addProperty("taxkindid", request.number("taxkindid", 0));
        return ok(added ? "Contractor created" : "Contractor updated");
    }

    private Object removeContractor(Backend.Request request, Store.Session session) {
        JsonObject contractor = store.findOwned("contractors", "contractorid", text(request.body, "contractorid"), session);
        if (contractor == null) {
            return refused(404, "Transporter not found");
        }
        for (JsonElement e : store.owned("drivers", session)) {
            if (text(contractor, "contractorid").equals(text(e.getAsJsonObject(), "contractorid"))) {
                return refused(409, "Transporter has drivers");
            }
        }
        store.list("contractors").remove(contractor);
        return ok("Transporter removed successfully");
    }

    private Object lookupData(Backend.Request request, Store.Session session) {
        JsonObject answer = ok("Success");
        for (java.util.Map.Entry<String, JsonElement> e : store.list("lookups").get(0).getAsJsonObject().entrySet()) {
            answer.add(e.getKey(), e.getValue().deepCopy());
        }
        return answer;
    }
}
