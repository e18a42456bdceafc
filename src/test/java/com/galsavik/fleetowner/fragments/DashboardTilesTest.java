/*
 * Opens the fleet owner's home against the test backend and walks from the dashboard's headers and
 * tiles to each detail screen. Counts are read by tile title and rows by registration number. Each
 * new screen is opened from the intent the previous one fired, and the backend is settled before
 * anything is read. Several tests change the shared backend, either by replacing a route with a
 * wrapper around the old one or by editing store records. They restore it in finally blocks,
 * posting the saved route again or removing the added fields.
 */
package com.galsavik.fleetowner.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.AlertDetailsActivity;
import com.galsavik.fleetowner.activities.DeviceStatusActivity;
import com.galsavik.fleetowner.activities.DeviceStatusDetailsActivity;
import com.galsavik.fleetowner.activities.FleetOwnerCargoTripStatusActivity;
import com.galsavik.fleetowner.activities.FleetOwnerDrivingBhehaviourActivity;
import com.galsavik.fleetowner.activities.FleetOwnerGeofenceWiseCountDetailsActivity;
import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.fleetowner.activities.GeoFenceOutSideAlertsMapActivity;
import com.galsavik.fleetowner.activities.GeofenceFleetCountSelectionActivity;
import com.galsavik.fleetowner.activities.GeofenceSimTrackStatusAlertDetailsActivity;
import com.galsavik.fleetowner.activities.GeofenceStatusActivity;
import com.galsavik.fleetowner.activities.GeofenceStatusAlertDetailsActivity;
import com.galsavik.fleetowner.activities.LongIdleAlertDetailsActivity;
import com.galsavik.fleetowner.activities.LongStoppageAlertDetailsActivity;
import com.galsavik.fleetowner.activities.RouteDeviationAlertDetailsActivity;
import com.galsavik.fleetowner.activities.SimTrackGeofenceStatusActivity;
import com.galsavik.fleetowner.activities.VehicleAlertsActivity;
import com.galsavik.fleetowner.geofence.home.FleetOwnerGeofenceActivity;
import com.galsavik.fleetowner.utils.LocationAlertUtil;
import com.galsavik.jiohumsafar.FleetOwnerUi;
import com.galsavik.jiohumsafar.Ui;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.Calendar;
import java.util.concurrent.CountDownLatch;

