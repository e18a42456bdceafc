package com.galsavik.fleetowner.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.TripMultipleTouchDetailsActivity;
import com.galsavik.fleetowner.models.token.AccessRights;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.BackendRule;
import backend.Store;
import io.paperdb.Paper;

/**
 * The Trips tab's pages (scheduled, ongoing, completed) as TripsFragment hands them their
 * arguments, for the fleet owner 9000000001 signed in as the OTP screen leaves the preferences,
 * against the backend stand-in's seeded trips.
 */
@RunWith(RobolectricTestRunner.class)
public class TripsTabTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private AppCompatActivity host;

    @Before
    public void signIn() {
        Context app = RuntimeEnvironment.getApplication();
        JsonObject owner = backend.store().userByLogin("9000000001");
        Store.Session session = backend.store().openSession(owner);
        app.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE).edit()
                .putString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", session.accessToken)
                .putString("FLEET_OWNER_LOGGED_IN_MOBILE", "9000000001")
                .putString("FLEET_OWNER_CLIENT_ID", owner.get("clientid").getAsString())
                .putString("FLEET_OWNER_ENTERPRISE_CODE", owner.get("enterpriseid").getAsString())
                .putString("FLEET_OWNER_ADMIN_USER_ID", owner.get("userid").getAsString())
                .putString("FLEET_OWNER_TO_ADMIN_USERNAME", owner.get("admin_username").getAsString())
                .putString("FLEET_OWNER_USE_TYPE", "2")
                .commit();
        Paper.init(app);
        Paper.book().write("MultiCargoTripsCURD", new Gson().fromJson("{\"fview\":1,\"fcreate\":1}", AccessRights.class));
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
    }

    private RecyclerView page(Fragment fragment, String tripType, int listId) {
        Bundle args = new Bundle();
        args.putString("TRIP_TYPE", tripType);
        args.putString("TRIP_SELECT_TYPE", "");
        fragment.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(listId);
        for (int i = 0; i < 300 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            idle();
        }
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static View row(RecyclerView list, String tripId) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView id = list.getChildAt(i).findViewById(R.id.booking_id_tv);
            if (id != null && id.getText().toString().contains(tripId)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Test
    public void aScheduledTripIsListedAndCancelledWithAReason() {
        RecyclerView list = page(new ScheduledTripsFragment(), "", R.id.past_bookings_rv);
        View trip = row(list, "t-3");
        assertNotNull("the upcoming trip is listed", trip);

        trip.findViewById(R.id.cancel_trip_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.trip_cancel_reason_et)).setText("Vehicle under repair");
        dialog.findViewById(R.id.confirm).performClick();
        String status = "";
        for (int i = 0; i < 300 && !status.equals("Cancelled"); i++) {
            idle();
            status = backend.store().find("trips", "tripid", "t-3").get("status").getAsString();
        }
        assertEquals("Cancelled", status);
        assertEquals("Vehicle under repair", backend.store().find("trips", "tripid", "t-3").get("reason").getAsString());
    }

    @Test
    public void anOngoingTripIsListed() {
        RecyclerView list = page(new OngoingTripsFragment(), "", R.id.ongoing_bookings_rv);
        assertNotNull("the ongoing trip is listed", row(list, "t-1"));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aCompletedTripOpensItsDetailsWithItsTouchPoints() {
        RecyclerView list = page(new CompletedTripsFragment(), "", R.id.completed_trips_rv);
        View trip = row(list, "t-2");
        assertNotNull("the completed trip is listed", trip);
        trip.performClick();
        Intent details = shadowOf(host).getNextStartedActivity();
        assertEquals(TripMultipleTouchDetailsActivity.class.getName(), details.getComponent().getClassName());

        TripMultipleTouchDetailsActivity screen = Robolectric.buildActivity(TripMultipleTouchDetailsActivity.class, details).setup().get();
        assertEquals("t-2", ((TextView) screen.findViewById(R.id.trip_id_tv)).getText().toString());
        assertEquals("Pune", ((TextView) screen.findViewById(R.id.origin_tv)).getText().toString());
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.touchpoints_rv)).getAdapter().getItemCount());
    }
}
