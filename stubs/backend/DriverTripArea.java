// Stand-in for the main API's trip scheduling calls of the driver app: server time, the cargo vehicles to pick from and trip creation.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

class DriverTripArea {
    private static final String CUSTOMER = Backend.API + "mobile/mobilecustomer/";

    private final Store store;

    DriverTripArea(Backend backend) {
        store = backend.store;
        backend.post(CUSTOMER + "getServerCurrentDateTime", this::serverTime);
        backend.post(CUSTOMER + "v1/createcargotrip-driver", this::createTrip);
        backend.post(Backend.API + "mobile/marketvehicle/v1/get_driver_cargo_vehicles", this::cargoVehicles);
    }

    private Object serverTime(Backend.Request request) {
        if (request.session() == null) {
            return Backend.unauthorized();
        }
        long now = System.currentTimeMillis();
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject details = new JsonObject();
        details.addProperty("epochtime", String.valueOf(now));
        details.addProperty("utctime", utc.format(new Date(now)));
        JsonObject answer = Backend.status(200, "Success");
        answer.add("details", details);
        return answer;
    }

    /** The admin's vehicles whose registration holds searchRegNo, with their device and driver. */
    private Object cargoVehicles(Backend.Request request) {
        Store.Session session = request.session();
        if (session == null) {
            return Backend.unauthorized();
        }
        String search = request.param("searchRegNo") == null ? "" : request.param("searchRegNo").toLowerCase();
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.list("vehicles")) {
            JsonObject vehicle = e.getAsJsonObject();
            if (!text(session.user, "adminid").equals(text(vehicle, "adminid")) || !text(vehicle, "regno").toLowerCase().contains(search)) {
                continue;
            }
            JsonObject device = object(vehicle, "device");
            JsonObject driver = store.find("drivers", "driverid", text(vehicle, "driverid"));
            JsonObject row = new JsonObject();
            row.addProperty("RegNo", text(vehicle, "regno"));
            row.addProperty("AssetName", text(vehicle, "name"));
            row.addProperty("AssetID", Integer.parseInt(text(vehicle, "vehicleid").replaceAll("\\D", "0")));
            row.addProperty("ClientId", text(session.user, "clientid"));
            row.addProperty("TruckType", text(vehicle, "type"));
            row.addProperty("TruckID", text(vehicle, "type"));
            row.addProperty("Capacity", text(vehicle, "capacity"));
            row.addProperty("CapacityID", text(vehicle, "capacity"));
            row.addProperty("PD_ID", text(device, "pdid"));
            row.addProperty("IMEI", text(device, "imei"));
            row.addProperty("DeviceType", text(device, "type"));
            row.addProperty("DriverName", text(driver, "name"));
            row.addProperty("MobileNumber", text(driver, "mobile"));
            rows.add(row);
        }
        JsonObject answer = Backend.status(200, "Success");
        answer.add("data", rows);
        return answer;
    }

    private static String text(JsonObject o, String field) {
        return o == null ? "" : LoginArea.text(o, field);
    }

    private static JsonObject object(JsonObject o, String field) {
        return o != null && o.has(field) && o.get(field).isJsonObject() ? o.getAsJsonObject(field) : null;
    }

    /** A place of the request ({addr, lat, lon}) in the store's form, or null without coordinates. */
    private static JsonObject place(JsonObject sent) {
        if (text(sent, "lat").isEmpty() || text(sent, "lon").isEmpty()) {
            return null;
        }
        JsonObject place = new JsonObject();
        place.addProperty("name", text(sent, "addr"));
        place.addProperty("latitude", Double.parseDouble(text(sent, "lat")));
        place.addProperty("longitude", Double.parseDouble(text(sent, "lon")));
        return place;
    }

    /**
     * Keeps the trip in the store's form (vehicle and driver by registration and mobile number,
     * the places, the pickup time, material, capacity and fare), upcoming, with the request as sent.
     */
    private Object createTrip(Backend.Request request) {
        Store.Session session = request.session();
        if (session == null) {
            return Backend.unauthorized();
        }
        JsonObject sent = request.body;
        JsonObject origin = place(object(sent, "source"));
        JsonObject destination = place(object(sent, "destination"));
        if (origin == null || destination == null) {
            return Backend.status(400, "Origin and destination are required");
        }
        JsonObject vehicle = store.find("vehicles", "regno", text(object(sent, "vehicle"), "regno"));
        JsonObject driver = store.find("drivers", "mobile", text(object(sent, "driver"), "mno"));
        JsonObject trip = new JsonObject();
        synchronized (store) {
            int n = store.list("trips").size() + 1;
            while (store.find("trips", "tripid", "BK" + n) != null) {
                n++;
            }
            trip.addProperty("tripid", "BK" + n);
        }
        trip.addProperty("vehicleid", text(vehicle, "vehicleid"));
        trip.addProperty("driverid", text(driver, "driverid"));
        trip.addProperty("adminid", text(session.user, "adminid"));
        trip.addProperty("status", "Upcoming");
        trip.add("origin", origin);
        trip.add("destination", destination);
        trip.addProperty("start_time", sent.has("pickupdate") ? sent.get("pickupdate").getAsLong() : System.currentTimeMillis());
        trip.add("end_time", com.google.gson.JsonNull.INSTANCE);
        trip.addProperty("material", text(object(sent, "materialInfo"), "name"));
        trip.addProperty("capacity", text(sent, "capacity"));
        trip.addProperty("fare", text(sent, "totalpayble"));
        if (sent.has("touchpoints")) {
            trip.add("touchpoints", sent.get("touchpoints").deepCopy());
        }
        trip.add("request", sent.deepCopy());
        store.add("trips", "tripid", trip);
        JsonObject data = new JsonObject();
        data.addProperty("bookingid", text(trip, "tripid"));
        JsonObject answer = Backend.status(200, "Trip created successfully");
        answer.add("data", data);
        return answer;
    }
}
