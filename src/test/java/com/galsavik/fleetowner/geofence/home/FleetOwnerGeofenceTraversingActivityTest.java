package com.galsavik.fleetowner.geofence.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.galsavik.fleetowner.DrawerSteps;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.jiohumsafar.Ui;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;

/**
 * A geofence made by driving a route: from the add dialog's "Create by driving a route", the
 * owner ends the drive he started earlier with Truck 1 and saves the path as a polygon.
 */
@RunWith(RobolectricTestRunner.class)
public class FleetOwnerGeofenceTraversingActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theOwnerEndsHisDriveAndSavesThePathAsAGeofence() {
        // Started earlier on this phone: Truck 1 (PD-0001) from Mumbai, when its trip t-1 began.
        Ui.prefs().edit().putString("FLEET_OWNER_GEOFENCE_VEHCILEREG", "MH01AB1234").putString("FLEET_OWNER_GEOFENCE_VEHCILE_NAME", "Truck 1")
                .putString("FLEET_OWNER_GEOFENCE_VEHCILE_PDID", "PD-0001").putString("FLEET_OWNER_GEOFENCE_START_LAT", "19.076")
                .putString("FLEET_OWNER_GEOFENCE_START_LAN", "72.8777").putString("FLEET_OWNER_GEOFENCE_START_TIME", "1765843200000").commit();
        FleetOwnerMainActivity home = DrawerSteps.ownerHome(backend);
        FleetOwnerGeofenceActivity geofences = DrawerSteps.go(home, FleetOwnerGeofenceActivity.class, R.id.nav_geofence_ll);
        Ui.tap(geofences.findViewById(R.id.addGeofenceImg));
        DialogFragment add = (DialogFragment) geofences.getSupportFragmentManager().findFragmentByTag("AddEditGeofenceDialog");
        DrawerSteps.tap(add.getView().findViewById(R.id.ll_traverse_geofence_main));
        FleetOwnerGeofenceTraversingActivity drive = Ui.open(FleetOwnerGeofenceTraversingActivity.class, Ui.nextScreen(geofences));

        assertEquals("MH01AB1234", ((TextView) drive.findViewById(R.id.vehicle_reg_no_tv)).getText().toString());
        Button end = drive.findViewById(R.id.btn_vehicle_save);
        assertEquals("End", end.getText().toString());
        Ui.tap(end);
        Ui.await(() -> drive.findViewById(R.id.drop_pointll).isShown() && "Save".contentEquals(end.getText()));

        Ui.tap(end);
        Dialog name = ShadowDialog.getLatestDialog();
        DrawerSteps.type(name.getWindow().getDecorView(), R.id.et_geofence_name, "Mumbai Pune Corridor");
        Ui.tap(name.findViewById(R.id.btn_save));
        assertEquals("Enter speed limit", ShadowToast.getTextOfLatestToast());
        DrawerSteps.type(name.getWindow().getDecorView(), R.id.edt_speed_limit, "60");
        Ui.tap(name.findViewById(R.id.btn_save));
        Ui.await(drive::isFinishing);

        JsonObject saved = backend.store().find("geofences", "name", "Mumbai Pune Corridor");
        assertNotNull(saved);
        assertEquals("polygon", saved.get("type").getAsString());
        assertEquals(3, saved.getAsJsonArray("points").size());
        assertEquals(19.076, saved.getAsJsonArray("points").get(0).getAsJsonArray().get(0).getAsDouble(), 0.0001);
        assertEquals("", Ui.prefs().getString("FLEET_OWNER_GEOFENCE_START_TIME", ""));
    }
}
