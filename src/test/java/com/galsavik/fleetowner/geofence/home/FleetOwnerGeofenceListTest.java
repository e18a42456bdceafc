/*
 * Tests the list under the geofence map: search, giving a geofence a vehicle, deleting with a
 * confirmation, clearing the map once the last geofence is gone, a vehicle row's driver, and
 * drawing a circle south of the equator. The tests rely on the two seeded geofences, g-1 "Mumbai
 * Depot" and g-2 "Pune Warehouse". The store outlives each test, so tests that change seeded
 * records put them back in a finally block. mapOf waits for the screen's map fragment to hand over
 * its map before any shape is counted.
 */
package com.galsavik.fleetowner.geofence.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.fleetowner.geofence.assign_vehicles_to_geofence.FleetOwnerAssignVehilceToGeofenceActivity;
import com.galsavik.jiohumsafar.FleetOwnerUi;
import com.galsavik.jiohumsafar.Ui;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Circle;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendRule;

/**
 * The geofence list under the map (drawer › Geofence): search, a geofence's vehicles and delete.
 * The list is the configure/v1/GetGeofenceMasterAssigned answer (DashboardWidgetsArea).
 */
@RunWith(RobolectricTestRunner.class)
public class FleetOwnerGeofenceListTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theOwnerSearchesTheGeofencesGivesOneAVehicleAndDeletesAnother() {
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        FleetOwnerGeofenceActivity geofences = FleetOwnerUi.go(home, FleetOwnerGeofenceActivity.class, R.id.nav_geofence_ll);
        RecyclerView list = geofences.findViewById(R.id.rv_geofence);
        // The seeded row is looked up before searching, so the search starts from a loaded list.
        FleetOwnerUi.row(list, R.id.tv_geofence_name, "Mumbai Depot");

        Ui.type(geofences, R.id.geofence_search_et, "pune");
        // The lower-case "pune" still matches "Pune Warehouse", and the wait needs exactly one
        // row, so the other seeded geofence is filtered out.
        Ui.await(() -> list.getAdapter().getItemCount() == 1 && FleetOwnerUi.rowWith(list, R.id.tv_geofence_name, "Pune Warehouse") != null);
        FleetOwnerUi.touch(FleetOwnerUi.rowWith(list, R.id.tv_geofence_name, "Pune Warehouse").findViewById(R.id.associated_vehicle_ll));
        // The intent the list row started is opened as the vehicle screen for that geofence.
        FleetOwnerAssignVehilceToGeofenceActivity vehicles = Ui.open(FleetOwnerAssignVehilceToGeofenceActivity.class, Ui.nextScreen(geofences));
        RecyclerView rows = vehicles.findViewById(R.id.geofence_vehicles_rv);
        Ui.tap(FleetOwnerUi.row(rows, R.id.vehicle_reg_no_tv, "KA03EF9012").findViewById(R.id.checkbox));
        Ui.tap(vehicles.findViewById(R.id.ll_assign_vehicles));
        Ui.await(vehicles::isFinishing);
        JsonObject pune = backend.store().find("geofences", "geofenceid", "g-2");
        // The exact JSON text checks that the vehicle already on g-2 is kept and the newly checked
        // one is added after it.
        assertEquals("[\"v-2\",\"v-3\"]", pune.get("vehicleids").toString());

