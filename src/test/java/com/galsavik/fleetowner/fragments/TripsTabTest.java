/*
 * Tests the fleet owner's Trips tab end to end under Robolectric: listing trips per page, creating
 * scheduled, route and return trips, completed trip details with PDF export and sharing, date
 * ranges, cancelling, the e-lock OTP, ignition trips and Back through the trip pages. The home
 * activity lives in a field that trips() and tripsWithBack set and that the page, row and onScreen
 * helpers read. Those helpers poll the main looper: row scrolls a list until a trip's row shows,
 * shown searches every window (dialogs and popups too) for a text, and onScreen picks the visible
 * view among pages that hold views of the same id. Screens opened in turn are built from the
 * intents their opener started, with back handing results back; tests check both the screens and
 * the records in backend.store().
 */
package com.galsavik.fleetowner.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.os.Environment;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.CreateTripMain;
import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.fleetowner.activities.GoodsTypeActivity;
import com.galsavik.fleetowner.activities.IgnitionTripAlertsActivity;
import com.galsavik.fleetowner.activities.IgnitionTripDetailsActivity;
import com.galsavik.fleetowner.activities.OriginDestinationPlaceActivity;
import com.galsavik.fleetowner.activities.ReturnTripActivity;
import com.galsavik.fleetowner.activities.TripDetailsPDFActivity;
import com.galsavik.fleetowner.activities.TripMultipleTouchDetailsActivity;
import com.galsavik.jiohumsafar.FleetOwnerUi;
import com.galsavik.jiohumsafar.Ui;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import backend.Backend;
import backend.BackendRule;

