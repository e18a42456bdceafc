// Stand-in for the main API paths of the fleet owner's trip creation: the fleet's vehicles and goods types, creating a trip and its return leg.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * A created trip is kept in the store's "trips" in their seeded shape (origin/destination places,
 * start_time in millis, status Upcoming), so the Trips tab lists it; the answer carries it in the
 * shape of the app's MultiTouchpointTripResponse, which the return-trip screen reads back.
 */
class TripCreationArea {
    private static final String MOBILE = Backend.API + "mobile/";

    private final Store store;

    TripCreationArea(Backend backend) {
        store = backend.store;
        backend.post(MOBILE + "marketvehicle/v3/get_cargo_vehicles", this::cargoVehicles);
        backend.post(MOBILE + "configure/v2/getactivegoodstype", this::goodsTypes);
        backend.post(MOBILE + "mobilecustomer/v9/createcargotrip", this::createTrip);
        backend.post(MOBILE + "mobilecustomer/v1/return-trip-status-update", this::returnTripDeclined);
        backend.post(MOBILE + "mobilecustomer/getTruckTypesBasedGlobalSettings", this::truckTypeSettings);
        backend.post(MOBILE + "configure/v1/get-fleet-contractors", this::contractors);
        backend.post(MOBILE + "mobilecustomer/v1/get_available_drivers_list", this::availableDrivers);
        backend.post(MOBILE + "mobilecustomer/getFRConfig", this::frConfig);
        backend.post(MOBILE + "marketvehicle/v1/driver_sim_consent_info", this::simConsent);
        backend.post(MOBILE + "marketvehicle/v2/addMarketDriver", this::addMarketDriver);
        backend.post(MOBILE + "mobilecustomer/getUnAssignDeviceIds", this::unassignedDevices);
        backend.post(MOBILE + "route/v2/searchbooking", this::searchCustomers);
    }

    /** Whether the stored item belongs to the user's fleet (kept under the admin's id or user name). */
    private static boolean ofFleet(JsonObject item, Store.Session session) {
        String admin = text(item, "adminid");
        return admin.equals(text(session.user, "adminid")) || admin.equals(text(session.user, "admin_username"));
    }

    /** The owner declines the return leg of the trip booked: the trip no longer asks for one. */
    private Object returnTripDeclined(Backend.Request request, Store.Session session) {
        JsonObject trip = store.find("trips", "tripid", request.param("bookingid"));
        if (trip == null || !ofFleet(trip, session)) {
            return Backend.status(404, "Trip not found");
        }
        trip.addProperty("returntrip", false);
        return Backend.status(200, "Success");
    }

    /** Average speed and buffer of a truck type, from which the app plans a trip's duration (the fleet's one setting for all types). */
    private Object truckTypeSettings(Backend.Request request, Store.Session session) {
        JsonObject data = new JsonObject();
        data.addProperty("ID", text(session.user, "adminid"));
        data.addProperty("Avgspeed", 40);
        data.addProperty("AvgspeedUnit", "kmph");
        data.addProperty("BufferTime", 10);
        data.addProperty("BufferTimeUnit", "Percent");
        return Backend.success("data", data);
    }