        // Clearing the search brings back the full list, so the Mumbai row can be found again.
        Ui.type(geofences, R.id.geofence_search_et, "");
        FleetOwnerUi.row(list, R.id.tv_geofence_name, "Mumbai Depot");
        FleetOwnerUi.touch(FleetOwnerUi.row(list, R.id.tv_geofence_name, "Mumbai Depot").findViewById(R.id.ll_delete_geofence));
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("Delete geofence", ((TextView) confirm.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Are you sure you want to delete geofence Mumbai Depot ?", ((TextView) confirm.findViewById(R.id.tv_sub_title)).getText().toString());
        // The confirmation uses a layout with no search field.
        assertNull(confirm.findViewById(R.id.et_search));
        Ui.tap(FleetOwnerUi.viewWithText(confirm, "Delete"));
        // The store loses g-1 first; the second wait then checks that the list is refreshed,
        // dropping only the deleted row.
        Ui.await(() -> backend.store().find("geofences", "geofenceid", "g-1") == null);
        Ui.await(() -> FleetOwnerUi.rowWith(list, R.id.tv_geofence_name, "Mumbai Depot") == null
                && FleetOwnerUi.rowWith(list, R.id.tv_geofence_name, "Pune Warehouse") != null);
    }

    @Test
    public void deletingTheLastGeofenceTakesItOffTheMap() {
        // The store outlives the test, so the two geofences deleted here are put back at its end.
        JsonArray seeded = backend.store().list("geofences").deepCopy();
        JsonArray seededIds = backend.store().list("jio_geofences").deepCopy();
        try {
            FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
            FleetOwnerGeofenceActivity geofences = FleetOwnerUi.go(home, FleetOwnerGeofenceActivity.class, R.id.nav_geofence_ll);
            GoogleMap map = mapOf(geofences);
            // Both seeded geofences must be drawn before deleting, whichever shape each one is, so
            // circles and polygons are counted together.
            Ui.await(() -> map.getCircles().size() + map.getPolygons().size() == 2);
            RecyclerView list = geofences.findViewById(R.id.rv_geofence);
            for (String[] geofence : new String[][] {{"g-1", "Mumbai Depot"}, {"g-2", "Pune Warehouse"}}) {
                FleetOwnerUi.touch(FleetOwnerUi.row(list, R.id.tv_geofence_name, geofence[1]).findViewById(R.id.ll_delete_geofence));
                Ui.tap(FleetOwnerUi.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete"));
                Ui.await(() -> backend.store().find("geofences", "geofenceid", geofence[0]) == null);
                // Settling between deletions lets the list refresh before the next row is looked
                // up.
                Ui.settle(backend);
            }
            assertTrue(geofences.findViewById(R.id.tv_no_data).isShown());
            // Once no geofence is left, the empty view shows and no shape stays on the map.
            assertEquals(0, map.getCircles().size() + map.getPolygons().size());
        } finally {
            putBack("geofences", seeded);
            putBack("jio_geofences", seededIds);
        }
    }

    /**
     * Refills the store's own array in place rather than handing it a new one: it removes index 0
     * until the array is empty, then adds the saved items, so any length works.
     */
    private void putBack(String list, JsonArray items) {
        JsonArray now = backend.store().list(list);
        while (now.size() > 0) {
            now.remove(0);
        }
        now.addAll(items);
    }

    @Test
    public void aGeofencesVehicleRowShowsItsDriver() {
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        FleetOwnerGeofenceActivity geofences = FleetOwnerUi.go(home, FleetOwnerGeofenceActivity.class, R.id.nav_geofence_ll);
        RecyclerView list = geofences.findViewById(R.id.rv_geofence);
        FleetOwnerUi.touch(FleetOwnerUi.row(list, R.id.tv_geofence_name, "Pune Warehouse").findViewById(R.id.associated_vehicle_ll));
        FleetOwnerAssignVehilceToGeofenceActivity vehicles = Ui.open(FleetOwnerAssignVehilceToGeofenceActivity.class, Ui.nextScreen(geofences));
        View truck = FleetOwnerUi.row(vehicles.findViewById(R.id.geofence_vehicles_rv), R.id.vehicle_reg_no_tv, "MH02CD5678");
        assertTrue(truck.findViewById(R.id.tv_driver_name).isShown());
        // The vehicle row shows the driver name from that vehicle's seeded record.
        assertEquals("Sunil Patil", FleetOwnerUi.text(truck, R.id.tv_driver_name));
    }

    @Test
    public void aCircleSouthOfTheEquatorIsDrawnOnTheMap() {
        // A circle like the seeded Pune one, in Sydney.
        JsonObject sydney = backend.store().find("geofences", "geofenceid", "g-2").deepCopy();
        sydney.addProperty("geofenceid", "g-9");
        sydney.addProperty("name", "Sydney Yard");
        sydney.addProperty("latitude", -33.8688);
        sydney.addProperty("longitude", 151.2093);
        backend.store().list("geofences").add(sydney);
        try {
            FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
            FleetOwnerGeofenceActivity geofences = FleetOwnerUi.go(home, FleetOwnerGeofenceActivity.class, R.id.nav_geofence_ll);
            RecyclerView list = geofences.findViewById(R.id.rv_geofence);
            // Three rows means the two seeded geofences plus the added one.
            Ui.await(() -> list.getAdapter().getItemCount() == 3);
            GoogleMap map = mapOf(geofences);
            // Idling lets the screen's drawing run after the map is ready.
            Ui.idle();
            Circle drawn = null;
            // Circles are matched by their tag, which the test expects to be the geofence's name;
            // if several match, the last one is kept.
            for (Circle circle : map.getCircles()) {
                if ("Sydney Yard".equals(circle.getTag())) {
                    drawn = circle;
                }
            }
            assertNotNull("the circle is on the map", drawn);
            // The negative latitude must reach the map unchanged.
            assertEquals(-33.8688, drawn.getCenter().latitude, 1e-6);
            // The expected radius is the one carried over from the copied g-2 record.
            assertEquals(300.0, drawn.getRadius(), 0.001);
        } finally {
            // The other cases count the seeded geofences.
            backend.store().list("geofences").remove(sydney);
        }
    }

    /** The geofence screen's map, once it is ready. */
    private static GoogleMap mapOf(FleetOwnerGeofenceActivity geofences) {
        // A one-element array lets the callback hand the map out of the lambda; the wait returns
        // once the callback has run.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) geofences.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        Ui.await(() -> map[0] != null);
        return map[0];
    }
}
