package com.galsavik.fleetowner.vehicle_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.FleetSteps;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.AlertDetailsActivity;
import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.fleetowner.assigned_geofence.FleetOwnerAssignedGeofenceActivity;
import com.galsavik.fleetowner.logs.LogsActivity;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.tracking_history.TrackingHistoryActivity;
import com.galsavik.jiohumsafar.Ui;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;

/** A vehicle's profile, opened from its My Fleet row: its live status, its counts, and the screen each card opens. */
@RunWith(RobolectricTestRunner.class)
public class FleetOwnerVehicleDetailsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theProfileShowsTheVehiclesStatusAndCountsAndEachCardOpensItsScreen() {
        JsonObject alert = new JsonObject();
        alert.addProperty("alertid", "a-now");
        alert.addProperty("pdid", "PD-0001");
        alert.addProperty("vehicleid", "v-1");
        alert.addProperty("Name", "Harsh Braking");
        alert.addProperty("AlertType", "HARSH_BRAKING");
        alert.addProperty("Timestamp", System.currentTimeMillis() - 3600000);
        alert.addProperty("latitude", 19.03);
        alert.addProperty("longitude", 73.02);
        backend.store().list("alerts").add(alert);

        FleetOwnerMainActivity home = FleetSteps.home(backend);
        Ui.tap(home.findViewById(R.id.navigation_my_fleet));
        RecyclerView rows = FleetSteps.rows(home, R.id.vehicle_list_rv, 3);
        Ui.tap(rows.getChildAt(0));
        FleetOwnerVehicleDetailsActivity profile = Ui.open(FleetOwnerVehicleDetailsActivity.class, shadowOf(home).getNextStartedActivity());

        assertEquals("MH01AB1234", FleetSteps.text(profile, R.id.veh_id_tv));
        assertEquals("Moving", FleetSteps.text(profile, R.id.vehicle_status_tv));
        assertEquals("Ravi Kumar", FleetSteps.text(profile, R.id.tv_driver_name));
        // Over the last seven days: the ongoing Mumbai-Pune trip, its straight-line distance, one alert.
        Ui.await(() -> FleetSteps.text(profile, R.id.txt_total_trips).equals("1")
                && FleetSteps.text(profile, R.id.txt_distance).equals("120.2 km")
                && FleetSteps.text(profile, R.id.txt_total_alert).equals("1"));

        Intent history = open(profile, R.id.cv_tracking_history, TrackingHistoryActivity.class);
        assertEquals("PD-0001", ((Assetlist) history.getParcelableExtra("assetList")).getPdid());
        Intent logs = open(profile, R.id.cv_ignition_logs, LogsActivity.class);
        assertEquals("PD-0001", logs.getStringExtra("PDID"));
        assertTrue(logs.getStringExtra("VEHICLE_DETAILS_OBJ_STR").contains("MH01AB1234"));
        Intent geofences = open(profile, R.id.total_geofence_cv, FleetOwnerAssignedGeofenceActivity.class);
        assertTrue(geofences.hasExtra("FLEET_ID"));
        Intent alerts = open(profile, R.id.cv_total_alerts, AlertDetailsActivity.class);
        assertEquals("PD-0001", alerts.getStringArrayListExtra("PDID").get(0));
        assertEquals("HARSH_BRAKING", alerts.getStringExtra("ALERT_NAME"));
        Intent trips = open(profile, R.id.total_trips_rl, FleetOwnerMainActivity.class);
        assertEquals("2", trips.getStringExtra("FLEET_OWNER_BOTTOM_NAV_MY_FLEET_POSITION"));
        assertEquals("MH01AB1234", trips.getStringExtra("FLEET_OWNER_VEHICLE_TYPE"));

        FleetSteps.touch(profile.findViewById(R.id.iv_driver_call));
        Intent call = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:9000000005", call.getData().toString());
    }

    private static Intent open(FleetOwnerVehicleDetailsActivity profile, int card, Class<?> screen) {
        FleetSteps.touch(profile.findViewById(card));
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
