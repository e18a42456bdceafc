/*
 * Robolectric UI tests of trip creation against a backend rule. Each test starts at the driver's
 * home, opens the create screen, and picks places through picker screens. The picker's result is
 * handed back to the create screen by hand. Each then checks the dialogs shown and the trip record
 * the backend stored. Static helpers find shown text in any window, wait with Ui.await, and pace
 * steps by advancing the main looper 3 s at a time.
 */
package com.galsavik.cargodriver.tripcreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.cargodriver.DriverSession;
import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.activities.CargoDriverMainActivity;
import com.galsavik.jiohumsafar.FleetOwnerUi;
import com.galsavik.jiohumsafar.Ui;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;

/**
 * The driver creates a trip from the home's "Create Trip": the places are searched in the pickers
 * (the map never becomes ready here), two touch points are added, and the trip is created now
 * with the driver's own vehicle; without an origin the screen refuses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CreateScheduleTripActivityTest {

    /**
     * Each test gets its own rule instance; its store is read after creation to check what was
     * sent.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Throws if the id is missing or is not a TextView.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** A shown text view (not a field) under the view whose text is this; null when none. */
    private static View find(View view, String text) {
        // Depth-first, first match in child order. EditText is excluded so the text typed into a
        // search field is not mistaken for a result row; contentEquals also matches spanned text.
        if (view.isShown() && view instanceof TextView && !(view instanceof EditText) && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The ViewGroup check runs every pass, so a leaf view ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A shown view of any window with this text, once one shows it. */
    private static View shown(String text) {
        // A one-element array, because the lambda can only capture effectively final locals.
        View[] found = new View[1];
        Ui.await(() -> {
            // Every window root is searched, including dialogs; once a match is found, later roots
            // are skipped.
            for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
                if (found[0] == null) {
                    found[0] = find(WindowManagerGlobal.getInstance().getRootView(name), text);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Climbs to the row that is a direct child of a RecyclerView; a view outside any list ends in
     * a ClassCastException when the climb reaches the window root.
     */
    private static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** A user's pace: a few seconds pass between one step of the form and the next. */
    private static void pause() {
        // Only looper time moves; no real time is spent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** Hands the result of the screen the user leaves back to the screen that opened it. */
    private static void back(Activity from, Intent opened, Activity to) {
        assertTrue(from.isFinishing());
        // The result is not delivered to the opener automatically here, so the finished screen's
        // code and data are replayed into it.
        shadowOf(to).receiveResult(opened, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        Ui.idle();
        pause();
    }

    /** Picks Pune as the origin and Nashik as the destination from the origin field. */
    private static void pickPuneToNashik(CreateScheduleTripActivity create) {
        // One picker screen takes both points; its proceed button finishes it, and back() carries
        // the choice home.
        Ui.tap(create.findViewById(R.id.cd_rl_origin));
        Intent opened = Ui.nextScreen(create);
        OriginDestinationPlaceActivity places = Ui.open(OriginDestinationPlaceActivity.class, opened);
        pick(places, R.id.pickup_point_et, "Pune");
        pick(places, R.id.drop_point_et, "Nashik");
        Ui.tap(places.findViewById(R.id.proceed_btn));
        back(places, opened, create);
    }

    /** Searches a place in the picker's sheet and takes the row named. */
    private static void pick(Activity picker, int field, String place) {
        // Text before the pick is kept so the final wait knows when the choice has been written
        // back; a pick that leaves the text unchanged would not satisfy that wait.
        String before = text(picker.getWindow().getDecorView(), field);
        Ui.tap(picker.findViewById(field));
        // The latest dialog is the search sheet the tap just opened.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(field)).setText(place);
        View[] row = new View[1];
        // The row text must equal the place exactly; the tap then goes to the whole row, not the
        // text view.
        Ui.await(() -> (row[0] = find(sheet.findViewById(R.id.places_recycler_view), place)) != null);
        Ui.tap(rowOf(row[0]));
        Ui.await(() -> !before.equals(text(picker.getWindow().getDecorView(), field)));
    }

    /** The row of the trip once the list shows it. */
    private static View row(CargoDriverMainActivity main, int list, String tripId) {
        // Matches on "CRN" plus the trip id, so tripId "42" needs "CRN42". Later shown matches
        // overwrite earlier ones, so the last one wins.
        View[] found = new View[1];
        Ui.await(() -> {
            RecyclerView rv = main.findViewById(list);
            for (int i = 0; rv != null && i < rv.getChildCount(); i++) {
                if (("CRN" + tripId).equals(text(rv.getChildAt(i), R.id.booking_id_tv)) && rv.getChildAt(i).isShown()) {
                    found[0] = rv.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void aTripWithTwoTouchPointsIsCreatedFromHomeAndListedUnderUpcoming() {
        // Home is opened through DriverSession, backed by this test's backend.
        CargoDriverMainActivity main = DriverSession.home(backend);
        Ui.tap(main.findViewById(R.id.create_trip_btn));
        CreateScheduleTripActivity create = Ui.open(CreateScheduleTripActivity.class, Ui.nextScreen(main));
        // The home hands over the current trip's vehicle; its driver is filled in from the lookup.
        Ui.await(() -> "Ravi Kumar".equals(text(create.getWindow().getDecorView(), R.id.cd_edt_driver_name)));
        // Creating before any origin is picked must be refused with a toast.
        Ui.tap(create.findViewById(R.id.cd_create_now_btn));
        assertEquals("Please select origin", ShadowToast.getTextOfLatestToast());
        pause();

        pickPuneToNashik(create);
        // The origin shows as coordinates with six decimals: 18.5204 becomes "18.520400".
        assertEquals("18.520400, 73.856700", text(create.getWindow().getDecorView(), R.id.cd_tv_origin));

        String[] stops = {"Mumbai", "Thane"};
        RecyclerView touchpoints = create.findViewById(R.id.cd_recyclerView);
        for (int n = 0; n < stops.length; n++) {
            // Adding opens a confirm dialog; btn_call accepts it, and row n is the new touch
            // point.
            Ui.tap(create.findViewById(R.id.cd_add_touchpoint_tv));
            Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_call));
            Ui.tap(touchpoints.getChildAt(n).findViewById(R.id.tv_origin_touchpoint));
            Intent opened = Ui.nextScreen(create);
            OriginMultiTouchpointPlaceActivity stop = Ui.open(OriginMultiTouchpointPlaceActivity.class, opened);
            pick(stop, R.id.pickup_point_et, stops[n]);
            Ui.tap(stop.findViewById(R.id.proceed_btn));
            back(stop, opened, create);
        }
        // Row 1 holds the second stop, Thane.
        assertEquals("19.218300, 72.978100", text(touchpoints.getChildAt(1), R.id.tv_origin_touchpoint));

        Ui.tap(create.findViewById(R.id.cd_create_now_btn));
        // The confirmation shows the trip once the server's time is in.
        Ui.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.schedule_procees_btn) != null);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("MH01AB1234", text(confirm.getWindow().getDecorView(), R.id.tv_regnum));
        Ui.tap(confirm.findViewById(R.id.schedule_procees_btn));
        // The success text sits in its own window, so the close button is looked up from that
        // view's root, not the activity.
        View close = shown("Trip created successfully").getRootView().findViewById(R.id.tv_close);
        JsonArray trips = backend.store().list("trips");
        // The last stored trip is taken as the one just created.
        JsonObject trip = trips.get(trips.size() - 1).getAsJsonObject();
        assertEquals("Upcoming", trip.get("status").getAsString());
        assertEquals("v-1", trip.get("vehicleid").getAsString());
        assertEquals("d-1", trip.get("driverid").getAsString());
        assertEquals(18.5204, trip.getAsJsonObject("origin").get("latitude").getAsDouble(), 1e-6);
        assertEquals(19.9975, trip.getAsJsonObject("destination").get("latitude").getAsDouble(), 1e-6);
        assertEquals(2, trip.getAsJsonArray("touchpoints").size());
        // The first touch point is Mumbai, whose latitude is stored as a string.
        assertEquals("19.076", trip.getAsJsonArray("touchpoints").get(0).getAsJsonObject().getAsJsonObject("loc").get("lat").getAsString());
        Ui.tap(close);
        assertTrue("the create screen closes", create.isFinishing());

        Ui.tap(main.findViewById(R.id.navigation_dashboard));
        // Tab index 1 of the dashboard; frames() lays the list out before it is searched.
        Ui.tap(((TabLayout) main.findViewById(R.id.tabs)).getTabAt(1).view);
        DriverSession.frames(main);
        View listed = row(main, R.id.past_bookings_rv, trip.get("tripid").getAsString());
        assertEquals("2", text(listed, R.id.touchpoint_count_tv));
        // Besides the count, the row must show a visible "+2 stops" label.
        assertNotNull(find(listed, "+2 stops"));
    }

    /** Billed per tonne, with half a tonne typed as ".5": the total shows and the trip carries the rate and tonnes. */
    @Test
    public void aTripBilledPerTonneSendsItsRateAndTonnes() {
        CargoDriverMainActivity main = DriverSession.home(backend);
        Ui.tap(main.findViewById(R.id.create_trip_btn));
        CreateScheduleTripActivity create = Ui.open(CreateScheduleTripActivity.class, Ui.nextScreen(main));
        Ui.await(() -> "Ravi Kumar".equals(text(create.getWindow().getDecorView(), R.id.cd_edt_driver_name)));
        pickPuneToNashik(create);

        // The per-tonne rate fields are reached through the "more" section first.
        FleetOwnerUi.touch(create.findViewById(R.id.cd_more_tv));
        FleetOwnerUi.touch(create.findViewById(R.id.cd_rb_per_ton));
        Ui.type(create, R.id.cd_et_rate_per_ton, "1200");
        EditText tonnes = create.findViewById(R.id.cd_et_total_ton);
        // Typed as "." and then "5", so the field passes through a lone "." as real keystrokes
        // would; 1200 × 0.5 gives the "₹ 600" shown.
        tonnes.setText(".");
        tonnes.append("5");
        assertEquals("₹ 600", text(create.getWindow().getDecorView(), R.id.cd_tv_per_ton_total_amount));
        FleetOwnerUi.touch(create.findViewById(R.id.cd_create_now_btn));
        Ui.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.schedule_procees_btn) != null);
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.schedule_procees_btn));
        shown("Trip created successfully");
        JsonArray trips = backend.store().list("trips");
        // The stored trip keeps the request as sent under "request".
        JsonObject sent = trips.get(trips.size() - 1).getAsJsonObject().getAsJsonObject("request");
        assertEquals("perTonne", sent.get("billingtype").getAsString());
        assertEquals("1200", sent.getAsJsonObject("cost").get("perunitrate").getAsString());
        // The tonnes go out exactly as typed, ".5", not normalized.
        assertEquals(".5", sent.getAsJsonObject("cost").get("totalunits").getAsString());
    }

    /** Three touch points, the first removed: each leg left is measured to its own touch point. */
    @Test
    public void aTouchPointRemovedLeavesEachLegOnItsOwnTouchPoint() {
        CargoDriverMainActivity main = DriverSession.home(backend);
        Ui.tap(main.findViewById(R.id.create_trip_btn));
        CreateScheduleTripActivity create = Ui.open(CreateScheduleTripActivity.class, Ui.nextScreen(main));
        Ui.await(() -> "Ravi Kumar".equals(text(create.getWindow().getDecorView(), R.id.cd_edt_driver_name)));
        pickPuneToNashik(create);
        // Three stops, so the list grows past its fixed height and later rows need scrolling.
        String[] stops = {"Thane", "Mumbai", "Pune"};
        RecyclerView touchpoints = create.findViewById(R.id.cd_recyclerView);
        for (int n = 0; n < stops.length; n++) {
            View add = create.findViewById(R.id.cd_add_touchpoint_tv);
            // Scrolls the add button into view at once before it is tapped.
            add.requestRectangleOnScreen(new Rect(0, 0, add.getWidth(), add.getHeight()), true);
            Ui.tap(add);
            Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_call));
            // The list keeps its height, so a new row is scrolled to as a finger would.
            touchpoints.scrollToPosition(n);
            DriverSession.frames(create);
            // findViewByPosition works only after the frames above have laid the new row out.
            Ui.tap(touchpoints.getLayoutManager().findViewByPosition(n).findViewById(R.id.tv_origin_touchpoint));
            Intent opened = Ui.nextScreen(create);
            OriginMultiTouchpointPlaceActivity stop = Ui.open(OriginMultiTouchpointPlaceActivity.class, opened);
            pick(stop, R.id.pickup_point_et, stops[n]);
            Ui.tap(stop.findViewById(R.id.proceed_btn));
            back(stop, opened, create);
        }
        touchpoints.scrollToPosition(0);
        DriverSession.frames(create);
        // Removes the first stop, Thane, leaving Mumbai then Pune.
        Ui.tap(touchpoints.getLayoutManager().findViewByPosition(0).findViewById(R.id.remove_touchpoint_tv));
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_call));
        pause();
        // Lets the backend calls made after the removal finish before creating.
        Ui.settle(backend);

        Ui.tap(create.findViewById(R.id.cd_create_now_btn));
        Ui.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.schedule_procees_btn) != null);
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.schedule_procees_btn));
        Ui.tap(shown("Trip created successfully").getRootView().findViewById(R.id.tv_close));
        JsonArray trips = backend.store().list("trips");
        JsonObject trip = trips.get(trips.size() - 1).getAsJsonObject();
        try {
            JsonArray sent = trip.getAsJsonArray("touchpoints");
            // Two touch points remain after the removal.
            assertEquals(2, sent.size());
            // Pune to Mumbai is 120 km as the crow flies, and Mumbai back to Pune the same.
            assertEquals("120", sent.get(0).getAsJsonObject().get("distance").getAsString());
            assertEquals("120", sent.get(1).getAsJsonObject().get("distance").getAsString());
        } finally {
            // The trip is dropped from this array whether or not the assertions pass.
            trips.remove(trip);
        }
    }
}
