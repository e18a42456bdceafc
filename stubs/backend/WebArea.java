// Stand-in for the app's web pages (com.galsavik.commons.utils.Config): terms and privacy, FAQ, auto news, the shared-trip page, the video guide the login names and the market place's page.
package backend;

import com.google.gson.JsonObject;

/**
 * Small HTML pages that the app's WebViews load, and the page a shared trip link opens: the trip
 * of that id from the store, with its vehicle, places and status.
 */
class WebArea {
    private static final String WEB = "/web/";
    static final String VIDEO_GUIDE = WEB + "video-guide";

    private final Store store;

    WebArea(Backend backend) {
        store = backend.store;
        backend.get(WEB + "tnc", request -> page("Terms and privacy policy",
                "<p>The app keeps your mobile number, e-mail, your vehicles' positions and trips to show them to your fleet.</p>"
                        + "<p>Location is collected while a trip runs, including in the background, and is shared only with your fleet.</p>"));
        backend.get(WEB + "faq", request -> page("Frequently asked questions",
                "<h2>How do I add a vehicle?</h2><p>Open My Fleet and tap Add vehicle.</p>"
                        + "<h2>I forgot my passcode</h2><p>Tap Forgot passcode? on the sign-in screen and verify the OTP.</p>"));
        backend.get(WEB + "auto-news", request -> page("Auto news", "<p>No news today.</p>"));
        backend.get(WEB + "share/{tripid}", this::sharedTrip);
        backend.get(VIDEO_GUIDE, request -> page("Video guide",
                "<p>Add a vehicle from My Fleet, follow it on the Tracking tab and plan its trips from the dashboard.</p>"));
        backend.get(Backend.BAZAAR + "iframe/{page}", this::marketPlace);
    }

    /** The market place for the token of its handshake, which the page's address starts with ("token&UserDetail=..."). */
    private Object marketPlace(Backend.Request request) {
        JsonObject token = store.find("bazaar_tokens", "token", request.pathParams.get("page").split("&")[0]);
        if (token == null) {
            return new Backend.Answer(404, page("Page not found", "<p>This link is not valid.</p>"));
        }
        JsonObject user = store.find("users", "userid", LoginArea.text(token, "tokenuserid"));
        return page("Market place", "<p>Welcome, " + escape(LoginArea.text(user, "name")) + ".</p>");
    }

    private Object sharedTrip(Backend.Request request) {
        JsonObject trip = store.find("trips", "tripid", request.pathParams.get("tripid"));
        if (trip == null) {
            return new Backend.Answer(404, page("Trip not found", "<p>This link is not valid.</p>"));
        }
        JsonObject vehicle = store.find("vehicles", "vehicleid", LoginArea.text(trip, "vehicleid"));
        return page("Trip " + LoginArea.text(trip, "tripid"),
                "<p>Vehicle: " + (vehicle == null ? "" : escape(LoginArea.text(vehicle, "regno"))) + "</p>"
                        + "<p>From: " + escape(place(trip, "origin")) + "</p>"
                        + "<p>To: " + escape(place(trip, "destination")) + "</p>"
                        + "<p>Status: " + escape(LoginArea.text(trip, "status")) + "</p>");
    }

    private static String place(JsonObject trip, String field) {
        return trip.has(field) && trip.get(field).isJsonObject() ? LoginArea.text(trip.getAsJsonObject(field), "name") : "";
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head>"
                + "<body><h1>" + escape(title) + "</h1>" + body + "</body></html>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
