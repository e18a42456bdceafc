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
    }

    private static String text(JsonObject o, String key) {
        return TripsArea.text(o, key);
    }

    /** The fleet's vehicles with their drivers, narrowed by the registration number searched. */
    private Object cargoVehicles(Backend.Request request) {
        Store.Session session = request.session();
        if (session == null) {
            return Backend.unauthorized();
        }
        String search = request.param("searchRegNo") == null ? "" : request.param("searchRegNo").toLowerCase(Locale.ROOT);
        JsonArray data = new JsonArray();
        for (JsonElement e : store.list("vehicles")) {
            JsonObject v = e.getAsJsonObject();
            if (!text(session.user, "adminid").equals(text(v, "adminid")) || !text(v, "regno").toLowerCase(Locale.ROOT).contains(search)) {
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
        JsonObject answer = Backend.status(200, "Success");
        answer.add("data", data);
        return answer;
    }

    /** The admin's active goods types (lvdata of one entry), narrowed by the text searched. */
    private Object goodsTypes(Backend.Request request) {
        Store.Session session = request.session();
        if (session == null) {
            return Backend.unauthorized();
        }
        String search = request.param("searchText") == null ? "" : request.param("searchText").toLowerCase(Locale.ROOT);
        JsonArray types = new JsonArray();
        for (JsonElement e : store.list("goods_types")) {
            JsonObject g = e.getAsJsonObject();
            if (text(session.user, "adminid").equals(text(g, "adminid")) && text(g, "name").toLowerCase(Locale.ROOT).contains(search)) {
                types.add(g);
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
        JsonObject answer = Backend.status(200, "Success");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject place(JsonObject sent) {
        JsonObject p = new JsonObject();
        p.addProperty("name", text(sent, "addr"));
        p.addProperty("latitude", sent.get("lat").getAsDouble());
        p.addProperty("longitude", sent.get("lon").getAsDouble());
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
    private Object createTrip(Backend.Request request) {
        Store.Session session = request.session();
        if (session == null) {
            return Backend.unauthorized();
        }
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
        trip.add("origin", place(sent.getAsJsonObject("source")));
        trip.add("destination", place(sent.getAsJsonObject("destination")));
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
        JsonObject answer = Backend.status(200, "Trip created successfully");
        answer.add("data", created(trip, sent));
        return answer;
    }

    /** The created trip as the app's create-trip answer carries it. */
    private JsonObject created(JsonObject trip, JsonObject sent) {
        JsonObject d = new JsonObject();
        d.addProperty("bookingid", text(trip, "tripid"));
        d.addProperty("bookingsts", "52");
        d.addProperty("adminid", text(sent, "adminid"));
        d.addProperty("type", text(trip, "type"));
        d.addProperty("tripmodel", text(trip, "tripmodel"));
        d.addProperty("tripselecttype", text(trip, "tripselecttype"));
        // The return-trip screen reads the pickup back as epoch millis.
        d.addProperty("pickupdate", text(trip, "start_time"));
        d.add("source", sent.get("source"));
        d.add("destination", sent.get("destination"));
        d.add("vehicle", sent.get("vehicle"));
        d.add("driver", sent.get("driver"));
        if (sent.has("materialInfo")) {
            d.add("materialInfo", sent.get("materialInfo"));
        }
        long eta = TripsArea.etaSeconds(trip);
        JsonObject expected = new JsonObject();
        expected.addProperty("text", TripsArea.duration(eta));
        expected.addProperty("value", eta);
        d.add("expectedETA", expected);
        d.addProperty("etakms", String.format(Locale.ENGLISH, "%.1f", TripsArea.km(trip.getAsJsonObject("origin"), trip.getAsJsonObject("destination"))));
        d.addProperty("returntrip", trip.get("returntrip").getAsBoolean());
        return d;
    }
}
