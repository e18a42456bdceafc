package com.galsavik.fleetowner.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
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
 * The Trips tab's pages (scheduled, ongoing, completed) with the arguments and date range that
 * TripsFragment gives them, for the fleet owner 9000000001 signed in as the OTP screen leaves the preferences,
 * against the backend stand-in's seeded trips.
 */
@RunWith(RobolectricTestRunner.class)
public class TripsTabTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private Home host;

    /** Hosts the pages with the home screen's toolbar menu, whose search item the pages show. */
    public static class Home extends AppCompatActivity {
        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
            getMenuInflater().inflate(R.menu.popup_menu, menu);
            return true;
        }
    }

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
                .putBoolean("FLEET_LOGGED_IN", true)
                .putBoolean("FLEET_OWNER_LOGGED_IN", true)
                .putString("FLEET_OWNER_FROM_DATE", String.valueOf(System.currentTimeMillis() - 30L * 24 * 3600 * 1000))
                .putString("FLEET_OWNER_TO_DATE", String.valueOf(System.currentTimeMillis() + 30L * 24 * 3600 * 1000))
                .commit();
        Paper.init(app);
        Paper.book().write("MultiCargoTripsCURD", new Gson().fromJson("{\"fview\":1,\"fcreate\":1}", AccessRights.class));
        host = Robolectric.buildActivity(Home.class).setup().visible().get();
    }

    /** Shows one page as TripsFragment does and waits until the trip's row is on screen. */
    private View page(Fragment fragment, int listId, String tripId) {
        Bundle args = new Bundle();
        args.putString("TRIP_TYPE", "");
        args.putString("TRIP_SELECT_TYPE", "");
        args.putString("MY_FLEET_SELECTED_VEHICLE", "");
        args.putString("FLEET_OWNER_VEHICLE_FROM_DATE", "");
        args.putString("FLEET_OWNER_VEHICLE_TO_DATE", "");
        fragment.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(listId);
        for (int i = 0; i < 300; i++) {
            idle();
            list.measure(0, 0);
            list.layout(0, 0, 1080, 4000);
            for (int r = 0; r < list.getChildCount(); r++) {
                TextView id = list.getChildAt(r).findViewById(R.id.booking_id_tv);
                if (id != null && id.getText().toString().contains(tripId)) {
                    return list.getChildAt(r);
                }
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
        View trip = page(new ScheduledTripsFragment(), R.id.past_bookings_rv, "t-3");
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
        View trip = page(new OngoingTripsFragment(), R.id.ongoing_bookings_rv, "t-1");
        assertNotNull("the ongoing trip is listed", trip);
        assertEquals("MH01AB1234", ((TextView) trip.findViewById(R.id.vehicle_reg_no_tv)).getText().toString());
    }

    @Test
    public void aCompletedTripOpensItsDetailsWithItsTouchPoints() {
        View trip = page(new CompletedTripsFragment(), R.id.completed_trips_rv, "t-2");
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
