/*
 * Tests of the drawer's Routes list and the screens it leads to: paging through a search, building
 * a route with its places and stops, the stop search, assigning vehicles, what happens when a save
 * or a list gets a 401, and the distance limit when a trip's destination is edited. Tests that add
 * routes or change vehicles in the backend's store undo the change in a finally block, because the
 * store is reused within the test. The helpers at the end build a test route, open the assignment
 * screen for it, search the place sheet and add a stop, and the place sheet search waits for the
 * reverse geocode that each pick triggers.
 */
package com.galsavik.fleetowner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.jiohumsafar.FleetOwnerUi;
import com.galsavik.jiohumsafar.Ui;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.BackendRule;

/** A route from the drawer's Routes list: origin and destination from the place search, two stops, then a vehicle assigned. */
@RunWith(RobolectricTestRunner.class)
public class RouteTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aSearchScrolledToItsSecondPageListsTheMatchesOfBothPages() {
        JsonArray depotRuns = new JsonArray();
        // Twelve routes of the owner, all named "Depot run", are more than fit on one page of the
        // list.
        for (int i = 1; i <= 12; i++) {
            JsonObject route = new JsonObject();
            route.addProperty("routeid", "r-depot-" + i);
            route.addProperty("name", "Depot run " + i);
            route.addProperty("adminid", "u-1001");
            depotRuns.add(route);
        }
        backend.store().list("routes").addAll(depotRuns);
        try {
            FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
            FleetOwnerRoutesActivity routes = FleetOwnerUi.go(home, FleetOwnerRoutesActivity.class, R.id.nav_routes_ll);
            Ui.type(routes, R.id.et_search, "Depot");
            RecyclerView rows = routes.findViewById(R.id.routes_rv);
            // The first page holds ten of the twelve matches, so the count is awaited at 10 before
            // the page is scrolled.
            Ui.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10);
            NestedScrollView scroll = routes.findViewById(R.id.nestedSrollView);
            FleetOwnerUi.frames(scroll, 5);
            // The number of route-list requests made so far is saved, so the scroll's extra
            // request can be detected.
            long asked = backend.backend().received().stream().filter(r -> r.path.endsWith("get-route-Locationdetails")).count();
            // Scrolling by the content height minus the viewport height reaches the bottom, which
            // makes the list ask for the next page.
            scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
            Ui.await(() -> backend.backend().received().stream().filter(r -> r.path.endsWith("get-route-Locationdetails")).count() > asked);
            Ui.settle(backend);
            // 10 rows from the first page plus 2 from the second give 12, so the second page is
            // added to the first and does not replace it.
            assertEquals(12, rows.getAdapter().getItemCount());
            assertEquals("Total Saved Routes :12", FleetOwnerUi.text(routes, R.id.total_routes_summery_tv));
        } finally {
            // The twelve routes are removed from the store by identity, so other routes in it are
            // left alone.
            depotRuns.forEach(backend.store().list("routes")::remove);
        }
    }

    @Test
    public void aRouteWithTwoStopsIsCreatedAndAVehicleAssignedToIt() {
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        ActivityController<FleetOwnerRoutesActivity> routes = FleetOwnerUi.reach(home, FleetOwnerRoutesActivity.class, R.id.nav_routes_ll);
        AddRouteActivity add = FleetOwnerUi.openOver(routes, R.id.ll_add_new_route, AddRouteActivity.class);

        // Origin and destination.
        FleetOwnerUi.touch(add.findViewById(R.id.rl_origin));
        Intent placesIntent = shadowOf(add).getNextStartedActivity();
        // The places screen is opened with the add screen's intent, so its result can be passed
        // back against that intent.
        RouteOriginDestinationPlaceActivity places = Ui.open(RouteOriginDestinationPlaceActivity.class, placesIntent);
        search(places, R.id.pickup_point_et, "Mum");
        search(places, R.id.drop_point_et, "Pun");
        FleetOwnerUi.layout(places.findViewById(R.id.proceed_btn));
        // The proceed button is laid out before the tap, so the tap lands on a view that has a
        // size.
        Ui.tap(places.findViewById(R.id.proceed_btn));
        assertTrue(places.isFinishing());
        shadowOf(add).receiveResult(placesIntent, Activity.RESULT_OK, shadowOf(places).getResultIntent());
        // The picked places come back with the addresses their reverse geocode gives.
        assertEquals("19.076000, 72.877700", FleetOwnerUi.text(add, R.id.tv_origin));
        assertEquals("18.520400, 73.856700", FleetOwnerUi.text(add, R.id.tv_destination));

        // Two stops along it.
        FleetOwnerUi.touch(add.findViewById(R.id.add_stops_rl));
        Intent stopsIntent = shadowOf(add).getNextStartedActivity();
        AddStopsActivity stops = Ui.open(AddStopsActivity.class, stopsIntent);
        addStop(stops, "Lonavala halt", "18.7546", "73.4062");
        addStop(stops, "Khandala point", "18.7632", "73.3848");
        // Back on the stops screen finishes it with a result that holds the stops added.
        FleetOwnerUi.touch(stops.findViewById(R.id.ib_back));
        assertTrue(stops.isFinishing());
        shadowOf(add).receiveResult(stopsIntent, Activity.RESULT_OK, shadowOf(stops).getResultIntent());

        Ui.type(add, R.id.route_name_et, "Mumbai-Pune");
        FleetOwnerUi.touch(add.findViewById(R.id.showRouteBtn));
        // Showing the route opens a dialog, and it has to be dismissed with OK before save can be
        // used.
        Ui.tap(FleetOwnerUi.dialogWith(R.id.okBtn).findViewById(R.id.okBtn));
        FleetOwnerUi.touch(add.findViewById(R.id.saveBtn));
        OrganizationTest.close(add);
        JsonObject sent = FleetOwnerUi.sent(backend, "v3/create-route");
        JsonArray waypoints = sent.getAsJsonArray("waypoints");
        assertEquals(2, waypoints.size());
        // The waypoints keep the order the stops were added in, so the first one is the first
        // stop.
        assertEquals("Lonavala halt", waypoints.get(0).getAsJsonObject().get("name").getAsString());

        routes.resume();
        RecyclerView rows = FleetOwnerUi.rows(routes.get(), R.id.routes_rv, 1);
        assertEquals("Mumbai-Pune", FleetOwnerUi.text(rows.getChildAt(0), R.id.tv_route_name));
        // A new route starts with no assigned vehicles.
        assertEquals("Assigned Vehicles [0]", FleetOwnerUi.text(rows.getChildAt(0), R.id.vehicle_count_tv));

        // A vehicle assigned to it. Van 1 is made a transporter's (Sai Logistics) van.
        JsonObject van = backend.store().find("vehicles", "vehicleid", "v-3");
        van.addProperty("ownership", 2);
        van.addProperty("contractorid", "c-1");
        FleetOwnerUi.touch(rows.getChildAt(0).findViewById(R.id.assigned_vehicles_ll));
        // The assignment screen is opened with the intent the list started; the list is then
        // paused, as it would be under another screen.
        FleetOwnerAssignVehilceToRouteActivity assign = Ui.open(FleetOwnerAssignVehilceToRouteActivity.class, Ui.nextScreen(routes.get()));
        routes.pause();
        RecyclerView vehicles = FleetOwnerUi.rows(assign, R.id.routes_rv, 4);
        View truck1 = null, van1 = null;
        for (int i = 0; i < vehicles.getChildCount(); i++) {
            // Both rows are looked for in one pass over the four vehicle rows; a missing row
            // leaves its variable null and causes the next check to fail.
            if ("MH01AB1234".equals(FleetOwnerUi.text(vehicles.getChildAt(i), R.id.vehicle_reg_no_tv))) {
                truck1 = vehicles.getChildAt(i);
            }
            if ("KA03EF9012".equals(FleetOwnerUi.text(vehicles.getChildAt(i), R.id.vehicle_reg_no_tv))) {
                van1 = vehicles.getChildAt(i);
            }
        }
        // The changed ownership on the store's van makes its row show the Transporter label.
        assertEquals("Transporter", FleetOwnerUi.text(van1, R.id.tv_contractor_truck));
        Ui.tap(truck1.findViewById(R.id.checkbox));
        FleetOwnerUi.touch(assign.findViewById(R.id.ll_assign_vehicles));
        // Assigning finishes the screen once the backend answers, so the finish is awaited and not
        // checked straight after the touch.
        Ui.await(assign::isFinishing);
        routes.resume();
        rows = FleetOwnerUi.rows(routes.get(), R.id.routes_rv, 1);
        // The list's row is looked up again on every poll, because reloading it after the resume
        // binds new views.
        Ui.await(() -> FleetOwnerUi.text(routes.get().<RecyclerView>findViewById(R.id.routes_rv).getChildAt(0), R.id.vehicle_count_tv)
                .equals("Assigned Vehicles [1]"));
    }

    @Test
    public void theStopSearchAsksForTheTextAsTyped() {
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        ActivityController<FleetOwnerRoutesActivity> routes = FleetOwnerUi.reach(home, FleetOwnerRoutesActivity.class, R.id.nav_routes_ll);
        AddRouteActivity add = FleetOwnerUi.openOver(routes, R.id.ll_add_new_route, AddRouteActivity.class);
        // Each prefix is typed and settled in turn, so a request for each prefix goes out before
        // the next one is typed.
        for (String typed : new String[] {"L", "Lo", "Lon"}) {
            Ui.type(add, R.id.aut_stops, typed);
            Ui.settle(backend);
        }
        // The last search must carry the full "Lon", so the search uses the text as it stands and
        // not an earlier prefix.
        assertEquals("Lon", FleetOwnerUi.sent(backend, "v2/get-stop-list").get("searchText").getAsString());
    }

    @Test
    public void aVehicleUntickedAfterARefusedAssignmentIsNotSentAgain() {
        JsonObject route = puneNashikRoute();
        // The route gets only an origin and a destination name, which is all the assignment screen
        // reads here.
        JsonObject origin = new JsonObject(), destination = new JsonObject();
        origin.addProperty("loc", "Pune");
        destination.addProperty("loc", "Nashik");
        route.add("origin", origin);
        route.add("destination", destination);
        JsonObject van = backend.store().find("vehicles", "vehicleid", "v-3");
        try {
            FleetOwnerAssignVehilceToRouteActivity assign = vehiclesToAssign();
            RecyclerView vehicles = FleetOwnerUi.rows(assign, R.id.routes_rv, 4);
            Ui.tap(FleetOwnerUi.row(vehicles, R.id.vehicle_reg_no_tv, "MH01AB1234").findViewById(R.id.checkbox));
            Ui.tap(FleetOwnerUi.row(vehicles, R.id.vehicle_reg_no_tv, "KA03EF9012").findViewById(R.id.checkbox));
            // Van 1 leaves the fleet before the assignment is sent, which the server refuses.
            van.addProperty("adminid", "u-2002");
            FleetOwnerUi.touch(assign.findViewById(R.id.ll_assign_vehicles));
            // The refused assignment is reported in a toast that names the van's registration.
            Ui.await(() -> "Vehicle KA03EF9012 not found".equals(ShadowToast.getTextOfLatestToast()));

            // The van is unticked after the refusal, so the next send should contain only the
            // truck.
            Ui.tap(FleetOwnerUi.row(vehicles, R.id.vehicle_reg_no_tv, "KA03EF9012").findViewById(R.id.checkbox));
            FleetOwnerUi.touch(assign.findViewById(R.id.ll_assign_vehicles));
            Ui.await(assign::isFinishing);
            // Only one vehicle reaches the route, so the unticked van was not sent a second time.
            assertEquals(1, route.getAsJsonArray("vehicleids").size());
        } finally {
            // The van's owner is set back and the route removed even when an assertion fails.
            van.addProperty("adminid", "u-1001");
            backend.store().list("routes").remove(route);
        }
    }

    @Test
    public void theVehiclesToAssignShowTheirDriverAndTransporter() {
        JsonObject route = puneNashikRoute();
        JsonObject van = backend.store().find("vehicles", "vehicleid", "v-3");
        van.addProperty("ownership", 2);
        van.addProperty("contractorid", "c-1");
        try {
            // Four rows are awaited before the driver and transporter labels are read.
            RecyclerView vehicles = FleetOwnerUi.rows(vehiclesToAssign(), R.id.routes_rv, 4);
            View truck1 = FleetOwnerUi.row(vehicles, R.id.vehicle_reg_no_tv, "MH01AB1234");
            assertTrue(truck1.findViewById(R.id.tv_driver_name).isShown());
            assertEquals("Ravi Kumar", FleetOwnerUi.text(truck1, R.id.tv_driver_name));
            View van1 = FleetOwnerUi.row(vehicles, R.id.vehicle_reg_no_tv, "KA03EF9012");
            assertTrue(van1.findViewById(R.id.tv_contractor_name).isShown());
            assertEquals("Sai Logistics", FleetOwnerUi.text(van1, R.id.tv_contractor_name));
        } finally {
            // The two properties added to the van are removed afterwards, so other tests see it as
            // it was.
            van.remove("ownership");
            van.remove("contractorid");
            backend.store().list("routes").remove(route);
        }
    }

    @Test
    public void anUpdateAnsweredWithAnExpiredTokenGetsANewToken() {
        JsonObject route = puneNashikRoute();
        // The route is given every field the edit screen reads, with nulls for those that have no
        // value, so it can load the route and save it.
        route.add("origin", place("Pune", "18.5204", "73.8567"));
        route.add("destination", place("Nashik", "19.9975", "73.7898"));
        route.add("waypoints", new JsonArray());
        for (String key : new String[] {"distance", "duration", "consignor", "consignee", "direction_points"}) {
            route.add(key, JsonNull.INSTANCE);
        }
        route.addProperty("toggletype", 0);
        String save = Backend.API + "mobile/route/v3/create-route";
        // Every save of the route is answered with 401 until the finally block puts the previous
        // handler back.
        Backend.Route served = backend.backend().post(save, request -> Backend.status(401, "Token expired"));
        try {
            FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
            String old = Ui.prefs().getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
            FleetOwnerRoutesActivity routes = FleetOwnerUi.go(home, FleetOwnerRoutesActivity.class, R.id.nav_routes_ll);
            // The row's more icon opens a menu, and Edit is found in it by its text.
            FleetOwnerUi.touch(FleetOwnerUi.row(routes.findViewById(R.id.routes_rv), R.id.tv_route_name, "Pune-Nashik").findViewById(R.id.iv_more));
            Ui.tap(FleetOwnerUi.viewWithText(FleetOwnerUi.top(routes), "Edit"));
            AddRouteActivity edit = Ui.open(AddRouteActivity.class, Ui.nextScreen(routes));
            Ui.settle(backend);
            FleetOwnerUi.touch(edit.findViewById(R.id.saveBtn));
            Ui.settle(backend);
            // The save request must reach the backend, so the token check below follows a real 401
            // and not a save that never went out.
            assertTrue(FleetOwnerUi.received(backend, "v3/create-route"));
            assertNotEquals(old, Ui.prefs().getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", ""));
        } finally {
            backend.backend().post(save, served);
            backend.store().list("routes").remove(route);
        }
    }

    @Test
    public void aListAnsweredWithAnExpiredTokenGetsANewToken() {
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        String old = Ui.prefs().getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        String routes = Backend.API + "mobile/route/v2/get-route-Locationdetails";
        // Only the route-list request is answered with 401, and the list sends it as soon as it
        // opens.
        Backend.Route served = backend.backend().post(routes, request -> Backend.status(401, "Token expired"));
        try {
            FleetOwnerUi.go(home, FleetOwnerRoutesActivity.class, R.id.nav_routes_ll);
            Ui.settle(backend);
        } finally {
            backend.backend().post(routes, served);
        }
        assertNotEquals(old, Ui.prefs().getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", ""));
    }

    @Test
    public void anEditedTripsDestinationMovedTooFarIsNotTaken() {
        // A trip of 60 km (so a move of under 10 km) whose destination is moved from Pune to Nashik.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), RouteOriginDestinationPlaceActivity.class)
                .putExtra("ORIGIN_ADDRESS", "Mumbai").putExtra("ORIGIN_LAT", "19.076").putExtra("ORIGIN_LON", "72.8777")
                .putExtra("DESTINATION_ADDRESS", "Nashik").putExtra("DESTINATION_LAT", "19.9975").putExtra("DESTINATION_LON", "73.7898")
                .putExtra("OLD_DESTINATION_LAT", "18.5204").putExtra("OLD_DESTINATION_LON", "73.8567")
                .putExtra("TRIP_DISTANCE", "60").putExtra("TYPE", "Edit Trip");
        // The places screen is opened straight away in edit-trip mode with the extras above, with
        // no route screen in front of it.
        RouteOriginDestinationPlaceActivity places = Ui.open(RouteOriginDestinationPlaceActivity.class, edit);
        FleetOwnerUi.layout(places.findViewById(R.id.proceed_btn));
        Ui.tap(places.findViewById(R.id.proceed_btn));
        // The toast carries the 10 km rule; Nashik lies well beyond it from the old Pune
        // destination.
        Ui.await(() -> "Destination change is allowed within 10Kms".equals(ShadowToast.getTextOfLatestToast()));
        // The screen stays open, so the moved destination is not returned to the screen that
        // called it.
        assertFalse(places.isFinishing());
    }

    /** Adds the owner's route "Pune-Nashik" (r-test), with no vehicles, to the store and returns it. */
    private JsonObject puneNashikRoute() {
        JsonObject route = new JsonObject();
        route.addProperty("routeid", "r-test");
        route.addProperty("adminid", "u-1001");
        route.addProperty("name", "Pune-Nashik");
        route.add("vehicleids", new JsonArray());
        backend.store().list("routes").add(route);
        return route;
    }

    /**
     * Builds a place as the route JSON holds one, with its name under loc and its latitude and
     * longitude as strings.
     */
    private static JsonObject place(String name, String lat, String lng) {
        JsonObject place = new JsonObject();
        place.addProperty("loc", name);
        place.addProperty("lat", lat);
        place.addProperty("lng", lng);
        return place;
    }

    /** From the owner's home, opens the vehicles to assign to the route "Pune-Nashik" with its row's Assigned Vehicles. */
    private FleetOwnerAssignVehilceToRouteActivity vehiclesToAssign() {
        // A fresh home is opened, so the test route has to be in the store before this runs for
        // its row to be listed.
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        ActivityController<FleetOwnerRoutesActivity> routes = FleetOwnerUi.reach(home, FleetOwnerRoutesActivity.class, R.id.nav_routes_ll);
        FleetOwnerUi.touch(FleetOwnerUi.row(routes.get().findViewById(R.id.routes_rv), R.id.tv_route_name, "Pune-Nashik").findViewById(R.id.assigned_vehicles_ll));
        return Ui.open(FleetOwnerAssignVehilceToRouteActivity.class, Ui.nextScreen(routes.get()));
    }

    /** Opens the place sheet from the field, searches and picks the first place. */
    private void search(RouteOriginDestinationPlaceActivity places, int field, String query) {
        // The first touch focuses the field; the second opens the sheet, as on a phone.
        FleetOwnerUi.touch(places.findViewById(field));
        Dialog sheet = sheet();
        if (sheet == null) {
            FleetOwnerUi.touch(places.findViewById(field));
            sheet = sheet();
        }
        assertTrue("the place sheet is shown", sheet != null);
        ((EditText) sheet.findViewById(field)).setText(query);
        RecyclerView results = sheet.findViewById(R.id.places_recycler_view);
        Ui.await(() -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0);
        FleetOwnerUi.layout(results);
        // The reverse geocode requests are counted before the tap, so the helper can wait for the
        // one this pick causes.
        long geocodes = geocodes();
        Ui.tap(results.getChildAt(0));
        // The pick ends with the place's reverse geocode (which fills the field with its address).
        Ui.await(() -> geocodes() > geocodes);
        // Settling after the geocode lets any further requests finish before the next field is
        // searched.
        Ui.settle(backend);
    }

    /**
     * Counts the requests the backend has received whose path ends in geocode/json.
     */
    private long geocodes() {
        return backend.backend().received().stream().filter(r -> r.path.endsWith("geocode/json")).count();
    }

    /**
     * Returns the first BottomSheetDialog that is still showing among the dialogs shown so far, or
     * null when there is none, so a sheet that was dismissed is not returned.
     */
    private static Dialog sheet() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof com.google.android.material.bottomsheet.BottomSheetDialog && d.isShowing()) {
                return d;
            }
        }
        return null;
    }

    /**
     * Fills in one stop, makes sure it is ticked to be added to the route, saves it and closes the
     * success dialog. The box is touched only when it is unticked, because a touch toggles it. The
     * status dialog is recognised by its close button, so an earlier dialog without one is not
     * taken for it.
     */
    private static void addStop(AddStopsActivity stops, String name, String lat, String lng) {
        Ui.type(stops, R.id.stop_name_et, name);
        Ui.type(stops, R.id.latitude_et, lat);
        Ui.type(stops, R.id.longitude_et, lng);
        if (!((android.widget.CheckBox) stops.findViewById(R.id.add_to_route_cb)).isChecked()) {
            FleetOwnerUi.touch(stops.findViewById(R.id.add_to_route_cb));
        }
        FleetOwnerUi.touch(stops.findViewById(R.id.add_stops_rl));
        Ui.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_close) != null);
        Dialog status = ShadowDialog.getLatestDialog();
        assertEquals("Success!", FleetOwnerUi.text(status, R.id.tx_title));
        Ui.tap(status.findViewById(R.id.tv_close));
    }
}