/**
 * The fleet owner's Trips tab, reached as a user does: sign in, tap Trips on the home's bottom bar,
 * then its pages, rows and controls, against the backend stand-in's seeded trips, on a phone of
 * common size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class TripsTabTest {

    /**
     * Gives each test its backend; tests edit and read its store of trips, vehicles and other
     * records.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Set by trips(), tripsWithBack() and when a screen returns to the home; page, row and
     * onScreen read it, so one of these must run first.
     */
    private FleetOwnerMainActivity home;

    /** Signs in (a user who has seen the home's first-run guide before) and taps the Trips tab; the fragment it shows. */
    private Fragment trips(String mobile, String passcode) {
        home = FleetOwnerUi.home(backend, mobile, passcode);
        Ui.tap(home.findViewById(R.id.navigation_trips));
        // The tab slides in as the screen draws its frames.
        FleetOwnerUi.frames(home.getWindow().getDecorView(), 60);
        // Returns whichever fragment the screen area holds, so a test can tell the trips tab from
        // the empty one shown to users without trip rights.
        return home.getSupportFragmentManager().findFragmentById(R.id.screen_area);
    }

    /** Taps the page's tab of the pages shown (0 Ongoing, 1 Upcoming, 2 Completed, 3 Cancelled; 0 Ongoing, 1 Completed of the ignition trips). */
    private void page(int index) {
        // Found with onScreen because the ignition trips view holds its own tabs with this id.
        TabLayout tabs = (TabLayout) onScreen(home, R.id.tabs);
        // The TabLayout's first child is its strip of tab views; the index-th child of that strip
        // is the tab tapped.
        Ui.tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(index));
        // The pager is looked up under the tabs' parent, so it is the pager those tabs drive.
        View pager = ((View) tabs.getParent()).findViewById(R.id.viewpager);
        // The pager slides to the page as the screen draws its frames.
        Ui.await(() -> {
            FleetOwnerUi.frames(pager, 1);
            // Page i is in place once the pager has scrolled i widths; on a pager 400 px wide,
            // page 2 is reached at a scrollX of 800.
            return pager.getScrollX() == index * pager.getWidth();
        });
    }

    /** The row of the trip once its list shows it, scrolling down the list as a user does; null when it never does. */
    private View row(int listId, String tripId) {
        // Up to 200 rounds, each running the main looper first; on every tenth round (i = 9, 19,
        // ...) it scrolls half a list height down, or jumps back to the top when the list cannot
        // scroll further, so rows not yet bound get their turn. Returning null after all rounds is
        // what tests use to assert that a trip is absent.
        for (int i = 0; i < 200; i++) {
            Ui.idle();
            // Looked up anew each round, since the list may not exist yet or may be replaced as
            // the tab loads.
            RecyclerView list = home.findViewById(listId);
            for (int r = 0; list != null && r < list.getChildCount(); r++) {
                TextView id = list.getChildAt(r).findViewById(R.id.booking_id_tv);
                // The row's id text is "CRN" followed by the trip id, so t-2 shows as "CRNt-2";
                // isShown leaves out rows of pages that are not shown.
                if (id != null && id.getText().toString().equals("CRN" + tripId) && id.isShown()) {
                    return list.getChildAt(r);
                }
            }
            if (list != null && i % 10 == 9) {
                list.scrollBy(0, list.canScrollVertically(1) ? list.getHeight() / 2 : -10000);
            }
        }
        return null;
    }

    /** A shown view of any window (screen, dialog, popup) whose text is this; null when none shows. */
    private static View shown(String text) {
        // Up to 300 rounds; each searches the root view of every window WindowManagerGlobal knows,
        // which covers dialogs and popups that the activity's own view tree does not hold.
        for (int i = 0; i < 300; i++) {
            Ui.idle();
            for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
                View found = FleetOwnerUi.viewWithText(WindowManagerGlobal.getInstance().getRootView(name), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view of this id that is on screen, where pages hold views of the same id side by side. */
    private static View onScreen(Activity screen, int id) {
        Ui.idle();
        View root = screen.getWindow().getDecorView();
        // When a layout is pending, the decor is measured and laid out at its current size, so the
        // visibility checks in the search below use an up-to-date layout.
        if (root.isLayoutRequested()) {
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getWidth(), root.getHeight());
        }
        return onScreen(root, id);
    }

    private static View onScreen(View view, int id) {
        // Depth first, returns the first view with the id that is shown and has a visible
        // rectangle; views of pages scrolled off the screen have none and are skipped.
        if (view.getId() == id && view.isShown() && view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = onScreen(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Scrolls the list that holds the view until the whole view is in it, as a user does; the view. */
    private static View reveal(View view) {
        // Climbs the parents to the nearest RecyclerView, so the view must sit inside one.
        View list = view;
        while (!(list instanceof RecyclerView)) {
            list = (View) list.getParent();
        }
        int[] at = new int[2], in = new int[2];
        view.getLocationInWindow(at);
        list.getLocationInWindow(in);
        // below is how far the view's bottom passes the list's bottom, above how far its top lies
        // over the list's top. With the list at 100 and 500 high, a view at 560 and 80 high gives
        // below 40 and a scroll of 40; a view at 60 gives above 40 and a scroll of -40; a view
        // fully inside scrolls 0.
        int below = at[1] + view.getHeight() - (in[1] + list.getHeight()), above = in[1] - at[1];
        list.scrollBy(0, below > 0 ? below : above > 0 ? -above : 0);
        Ui.idle();
        return view;
    }

    /** The row (the list's child) that holds the view. */
    private static View rowOf(View view) {
        // Climbs until the parent is the RecyclerView, so a text found by shown() leads to the
        // whole row, which is what takes the tap.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Hands the result of the screen the user leaves back to the screen that opened it. */
    private static void back(Activity from, Intent opened, Activity to) {
        // The left screen must have closed itself; its result code and intent, read from its
        // shadow, are delivered as the result for the intent that opened it.
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(opened, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        // Its window is in front again.
        ((org.robolectric.shadows.ShadowViewRootImpl) org.robolectric.shadow.api.Shadow.extract(
                to.getWindow().getDecorView().getViewRootImpl())).callWindowFocusChanged(true);
        Ui.idle();
    }

    /** Searches a place in the picker's sheet and takes the one named. */
    private static void pick(Activity picker, int field, String place) {
        // Tapping the field opens the place sheet, the latest dialog, whose search field has the
        // same id; the wait ends once the picker's own field holds the place taken.
        Ui.tap(picker.findViewById(field));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(field)).setText(place);
        Ui.tap(rowOf(shown(place)));
        Ui.await(() -> ((TextView) picker.findViewById(field)).length() > 0);
    }

    /** The trip the store received last. */
    private JsonObject newest() {
        // Takes the last element of the stored trips, which the seed keeps non-empty.
        com.google.gson.JsonArray trips = backend.store().list("trips");
        return trips.get(trips.size() - 1).getAsJsonObject();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theTabsListTheFleetsTripsOnlyForUsersWithTheTripRights() {
        // A user without the trip rights gets the empty fragment in place of TripsFragment.
        assertTrue(trips("9000000003", "345678") instanceof FleetOwnerEmptyFragment);

        Fragment tab = trips(Ui.OWNER_MOBILE, Ui.OWNER_PASSCODE);
        assertTrue(tab instanceof TripsFragment);
        View ongoing = row(R.id.ongoing_bookings_rv, "t-1");
        assertNotNull("the ongoing trip is listed", ongoing);
        assertEquals("MH01AB1234", text(ongoing, R.id.vehicle_reg_no_tv));
        // The row shows the scheduled time and the started time in two different formats, each
        // compared as a whole string.
        assertEquals("16-12-2025 12:00 AM", text(ongoing, R.id.scheduled_date_time_tv));
        assertEquals("16 Dec 2025, 12:00 AM", text(ongoing, R.id.started_tms_tv));
    }

    @Test
    public void anOngoingTripIsListedWhenItsTrackerReportsNoSensors() {
        // The trip's tracker is Truck 1's device, which reports an empty sensor list.
        JsonObject truck = backend.store().find("vehicles", "vehicleid", "v-1");
        // The truck's sensor list is set to an empty array, and t-1 takes the imei of the truck's
        // device, so the trip's tracker is that device.
        truck.add("sensors", new com.google.gson.JsonArray());
        backend.store().find("trips", "tripid", "t-1").addProperty("imei", truck.getAsJsonObject("device").get("imei").getAsString());
        trips(Ui.OWNER_MOBILE, Ui.OWNER_PASSCODE);
        View ongoing = row(R.id.ongoing_bookings_rv, "t-1");
        assertNotNull("the ongoing trip is listed", ongoing);
        // With no sensors reported, the fuel sensor icon is gone while the row is still listed.
        assertEquals(View.GONE, ongoing.findViewById(R.id.fuel_sensor_iv).getVisibility());
    }

    @Test
    public void aMovingTripVehicleShowsIgnitionOnWhenItsStateHasNoIgnitionFlag() {
        // The devices' live state comes without ignition, idle cleared for the moving Truck 1 (t-1, t-4).
        String path = Backend.API + "mobile/dashboard/getVSSdata";
        // withoutIgnition returns the route it replaced; the finally block posts it back so later
        // tests get the usual live state.
        Backend.Route served = FleetOwnerUi.withoutIgnition(backend, path);
        try {
            trips(Ui.OWNER_MOBILE, Ui.OWNER_PASSCODE);
            Ui.settle(backend);
            // Page 1 is Upcoming, where t-4 of the same moving truck is listed.
            page(1);
            Ui.settle(backend);
            ImageView upcoming = row(R.id.past_bookings_rv, "t-4").findViewById(R.id.fleet_ignition_status_tv);
            // The icon is checked by the drawable resource its image was created from.
            assertEquals(R.drawable.fleet_owner_ic_ignition_green, shadowOf(upcoming.getDrawable()).getCreatedFromResId());
            // Back in front, the Ongoing page loads again, with the states the pages have kept by now.
            page(0);
            Ui.settle(backend);
            ImageView ongoing = row(R.id.ongoing_bookings_rv, "t-1").findViewById(R.id.fleet_ignition_status_tv);
            assertEquals(R.drawable.fleet_owner_ic_ignition_green, shadowOf(ongoing.getDrawable()).getCreatedFromResId());
        } finally {
            backend.backend().post(path, served);
        }
    }

    /** Fills the Scheduled page: Pune to Nashik picked on the map, MH02CD5678 with its driver, steel coils, starting now. */
    private void fill(CreateTripMain create) {
        Ui.tap(create.findViewById(R.id.tv_origin));
        Intent opened = Ui.nextScreen(create);
        // The place picker is opened from the intent the create screen started, which back() needs
        // to return its result.
        OriginDestinationPlaceActivity picker = Ui.open(OriginDestinationPlaceActivity.class, opened);
        pick(picker, R.id.pickup_point_et, "Pune");
        pick(picker, R.id.drop_point_et, "Nashik");
        Ui.tap(picker.findViewById(R.id.proceed_btn));
        back(picker, opened, create);
        // The maps stand-in names a place by its coordinates.
        assertEquals("18.520400, 73.856700", ((TextView) onScreen(create, R.id.tv_origin)).getText().toString());
        assertEquals("19.997500, 73.789800", ((TextView) onScreen(create, R.id.tv_destination)).getText().toString());
        load(create);
    }

    /** Fills the page shown past its places: MH02CD5678 with its driver, steel coils, starting now. */
    private void load(CreateTripMain create) {
        // onScreen picks the vehicle field of the page shown, since the create screen's pages each
        // hold one.
        android.widget.AutoCompleteTextView vehicle = (android.widget.AutoCompleteTextView) onScreen(create, R.id.autv_vehicle);
        Ui.tap(vehicle);
        // Typing a registration prefix filters the fleet's vehicles to the one listed.
        vehicle.setText("MH02");
        // The field filters the fleet's vehicles as typed; Robolectric's windows are never
        // app-visible, so the list is shown here as Android shows it for the screen in front.
        vehicle.showDropDown();
        // The row is found by its text in the popup's own window, which shown() searches.
        Ui.tap(shown("MH02CD5678"));
        // The list takes the touch once the row's press has shown, and closes.
        Ui.await(() -> !vehicle.isPopupShowing());
        // Taking the vehicle fills in its driver.
        assertEquals("Sunil Patil", ((TextView) onScreen(create, R.id.et_driver_name)).getText().toString());

        Ui.tap(onScreen(create, R.id.tv_goods_type));
        Intent opened = Ui.nextScreen(create);
        GoodsTypeActivity goods = Ui.open(GoodsTypeActivity.class, opened);
        Ui.tap(rowOf(shown("Steel coils")));
        back(goods, opened, create);

        Ui.tap(onScreen(create, R.id.tv_start_date_time));
        // Two dialogs open in turn from the start field; each is accepted with its positive
        // button, keeping the time preset in it.
        Ui.tap(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Ui.tap(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void aScheduledTripIsCreatedWithItsPlacesVehicleAndGoodsAndListedUnderUpcoming() {
        trips(Ui.OWNER_MOBILE, Ui.OWNER_PASSCODE);
        Ui.tap(home.findViewById(R.id.ll_add_trip));
        CreateTripMain create = Ui.open(CreateTripMain.class, Ui.nextScreen(home));
        // Saving with nothing filled stops at the first missing field, the origin, with a toast.
        Ui.tap(onScreen(create, R.id.btn_save_trip));
        assertEquals("Please select origin", ShadowToast.getTextOfLatestToast());

        fill(create);
        Ui.tap(onScreen(create, R.id.btn_save_trip));
        assertNotNull(shown("Trip created successfully"));
        // The stored trip must carry the picked vehicle and its driver as v-2 and d-2, the goods
        // type, and the picked places' latitudes within 1e-6.
        JsonObject created = newest();
        assertEquals("Upcoming", created.get("status").getAsString());
        assertEquals("v-2", created.get("vehicleid").getAsString());
        assertEquals("d-2", created.get("driverid").getAsString());
        assertEquals("Steel coils", created.get("material").getAsString());
        assertEquals(18.5204, created.getAsJsonObject("origin").get("latitude").getAsDouble(), 1e-6);
        assertEquals(19.9975, created.getAsJsonObject("destination").get("latitude").getAsDouble(), 1e-6);

        // Closing the success dialog starts the home again; the new home replaces the field so
        // page and row read it.
        Ui.tap(shown("Close"));
        home = Ui.open(FleetOwnerMainActivity.class, Ui.nextScreen(create));
        page(1);
        assertNotNull("the new trip is listed under Upcoming", row(R.id.past_bookings_rv, created.get("tripid").getAsString()));
    }

    @Test
    public void aRouteTripTakesItsPlacesFromTheRoute() {
        JsonObject route = new JsonObject();
        route.addProperty("routeid", "r-pn");
        route.addProperty("adminid", "u-1001");
        route.addProperty("name", "Pune to Nashik");
        // Route places are stored with their coordinates as strings.
        route.add("origin", com.google.gson.JsonParser.parseString("{\"loc\": \"Pune\", \"lat\": \"18.5204\", \"lng\": \"73.8567\"}"));
        route.add("destination", com.google.gson.JsonParser.parseString("{\"loc\": \"Nashik\", \"lat\": \"19.9975\", \"lng\": \"73.7898\"}"));
        backend.store().list("routes").add(route);
        trips(Ui.OWNER_MOBILE, Ui.OWNER_PASSCODE);
        Ui.tap(home.findViewById(R.id.ll_add_trip));
        CreateTripMain create = Ui.open(CreateTripMain.class, Ui.nextScreen(home));
        // The second tab of the create screen is the route page; its pager draws 60 frames to
        // slide in before the route is picked.
        Ui.tap(((ViewGroup) ((TabLayout) create.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(1));
        FleetOwnerUi.frames(create.findViewById(R.id.viewpager), 60);
        // Picking the route fills the places, so only load() is needed for the rest of the page.
        FleetOwnerUi.pick(create, R.id.sp_route, "Pune to Nashik");
        load(create);
        Ui.tap(onScreen(create, R.id.btn_save_trip));
        Ui.tap(shown("Close"));
        home = Ui.open(FleetOwnerMainActivity.class, Ui.nextScreen(create));
        page(1);
        // The row's total time comes from the route, and the stored trip's route id shows its
        // places were taken from it.
        assertEquals("4 hours 6 mins", text(row(R.id.past_bookings_rv, newest().get("tripid").getAsString()), R.id.total_time_touchpoint_tv));
        assertEquals("r-pn", newest().get("routeid").getAsString());
    }

    /** The Completed tab's t-2 (Pune to Nashik, 5 hours, two touch points) opened from its row. */
    private TripMultipleTouchDetailsActivity completedTrip() {
        trips(Ui.OWNER_MOBILE, Ui.OWNER_PASSCODE);
        page(2);
        View trip = row(R.id.completed_trips_rv, "t-2");
        // The duration text is compared exactly, with its trailing space.
        assertEquals("5H ", text(trip, R.id.trip_durationtv));
        // Tapping the booking id opens the trip's details, built from the intent the home started.
        Ui.tap(trip.findViewById(R.id.booking_id_tv));
        return Ui.open(TripMultipleTouchDetailsActivity.class, Ui.nextScreen(home));
    }

    @Test
    public void aCompletedTripShowsItsDurationAndItsDetailsWithBothTouchPointsReached() {
        TripMultipleTouchDetailsActivity details = completedTrip();
        assertEquals("t-2", ((TextView) details.findViewById(R.id.trip_id_tv)).getText().toString());
        assertEquals("Pune", ((TextView) details.findViewById(R.id.origin_tv)).getText().toString());
        assertEquals("Nashik", ((TextView) details.findViewById(R.id.destination_tv)).getText().toString());
        RecyclerView touchpoints = details.findViewById(R.id.touchpoints_rv);
        // Both touch points of the trip are rows of its list.
        assertEquals(2, touchpoints.getAdapter().getItemCount());
        assertNotNull(shown("15-12-2025 05:00 AM"));
    }

    @Test
    public void aCompletedTripIsExportedAsPdf() {
        // Shared storage as on a phone: mounted, with the public Documents folder in it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Shared storage is rooted at the parent of the public Documents folder, so
        // Documents/Fleet_Reports resolves inside it.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getParentFile().toPath());
        TripMultipleTouchDetailsActivity details = completedTrip();
        Ui.tap(details.findViewById(R.id.pdf_btn));
        TripDetailsPDFActivity pdf = Ui.open(TripDetailsPDFActivity.class, Ui.nextScreen(details));
        assertEquals("15-12-2025 12:00 AM", ((TextView) pdf.findViewById(R.id.trip_start_time_text_view)).getText().toString());
        assertEquals("15-12-2025 05:00 AM", ((TextView) pdf.findViewById(R.id.trip_end_time_text_view)).getText().toString());
        // Truck 2 left its geofence on the way (the seeded a-3).
        assertEquals("1", ((TextView) pdf.findViewById(R.id.geo_fence_breach_alert_value_text_view)).getText().toString());
        // The PDF screen opens the written file itself with ACTION_VIEW and the PDF MIME type.
        Intent viewer = Ui.nextScreen(pdf);
        assertNotNull("the PDF is opened", viewer);
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        File written = new File(Environment.getExternalStorageDirectory(), "Documents/Fleet_Reports/t-2.pdf");
        // The report file must exist under the trip's id and hold some bytes.
        assertTrue(written.length() > 0);
    }

    @Test
    public void aPdfThatCannotBeWrittenIsNeitherReportedAsGeneratedNorOpened() {
        // Shared storage without the report's folder, so the file cannot be written.
        ShadowEnvironment.setExternalStorageDirectory(new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOCUMENTS).getParentFile(), "absent").toPath());
        TripMultipleTouchDetailsActivity details = completedTrip();
        Ui.tap(details.findViewById(R.id.pdf_btn));
        TripDetailsPDFActivity pdf = Ui.open(TripDetailsPDFActivity.class, Ui.nextScreen(details));
        // Waits for either outcome, the generated toast or the failure one, so the assertion below
        // tells which came.
        Ui.await(() -> ShadowToast.showedToast("Trip detail PDF has been generated in Dcouments/Fleet Reports folder")
                || String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Something wrong"));
        assertTrue("the failed write is reported", String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Something wrong"));
        // After a failed write the PDF screen must start no viewer.
        assertNull("no report is opened", shadowOf(pdf).getNextStartedActivity());
    }

    @Test
    public void aTripLinkIsSharedToEMailsAndANumberButNotToABadEMail() {
        TripMultipleTouchDetailsActivity details = completedTrip();
        Ui.tap(details.findViewById(R.id.share_btn));
        // The share dialog is found through the window holding its Save button.
        EditText email = shown("Save").getRootView().findViewById(R.id.et_email);
        // A malformed address is refused on Done with a toast and not added.
        email.setText("owner@");
        email.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Email should be valid", ShadowToast.getTextOfLatestToast());
        // Done adds a valid address; the second address is left in the field and is still sent
        // with Save, so the stored share lists both in that order.
        email.setText("dispatch@fleet.test");
        email.onEditorAction(EditorInfo.IME_ACTION_DONE);
        email.setText("ops@fleet.test");
        ((EditText) email.getRootView().findViewById(R.id.et_mobile_number)).setText("9876543210");
        Ui.tap(email.getRootView().findViewById(R.id.btn_save));
        Ui.await(() -> "Trip link shared".equals(ShadowToast.getTextOfLatestToast()));

        // The first stored share record is the one this tap made.
        JsonObject share = backend.store().list("trip_shares").get(0).getAsJsonObject();
        assertEquals("t-2", share.get("tripid").getAsString());
        assertEquals("[\"dispatch@fleet.test\",\"ops@fleet.test\"]", share.get("emails").toString());
        assertEquals("[\"9876543210\"]", share.get("numbers").toString());
    }

    @Test
    public void aDateRangeLeavesOutTheTripsOutsideIt() {
        trips(Ui.OWNER_MOBILE, Ui.OWNER_PASSCODE);
        page(2);
        assertNotNull(row(R.id.completed_trips_rv, "t-2"));
        Ui.tap(onScreen(home, R.id.rl_start_date));
        // The Last 30 days range leaves out t-2, so the page shows its empty message and row()
        // finds nothing after all its rounds.
        Ui.tap(rowOf(shown("Last 30 days")));
        assertNotNull(shown("No Trips Found"));
        assertNull(row(R.id.completed_trips_rv, "t-2"));
    }

    @Test
    public void aVehiclesTripsOpenedFromItsProfileShowCompletedWithItsPastRanges() {
        com.galsavik.fleetowner.vehicle_profile.FleetOwnerVehicleDetailsActivity profile = FleetOwnerUi.vehicleProfile(backend, "MH01AB1234");
        // The profile's total trips card starts the home, which opens on the trips pages.
        home = Ui.open(FleetOwnerMainActivity.class, FleetOwnerUi.card(profile, R.id.total_trips_rl, FleetOwnerMainActivity.class));
        Ui.settle(backend);
        FleetOwnerUi.frames(home.getWindow().getDecorView(), 60);
        // The pager opens on item 2, the Completed page.
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) onScreen(home, R.id.viewpager)).getCurrentItem());
        Ui.tap(onScreen(home, R.id.rl_start_date));
        RecyclerView ranges = shown("Custom").getRootView().findViewById(R.id.recycler_view);
        // The range list must hold its 5 choices.
        assertEquals("Today, Yesterday, Last 7 days, Last 30 days and Custom", 5, ranges.getAdapter().getItemCount());
    }

    @Test
    public void anUpcomingTripIsCancelledOnlyWithAReason() {
        trips(Ui.OWNER_MOBILE, Ui.OWNER_PASSCODE);
        page(1);
        // reveal scrolls the row's cancel button fully into the list before it is tapped.
        Ui.tap(reveal(row(R.id.past_bookings_rv, "t-3").findViewById(R.id.cancel_trip_btn)));
        View confirm = shown("Confirm");
        Ui.tap(confirm);
        // Confirming without a reason gives a toast and leaves the trip as it was.
        assertEquals("Reason for cancellation", ShadowToast.getTextOfLatestToast());
        ((EditText) confirm.getRootView().findViewById(R.id.trip_cancel_reason_et)).setText("Vehicle under repair");
        Ui.tap(confirm);
        // Waits for the stored status, then checks the reason typed was stored with it.
        Ui.await(() -> "Cancelled".equals(backend.store().find("trips", "tripid", "t-3").get("status").getAsString()));
        assertEquals("Vehicle under repair", backend.store().find("trips", "tripid", "t-3").get("reason").getAsString());
        // Page 3 is Cancelled, where the trip must now be listed.
        page(3);
        assertNotNull("the trip is listed under Cancelled", row(R.id.cancelled_trips_rv, "t-3"));
    }

    @Test
    public void anELockOpensOnlyWithTheOtpSentForIt() {
        trips(Ui.OWNER_MOBILE, Ui.OWNER_PASSCODE);
        Ui.tap(reveal(row(R.id.ongoing_bookings_rv, "t-1").findViewById(R.id.unlock_iv)));
        assertNotNull(shown("Inside origin"));
        Ui.tap(shown("Send OTP"));
        View submit = shown("Submit");
        // The OTP is read from the record the backend stored when it was sent.
        String sent = backend.store().list("elock_otps").get(0).getAsJsonObject().get("otp").getAsString();
        EditText otp = submit.getRootView().findViewById(R.id.et_otp_password);
        // Whichever of two fixed codes differs from the one sent is typed first, so the first try
        // is wrong whatever code was sent.
        otp.setText(sent.equals("123456") ? "654321" : "123456");
        Ui.tap(submit);
        Ui.await(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        otp.setText(sent);
        Ui.tap(submit);
        Ui.tap(shown("Unlock"));
        Ui.await(() -> "Unlock command sent".equals(ShadowToast.getTextOfLatestToast()));
        // After the unlock command the trip's e-lock must be stored as not locked.
        assertEquals(false, backend.store().find("trips", "tripid", "t-1").getAsJsonObject("elock").get("locked").getAsBoolean());
    }

    /** The ignition trip row of the list shown that starts at the place; null when none shows. */
    private View ignitionTrip(String from) {
        View place = shown(from);
        // Climbs from the first text found to its row; null when the place never shows.
        return place == null ? null : rowOf(place);
    }

    @Test
    public void theFleetsIgnitionTripsAreListedInTheRangeAskedAndACompletedOneReplaysWithItsAlerts() {
        // Truck 2 braked hard on its way from Pune to Nashik (trip t-2).
        FleetOwnerUi.alert(backend, "a-t2", "Harsh Braking", "HARSH_BRAKING", "PD-0002", "v-2", 1765765000000L);
        FleetOwnerUi.alert(backend, "a-t2s", "Overspeeding", "OVERSPEEDING", "PD-0002", "v-2", 1765766000000L);
        trips(Ui.OWNER_MOBILE, Ui.OWNER_PASSCODE);
        // The arrow opens the labels, and the ignition trips label opens that view.
        Ui.tap(onScreen(home, R.id.ignition_trips_iv));
        Ui.tap(onScreen(home, R.id.ignition_trips_tv));
        View ongoing = ignitionTrip("Mumbai");
        assertNotNull("the ongoing ignition trip is listed", ongoing);
        assertEquals("MH01AB1234", text(ongoing, R.id.vehicle_reg_no_tv));

        // Page 1 of the ignition trips is Completed, empty until a range that holds the trip is
        // set.
        page(1);
        assertNotNull(shown("No Trips Found"));
        Ui.tap(onScreen(home, R.id.rl_start_date));
        Ui.tap(rowOf(shown("Custom")));
        View range = shown("Trip Range Selection").getRootView();
        // The range dialog's date pickers are collected depth first; the first is the start date,
        // and the second takes the end date once End Date is tapped.
        java.util.List<android.widget.DatePicker> pickers = new java.util.ArrayList<>();
        collect(range, pickers);
        pickers.get(0).updateDate(2025, java.util.Calendar.DECEMBER, 1);
        Ui.tap(shown("End Date"));
        pickers.get(1).updateDate(2025, java.util.Calendar.DECEMBER, 31);
        // button1 is the dialog's positive button.
        Ui.tap(onScreen(range, android.R.id.button1));
        // The chosen range is shown as a label, with the completed trip listed under it.
        assertNotNull(shown("01 Dec 2025 - 31 Dec 2025"));
        View completed = ignitionTrip("Pune");
        assertNotNull("the completed ignition trip is listed", completed);
        assertEquals("MH02CD5678", text(completed, R.id.vehicle_reg_no_tv));
        assertEquals("Nashik", text(completed, R.id.drop_point_tv));

        // Its replay counts the alerts its device raised on the way, and lists them.
        Ui.tap(completed.findViewById(R.id.vehicle_reg_no_tv));
        IgnitionTripDetailsActivity replay = Ui.open(IgnitionTripDetailsActivity.class, Ui.nextScreen(home));
        Ui.settle(backend);
        // With the seeded geofence breach (a-3).
        assertEquals("3", ((TextView) replay.findViewById(R.id.tv_total_alerts_count)).getText().toString());
        Ui.tap(replay.findViewById(R.id.cv_total_alerts));
        IgnitionTripAlertsActivity alerts = Ui.open(IgnitionTripAlertsActivity.class, Ui.nextScreen(replay));
        // The row lookup is the check that the alerts screen lists the harsh braking alert.
        FleetOwnerUi.row(alerts.findViewById(R.id.rv_alerts_history), R.id.tx_history_alert, "Harsh Braking");
    }

    /** The Trips tab of the home as opened with Back going back through its pages rather than asking to exit. */
    private void tripsWithBack() {
        // The guide's preference is committed before the home is built, so the home reads it as
        // already seen.
        RuntimeEnvironment.getApplication().getSharedPreferences("FLEET_OWNER_PREFS_HELP", android.content.Context.MODE_PRIVATE)
                .edit().putBoolean("FLEET_OWNER_HELP_SCREEN", false).commit();
        // Built directly rather than with FleetOwnerUi.home, so the sign-in intent can carry the
        // extra under which Back walks back through the trip pages.
        home = Robolectric.buildActivity(FleetOwnerMainActivity.class, Ui.signIn(backend, Ui.OWNER_MOBILE, Ui.OWNER_PASSCODE)
                .putExtra("FLEET_OWNER_BOTTOM_NAV_MY_FLEET_POSITION_BACK", "10")).setup().visible().get();
        Ui.settle(backend);
        Ui.tap(home.findViewById(R.id.navigation_trips));
        FleetOwnerUi.frames(home.getWindow().getDecorView(), 60);
    }

    @Test
    public void backFromTheOtherTripsShowsThePagesTheyWereOpenedFrom() {
        tripsWithBack();
        Ui.settle(backend);
        Ui.tap(onScreen(home, R.id.ignition_trips_iv));
        Ui.tap(onScreen(home, R.id.ignition_trips_tv));
        Ui.settle(backend);
        Ui.tap(onScreen(home, R.id.cargo_trips_iv));
        Ui.tap(onScreen(home, R.id.cargo_trips_tv));
        Ui.settle(backend);
        // The tab count tells the views apart: 2 tabs for the ignition trips, 4 for the regular
        // trip pages. The first Back leaves cargo trips for ignition trips, the second leaves
        // ignition trips for the regular pages.
        home.onBackPressed();
        Ui.settle(backend);
        assertEquals(2, ((TabLayout) onScreen(home, R.id.tabs)).getTabCount());
        home.onBackPressed();
        Ui.settle(backend);
        assertEquals(4, ((TabLayout) onScreen(home, R.id.tabs)).getTabCount());
    }

    @Test
    public void backBuildsTheTripPagesAgainThatTheOtherTripsWereOpenedOver() {
        tripsWithBack();
        // Ignition trips, cargo trips, ignition trips and cargo trips, each opened over the last.
        // A page's loaded list folds the labels up, so each page is let load before its arrow.
        Ui.settle(backend);
        // Two rounds stack four views: ignition, cargo, ignition, cargo.
        for (int i = 0; i < 2; i++) {
            Ui.tap(onScreen(home, R.id.ignition_trips_iv));
            Ui.tap(onScreen(home, R.id.ignition_trips_tv));
            Ui.settle(backend);
            Ui.tap(onScreen(home, R.id.cargo_trips_iv));
            Ui.tap(onScreen(home, R.id.cargo_trips_tv));
            Ui.settle(backend);
        }
        // Back from the last cargo view rebuilds the 4 trip pages, and Back again shows the 2
        // ignition pages opened before it.
        home.onBackPressed();
        Ui.settle(backend);
        assertEquals(4, ((TabLayout) onScreen(home, R.id.tabs)).getTabCount());
        home.onBackPressed();
        Ui.settle(backend);
        assertEquals(2, ((TabLayout) onScreen(home, R.id.tabs)).getTabCount());
        // Its arrow still opens the labels for a while.
        Ui.tap(onScreen(home, R.id.cargo_trips_iv));
        assertNotNull(onScreen(home, R.id.cargo_trips_tv));
    }

    /**
     * Gathers the date pickers depth first, in the order the view tree holds them.
     */
    private static void collect(View view, java.util.List<android.widget.DatePicker> pickers) {
        if (view instanceof android.widget.DatePicker) {
            pickers.add((android.widget.DatePicker) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), pickers);
        }
    }

    @Test
    public void theReturnLegOfANewTripIsCreatedReversed() {
        trips(Ui.OWNER_MOBILE, Ui.OWNER_PASSCODE);
        Ui.tap(home.findViewById(R.id.ll_add_trip));
        CreateTripMain create = Ui.open(CreateTripMain.class, Ui.nextScreen(home));
        fill(create);
        // Ticking the return trip box makes the save go on to the return leg.
        Ui.tap(onScreen(create, R.id.cb_return_trip));
        Ui.tap(onScreen(create, R.id.btn_save_trip));
        Ui.tap(shown("Close"));
        // Closing the success dialog starts the return trip screen in place of the create screen.
        ReturnTripActivity back = Ui.open(ReturnTripActivity.class, Ui.nextScreen(create));
        assertTrue("the create screen gives way", create.isFinishing());
        Ui.await(() -> ((TextView) back.findViewById(R.id.tv_rt_origin)).length() > 0);
        // The return leg's places are the new trip's reversed, and it starts with the same
        // vehicle.
        assertEquals("19.997500, 73.789800", ((TextView) back.findViewById(R.id.tv_rt_origin)).getText().toString());
        assertEquals("18.520400, 73.856700", ((TextView) back.findViewById(R.id.tv_rt_destination)).getText().toString());
        assertEquals("MH02CD5678", ((TextView) back.findViewById(R.id.aut_rt_vehicle)).getText().toString());
        // The leg goes with Truck 1, picked from the fleet's vehicles.
        FleetOwnerUi.touch(back.findViewById(R.id.rl_schedule_rt_vehicle));
        Intent picking = Ui.nextScreen(back);
        com.galsavik.fleetowner.activities.FleetOwnerVehicleActivity picker = Ui.open(com.galsavik.fleetowner.activities.FleetOwnerVehicleActivity.class, picking);
        // The vehicle picker closes itself once a row is tapped; back() then hands its result to
        // the return screen.
        Ui.tap(FleetOwnerUi.row(picker.findViewById(R.id.vehicle_rv), R.id.vehicle_reg_no_tv, "MH01AB1234"));
        Ui.await(picker::isFinishing);
        back(picker, picking, back);
        Ui.settle(backend);
        Ui.tap(back.findViewById(R.id.btn_rt_save));
        assertNotNull(shown("Return trip created successfully"));
        // The stored leg has the reversed latitudes and the vehicle v-1 picked for it.
        JsonObject leg = newest();
        assertEquals(19.9975, leg.getAsJsonObject("origin").get("latitude").getAsDouble(), 1e-6);
        assertEquals(18.5204, leg.getAsJsonObject("destination").get("latitude").getAsDouble(), 1e-6);
        assertEquals("v-1", leg.get("vehicleid").getAsString());
    }
}
