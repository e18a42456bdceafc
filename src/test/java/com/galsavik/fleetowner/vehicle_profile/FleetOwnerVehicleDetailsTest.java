/*
 * Drives the vehicle profile screen under Robolectric against the fake backend from BackendRule.
 * Each test changes the store's seed data where it needs to, opens the profile through
 * FleetOwnerUi and checks both the screen and the requests sent. Fields fed by replies arrive
 * asynchronously, so they are read only after Ui.await has polled for them or Ui.settle has run.
 * The tests cover the profile and the screens its cards open, SIM-tracking consent and activation
 * from a dialog, and a status change to maintenance.
 */
package com.galsavik.fleetowner.vehicle_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.AlertDetailsActivity;
import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.fleetowner.assigned_geofence.FleetOwnerAssignedGeofenceActivity;
import com.galsavik.fleetowner.logs.LogsActivity;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.tracking_history.TrackingHistoryActivity;
import com.galsavik.jiohumsafar.FleetOwnerUi;
import com.galsavik.jiohumsafar.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.BackendRule;

/** A vehicle's profile, opened from its My Fleet row: its live status, its counts, and the screen each card opens. */
@RunWith(RobolectricTestRunner.class)
public class FleetOwnerVehicleDetailsTest {
    /**
     * Gives each test a fresh fake backend; tests read from its store and write to it.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theProfileShowsTheVehiclesStatusAndCountsAndEachCardOpensItsScreen() {
        // Raises an alert now, so the seven-day alert count reads 1 and the alerts card carries
        // this alert's type.
        FleetOwnerUi.alertNow(backend, "a-now", "Harsh Braking", "HARSH_BRAKING");
        // The odometer reading last saved for Truck 1 (the seed has none).
        backend.store().find("vehicles", "vehicleid", "v-1").addProperty("odometer", "12000");
        // Opens the profile by registration number.
        FleetOwnerVehicleDetailsActivity profile = FleetOwnerUi.vehicleProfile(backend, "MH01AB1234");

        assertEquals("MH01AB1234", FleetOwnerUi.text(profile, R.id.veh_id_tv));
        assertEquals("Moving", FleetOwnerUi.text(profile, R.id.vehicle_status_tv));
        assertEquals("12000", FleetOwnerUi.text(profile, R.id.tv_odometer_reading));
        assertEquals("Ravi Kumar", FleetOwnerUi.text(profile, R.id.tv_driver_name));
        // An own vehicle has no transporter; Truck 1 is on its Mumbai-Pune trip, which the profile asks for.
        assertEquals("", FleetOwnerUi.text(profile, R.id.tv_contractor_name));
        // Waits until the booking request has arrived; reading what was sent before that could
        // find nothing.
        Ui.await(() -> FleetOwnerUi.received(backend, "v5/getbookingdetailsbyid"));
        // The trip's id travels in the request body as bookingid.
        assertEquals("t-1", FleetOwnerUi.sent(backend, "v5/getbookingdetailsbyid").get("bookingid").getAsString());
        Ui.await(() -> FleetOwnerUi.text(profile, R.id.booking_id_tv).equals("t-1"));
        // Its actual start as the trip screens show it, and its road asked between the trip's ends.
        assertTrue(FleetOwnerUi.text(profile, R.id.actual_pickup_tms_tv).matches("16 Dec 2025, \\d\\d:\\d\\d [AP]M"));
        Ui.await(() -> FleetOwnerUi.received(backend, "directions/json"));
        // Takes the first request whose path ends with directions/json. Its origin and destination
        // are joined with a space so that both ends are checked in one assertion.
        Backend.Request route = backend.backend().received().stream().filter(r -> r.path.endsWith("directions/json")).findFirst().get();
        assertEquals("19.0760,72.8777 18.5204,73.8567", route.query.get("origin") + " " + route.query.get("destination"));
        // Over the last seven days: the ongoing Mumbai-Pune trip, its straight-line distance, one alert.
        Ui.await(() -> FleetOwnerUi.text(profile, R.id.txt_total_trips).equals("1")
                && FleetOwnerUi.text(profile, R.id.txt_distance).equals("120.2 km")
                && FleetOwnerUi.text(profile, R.id.txt_total_alert).equals("1"));
        // The time of the position shown.
        assertTrue(FleetOwnerUi.text(profile, R.id.tv_date_time).matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d [AP]M"));

        // Taps each card and reads the intent it starts, together with the extras the target
        // screen needs.
        Intent history = FleetOwnerUi.card(profile, R.id.cv_tracking_history, TrackingHistoryActivity.class);
        // The asset travels as a Parcelable extra and keeps its device id.
        assertEquals("PD-0001", ((Assetlist) history.getParcelableExtra("assetList")).getPdid());
        Intent logs = FleetOwnerUi.card(profile, R.id.cv_ignition_logs, LogsActivity.class);
        assertEquals("PD-0001", logs.getStringExtra("PDID"));
        // The vehicle details travel as a string that contains the registration number.
        assertTrue(logs.getStringExtra("VEHICLE_DETAILS_OBJ_STR").contains("MH01AB1234"));
        Intent geofences = FleetOwnerUi.card(profile, R.id.total_geofence_cv, FleetOwnerAssignedGeofenceActivity.class);
        assertEquals("v-1", geofences.getStringExtra("FLEET_ID"));
        Intent alerts = FleetOwnerUi.card(profile, R.id.cv_total_alerts, AlertDetailsActivity.class);
        assertEquals("PD-0001", alerts.getStringArrayListExtra("PDID").get(0));
        assertEquals("HARSH_BRAKING", alerts.getStringExtra("ALERT_NAME"));
        // The trips card returns to the main screen with position "2" and the registration number
        // as extras.
        Intent trips = FleetOwnerUi.card(profile, R.id.total_trips_rl, FleetOwnerMainActivity.class);
        assertEquals("2", trips.getStringExtra("FLEET_OWNER_BOTTOM_NAV_MY_FLEET_POSITION"));
        assertEquals("MH01AB1234", trips.getStringExtra("FLEET_OWNER_VEHICLE_TYPE"));

        // The driver's call icon starts a dial intent with the driver's number already filled in.
        // ACTION_DIAL leaves the user to place the call.
        FleetOwnerUi.touch(profile.findViewById(R.id.iv_driver_call));
        Intent call = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:9000000005", call.getData().toString());
    }

    @Test
    public void aSimTrackedTruckIsAskedForConsentAndActivatedFromItsProfile() {
        // This truck is v-4 in the store.
        FleetOwnerVehicleDetailsActivity profile = FleetOwnerUi.vehicleProfile(backend, "GJ01TS7777");
        // Settles before reading visibility, since what the profile shows depends on the replies.
        Ui.settle(backend);
        // Truck 3 has no device: its profile shows its SIM tracking, not asked for yet.
        assertTrue(profile.findViewById(R.id.simtrackingLl).isShown());
        // The SIM icon opens a dialog; top returns the topmost window's view, which is that
        // dialog.
        FleetOwnerUi.touch(profile.findViewById(R.id.sim_tracking_iv));
        View dialog = FleetOwnerUi.top(profile);
        assertEquals("Send Consent", ((TextView) dialog.findViewById(R.id.status_tv)).getText().toString());

        // Sending consent sets the stored simtrackstatus to "2", and activating sets it to "4".
        FleetOwnerUi.touch(dialog.findViewById(R.id.send_content_iv));
        Ui.settle(backend);
        assertEquals("Tracking consent requested for GJ01TS7777", ShadowToast.getTextOfLatestToast());
        assertEquals("2", backend.store().find("vehicles", "vehicleid", "v-4").get("simtrackstatus").getAsString());
        FleetOwnerUi.touch(dialog.findViewById(R.id.activate_iv));
        Ui.settle(backend);
        assertEquals("Device activated", ShadowToast.getTextOfLatestToast());
        assertEquals("4", backend.store().find("vehicles", "vehicleid", "v-4").get("simtrackstatus").getAsString());
        // Both went out with the truck's own SIM; back in My Fleet later, its profile reads SIM tracking on, where it is.
        assertEquals("9000000007", FleetOwnerUi.sent(backend, "v2/deviceRegister").get("drivermobile").getAsString());
        assertEquals("9000000007", FleetOwnerUi.sent(backend, "deviceactivate").get("drivermobile").getAsString());
        // Closes the dialog before leaving, so the back arrow reaches the profile.
        Ui.tap(dialog.findViewById(R.id.close_button));
        FleetOwnerUi.touch(profile.findViewById(R.id.ib_back));
        // A second profile, opened later, reads the changed status back from the store.
        FleetOwnerVehicleDetailsActivity again = FleetOwnerUi.vehicleProfile(backend, "GJ01TS7777");
        Ui.settle(backend);
        assertEquals("SIM tracking on", FleetOwnerUi.text(again, R.id.tv_simtracking));
        // The location is shown as latitude and longitude, each with six decimals.
        assertEquals("19.077500, 72.879000", FleetOwnerUi.text(again, R.id.location_tv));
    }

    @Test
    public void aVehicleOnNoTripIsPutUnderMaintenanceAndTheProfileIsFreeAgain() {
        // This vehicle, v-2, is on no trip, so its status can be changed.
        FleetOwnerVehicleDetailsActivity profile = FleetOwnerUi.vehicleProfile(backend, "MH02CD5678");
        Ui.settle(backend);
        // The status card opens a chooser, and the option is picked by its text.
        FleetOwnerUi.touch(profile.findViewById(R.id.fleet_status_cv));
        Ui.tap(FleetOwnerUi.viewWithText(FleetOwnerUi.top(profile), "Under Maintenance"));
        Ui.settle(backend);

        assertEquals("Vehicle status updated", ShadowToast.getTextOfLatestToast());
        // The status is stored as the integer 2, not as text.
        assertEquals(2, backend.store().find("vehicles", "vehicleid", "v-2").get("vehiclestatus").getAsInt());
        // No spinner is left over the profile.
        assertSame(profile.getWindow().getDecorView(), FleetOwnerUi.top(profile));
    }
}
