/*
 * Tests the Tracking tab on a phone-sized screen. Helpers reach the tab through the home's bottom
 * bar and wait for its eight status rows, then find a row by its status label and read its count.
 * They open a status's vehicle list and fetch it again with its sync button, counting the
 * getSimTrackingStatus requests the backend received to know the reload has ended. Tests edit
 * vehicles in backend.store() before the screens load and undo these edits in finally blocks,
 * since the store outlives a test. Markers are looked up on tab.googleMap by their tag.
 */
package com.galsavik.fleetowner.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.CreateTripMain;
import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.fleetowner.activities.FleetOwnerVehicleFilterActivity;
import com.galsavik.fleetowner.activities.FleetOwnetVehicleStatusActivity;
import com.galsavik.fleetowner.activities.VehicleLiveTrackingActivity;
import com.galsavik.fleetowner.alerts.FleetOwnerOngoingLiveAlertsNewActivity;
import com.galsavik.fleetowner.customedialoges.BottomSheetMapDialog;
import com.galsavik.jiohumsafar.FleetOwnerUi;
import com.galsavik.jiohumsafar.Ui;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonObject;

import backend.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The Tracking tab of the fleet owner's home: the fleet by live status, the vehicles of one
 * status, a vehicle's live view with its alerts of today, its bottom sheet and calling a driver.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class TrackingTabTest {

    /**
     * Gives each test its backend; tests edit its store and read the requests it received.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Signs in to a new home and hands it to the overload below.
     */
    private FleetOwnerTrackingFragment trackingTab() {
        return trackingTab(Ui.fleetOwnerHome(backend));
    }

    /**
     * Skips the home's first-run guide, taps navigation_orders (the bar item that shows this tab)
     * and waits for the tab through shownTab.
     */
    private FleetOwnerTrackingFragment trackingTab(FleetOwnerMainActivity home) {
        FleetOwnerUi.skipGuide(home);
        Ui.tap(home.findViewById(R.id.navigation_orders));
        return shownTab(home);
    }

    /** The Tracking tab once the home shows it with its rows of every status. */
    private static FleetOwnerTrackingFragment shownTab(FleetOwnerMainActivity home) {
        // Two waits in order: first until the screen area holds the tracking fragment, then until
        // its status list has all 8 rows, since statusRow and count read those rows and would fail
        // on a list still being built.
        Ui.await(() -> home.getSupportFragmentManager().findFragmentById(R.id.screen_area) instanceof FleetOwnerTrackingFragment);
        FleetOwnerTrackingFragment tab = (FleetOwnerTrackingFragment) home.getSupportFragmentManager().findFragmentById(R.id.screen_area);
        Ui.await(() -> tab.statusLL.getChildCount() == 8);
        return tab;
    }

    /** The tab's marker of a vehicle, or null when the map has none. */
    private static Marker marker(FleetOwnerTrackingFragment tab, String regno) {
        // Markers carry the registration number as their tag; regno.equals takes the tag as an
        // Object, so a marker with no tag or a different one simply does not match.
        for (Marker marker : tab.googleMap.getMarkers()) {
            if (regno.equals(marker.getTag())) {
                return marker;
            }
        }
        return null;
    }

    /**
     * Compares each row's status name exactly with contentEquals, because getText returns a
     * CharSequence rather than a String; a status that no row shows fails the test with its name.
     */
    private static View statusRow(FleetOwnerTrackingFragment tab, String status) {
        LinearLayout rows = tab.statusLL;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (status.contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.tracking_status_name_tv)).getText())) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no status " + status);
    }

    /**
     * The vehicles of one status, fetched anew with the screen's sync button: on opening, the
     * screen shows the devices' state the app's background worker last kept, which a test's JVM
     * runs only for its first test.
     */
    private FleetOwnetVehicleStatusActivity vehiclesOf(FleetOwnerTrackingFragment tab, String status) {
        // Touching the status row starts the vehicle list screen, which is then built from the
        // intent the home started.
        FleetOwnerUi.touch(statusRow(tab, status));
        FleetOwnetVehicleStatusActivity vehicles = Ui.open(FleetOwnetVehicleStatusActivity.class, Ui.nextScreen(tab.requireActivity()));
        sync(vehicles);
        return vehicles;
    }

    /** Fetches the screen's vehicles anew with its sync button. */
    private void sync(FleetOwnetVehicleStatusActivity vehicles) {
        // The count taken before the tap is the baseline; waiting for a larger one means this
        // tap's reload has reached its last request, not an earlier load. With no such request yet
        // the baseline is 0 and one request ends the wait.
        int asked = simTrackingAsked();
        Ui.tap(vehicles.findViewById(R.id.iv_sync));
        Ui.await(() -> simTrackingAsked() > asked);
        // The list draws ten frames so the reloaded rows are laid out before a test reads them.
        FleetOwnerUi.frames(vehicles.findViewById(R.id.rv_vehicle), 10);
    }

    /** How often the app has asked for the SIM-tracked vehicles, the last call of a status list's load. */
    private int simTrackingAsked() {
        // Walks every request the backend recorded and adds one for each path ending in
        // getSimTrackingStatus; two earlier syncs give 2, and the next sync waits for 3.
        int n = 0;
        for (backend.Backend.Request request : backend.backend().received()) {
            n += request.path.endsWith("getSimTrackingStatus") ? 1 : 0;
        }
        return n;
    }

    /**
     * Returns the count as text, so tests compare it with strings such as "4".
     */
    private static String count(FleetOwnerTrackingFragment tab, String status) {
        return ((TextView) statusRow(tab, status).findViewById(R.id.tracking_status_count_tv)).getText().toString();
    }

    @Test
    public void theTabMapsAndCountsTheFleetByStatusAndEachStatusListsItsVehicles() {
        // Van 1 is put under maintenance (its fleet status) once the home is open: counted, but not on the map.
        FleetOwnerMainActivity home = Ui.fleetOwnerHome(backend);
        // The edit lands before the tab is opened, so the tab's counts already include it.
        backend.store().find("vehicles", "vehicleid", "v-3").addProperty("vehiclestatus", 2);
        FleetOwnerTrackingFragment tab = trackingTab(home);
        // The five counts add up as 1 moving, 1 idle, 1 under maintenance and 1 not installed
        // among the 4 vehicles.
        assertEquals("4", count(tab, "All Vehicles"));
        assertEquals("1", count(tab, "Moving Vehicles"));
        assertEquals("1", count(tab, "Idle Vehicles"));
        assertEquals("1", count(tab, "Under Maintenance Vehicles"));
        assertEquals("1", count(tab, "Not Installed Vehicles"));
        // 4 counted vehicles less the 1 under maintenance gives the 3 markers.
        assertEquals(3, tab.googleMap.getMarkers().size());
        // Its row's list, as it opens (no sync), shows what the tab counted.
        FleetOwnerUi.touch(statusRow(tab, "Under Maintenance Vehicles"));
        // The list is read as it first opens, with no sync, so it shows the state the tab counted.
        FleetOwnetVehicleStatusActivity maintained = Ui.open(FleetOwnetVehicleStatusActivity.class, Ui.nextScreen(tab.requireActivity()));
        // The lookup of the van's row is itself the check that the list holds it.
        FleetOwnerUi.row(maintained.findViewById(R.id.rv_vehicle), R.id.vehicle_reg_no_tv, "KA03EF9012");

        FleetOwnetVehicleStatusActivity moving = vehiclesOf(tab, "Moving Vehicles");
        RecyclerView list = moving.findViewById(R.id.rv_vehicle);
        View truck = FleetOwnerUi.row(list, R.id.vehicle_reg_no_tv, "MH01AB1234");
        assertEquals("Ravi Kumar", ((TextView) truck.findViewById(R.id.tv_driver_name)).getText().toString());
        // texts puts a '|' after each row's text, so a single registration number followed by '|'
        // means exactly one row.
        assertEquals("MH01AB1234|", FleetOwnerUi.texts(list, R.id.vehicle_reg_no_tv));

        FleetOwnetVehicleStatusActivity all = vehiclesOf(tab, "All Vehicles");
        RecyclerView allList = all.findViewById(R.id.rv_vehicle);
        FleetOwnerUi.row(allList, R.id.vehicle_reg_no_tv, "KA03EF9012");
        // Searching a prefix narrows the all-vehicles list to the one match.
        Ui.type(all, R.id.et_search, "MH02");
        assertEquals("MH02CD5678|", FleetOwnerUi.texts(allList, R.id.vehicle_reg_no_tv));

        Ui.tap(all.findViewById(R.id.iv_filter));
        FleetOwnerUi.frames(allList, 12);
        // The filter screen is only checked as started, by the class name in the next started
        // intent, not opened.
        assertEquals(FleetOwnerVehicleFilterActivity.class.getName(), shadowOf(all).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTruckTrackedByItsActivatedSimIsCountedAndMappedAsStoppedFromTheStoppedTile() {
        // Van 1 in service as seeded (the store outlives a test), Truck 3 activated (4) as its profile activates it, then put back.
        backend.store().find("vehicles", "vehicleid", "v-3").remove("vehiclestatus");
        // The simtrackstatus value "4" is set before the home opens, so the dashboard's tiles and
        // the tab read it.
        backend.store().find("vehicles", "vehicleid", "v-4").addProperty("simtrackstatus", "4");
        // The finally block removes the edit even when an assertion fails, so later tests get the
        // seeded truck.
        try {
            FleetOwnerMainActivity home = Ui.fleetOwnerHome(backend);
            FleetOwnerUi.skipGuide(home);
            // Waits on the dashboard's Stopped tile in rv_vehicle_status until its count reads 2,
            // then touches the tile's ll_iteam, which opens the tracking tab under the Stopped
            // header.
            Ui.await(() -> "2".equals(FleetOwnerUi.text(FleetOwnerUi.row(home.findViewById(R.id.rv_vehicle_status), R.id.tv_title, "Stopped"), R.id.tv_count)));
            FleetOwnerUi.touch(FleetOwnerUi.row(home.findViewById(R.id.rv_vehicle_status), R.id.tv_title, "Stopped").findViewById(R.id.ll_iteam));
            FleetOwnerTrackingFragment tab = shownTab(home);
            // Lets the backend's pending requests finish before the counts and markers are read.
            Ui.settle(backend);
            assertEquals("Stopped Vehicles", tab.headerTv.getText().toString());
            // Against the first test's counts, the activated truck leaves Not Installed (1 becomes
            // 0) and Stopped counts 2; the map holds just those 2 stopped vehicles, one of them
            // the activated truck.
            assertEquals("2", count(tab, "Stopped Vehicles"));
            assertEquals("0", count(tab, "Not Installed Vehicles"));
            assertEquals(2, tab.googleMap.getMarkers().size());
            assertNotNull("GJ01TS7777's marker", marker(tab, "GJ01TS7777"));
        } finally {
            backend.store().find("vehicles", "vehicleid", "v-4").remove("simtrackstatus");
        }
    }

    @Test
    public void theMovingListThatEmptiedWhenTheTruckStoppedShowsItAgainOnceItMoves() {
        // The list is synced once on opening, so it shows the truck moving before the store
        // changes.
        FleetOwnetVehicleStatusActivity moving = vehiclesOf(trackingTab(), "Moving Vehicles");
        RecyclerView list = moving.findViewById(R.id.rv_vehicle);
        JsonObject truck = backend.store().find("vehicles", "vehicleid", "v-1");
        try {
            // With its status set to Stopped, the next sync must leave the list with no rows.
            truck.addProperty("status", "Stopped");
            sync(moving);
            assertEquals(0, list.getAdapter().getItemCount());
        } finally {
            // The status is put back in finally, so the second sync and later tests see the truck
            // moving even if the empty check fails.
            truck.addProperty("status", "Moving");
        }
        sync(moving);
        // The second sync refills the list, shown by the single registration number it must hold.
        assertEquals("MH01AB1234|", FleetOwnerUi.texts(list, R.id.vehicle_reg_no_tv));
    }

    @Test
    public void aVehiclesLiveViewOpensItsAlertsOfTodayCountedByName() {
        // The alerts are timed one and two seconds before now, so all three fall on today.
        long now = System.currentTimeMillis();
        FleetOwnerUi.alert(backend, "a-today-1", "Overspeeding", "OVERSPEEDING", "PD-0003", "v-3", now - 2000);
        FleetOwnerUi.alert(backend, "a-today-2", "Overspeeding", "OVERSPEEDING", "PD-0003", "v-3", now - 1000);
        // Two Overspeeding alerts and one Harsh Braking for v-3 give the per-name counts 2 and 1
        // checked below.
        FleetOwnerUi.alert(backend, "a-today-3", "Harsh Braking", "HARSH_BRAKING", "PD-0003", "v-3", now - 1000);
        FleetOwnetVehicleStatusActivity all = vehiclesOf(trackingTab(), "All Vehicles");
        FleetOwnerUi.touch(FleetOwnerUi.row(all.findViewById(R.id.rv_vehicle), R.id.vehicle_reg_no_tv, "KA03EF9012"));
        VehicleLiveTrackingActivity live = Ui.open(VehicleLiveTrackingActivity.class, Ui.nextScreen(all));
        Ui.tap(live.findViewById(R.id.iv_live_total_alerts));
        FleetOwnerOngoingLiveAlertsNewActivity alerts = Ui.open(FleetOwnerOngoingLiveAlertsNewActivity.class, Ui.nextScreen(live));

        // The alerts screen's header is the vehicle's registration number.
        assertEquals("KA03EF9012", FleetOwnerUi.text(alerts, R.id.header_tv));
        RecyclerView rows = alerts.findViewById(R.id.rv_alerts_history);
        View overspeeding = FleetOwnerUi.row(rows, R.id.tx_history_alert, "Overspeeding");
        assertEquals("2", FleetOwnerUi.text(overspeeding, R.id.tx_history_count));
        assertEquals("1", FleetOwnerUi.text(FleetOwnerUi.row(rows, R.id.tx_history_alert, "Harsh Braking"), R.id.tx_history_count));
        // With rows in the list, the no-data view must be gone.
        assertEquals(View.GONE, alerts.findViewById(R.id.ll_nodatafound).getVisibility());
    }

    @Test
    public void aDriverIsCalledFromHisVehiclesRow() {
        FleetOwnetVehicleStatusActivity all = vehiclesOf(trackingTab(), "All Vehicles");
        View truck = FleetOwnerUi.row(all.findViewById(R.id.rv_vehicle), R.id.vehicle_reg_no_tv, "MH02CD5678");
        FleetOwnerUi.touch(truck.findViewById(R.id.iv_call));
        // The call dialog's ids come from the commons module's resources, not the fleet owner's.
        Dialog call = FleetOwnerUi.dialogWith(com.galsavik.commons.R.id.btn_call);
        assertEquals("Sunil Patil", ((TextView) call.findViewById(com.galsavik.commons.R.id.call_name_tv)).getText().toString());
        Ui.tap(call.findViewById(com.galsavik.commons.R.id.btn_call));

        // The dial intent is read from the application's started activities; its action must be
        // ACTION_DIAL with the driver's number as a tel: URI.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9000000006", dial.getDataString());
    }

    @Test
    public void aVehiclesBottomSheetShowsItAndOpensItsActions() {
        FleetOwnerTrackingFragment tab = trackingTab();
        // A marker can't be touched under Robolectric: the sheet opens as the marker's tap opens it.
        tab.showVehicleSheet(marker(tab, "MH01AB1234"));
        // Frames are drawn so the sheet's fragment transaction runs and its view exists before it
        // is looked up.
        FleetOwnerUi.frames(tab.requireView(), 10);
        // The sheet is found by its tag in the tab's child fragment manager.
        BottomSheetMapDialog sheet = (BottomSheetMapDialog) tab.getChildFragmentManager().findFragmentByTag("BottomSheetMapDialog");
        View shown = sheet.requireView();
        assertEquals("MH01AB1234", ((TextView) shown.findViewById(R.id.vehicle_reg_no_tv)).getText().toString());
        assertEquals("Ravi Kumar", ((TextView) shown.findViewById(R.id.tv_driver_name)).getText().toString());
        // The speed is shown with its unit in brackets after the number.
        assertEquals("42 (kmph)", ((TextView) shown.findViewById(R.id.speed_tv)).getText().toString());
        // Every action below is read from the application's started activities;
        // getNextStartedActivity takes each in turn, so each assertion sees the one its own tap
        // started.
        Application app = RuntimeEnvironment.getApplication();

        Ui.tap(shown.findViewById(R.id.track_tv));
        assertEquals(VehicleLiveTrackingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Ui.tap(shown.findViewById(R.id.tracking_ll_add_trip));
        assertEquals(CreateTripMain.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Ui.tap(shown.findViewById(R.id.iv_call));
        // The sheet's call button opens the same call dialog as a list row, and its call button
        // dials the vehicle's driver.
        Ui.tap(FleetOwnerUi.dialogWith(com.galsavik.commons.R.id.btn_call).findViewById(com.galsavik.commons.R.id.btn_call));
        assertEquals("tel:9000000005", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void theHomeIsMadeAgainWhileAVehiclesBottomSheetIsOpen() {
        // Built with an ActivityController rather than Ui.fleetOwnerHome, so the test keeps the
        // controller it needs for recreate.
        ActivityController<FleetOwnerMainActivity> home = Robolectric.buildActivity(FleetOwnerMainActivity.class,
                Ui.signIn(backend, Ui.OWNER_MOBILE, Ui.OWNER_PASSCODE)).setup().visible();
        // Lets the backend's requests of the first load finish before the tab is opened.
        Ui.settle(backend);
        FleetOwnerTrackingFragment tab = trackingTab(home.get());
        tab.showVehicleSheet(marker(tab, "MH01AB1234"));
        FleetOwnerUi.frames(tab.requireView(), 10);

        // The phone is turned while the sheet is open: the home is made again, with its dashboard.
        home.recreate();
        // Runs what the recreated home posted before its screen area is read.
        Ui.idle();
        // After recreation the screen area holds the dashboard, not the tracking tab the sheet
        // belonged to.
        assertTrue(home.get().getSupportFragmentManager().findFragmentById(R.id.screen_area) instanceof DashboardNewFragment);
    }
}
