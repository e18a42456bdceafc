/*
 * Walks the drive-a-route flow from the add dialog to a saved polygon geofence, checking the store
 * and preferences at the end. The vehicle search fills its drop-down from the server, and the
 * picked vehicle shows Start. Start and End then produce pickup and drop points. Save asks for a
 * name and a speed limit before the drive screen finishes. The saved record is read back by its
 * name.
 */
package com.galsavik.fleetowner.geofence.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.jiohumsafar.FleetOwnerUi;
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
 * owner searches Truck 1, starts its drive, ends it and saves the path it drove as a polygon.
 */
@RunWith(RobolectricTestRunner.class)
public class FleetOwnerGeofenceTraversingActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theOwnerDrivesATruckAndSavesThePathAsAGeofence() {
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        FleetOwnerGeofenceActivity geofences = FleetOwnerUi.go(home, FleetOwnerGeofenceActivity.class, R.id.nav_geofence_ll);
        Ui.tap(geofences.findViewById(R.id.addGeofenceImg));
        DialogFragment add = (DialogFragment) geofences.getSupportFragmentManager().findFragmentByTag("AddEditGeofenceDialog");
        // The traverse entry in the add dialog starts the driving screen, opened from the intent
        // the geofence screen started.
        FleetOwnerUi.touch(add.getView().findViewById(R.id.ll_traverse_geofence_main));
        FleetOwnerGeofenceTraversingActivity drive = Ui.open(FleetOwnerGeofenceTraversingActivity.class, Ui.nextScreen(geofences));
        FleetOwnerUi.focus(drive);

        // The search asks the server from its third letter; the next letter filters what came.
        AutoCompleteTextView search = drive.findViewById(R.id.aut_vehicle_search);
        Ui.tap(search);
        Ui.type(drive, R.id.aut_vehicle_search, "MH0");
        // The adapter appears once the server has answered the three-letter search.
        Ui.await(() -> search.getAdapter() != null);
        Ui.type(drive, R.id.aut_vehicle_search, "MH01");
        // Settling after the fourth letter lets the filtered list finish before a suggestion is
        // picked.
        Ui.settle(backend);
        FleetOwnerUi.pickFromDropDown(drive, "MH01AB1234");
        // Picking a vehicle shows its registration and the Start button.
        Ui.await(() -> drive.findViewById(R.id.btn_start).isShown());
        assertEquals("MH01AB1234", ((TextView) drive.findViewById(R.id.vehicle_reg_no_tv)).getText().toString());
        Ui.tap(drive.findViewById(R.id.btn_start));
        Button end = drive.findViewById(R.id.btn_end);
        // End is tapped right after Start, so the truck has not moved between the two.
        Ui.tap(end);
        Button save = drive.findViewById(R.id.btn_vehicle_save);
        Ui.await(() -> drive.findViewById(R.id.drop_pointll).isShown() && save.isShown());
        assertEquals("Save", save.getText().toString());
        // The drive's ends are named by the phone's geocoder: the truck stood still at its position.
        assertEquals("19.076000, 72.877700", FleetOwnerUi.text(drive, R.id.pickup_point_tv));
        assertEquals("19.076000, 72.877700", FleetOwnerUi.text(drive, R.id.drop_point_tv));

        Ui.tap(save);
        Dialog name = ShadowDialog.getLatestDialog();
        FleetOwnerUi.type(name.getWindow().getDecorView(), R.id.et_geofence_name, "Mumbai Pune Corridor");
        Ui.tap(name.findViewById(R.id.btn_save));
        // A name alone is refused, so a speed limit is also required.
        assertEquals("Enter speed limit", ShadowToast.getTextOfLatestToast());
        FleetOwnerUi.type(name.getWindow().getDecorView(), R.id.edt_speed_limit, "60");
        Ui.tap(name.findViewById(R.id.btn_save));
        Ui.await(drive::isFinishing);

        JsonObject saved = backend.store().find("geofences", "name", "Mumbai Pune Corridor");
        assertNotNull(saved);
        assertEquals("polygon", saved.get("type").getAsString());
        // Each point is stored as a pair that starts with the latitude, so the first pair's first
        // value is the truck's latitude.
        assertEquals(3, saved.getAsJsonArray("points").size());
        assertEquals(19.076, saved.getAsJsonArray("points").get(0).getAsJsonArray().get(0).getAsDouble(), 0.0001);
        // After saving, no drive start time is left in the preferences.
        assertEquals("", Ui.prefs().getString("FLEET_OWNER_GEOFENCE_START_TIME", ""));
    }
}
