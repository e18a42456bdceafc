// Stand-in for the main API's e-lock paths (the portable lock a trip carries): where the vehicle stands, the unlock OTP sent to the owner, and the unlock by web command or passcode.
package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.UUID;

/**
 * A trip's lock ("elock" in the store's trip) opens only where the vehicle stands within 2 km of
 * the trip's origin or destination, and only after the OTP of that unlock request (kept in
 * "elock_otps", printed to the console in place of an SMS) is verified. The web command opens the
 * lock (the trip's elock "locked" false); the passcode path sends a one-time passcode instead.
 */
class ElockArea {
    private static final String ELOCK = Backend.API + "mobile/elock/v1/";
    private static final double NEAR_KM = 2;

    private final Store store;
    private final SecureRandom random = new SecureRandom();

    ElockArea(Backend backend) {
        store = backend.store;
        backend.post(ELOCK + "validateTripLocation", this::validateTripLocation);
        backend.post(ELOCK + "generateOTP", this::generateOtp);
        backend.post(ELOCK + "verifyOTP", this::verifyOtp);
        backend.post(ELOCK + "passcodeTripUnlocking", this::passcodeUnlocking);
        backend.post(ELOCK + "sendTripWebUnlockCommand", this::webUnlock);
    }

    private static String text(JsonObject o, String key) {
        return TripsArea.text(o, key);
    }

    /** The user's trip whose lock is the device sent, or null. */
    private JsonObject lockedTrip(Backend.Request request, Store.Session session) {
        JsonObject trip = store.find("trips", "tripid", request.param("tid"));
        if (trip == null || !text(session.user, "adminid").equals(text(trip, "adminid")) || !trip.has("elock")
                || !text(trip.getAsJsonObject("elock"), "did").equals(request.param("did"))) {
            return null;
        }
        return trip;
    }

    /** The trip place (origin or destination) the vehicle stands at, or null. */
    private JsonObject placeAt(JsonObject trip, JsonObject vehicle) {
        for (String end : new String[]{"origin", "destination"}) {
            JsonObject place = trip.getAsJsonObject(end);
            if (TripsArea.km(place, vehicle) <= NEAR_KM) {
                place = place.deepCopy();
                place.addProperty("end", end);
                return place;
            }
        }
        return null;
    }

    private Object validateTripLocation(Backend.Request request, Store.Session session) {
        JsonObject trip = lockedTrip(request, session);
        if (trip == null) {
            return Backend.status(404, "No e-lock on this trip");
        }
        JsonObject vehicle = store.find("vehicles", "vehicleid", text(trip, "vehicleid"));
        JsonObject place = placeAt(trip, vehicle);
        if (place == null) {
            return Backend.status(400, "The vehicle is not at the trip's origin or destination");
        }
        JsonObject details = new JsonObject();
        details.addProperty("did", request.param("did"));
        details.addProperty("name", text(place, "name"));
        details.addProperty("addr", text(place, "name"));
        details.addProperty("lat", place.get("latitude").getAsDouble());
        details.addProperty("lng", place.get("longitude").getAsDouble());
        details.addProperty("type", "Inside " + text(place, "end"));
        details.addProperty("inside", true);
        details.addProperty("vlat", vehicle.get("latitude").getAsDouble());
        details.addProperty("vlng", vehicle.get("longitude").getAsDouble());
        return Backend.success("details", details);
    }

    private Object generateOtp(Backend.Request request, Store.Session session) {
        JsonObject trip = lockedTrip(request, session);
        if (trip == null) {
            return Backend.status(404, "No e-lock on this trip");
        }
        JsonObject otp = new JsonObject();
        otp.addProperty("unid", UUID.randomUUID().toString());
        otp.addProperty("tripid", text(trip, "tripid"));
        otp.addProperty("did", request.param("did"));
        otp.addProperty("otp", String.format(Locale.ROOT, "%06d", random.nextInt(1000000)));
        otp.addProperty("verified", false);
        store.add("elock_otps", "unid", otp);
        System.out.println("backend: e-lock OTP for trip " + text(trip, "tripid") + " is " + text(otp, "otp"));
        JsonObject answer = Backend.status(200, "OTP sent to your registered mobile number");
        answer.addProperty("unid", text(otp, "unid"));
        return answer;
    }

    /** The unlock request of this trip and device (by its unid), or null. */
    private JsonObject unlockRequest(Backend.Request request) {
        JsonObject otp = store.find("elock_otps", "unid", request.param("unid"));
        if (otp == null || !text(otp, "tripid").equals(request.param("tid")) || !text(otp, "did").equals(request.param("did"))) {
            return null;
        }
        return otp;
    }

    private Object verifyOtp(Backend.Request request, Store.Session session) {
        JsonObject otp = unlockRequest(request);
        if (otp == null || !text(otp, "otp").equals(request.param("otp"))) {
            return Backend.status(400, "Invalid OTP");
        }
        otp.addProperty("verified", true);
        return Backend.status(200, "OTP verified");
    }

    /** The verified unlock request's trip, or null. */
    private JsonObject verifiedTrip(Backend.Request request, Store.Session session) {
        JsonObject otp = unlockRequest(request);
        JsonObject trip = lockedTrip(request, session);
        return otp == null || trip == null || !otp.get("verified").getAsBoolean() ? null : trip;
    }

    private Object passcodeUnlocking(Backend.Request request, Store.Session session) {
        JsonObject trip = verifiedTrip(request, session);
        if (trip == null) {
            return Backend.status(400, "Verify the OTP first");
        }
        String passcode = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        trip.getAsJsonObject("elock").addProperty("passcode", passcode);
        System.out.println("backend: e-lock passcode for trip " + text(trip, "tripid") + " is " + passcode);
        return Backend.status(200, "Passcode sent to your registered mobile number");
    }

    private Object webUnlock(Backend.Request request, Store.Session session) {
        JsonObject trip = verifiedTrip(request, session);
        if (trip == null) {
            return Backend.status(400, "Verify the OTP first");
        }
        trip.getAsJsonObject("elock").addProperty("locked", false);
        return Backend.status(200, "Unlock command sent");
    }
}