    private Object contractors(Backend.Request request, Store.Session session) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("contractors")) {
            JsonObject c = e.getAsJsonObject();
            if (ofFleet(c, session)) {
                JsonObject o = new JsonObject();
                o.addProperty("contractorId", text(c, "contractorid"));
                o.addProperty("contractorName", text(c, "name"));
                o.addProperty("contractorMno", text(c, "contact"));
                o.addProperty("ERPCode", text(c, "erpcode"));
                list.add(o);
            }
        }
        JsonObject data = new JsonObject();
        data.add("contractor_list", list);
        return Backend.success("data", data);
    }

    /** The fleet's drivers whose name or number holds the text searched. */
    private Object availableDrivers(Backend.Request request, Store.Session session) {
        JsonArray data = new JsonArray();
        for (JsonElement e : store.list("drivers")) {
            JsonObject d = e.getAsJsonObject();
            if (ofFleet(d, session) && Backend.matches(request.param("searchText"), text(d, "name"), text(d, "mobile"))) {
                JsonObject o = new JsonObject();
                o.addProperty("driverId", text(d, "driverid"));
                o.addProperty("driverName", text(d, "name"));
                o.addProperty("driverListName", text(d, "name") + " (" + text(d, "mobile") + ")");
                o.addProperty("driverMno", text(d, "mobile"));
                o.addProperty("OnboardSTS", 1);
                data.add(o);
            }
        }
        return Backend.success("data", data);
    }

    /** Face-recognition checks at trip start and end: off for the seeded fleet. */
    private Object frConfig(Backend.Request request, Store.Session session) {
        JsonObject details = new JsonObject();
        details.addProperty("frSummeryEnableKey", false);
        details.addProperty("isTripStart", false);
        details.addProperty("isTripEnd", false);
        details.addProperty("isIgnitionOn", false);
        details.addProperty("requestValidity", 0);
        JsonArray list = new JsonArray();
        list.add(details);
        return Backend.success("details", list);
    }

    /**
     * The SIM of a driver's number, for tracking the driver by it: a fleet driver's SIM has
     * consented (status 4), any other number's has not been asked (status 1).
     */
    private Object simConsent(Backend.Request request, Store.Session session) {
        String mobile = request.param("drivermobile");
        JsonObject driver = store.find("drivers", "mobile", mobile);
        JsonObject o = new JsonObject();
        o.addProperty("drivermobile", mobile);
        o.addProperty("carrier", "Jio");
        o.addProperty("simtrackstatus", driver != null && ofFleet(driver, session) ? "4" : "1");
        JsonArray data = new JsonArray();
        data.add(o);
        return Backend.success("data", data);
    }

    /** A driver hired for one trip: kept among the fleet's drivers by number, once. */
    private Object addMarketDriver(Backend.Request request, Store.Session session) {
        String mobile = request.param("mno");
        if (mobile == null || !mobile.matches("\\d{10}")) {
            return Backend.status(400, "Enter valid contact number");
        }
        if (store.find("drivers", "mobile", mobile) == null) {
            JsonObject driver = new JsonObject();
            driver.addProperty("name", mobile);
            driver.addProperty("mobile", mobile);
            driver.addProperty("adminid", text(session.user, "adminid"));
            driver.addProperty("market", true);
            store.add("drivers", "driverid", driver);
        }
        return Backend.status(200, "Driver added");
    }

    /** The fleet's devices that no vehicle carries. */
    private Object unassignedDevices(Backend.Request request, Store.Session session) {
        JsonArray data = new JsonArray();
        for (JsonElement e : store.list("devices")) {
            JsonObject d = e.getAsJsonObject();
            if (ofFleet(d, session) && text(d, "vehicleid").isEmpty()) {
                JsonObject o = new JsonObject();
                o.addProperty("Device_ID", text(d, "pdid"));
                o.addProperty("IMEI", text(d, "imei"));
                data.add(o);
            }
        }
        return Backend.success("data", data);
    }

    /** The fleet's customers whose name or organisation holds the text searched. */
    private Object searchCustomers(Backend.Request request, Store.Session session) {
        JsonArray data = new JsonArray();
        for (JsonElement e : store.list("customers")) {
            JsonObject c = e.getAsJsonObject();
            if (ofFleet(c, session) && Backend.matches(request.param("searchby"), text(c, "name"), text(c, "orgname"))) {
                JsonObject o = new JsonObject();
                o.addProperty("CustomerID", text(c, "customerid"));
                o.addProperty("Custname", text(c, "name"));
                o.addProperty("Orgname", text(c, "orgname"));
                o.addProperty("OrgID", text(c, "orgid"));
                o.addProperty("Mobileno", text(c, "mno"));
                o.addProperty("Email", text(c, "email"));
                o.addProperty("Address", text(c, "addr"));
                o.addProperty("LocationName", text(c, "locname"));
                o.addProperty("Lattitude", text(c, "lat"));
                o.addProperty("Longitude", text(c, "lon"));
                o.addProperty("State", text(c, "state"));
                data.add(o);
            }
        }
        return Backend.success("data", data);
    }

    private static String text(JsonObject o, String key) {
        return TripsArea.text(o, key);
    }

    /** The fleet's vehicles with their drivers, narrowed by the registration number searched. */
    private Object cargoVehicles(Backend.Request request, Store.Session session) {
        JsonArray data = new JsonArray();
        for (JsonElement e : store.owned("vehicles", session)) {
            JsonObject v = e.getAsJsonObject();
            if (!Backend.matches(request.param("searchRegNo"), text(v, "regno"))) {
                continue;
            }
            JsonObject device = v.getAsJsonObject("device");
            JsonObject driver = store.find("drivers", "driverid", text(v, "driverid"));
            JsonObject o = new JsonObject();
            o.addProperty("RegNo", text(v, "regno"));
            o.addProperty("AssetName", text(v, "name"));
            o.addProperty("AssetID", Integer.parseInt(text(v, "vehicleid").replaceAll("\\D", "")));
            o.addProperty("TruckType", text(v, "type"));
            o.addProperty("PD_ID", text(device, "pdid"));
            o.addProperty("IMEI", text(device, "imei"));
            o.addProperty("DeviceType", text(device, "type"));
            o.addProperty("DriverName", text(driver, "name"));
            o.addProperty("MobileNumber", text(driver, "mobile"));
            o.addProperty("ClientId", session.user.get("clientid").getAsInt());
            o.addProperty("OnboardSTS", 1);
            data.add(o);
        }
        return Backend.success("data", data);
    }

    /** The admin's active goods types (lvdata of one entry), narrowed by the text searched. */
    private Object goodsTypes(Backend.Request request, Store.Session session) {
        JsonArray types = new JsonArray();
        for (JsonElement e : store.owned("goods_types", session)) {
            if (Backend.matches(request.param("searchText"), text(e.getAsJsonObject(), "name"))) {
                types.add(e);
            }
        }
        JsonObject id = new JsonObject();
        id.addProperty("id", text(session.user, "adminid"));
        id.addProperty("adid", text(session.user, "admin_username"));
        JsonObject entry = new JsonObject();
        entry.add("_id", id);
        entry.add("mdata", types);
        JsonArray data = new JsonArray();
        data.add(entry);
        return Backend.success("data", data);
    }

    /** A trip's place from the place sent (addr, lat, lon) or from a route's (loc, lat, lng). */
    private static JsonObject place(JsonObject sent) {
        JsonObject p = new JsonObject();
        p.addProperty("name", sent.has("loc") ? text(sent, "loc") : text(sent, "addr"));
        p.addProperty("latitude", sent.get("lat").getAsDouble());
        p.addProperty("longitude", sent.get(sent.has("lng") ? "lng" : "lon").getAsDouble());
        p.addProperty("state", text(sent, "state"));
        return p;
    }

    /** A free trip id: t-N past the trips held. */
    private String newTripId() {
        int n = store.list("trips").size() + 1;
        while (store.find("trips", "tripid", "t-" + n) != null) {
            n++;
        }
        return "t-" + n;
    }

    /**
     * Keeps the trip of the fleet's vehicle (its driver found by number, else kept by name and
     * number) as Upcoming and answers with it.
     */
    private Object createTrip(Backend.Request request, Store.Session session) {
        JsonObject sent = request.body;
        JsonObject vehicle = store.find("vehicles", "regno", text(sent.getAsJsonObject("vehicle"), "regno"));
        if (sent.getAsJsonObject("source") == null || sent.getAsJsonObject("destination") == null || vehicle == null
                || !text(session.user, "adminid").equals(text(vehicle, "adminid"))) {
            return Backend.status(400, "Origin, destination and a vehicle of the fleet are required");
        }
        JsonObject sentDriver = sent.getAsJsonObject("driver");
        JsonObject driver = store.find("drivers", "mobile", text(sentDriver, "mno"));
        JsonObject trip = new JsonObject();
        trip.addProperty("tripid", newTripId());
        trip.addProperty("vehicleid", text(vehicle, "vehicleid"));
        if (driver != null && text(session.user, "adminid").equals(text(driver, "adminid"))) {
            trip.addProperty("driverid", text(driver, "driverid"));
        } else {
            trip.add("driverid", null);
        }
        trip.addProperty("drivername", text(sentDriver, "name"));
        trip.addProperty("drivermno", text(sentDriver, "mno"));
        trip.addProperty("adminid", text(session.user, "adminid"));
        trip.addProperty("status", "Upcoming");
        // A route trip is sent with the route's names only: its places are the route's.
        JsonObject route = store.findOwned("routes", "routeid", text(sent, "routeid"), session);
        trip.add("origin", route != null ? place(route.getAsJsonObject("origin")) : place(sent.getAsJsonObject("source")));
        trip.add("destination", route != null ? place(route.getAsJsonObject("destination")) : place(sent.getAsJsonObject("destination")));
        if (route != null) {
            trip.addProperty("routeid", text(route, "routeid"));
        }
        trip.addProperty("start_time", sent.get("pickupdate").getAsLong());
        trip.add("end_time", null);
        trip.addProperty("material", text(sent.getAsJsonObject("materialInfo"), "name"));
        trip.addProperty("tripselecttype", sent.has("tripselecttype") ? text(sent, "tripselecttype") : "GPS");
        trip.addProperty("tripmodel", text(sent, "tripmodel"));
        trip.addProperty("type", text(sent, "type"));
        trip.addProperty("returntrip", sent.has("returntrip") && sent.get("returntrip").getAsBoolean());
        if (sent.has("totalpayble")) {
            trip.addProperty("fare", text(sent, "totalpayble"));
        }
        store.add("trips", "tripid", trip);
        JsonObject answer = Backend.status(200, "Trip Created");
        answer.add("data", created(trip, sent));
        return answer;
    }

    private static boolean missing(JsonObject o, String key) {
        return !o.has(key) || o.get(key).isJsonNull();
    }

    /** What the answer carries back of the trip as sent (parts whose form it shares with the request). */
    private static final String[] ECHOED = {"source", "destination", "vehicle", "driver", "materialInfo", "customer",
            "consignor", "consignee", "readingkm", "stopsduration", "expectedETA", "trip", "billingtype", "radius", "type",
            "routeid", "tripmodel", "tripselecttype", "totalpayble", "etatime", "etakms", "returntrip", "vehicleSource", "adminid"};

    /**
     * The created trip as the app's create-trip answer carries it: the trip as sent, with its
     * booking id and status, the pickup as epoch millis (which the return-trip screen reads back),
     * and what the server fills in where the app sent nothing (auto start/end off, the planned ETA
     * and distance).
     */
    private JsonObject created(JsonObject trip, JsonObject sent) {
        JsonObject d = new JsonObject();
        for (String key : ECHOED) {
            if (!missing(sent, key)) {
                d.add(key, sent.get(key).deepCopy());
            }
        }
        d.addProperty("bookingid", text(trip, "tripid"));
        d.addProperty("bookingsts", "52");
        d.addProperty("pickupdate", text(trip, "start_time"));
        if (missing(d, "trip")) {
            JsonObject options = new JsonObject();
            options.addProperty("autostarttrip", "False");
            options.addProperty("autoendtrip", "False");
            options.addProperty("getdriverconsent", "False");
            d.add("trip", options);
        }
        if (missing(d, "expectedETA")) {
            long eta = TripsArea.etaSeconds(trip);
            JsonObject expected = new JsonObject();
            expected.addProperty("text", TripsArea.duration(eta));
            expected.addProperty("value", eta);
            d.add("expectedETA", expected);
        }
        if (missing(d, "etakms")) {
            d.addProperty("etakms", String.format(Locale.ENGLISH, "%.1f", TripsArea.km(trip.getAsJsonObject("origin"), trip.getAsJsonObject("destination"))));
        }
        return d;
    }
}
