// Stand-in for the main API's trip scheduling calls of the driver app: server time and trip creation.
package backend;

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

    /** Keeps the trip as sent, under a new booking id, in the store's trips. */
    private Object createTrip(Backend.Request request) {
        if (request.session() == null) {
            return Backend.unauthorized();
        }
        JsonObject trip = request.body.deepCopy();
        trip.addProperty("bookingid", "BK" + (store.list("trips").size() + 1));
        trip.addProperty("status", "Scheduled");
        store.add("trips", "tripid", trip);
        JsonObject data = new JsonObject();
        data.addProperty("bookingid", trip.get("bookingid").getAsString());
        JsonObject answer = Backend.status(200, "Trip created successfully");
        answer.add("data", data);
        return answer;
    }
}