import backend.Backend;
import backend.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Each dashboard tile of the fleet owner's home opens its screen with its rows, and a row opens
 * its list, map or count.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardTilesTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Every test starts from this home, with its guide skipped before any tile is touched.
     */
    private FleetOwnerMainActivity home() {
        FleetOwnerMainActivity home = Ui.fleetOwnerHome(backend);
        FleetOwnerUi.skipGuide(home);
        return home;
    }

    /**
     * Touches the dashboard's section header and opens the screen it starts, once its answers are
     * in (it shows the counts it kept, then rebuilds its tiles from the server's).
     */
    private <T extends Activity> T openFrom(Activity from, int viewId, Class<T> screen) {
        FleetOwnerUi.touch(from.findViewById(viewId));
        T opened = Ui.open(screen, Ui.nextScreen(from));
        // Without this settle, counts read straight away could still be the kept ones rather than
        // the server's.
        Ui.settle(backend);
        return opened;
    }

    /** Touches the tile of the list that shows this title and opens the screen it starts, once its answers are in. */
    private <T extends Activity> T openTile(Activity from, int listId, String title, Class<T> screen) {
        View tile = FleetOwnerUi.row(from.findViewById(listId), R.id.tv_title, title);
        // The touch goes to the tile's ll_iteam child, not to the row found by its title.
        FleetOwnerUi.touch(tile.findViewById(R.id.ll_iteam));
        T opened = Ui.open(screen, Ui.nextScreen(from));
        Ui.settle(backend);
        return opened;
    }

    private static String count(Activity screen, int listId, String title) {
        // The count comes back as displayed text, so assertions compare strings such as "3".
        return ((TextView) FleetOwnerUi.row(screen.findViewById(listId), R.id.tv_title, title).findViewById(R.id.tv_count)).getText().toString();
    }

    @Test
    public void deviceStatusListsTheDevicesOfOneState() {
        FleetOwnerMainActivity home = home();
        Ui.settle(backend);
        assertEquals("3", count(home, R.id.rv_device_status, "Total"));
        DeviceStatusActivity status = openFrom(home, R.id.tv_deviceStatus, DeviceStatusActivity.class);
        assertEquals("3", count(status, R.id.rv_vehicle_alerts, "Total"));
        assertEquals("3", count(status, R.id.rv_vehicle_alerts, "Active"));
        // Total 3, Active 3 and Inactive 0 mean every device counted is active.
        assertEquals("0", count(status, R.id.rv_vehicle_alerts, "Inactive"));

        DeviceStatusDetailsActivity active = openTile(status, R.id.rv_vehicle_alerts, "Active", DeviceStatusDetailsActivity.class);
        RecyclerView devices = active.findViewById(R.id.device_status_details_rv);
        // The active list is checked for two of the vehicles by their registration numbers.
        FleetOwnerUi.row(devices, R.id.vehicle_reg_no_tv, "MH01AB1234");
        FleetOwnerUi.row(devices, R.id.vehicle_reg_no_tv, "KA03EF9012");
    }

    @Test
    public void activeDevicesAreListedWhenTheirStateHasNoIgnitionFlag() {
        DeviceStatusActivity status = openFrom(home(), R.id.tv_deviceStatus, DeviceStatusActivity.class);
        // The devices' live state comes without ignition, idle cleared for the moving and stopped ones.
        String path = Backend.API + "mobile/dashboard/getVehiclesData";
        // withoutIgnition returns the route it replaces; the finally block posts that route again
        // so later requests get the normal answer.
        Backend.Route served = FleetOwnerUi.withoutIgnition(backend, path);
        try {
            DeviceStatusDetailsActivity active = openTile(status, R.id.rv_vehicle_alerts, "Active", DeviceStatusDetailsActivity.class);
            FleetOwnerUi.row(active.findViewById(R.id.device_status_details_rv), R.id.vehicle_reg_no_tv, "MH01AB1234");
        } finally {
            backend.backend().post(path, served);
        }
    }

    @Test
    public void activeDevicesAreListedWhenTheCountsGiveNoPdidsAndAVehicleIsUnderMaintenance() {
        // The counts give the active devices without their pdid list, and Truck 3 is under maintenance.
        String path = Backend.API + "mobile/dashboard/VehicleAndDeviceStatusCount";
        // A one-element array lets the lambda reach the route it replaces, since a lambda can
        // capture only effectively final locals. post returns the previous route, which is stored
        // before any request arrives.
        Backend.Route[] served = new Backend.Route[1];
        // The wrapper takes the usual answer from the previous route and removes "pdids" from
        // data.deviceStatus.active before returning it.
        served[0] = backend.backend().post(path, request -> {
            Object answer = served[0].answer(request);
            ((JsonObject) answer).getAsJsonObject("data").getAsJsonObject("deviceStatus").getAsJsonObject("active").remove("pdids");
            return answer;
        });
        JsonObject truck3 = backend.store().find("vehicles", "vehicleid", "v-4");
        truck3.addProperty("vehiclestatus", 2);
        try {
            FleetOwnerMainActivity home = home();
            Ui.settle(backend);
            // This time the Active tile is opened from the home's own device-status list rather
            // than from the device status screen.
            DeviceStatusDetailsActivity active = openTile(home, R.id.rv_device_status, "Active", DeviceStatusDetailsActivity.class);
            FleetOwnerUi.row(active.findViewById(R.id.device_status_details_rv), R.id.vehicle_reg_no_tv, "MH01AB1234");
        } finally {
            backend.backend().post(path, served[0]);
            // Removing the field returns the vehicle to its seeded state for later tests.
            truck3.remove("vehiclestatus");
        }
    }

    @Test
    public void activeDevicesLeftWhileTheirStatesAreAskedForCloseWithoutCrashing() {
        DeviceStatusActivity status = openFrom(home(), R.id.tv_deviceStatus, DeviceStatusActivity.class);
        // The devices' live states are answered only once the list has been left.
        String path = Backend.API + "mobile/dashboard/getVehiclesData";
        CountDownLatch left = new CountDownLatch(1);
        Backend.Route[] served = new Backend.Route[1];
        // Each request to the states path blocks in left.await() until the latch is counted down,
        // so the answer arrives only after the screen is gone.
        served[0] = backend.backend().post(path, request -> {
            left.await();
            return served[0].answer(request);
        });
        try {
            // Counting the requests already received limits the search below to requests made
            // after the tap.
            int before = backend.backend().received().size();
            FleetOwnerUi.touch(FleetOwnerUi.row(status.findViewById(R.id.rv_vehicle_alerts), R.id.tv_title, "Active").findViewById(R.id.ll_iteam));
            // The screen is built with Robolectric directly to keep its controller, which is
            // needed to pause, stop and destroy it.
            ActivityController<DeviceStatusDetailsActivity> active = Robolectric.buildActivity(DeviceStatusDetailsActivity.class, Ui.nextScreen(status)).setup().visible();
            // The list's vehicles are in, and their states asked for.
            Ui.await(() -> backend.backend().received().subList(before, backend.backend().received().size()).stream()
                    .dropWhile(r -> !r.path.endsWith("tracker/v5/getAssetDetail")).anyMatch(r -> r.path.equals(path)));
            Ui.tap(active.get().findViewById(R.id.ib_back));
            // The screen is torn down while the states answer is still held back.
            active.pause().stop().destroy();
        } finally {
            // The latch is released in finally so the blocked request ends even when an assertion
            // fails.
            left.countDown();
            backend.backend().post(path, served[0]);
        }
        // Settling delivers the late answer to the destroyed screen; the test passes if nothing
        // throws.
        Ui.settle(backend);
    }

    @Test
    public void vehicleAlertsAndDrivingBehaviourListTheAlertsOfATile() {
        JsonObject today = backend.store().find("alerts", "alertid", "a-1").deepCopy();
        today.addProperty("alertid", "a-today");
        // The copy is stamped one minute (60000 ms) before now, so it counts as today's alert
        // while the seeded one does not.
        today.addProperty("Timestamp", System.currentTimeMillis() - 60000);
        backend.store().list("alerts").add(today);
        FleetOwnerMainActivity home = home();

        // The tile counts today's alerts, which its list shows (the seeded one is of an earlier day).
        VehicleAlertsActivity alerts = openFrom(home, R.id.tv_vehicle_alerts_status, VehicleAlertsActivity.class);
        assertEquals("1", count(alerts, R.id.rv_vehicle_alerts, "Over Speeding"));
        AlertDetailsActivity overspeeding = openTile(alerts, R.id.rv_vehicle_alerts, "Over Speeding", AlertDetailsActivity.class);
        // Exactly one row is expected, and its first child is read.
        View row = FleetOwnerUi.rows(overspeeding, R.id.alert_details_rv, 1).getChildAt(0);
        assertEquals("MH01AB1234", ((TextView) row.findViewById(R.id.vehicle_reg_no_tv)).getText().toString());
        assertEquals("Overspeeding", ((TextView) row.findViewById(R.id.message_tv)).getText().toString());
        assertEquals("Ravi Kumar", ((TextView) row.findViewById(R.id.tv_driver_name)).getText().toString());

        FleetOwnerDrivingBhehaviourActivity driving = openFrom(home, R.id.tv_driving_behaviour_alerts, FleetOwnerDrivingBhehaviourActivity.class);
        // The seeded data gives 0 for both driving-behaviour tiles.
        assertEquals("0", count(driving, R.id.rv_vehicle_alerts, "Harsh braking"));
        assertEquals("0", count(driving, R.id.rv_vehicle_alerts, "Continuous Driving"));
    }

    @Test
    public void theLongIdleTileListsItsAlertsAndShowsOneOnAMap() {
        FleetOwnerMainActivity home = home();
        // The seeded alert types bring the power widget and the Long Stoppage tile.
        Ui.await(() -> home.findViewById(R.id.ll_device_power).isShown());
        VehicleAlertsActivity alerts = openFrom(home, R.id.tv_vehicle_alerts_status, VehicleAlertsActivity.class);
        assertEquals("1", count(alerts, R.id.rv_vehicle_alerts, "Long Stoppage"));
        LongIdleAlertDetailsActivity longIdle = openTile(alerts, R.id.rv_vehicle_alerts, "Long Idle", LongIdleAlertDetailsActivity.class);
        View row = FleetOwnerUi.row(longIdle.findViewById(R.id.alert_details_rv), R.id.tv_vehicle_reg_no, "MH02CD5678");
        assertEquals("Sunil Patil", ((TextView) row.findViewById(R.id.tv_driver_name)).getText().toString());
        assertEquals("Idle for 45 minutes", ((TextView) row.findViewById(R.id.tv_message)).getText().toString());

        Ui.tap(row.findViewById(R.id.imv_idle_location));
        // The location button opens a dialog, and the latest dialog is that map.
        Dialog map = ShadowDialog.getLatestDialog();
        assertTrue(map.isShowing());
        assertEquals("Long Idle", ((TextView) map.findViewById(R.id.title)).getText().toString());
        // The marker is read from the static map field LocationAlertUtil.gMap and compared with
        // the alert's coordinates to within 1e-6.
        Marker marker = LocationAlertUtil.gMap.getMarkers().get(0);
        assertEquals(18.5314, marker.getPosition().latitude, 1e-6);
        assertEquals(73.8446, marker.getPosition().longitude, 1e-6);
    }

    /** Adds a copy of the seeded Long Stoppage alert of Van 1 (no driver) with this id, type and vehicle. */
    private void derivedAlert(String id, String type, String vehicleid) {
        // Copying da-2 keeps its other fields, so only the id, the type and the vehicle differ
        // from the seeded alert.
        JsonObject alert = backend.store().find("derived_alerts", "alertid", "da-2").deepCopy();
        alert.addProperty("alertid", id);
        alert.addProperty("alerttype", type);
        alert.addProperty("vehicleid", vehicleid);
        backend.store().list("derived_alerts").add(alert);
    }

    @Test
    public void theRouteDeviationTileListsAnAlertOfAVehicleWithoutDriver() {
        // The fleet's alert settings bring the tile; its one alert is of Van 1, which has no driver.
        JsonObject routeDeviation = backend.store().find("alert_types", "GSP_ID", "gsp-14").deepCopy();
        routeDeviation.addProperty("GSP_IOTName", "ROUTE_DEVIATION");
        routeDeviation.addProperty("GSP_Name", "Route Deviation");
        backend.store().list("alert_types").add(routeDeviation);
        derivedAlert("da-rd", "ROUTE_DEVIATION", "v-3");
        VehicleAlertsActivity alerts = openFrom(home(), R.id.tv_vehicle_alerts_status, VehicleAlertsActivity.class);
        RouteDeviationAlertDetailsActivity deviations = openTile(alerts, R.id.rv_vehicle_alerts, "Route Deviation", RouteDeviationAlertDetailsActivity.class);
        View row = FleetOwnerUi.row(deviations.findViewById(R.id.alert_details_rv), R.id.tv_vehicle_reg_no, "KA03EF9012");
        // A vehicle without a driver shows an empty driver name.
        assertEquals("", ((TextView) row.findViewById(R.id.tv_driver_name)).getText().toString());
    }

    @Test
    public void aLongStoppageRowScrolledIntoViewShowsNoEarlierDriver() {
        // Truck 1's stoppages (driven by Ravi Kumar) come first; Van 1's, without driver, last.
        for (int i = 0; i < 8; i++) {
            derivedAlert("da-ls" + i, "LONG_STOPPAGE", "v-1");
        }
        VehicleAlertsActivity alerts = openFrom(home(), R.id.tv_vehicle_alerts_status, VehicleAlertsActivity.class);
        LongStoppageAlertDetailsActivity stoppages = openTile(alerts, R.id.rv_vehicle_alerts, "Long Stoppage", LongStoppageAlertDetailsActivity.class);
        View van = FleetOwnerUi.row(stoppages.findViewById(R.id.alert_details_rv), R.id.tv_vehicle_reg_no, "KA03EF9012");
        assertEquals("", ((TextView) van.findViewById(R.id.tv_driver_name)).getText().toString());
        // Both the driver's name and mobile must be blank, not left over from another row.
        assertEquals("", ((TextView) van.findViewById(R.id.tv_driver_mno)).getText().toString());
    }

    @Test
    public void geofenceStatusListsTheVehiclesInsideAndShowsThemOnAMap() {
        FleetOwnerMainActivity home = home();
        GeofenceStatusActivity geofences = openFrom(home, R.id.tv_geoFence_status, GeofenceStatusActivity.class);
        assertEquals("2", count(geofences, R.id.rv_vehicle_alerts, "Inside"));
        assertEquals("0", count(geofences, R.id.rv_vehicle_alerts, "Outside"));

        GeofenceStatusAlertDetailsActivity inside = openTile(geofences, R.id.rv_vehicle_alerts, "Inside", GeofenceStatusAlertDetailsActivity.class);
        RecyclerView rows = inside.findViewById(R.id.alert_details_rv);
        View truck = FleetOwnerUi.row(rows, R.id.vehicle_reg_no_tv, "MH01AB1234");
        // Each inside row shows the geofence its vehicle is in.
        assertEquals("Mumbai Depot", ((TextView) truck.findViewById(R.id.geofence_name_tv)).getText().toString());
        assertEquals("Pune Warehouse", ((TextView) FleetOwnerUi.row(rows, R.id.vehicle_reg_no_tv, "MH02CD5678")
                .findViewById(R.id.geofence_name_tv)).getText().toString());

        Ui.tap(inside.findViewById(R.id.ib_menu_map));
        GeoFenceOutSideAlertsMapActivity map = Ui.open(GeoFenceOutSideAlertsMapActivity.class, Ui.nextScreen(inside));
        // Drawing ten frames gives the map fragment a chance to lay out before the map is asked
        // for.
        FleetOwnerUi.frames(map.getWindow().getDecorView(), 10);
        GoogleMap[] shown = new GoogleMap[1];
        ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.geo_fence_map)).getMapAsync(m -> shown[0] = m);
        Ui.await(() -> shown[0] != null);
        // There are two markers, one for each vehicle counted inside.
        assertEquals(2, shown[0].getMarkers().size());
    }

    @Test
    public void vehicleAlertsSayNoDataOnceEveryAlertIsSwitchedOff() {
        FleetOwnerMainActivity home = home();
        VehicleAlertsActivity alerts = openFrom(home, R.id.tv_vehicle_alerts_status, VehicleAlertsActivity.class);
        // Switched off for the fleet while the screen is open, then on again as seeded (the store outlives a test).
        JsonArray types = backend.store().list("alert_types");
        // A deep copy keeps the seeded values, because the loop below changes the stored objects
        // in place.
        JsonArray seeded = types.deepCopy();
        for (JsonElement type : types) {
            type.getAsJsonObject().addProperty("ParamValue", "0");
        }
        try {
            // Its refreshes, five minutes apart, read the switches.
            for (int refresh = 0; refresh < 2; refresh++) {
                // Each pass moves the main looper's clock on five minutes, so the two passes reach
                // the screen's refreshes.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
                Ui.settle(backend);
            }
            Ui.await(() -> alerts.findViewById(R.id.empty_description_tv).isShown());
            assertEquals("No Data Available", ((TextView) alerts.findViewById(R.id.empty_description_tv)).getText().toString());
            // The loading dialog must be dismissed even when the result is empty.
            assertFalse("the loading dialog is gone", ShadowDialog.getLatestDialog().isShowing());
        } finally {
            for (int i = 0; i < types.size(); i++) {
                // Each element is put back by index from the copy, restoring the seeded switches.
                types.set(i, seeded.get(i));
            }
        }
    }

    @Test
    public void theGeofenceStatusSyncKeepsTheAccidentProneZoneTile() {
        JsonObject depot = backend.store().find("geofences", "geofenceid", "g-1");
        // Flagging g-1 as an accident zone makes the tile count 1, both before and after the sync.
        depot.addProperty("accidentzone", true);
        try {
            FleetOwnerMainActivity home = home();
            Ui.await(() -> home.findViewById(R.id.tv_geoFence_status).isShown());
            GeofenceStatusActivity geofences = openFrom(home, R.id.tv_geoFence_status, GeofenceStatusActivity.class);
            assertEquals("1", count(geofences, R.id.rv_vehicle_alerts, "Accident Prone Zone"));
            Ui.tap(geofences.findViewById(R.id.iv_sync));
            Ui.settle(backend);
            assertEquals("1", count(geofences, R.id.rv_vehicle_alerts, "Accident Prone Zone"));
        } finally {
            depot.remove("accidentzone");
        }
    }

    /** Opens the geofence picker, checks the named geofence (none when null), touches Done and hands the choice back. */
    private static void pickGeofence(GeofenceStatusActivity geofences, String name) {
        Ui.tap(geofences.findViewById(R.id.rl_geofence_fleetcount));
        Intent pick = Ui.nextScreen(geofences);
        GeofenceFleetCountSelectionActivity picker = Ui.open(GeofenceFleetCountSelectionActivity.class, pick);
        if (name != null) {
            Ui.tap(FleetOwnerUi.row(picker.findViewById(R.id.recycler_view), R.id.tv_name, name).findViewById(R.id.check_box_select));
        }
        Ui.tap(picker.findViewById(R.id.btn_done));
        // returnResult hands the picker's result back to the geofence screen for the pick intent.
        FleetOwnerUi.returnResult(geofences, pick, picker);
    }

    /** Drawer › Geofence: edits the geofence in the app's form, ticks "Accident prone zone" and saves it. */
    private void markAccidentProneInTheApp(FleetOwnerMainActivity home, String name) {
        FleetOwnerGeofenceActivity list = FleetOwnerUi.go(home, FleetOwnerGeofenceActivity.class, R.id.nav_geofence_ll);
        FleetOwnerUi.touch(FleetOwnerUi.row(list.findViewById(R.id.rv_geofence), R.id.tv_geofence_name, name).findViewById(R.id.ll_edit_geofence));
        // The edit form is a dialog fragment found by its tag, so its views are reached through
        // requireView().
        DialogFragment form = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("AddEditGeofenceDialog");
        FleetOwnerUi.touch(form.requireView().findViewById(R.id.checkbox_accident_prone_zone));
        FleetOwnerUi.touch(form.requireView().findViewById(R.id.btn_save));
        // The form is gone once it is no longer added, and settling then lets the save reach the
        // backend.
        Ui.await(() -> !form.isAdded());
        Ui.settle(backend);
    }

    @Test
    public void theFleetIsCountedInTheChosenGeofence() {
        FleetOwnerMainActivity home = home();
        // Saved from the app's form, Mumbai Depot is still counted, and Truck 1 at its centre is in an accident-prone zone.
        markAccidentProneInTheApp(home, "Mumbai Depot");
        GeofenceStatusActivity geofences = openFrom(home, R.id.tv_geoFence_status, GeofenceStatusActivity.class);
        // The label's text is awaited before the Accident Prone Zone count is read.
        Ui.await(() -> ((TextView) geofences.findViewById(R.id.tv_geofence_fleetcount)).getText().toString().equals("Mumbai Depot +1"));
        assertEquals("1", count(geofences, R.id.rv_vehicle_alerts, "Accident Prone Zone"));

        // Done with no geofence chosen: nothing is counted, and Go asks for a geofence.
        pickGeofence(geofences, null);
        // With nothing picked, the label goes back to its prompt text.
        assertEquals("Select Geofence", ((TextView) geofences.findViewById(R.id.tv_geofence_fleetcount)).getText().toString());
        Ui.tap(geofences.findViewById(R.id.tv_go));
        assertEquals("Please select geofence", ShadowToast.getTextOfLatestToast());

        pickGeofence(geofences, "Mumbai Depot");
        assertEquals("Mumbai Depot", ((TextView) geofences.findViewById(R.id.tv_geofence_fleetcount)).getText().toString());

        Ui.tap(geofences.findViewById(R.id.tv_go));
        Ui.settle(backend);
        Ui.await(() -> ((TextView) geofences.findViewById(R.id.geofence_wise_fleetcount_tv)).getText().toString()
                .equals("Total Fleet 3 | Outside Geofence 2"));
        RecyclerView perGeofence = geofences.findViewById(R.id.rv_fleetwise_geofence);
        // The only title in the per-geofence list is the chosen depot.
        assertEquals("Mumbai Depot|", FleetOwnerUi.texts(perGeofence, R.id.tv_title));
        View inDepot = FleetOwnerUi.row(perGeofence, R.id.tv_title, "Mumbai Depot");
        assertEquals("1", ((TextView) inDepot.findViewById(R.id.tv_count)).getText().toString());
        FleetOwnerUi.touch(inDepot.findViewById(R.id.ll_iteam));
        FleetOwnerGeofenceWiseCountDetailsActivity details = Ui.open(FleetOwnerGeofenceWiseCountDetailsActivity.class, Ui.nextScreen(geofences));
        FleetOwnerUi.row(details.findViewById(R.id.geofencewise_fleet_rv), R.id.vehicle_reg_no_tv, "MH01AB1234");
    }

    @Test
    public void simTrackGeofenceStatusListsTheSimTrackedVehiclesInsideAndOutside() {
        // Beside the seeded Truck 3 in Mumbai Depot, a second SIM-tracked truck away from it.
        JsonObject away = backend.store().find("vehicles", "vehicleid", "v-4").deepCopy();
        away.addProperty("vehicleid", "v-sim");
        away.addProperty("regno", "MH05JK7890");
        // Changing only the latitude to 19.2 places the copy away from the depot, while its id is
        // added to g-1's vehicleids below, so it belongs to the geofence but counts as outside.
        away.addProperty("latitude", 19.2);
        backend.store().list("vehicles").add(away);
        backend.store().find("geofences", "geofenceid", "g-1").getAsJsonArray("vehicleids").add("v-sim");
        FleetOwnerMainActivity home = home();
        SimTrackGeofenceStatusActivity simTrack = openFrom(home, R.id.tv_sim_track_geoFence_status, SimTrackGeofenceStatusActivity.class);
        assertEquals("1", count(simTrack, R.id.rv_vehicle_alerts, "Inside"));
        assertEquals("1", count(simTrack, R.id.rv_vehicle_alerts, "Outside"));

        GeofenceSimTrackStatusAlertDetailsActivity inside = openTile(simTrack, R.id.rv_vehicle_alerts, "Inside", GeofenceSimTrackStatusAlertDetailsActivity.class);
        assertEquals("Mumbai Depot", ((TextView) FleetOwnerUi.row(inside.findViewById(R.id.alert_details_rv), R.id.vehicle_reg_no_tv, "GJ01TS7777")
                .findViewById(R.id.geofence_name_tv)).getText().toString());
        GeofenceSimTrackStatusAlertDetailsActivity outside = openTile(simTrack, R.id.rv_vehicle_alerts, "Outside", GeofenceSimTrackStatusAlertDetailsActivity.class);
        // The outside row still names the geofence the vehicle belongs to.
        assertEquals("Mumbai Depot", ((TextView) FleetOwnerUi.row(outside.findViewById(R.id.alert_details_rv), R.id.vehicle_reg_no_tv, "MH05JK7890")
                .findViewById(R.id.geofence_name_tv)).getText().toString());
    }

    @Test
    public void theAccidentProneZoneTileListsTheSimTrackedVehiclesInIt() {
        // The tile shows from the seeded alert types; Mumbai Depot is flagged as the geofence form saves it.
        backend.store().find("geofences", "geofenceid", "g-1").addProperty("accidentzone", true);
        FleetOwnerMainActivity home = home();
        View zone = FleetOwnerUi.row(home.findViewById(R.id.rv_sim_track_geofencestatus_alerts), R.id.tv_title, "Accident Prone Zone");
        // The home's tile count is awaited at "1" before the tile is touched.
        Ui.await(() -> ((TextView) zone.findViewById(R.id.tv_count)).getText().toString().equals("1"));
        FleetOwnerUi.touch(zone.findViewById(R.id.ll_iteam));
        Ui.settle(backend);
        GeofenceSimTrackStatusAlertDetailsActivity list = Ui.open(GeofenceSimTrackStatusAlertDetailsActivity.class, Ui.nextScreen(home));
        assertEquals("Mumbai Depot", ((TextView) FleetOwnerUi.row(list.findViewById(R.id.alert_details_rv), R.id.vehicle_reg_no_tv, "GJ01TS7777")
                .findViewById(R.id.geofence_name_tv)).getText().toString());
    }

    @Test
    public void tripStatusCountsTheTripsItsListsShowAndOneOpensTheTripsTab() {
        // An upcoming trip of today beside the seeded ones of other days.
        JsonObject today = backend.store().find("trips", "tripid", "t-4").deepCopy();
        Calendar late = Calendar.getInstance();
        late.set(Calendar.HOUR_OF_DAY, 23);
        // Starting at 23:59 today makes the copy a trip later today, whatever time the test runs.
        late.set(Calendar.MINUTE, 59);
        today.addProperty("tripid", "t-today");
        today.addProperty("start_time", late.getTimeInMillis());
        backend.store().list("trips").add(today);
        FleetOwnerMainActivity home = home();
        // Truck 1's ongoing trip is the one ignition trip its list shows; "+ Add trip" reads on its row.
        Ui.settle(backend);
        // The ignition-trip count is read from the home's own trip list after settling.
        assertEquals("1", count(home, R.id.rv_tripstatus, "Ignition Trip"));
        View addTrip = home.findViewById(R.id.ll_add_trip);
        // The label's text colour must differ from the background colour, so "+ Add trip" is
        // readable.
        assertNotEquals(((ColorDrawable) addTrip.getBackground()).getColor(), ((TextView) ((ViewGroup) addTrip).getChildAt(0)).getCurrentTextColor());

        FleetOwnerUi.touch(home.findViewById(R.id.tv_tripstatus_alerts));
        Intent started = Ui.nextScreen(home);
        FleetOwnerCargoTripStatusActivity trips = Ui.open(FleetOwnerCargoTripStatusActivity.class, started);
        Ui.settle(backend);
        View upcoming = FleetOwnerUi.row(trips.findViewById(R.id.rv_vehicle_alerts), R.id.tv_title, "Upcoming");
        // The one upcoming trip counted is the copy added for today.
        assertEquals("1", ((TextView) upcoming.findViewById(R.id.tv_count)).getText().toString());
        Ui.tap(upcoming.findViewById(R.id.ll_iteam));
        // Tapping the tile ends the trip status screen with RESULT_OK and TRIP_SELECT_TYPE set to
        // "GPS".
        assertEquals("GPS", shadowOf(trips).getResultIntent().getStringExtra("TRIP_SELECT_TYPE"));
        assertEquals(Activity.RESULT_OK, shadowOf(trips).getResultCode());
        // receiveResult hands that result to the home, as returning from the trip status screen
        // would.
        shadowOf(home).receiveResult(started, shadowOf(trips).getResultCode(), shadowOf(trips).getResultIntent());
        Ui.await(() -> home.findViewById(R.id.past_bookings_rv) != null);
        // The booking id reads "CRN" followed by the trip id, so t-today appears as "CRNt-today".
        FleetOwnerUi.row(home.findViewById(R.id.past_bookings_rv), R.id.booking_id_tv, "CRNt-today");
        // A last settle lets the requests the home started finish before the test ends.
        Ui.settle(backend);
    }
}
