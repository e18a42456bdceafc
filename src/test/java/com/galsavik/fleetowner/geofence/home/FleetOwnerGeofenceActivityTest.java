/*
 * Drives the geofence screens through the shared UI helpers against the backend rule, then checks
 * what the backend's store holds. The first test goes through the add dialog's refusals in order
 * (name, then drawn circle) before a save. It then gives the saved circle to a vehicle from that
 * vehicle's profile card and reads the assigned list back. The second test shows that switching
 * shape wipes a drawn circle, so save is refused and nothing is stored. Both tests find the dialog
 * by its fragment tag "AddEditGeofenceDialog" and read each refusal from the latest toast.
 */
package com.galsavik.fleetowner.geofence.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.fleetowner.assigned_geofence.FleetOwnerAssignedGeofenceActivity;
import com.galsavik.fleetowner.assigned_geofence.ui.FleetOwnerAssignGeofenceActivity;
import com.galsavik.fleetowner.vehicle_profile.FleetOwnerVehicleDetailsActivity;
import com.galsavik.jiohumsafar.FleetOwnerUi;
import com.galsavik.jiohumsafar.Ui;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;

/**
 * Geofences, from the home's drawer (Geofence): the owner draws a circle on the map and saves it,
 * then gives it to a vehicle from the vehicle's assigned geofences (opened with the FLEET_ID the
 * vehicle profile's geofence card passes).
 */
