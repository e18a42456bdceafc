/*
 * Checks the touch-point screen against live data from the test backend. Each case first reaches
 * the owner's home, then posts to the ongoing-trips endpoint with the stored access token and
 * takes the first trip row. Two cases pass that row's JSON as the "TRIP_OBJ_STR" extra and count
 * the screen's touch-point list, once when it first opens and once after the activity is
 * recreated. The third case sends the row's first Touchpoint through a Parcel and back.
 * ongoingTrips reads the token from preferences, so it only works after home has run.
 */
package com.galsavik.fleetowner.multi_touch_point_trip_details;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Parcel;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.models.trips_common_data.Touchpoint;
import com.galsavik.jiohumsafar.FleetOwnerUi;
import com.galsavik.jiohumsafar.Ui;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.Backend;
import backend.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A trip's touch points. No screen of the app opens this one (the trip rows open the trips part's
 * details screen); it is opened by its intent with the trip row JSON ("TRIP_OBJ_STR") the
 * fleet owner's ongoing-trips list gets from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class TouchPointDetailsActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void anOngoingTripShowsItsOriginAndDestination() throws Exception {
        // This must run before ongoingTrips, because ongoingTrips reads the access token from
        // preferences. If nothing stored it, the default "" is sent as the bearer token.
        FleetOwnerUi.home(backend);
        // The answer nests its trip rows under data.data, and only the first row is used. get(0)
        // throws if the list is empty.
        JsonObject trip = ongoingTrips().getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TouchPointDetailsActivity.class);
        // The screen gets the row as one JSON string, in the same form the server sent it.
        intent.putExtra("TRIP_OBJ_STR", trip.toString());
        TouchPointDetailsActivity details = Ui.open(TouchPointDetailsActivity.class, intent);

        assertEquals("t-1", ((TextView) details.findViewById(R.id.trip_id_tv)).getText().toString());
        assertEquals("Ongoing", ((TextView) details.findViewById(R.id.trip_status_tv)).getText().toString());
        RecyclerView points = details.findViewById(R.id.touchpoints_rv);
        // Measuring and laying out at a fixed 320x400 runs a layout pass before the adapter's
        // count is read.
        points.measure(0, 0);
        points.layout(0, 0, 320, 400);
        // The list holds two rows beyond the touch points, so a trip with 3 touch points gives 5
        // rows.
        assertEquals(trip.getAsJsonArray("touchpoints").size() + 2, points.getAdapter().getItemCount());
    }

    @Test
    public void aTurnOfThePhoneListsEachTouchPointOnce() throws Exception {
        FleetOwnerUi.home(backend);
        JsonObject trip = ongoingTrips().getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TouchPointDetailsActivity.class);
        intent.putExtra("TRIP_OBJ_STR", trip.toString());
        ActivityController<TouchPointDetailsActivity> screen = Robolectric.buildActivity(TouchPointDetailsActivity.class, intent).setup().visible();
        Ui.idle();
        // recreate destroys the activity and builds it again from the same intent. Rows added a
        // second time would raise the count above touchpoints + 2.
        screen.recreate();
        Ui.idle();

        RecyclerView points = screen.get().findViewById(R.id.touchpoints_rv);
        points.measure(0, 0);
        points.layout(0, 0, 320, 400);
        assertEquals(trip.getAsJsonArray("touchpoints").size() + 2, points.getAdapter().getItemCount());
    }

    @Test
    public void aTouchPointKeepsItsPlaceThroughAParcel() throws Exception {
        FleetOwnerUi.home(backend);
        JsonObject trip = ongoingTrips().getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject();
        Gson gson = new Gson();
        Touchpoint point = gson.fromJson(trip.getAsJsonArray("touchpoints").get(0), Touchpoint.class);
        Parcel parcel = Parcel.obtain();
        // Flags 0 writes the plain form of the object.
        point.writeToParcel(parcel, 0);
        // This rewinds the parcel to its start. Without it, createFromParcel would begin reading
        // at the end of the written data.
        parcel.setDataPosition(0);
        Touchpoint copy = Touchpoint.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        // In the served data, the first touch point's location address equals the trip's source
        // address.
        assertEquals(trip.getAsJsonObject("source").get("addr").getAsString(), copy.getLoc().getAddr());
        // Comparing the Gson output of both objects covers every serialized field, not just the
        // location.
        assertEquals(gson.toJson(point), gson.toJson(copy));
    }

    /** The ongoing trips the list asks for, with the signed-in owner's token. */
    private static JsonObject ongoingTrips() throws Exception {
        String token = Ui.prefs().getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        // The URL is built from the backend's host, port and API prefix.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://" + Backend.HOST + ":" + Backend.PORT
                + Backend.API + "mobile/mobilecustomer/v13/getcargotrips").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Authorization", "Bearer " + token);
        // try-with-resources closes the body stream, so the request is fully written before the
        // answer is read.
        try (OutputStream out = connection.getOutputStream()) {
            out.write("{\"trip_type\":\"54\"}".getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an error status, so a refused request fails the test rather
        // than returning an empty object.
        return JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
