package com.galsavik.fleetowner.geofence.home;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.DrawerSteps;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.fleetowner.geofence.assign_vehicles_to_geofence.FleetOwnerAssignVehilceToGeofenceActivity;
import com.galsavik.jiohumsafar.Ui;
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
        FleetOwnerMainActivity home = DrawerSteps.ownerHome(backend);
        FleetOwnerGeofenceActivity geofences = DrawerSteps.go(home, FleetOwnerGeofenceActivity.class, R.id.nav_geofence_ll);
        RecyclerView list = geofences.findViewById(R.id.rv_geofence);
        Ui.await(() -> DrawerSteps.rowWith(list, R.id.tv_geofence_name, "Mumbai Depot") != null);

        Ui.type(geofences, R.id.geofence_search_et, "pune");
        Ui.await(() -> list.getAdapter().getItemCount() == 1 && DrawerSteps.rowWith(list, R.id.tv_geofence_name, "Pune Warehouse") != null);
        DrawerSteps.tap(DrawerSteps.rowWith(list, R.id.tv_geofence_name, "Pune Warehouse").findViewById(R.id.associated_vehicle_ll));
        FleetOwnerAssignVehilceToGeofenceActivity vehicles = Ui.open(FleetOwnerAssignVehilceToGeofenceActivity.class, Ui.nextScreen(geofences));
        RecyclerView rows = vehicles.findViewById(R.id.geofence_vehicles_rv);
        Ui.await(() -> DrawerSteps.rowWith(rows, R.id.vehicle_reg_no_tv, "KA03EF9012") != null);
        Ui.tap(DrawerSteps.rowWith(rows, R.id.vehicle_reg_no_tv, "KA03EF9012").findViewById(R.id.checkbox));
        Ui.tap(vehicles.findViewById(R.id.ll_assign_vehicles));
        Ui.await(vehicles::isFinishing);
        JsonObject pune = backend.store().find("geofences", "geofenceid", "g-2");
        assertEquals("[\"v-2\",\"v-3\"]", pune.get("vehicleids").toString());

        Ui.type(geofences, R.id.geofence_search_et, "");
        Ui.await(() -> DrawerSteps.rowWith(list, R.id.tv_geofence_name, "Mumbai Depot") != null);
        DrawerSteps.tap(DrawerSteps.rowWith(list, R.id.tv_geofence_name, "Mumbai Depot").findViewById(R.id.ll_delete_geofence));
        Dialog confirm = ShadowDialog.getLatestDialog();
        Ui.tap(confirm.findViewById(R.id.btn_delete));
        Ui.await(() -> backend.store().find("geofences", "geofenceid", "g-1") == null);
        Ui.await(() -> DrawerSteps.rowWith(list, R.id.tv_geofence_name, "Mumbai Depot") == null
                && DrawerSteps.rowWith(list, R.id.tv_geofence_name, "Pune Warehouse") != null);
    }
}