@RunWith(RobolectricTestRunner.class)
public class FleetOwnerGeofenceActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Scans the geofence's "vehicleids" array for an exact string match and returns false when the
     * array is empty. The later call in the first test reuses the record found right after saving
     * rather than looking it up again, so it sees the assignment on that same object.
     */
    private static boolean appliesTo(JsonObject geofence, String vehicleid) {
        for (JsonElement e : geofence.getAsJsonArray("vehicleids")) {
            if (e.getAsString().equals(vehicleid)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theOwnerDrawsACircleSavesItAndGivesItToAVehicle() {
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        // The van's profile (its My Fleet row) is where its geofences are opened, once one is drawn.
        FleetOwnerVehicleDetailsActivity van = FleetOwnerUi.vehicleProfile(home, "KA03EF9012");
        // The geofence screen is reached from the home through the drawer item, after the van's
        // profile is already open for later use.
        FleetOwnerGeofenceActivity geofences = FleetOwnerUi.go(home, FleetOwnerGeofenceActivity.class, R.id.nav_geofence_ll);

        Ui.tap(geofences.findViewById(R.id.addGeofenceImg));
        // The add button shows the dialog as a fragment, so it is found by tag, and its view holds
        // the form fields.
        DialogFragment dialog = (DialogFragment) geofences.getSupportFragmentManager().findFragmentByTag("AddEditGeofenceDialog");
        assertNotNull("the add dialog opens", dialog);
        View form = dialog.getView();
        Ui.tap(form.findViewById(R.id.rb_circle));
        // Circle is picked but nothing is typed, so the name check comes first.
        FleetOwnerUi.touch(form.findViewById(R.id.btn_save));
        assertEquals("Enter geofence name", ShadowToast.getTextOfLatestToast());

        FleetOwnerUi.type(form, R.id.et_name, "Andheri Yard");
        FleetOwnerUi.type(form, R.id.et_radius, "500");
        FleetOwnerUi.touch(form.findViewById(R.id.btn_save));
        // Name and radius are filled but the map was not touched, so the refusal moves on to the
        // missing circle.
        assertEquals("Please draw circle", ShadowToast.getTextOfLatestToast());

        FleetOwnerUi.touch(form.findViewById(R.id.mapView));
        FleetOwnerUi.touch(form.findViewById(R.id.btn_save));
        // Saving goes through the backend, so the test waits for the dialog to be removed before
        // reading the store.
        Ui.await(() -> !dialog.isAdded());

        JsonObject saved = backend.store().find("geofences", "name", "Andheri Yard");
        assertNotNull(saved);
        assertEquals("circle", saved.get("type").getAsString());
        // The typed "500" is stored as a number, compared within a small tolerance.
        assertEquals(500.0, saved.get("radius").getAsDouble(), 0.001);
        // The circle's centre is where the map was touched: inside the India view the map opens on.
        assertTrue(saved.get("latitude").getAsDouble() > 23 && saved.get("latitude").getAsDouble() < 29);
        // A save also writes a jio_geofences record that carries the same jiogeofenceid as the
        // geofence.
        assertNotNull(backend.store().find("jio_geofences", "jiogeofenceid", saved.get("jiogeofenceid").getAsString()));
        // A new geofence starts with no vehicles, so the id the test expects for the van is not in
        // its list yet.
        assertFalse(appliesTo(saved, "v-3"));

        // The intent the van's geofence card would start is kept, so the assigned list can be
        // opened twice with the same FLEET_ID.
        Intent profile = FleetOwnerUi.card(van, R.id.total_geofence_cv, FleetOwnerAssignedGeofenceActivity.class);
        FleetOwnerAssignedGeofenceActivity assigned = Ui.open(FleetOwnerAssignedGeofenceActivity.class, profile);
        // The empty view is shown because the van has no geofence yet.
        Ui.await(() -> assigned.findViewById(R.id.empty_ll).isShown());
        Ui.tap(assigned.findViewById(R.id.iv_add));
        FleetOwnerAssignGeofenceActivity assign = Ui.open(FleetOwnerAssignGeofenceActivity.class, Ui.nextScreen(assigned));
        Ui.tap(assign.findViewById(R.id.btn_assigne_geofence));
        // Assigning with no box checked is refused before any request is made.
        assertEquals("Select geofence", ShadowToast.getTextOfLatestToast());
        RecyclerView choices = assign.findViewById(R.id.recycler_view);
        Ui.tap(FleetOwnerUi.row(choices, R.id.tv_geofence_name, "Andheri Yard").findViewById(R.id.ch_geofence));
        Ui.tap(assign.findViewById(R.id.btn_assigne_geofence));
        Ui.await(assign::isFinishing);
        assertTrue(appliesTo(saved, "v-3"));

        FleetOwnerAssignedGeofenceActivity again = Ui.open(FleetOwnerAssignedGeofenceActivity.class, profile);
        RecyclerView list = again.findViewById(R.id.rv_global);
        // After reopening, the list reads the stored radius back and shows it as "500.0", the text
        // form of the double.
        assertEquals("500.0", ((TextView) FleetOwnerUi.row(list, R.id.tv_assigned_geofence_name, "Andheri Yard").findViewById(R.id.tv_assigned_radius)).getText().toString());
    }

    @Test
    public void aCircleWipedBySwitchingTheShapeIsNotSaved() {
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        FleetOwnerGeofenceActivity geofences = FleetOwnerUi.go(home, FleetOwnerGeofenceActivity.class, R.id.nav_geofence_ll);
        Ui.tap(geofences.findViewById(R.id.addGeofenceImg));
        DialogFragment dialog = (DialogFragment) geofences.getSupportFragmentManager().findFragmentByTag("AddEditGeofenceDialog");
        View form = dialog.getView();
        Ui.tap(form.findViewById(R.id.rb_circle));
        FleetOwnerUi.type(form, R.id.et_name, "Powai Yard");
        FleetOwnerUi.type(form, R.id.et_radius, "500");
        FleetOwnerUi.touch(form.findViewById(R.id.mapView));

        // Polygon, then circle again: the drawn circle is wiped, so there is nothing to save.
        Ui.tap(form.findViewById(R.id.rb_polygon));
        Ui.tap(form.findViewById(R.id.rb_circle));
        // The radius is typed again after switching shapes, so the only thing missing at save is
        // the circle.
        FleetOwnerUi.type(form, R.id.et_radius, "500");
        FleetOwnerUi.touch(form.findViewById(R.id.btn_save));
        assertEquals("Please draw circle", ShadowToast.getTextOfLatestToast());
        // Pending backend work is settled first, so the missing record is not just a request that
        // has not finished yet.
        Ui.settle(backend);
        assertNull(backend.store().find("geofences", "name", "Powai Yard"));
    }
}
