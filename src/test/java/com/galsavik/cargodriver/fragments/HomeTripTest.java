/*
 * Drives the home's tabs against the backend's trip store: the dashboard lists ongoing, upcoming
 * and completed trips on three tab pages, and the home tab's action button completes the current
 * trip, then starts and completes the next one. Helpers wait for rows by their "CRN"-prefixed
 * booking id, read touch-point names, and take the started screen's intent, so each check follows
 * the screen as the server's answers arrive. Records fetched with find are the store's own
 * objects, so edits made before DriverSession.home are what the app loads, and status changes the
 * app makes are read back through them.
 */
package com.galsavik.cargodriver.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.cargodriver.DriverSession;
import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.activities.CargoDriverMainActivity;
import com.galsavik.cargodriver.activities.CargoDriverTripDetailsActivity;
import com.galsavik.jiohumsafar.Ui;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.BackendRule;

/**
 * The driver's trips: the trips tab lists the ongoing and the upcoming trip; from the home tab the
 * ongoing trip is completed, then the next upcoming one (with its touch points, which the home and
 * the trip's details show) is started, listed under Ongoing, and completed, and both are listed as
 * completed with their duration.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTripTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The row of the list with this booking id, once listed. */
    private static View row(CargoDriverMainActivity main, int list, String bookingId) {
        View[] found = new View[1];
        Ui.await(() -> {
            RecyclerView rv = main.findViewById(list);
            for (int i = 0; rv != null && i < rv.getChildCount(); i++) {
                // Rows show the booking id with a "CRN" prefix; for example, trip t-1 is listed as
                // CRNt-1.
                if (("CRN" + bookingId).equals(text(rv.getChildAt(i), R.id.booking_id_tv))) {
                    found[0] = rv.getChildAt(i);
                }
            }
            // isShown also needs the row's tab page to be on screen, so a row on a page not yet
            // scrolled to is not returned.
            return found[0] != null && found[0].isShown();
        });
        return found[0];
    }

    /** The next screen the home opened (intents without a component skipped). */
    private static Intent details(CargoDriverMainActivity main) {
        Intent details = shadowOf(main).getNextStartedActivity();
        // Unlike the null check in the other screens' helper, a queue with no explicit start left
        // throws here, so the caller must already have started a screen.
        while (details.getComponent() == null) {
            details = shadowOf(main).getNextStartedActivity();
        }
        return details;
    }

    /** The place names of a touch-point list's rows. */
    private static List<String> stops(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // A null list gives an empty result, so await can poll before the list exists.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            names.add(text(list.getChildAt(i), R.id.reached_address_tv));
        }
        return names;
    }

    /** Touches the tab; the pager then scrolls to its page over the next frames, which draw it. */
    private static void tab(CargoDriverMainActivity main, int index) {
        Ui.tap(((TabLayout) main.findViewById(R.id.tabs)).getTabAt(index).view);
        // The frames let the pager finish scrolling and draw the page before its rows are
        // searched.
        DriverSession.frames(main);
    }

    @Test
    public void theUpcomingTripIsStartedAndCompletedFromHome() {
        // t-4 has two touch points, as the driver's trip creation stores them.
        backend.store().find("trips", "tripid", "t-4").add("touchpoints", JsonParser.parseString(
                "[{'index':1,'tch_pt_status':'Not Reached','loc':{'name':'Lonavala','addr':'Lonavala','lat':'18.7537','lon':'73.4068'}},"
                        + "{'index':2,'tch_pt_status':'Not Reached','loc':{'name':'Kalyan','addr':'Kalyan','lat':'19.2403','lon':'73.1305'}}]"));
        CargoDriverMainActivity main = DriverSession.home(backend);
        Ui.tap(main.findViewById(R.id.navigation_dashboard));
        View ongoing = row(main, R.id.ongoing_bookings_rv, "t-1");
        assertEquals("Mumbai", text(ongoing, R.id.pickup_point_tv));
        // The ongoing trip's total time is formatted in hours and minutes; here the backend's trip
        // spans exactly three hours.
        assertEquals("3 hours 0 mins", text(ongoing, R.id.total_time_touchpoint_tv));
        tab(main, 1);
        // Upcoming trips appear on tab 1 in the list whose id is past_bookings_rv.
        View upcoming = row(main, R.id.past_bookings_rv, "t-4");
        assertEquals("Steel coils", text(upcoming, R.id.goods_type_tv));

        Ui.tap(main.findViewById(R.id.navigation_home));
        // Views are read through the decor view, so text looks them up in the whole window.
        Ui.await(() -> "Complete Trip".equals(text(main.getWindow().getDecorView(), R.id.current_trip_action_btn)));
        assertEquals("CRNt-1", text(main.getWindow().getDecorView(), R.id.current_trip_booking_id_tv));
        // The first tap completes t-1; the button then reads Start Trip for t-4, the next upcoming
        // trip.
        Ui.tap(main.findViewById(R.id.current_trip_action_btn));
        Ui.await(() -> "Start Trip".equals(text(main.getWindow().getDecorView(), R.id.current_trip_action_btn)));
        assertEquals("CRNt-4", text(main.getWindow().getDecorView(), R.id.current_trip_booking_id_tv));
        // The home shows the first touch point; the trip's details list both (scrolled to the second).
        Ui.await(() -> stops(main.findViewById(R.id.current_trip_touchpoints_rv)).contains("Lonavala"));
        // Touching the booking id starts the trip details screen, whose intent details takes and
        // Ui.open builds.
        Ui.tap(main.findViewById(R.id.current_trip_booking_id_tv));
        RecyclerView touchpoints = Ui.open(CargoDriverTripDetailsActivity.class, details(main)).findViewById(R.id.trip_details_touchpoints_rv);
        Ui.await(() -> stops(touchpoints).contains("Lonavala"));
        // stops reads only laid-out rows, so the list is scrolled until the second touch point is
        // attached.
        touchpoints.scrollToPosition(1);
        Ui.await(() -> stops(touchpoints).contains("Kalyan"));
        // The home activity still exists under the details screen, so its action button can be
        // tapped directly.
        Ui.tap(main.findViewById(R.id.current_trip_action_btn));
        JsonObject trip = backend.store().find("trips", "tripid", "t-4");
        Ui.await(() -> "Ongoing".equals(trip.get("status").getAsString()));
        Ui.await(() -> "Complete Trip".equals(text(main.getWindow().getDecorView(), R.id.current_trip_action_btn)));
        // The trip started today is listed under Ongoing, whatever the range's end.
        Ui.tap(main.findViewById(R.id.navigation_dashboard));
        // The returned row is not needed: the await inside row is the check.
        row(main, R.id.ongoing_bookings_rv, "t-4");
        Ui.tap(main.findViewById(R.id.navigation_home));
        Ui.await(() -> "Complete Trip".equals(text(main.getWindow().getDecorView(), R.id.current_trip_action_btn)));
        Ui.tap(main.findViewById(R.id.current_trip_action_btn));
        Ui.await(() -> "Completed".equals(trip.get("status").getAsString()));
        Ui.await(() -> main.findViewById(R.id.no_current_trip_tv).isShown());

        Ui.tap(main.findViewById(R.id.navigation_dashboard));
        tab(main, 2);
        View completed = row(main, R.id.completed_trips_rv, "t-1");
        assertEquals("Completed", text(completed, R.id.success_fail_tv));
        // Only a non-empty duration is checked, since its value depends on when the trip was
        // completed during the test.
        assertTrue(text(completed, R.id.cargo_drivertrip_durationtv).length() > 0);
        Ui.tap(completed);
        Intent details = details(main);
        assertEquals(CargoDriverTripDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The TripID extra carries the bare trip id, without the "CRN" prefix.
        assertEquals("t-1", details.getStringExtra("TripID"));
    }

    @Test
    public void aDateRangeRowSetsTheRangeTheListsAskFor() {
        CargoDriverMainActivity main = DriverSession.home(backend);
        Ui.tap(main.findViewById(R.id.navigation_dashboard));
        tab(main, 1);
        row(main, R.id.past_bookings_rv, "t-4");
        Ui.tap(main.findViewById(R.id.rl_start_date));
        // The range choices sit in the latest dialog's recycler_view, each named in tv_poi_name.
        RecyclerView ranges = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        View lastWeek = null;
        for (int i = 0; i < ranges.getChildCount(); i++) {
            if ("Last 7 days".equals(text(ranges.getChildAt(i), R.id.tv_poi_name))) {
                lastWeek = ranges.getChildAt(i);
            }
        }
        // Counting earlier requests lets the check below skip them, so only a request sent after
        // the range tap can match.
        int before = backend.backend().received().size();
        Ui.tap(lastWeek);
        Ui.await(() -> "Last 7 days".equals(text(main.getWindow().getDecorView(), R.id.tv_start_date)));
        // Today minus 7 × 86,400,000 ms, formatted as yyyy-MM-dd in the default time zone;
        // startsWith below lets from_date carry a time after that date.
        String weekAgo = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() - 7 * 86400000L));
        Ui.await(() -> backend.backend().received().stream().skip(before)
                .anyMatch(r -> r.path.endsWith("v5/getcargodrivertripsbystatus") && r.param("from_date").startsWith(weekAgo)));
        // t-4 starts more than a week before today: the list no longer holds it.
        Ui.settle(backend);
        RecyclerView upcoming = main.findViewById(R.id.past_bookings_rv);
        // Every laid-out row is compared; an empty list passes this check.
        for (int i = 0; i < upcoming.getChildCount(); i++) {
            assertNotEquals("CRNt-4", text(upcoming.getChildAt(i), R.id.booking_id_tv));
        }
    }

    @Test
    public void theTripCardsShowTheTruckCapacity() {
        // The stored capacity "12" must be shown as "12 tons", while t-4 shows the 10 tons it
        // already carries in the store.
        backend.store().find("trips", "tripid", "t-1").addProperty("capacity", "12");
        CargoDriverMainActivity main = DriverSession.home(backend);
        Ui.tap(main.findViewById(R.id.navigation_dashboard));
        View ongoing = row(main, R.id.ongoing_bookings_rv, "t-1");
        assertTrue(ongoing.findViewById(R.id.truck_capacity_tv).isShown());
        assertEquals("12 tons", text(ongoing, R.id.truck_capacity_tv));
        tab(main, 1);
        View upcoming = row(main, R.id.past_bookings_rv, "t-4");
        assertTrue(upcoming.findViewById(R.id.truck_capacity_tv).isShown());
        assertEquals("10 tons", text(upcoming, R.id.truck_capacity_tv));
    }

    @Test
    public void anSosAnsweredAfterTheScreenTurnedShowsItsMessage() {
        // The latch holds back the SOS reply until after the screen is recreated, so the answer
        // reaches a new activity.
        CountDownLatch turned = new CountDownLatch(1);
        backend.backend().post(Backend.API + "mobile/mobilecustomer/v1/createdriversos", request -> {
            // The handler runs off the test's thread; otherwise the test could never reach
            // countDown and would block here.
            turned.await();
            return Backend.status(200, "SOS raised");
        });
        CargoDriverMainActivity main = DriverSession.home(backend);
        Ui.tap(main.findViewById(R.id.navigation_dashboard));
        DriverSession.frames(main);
        // A long press on the SOS button sends the request this handler answers.
        main.findViewById(R.id.sos_Fb).performLongClick();
        // The phone is turned while the SOS is on its way: the screen is made again.
        main.recreate();
        // Releasing the reply only after recreate makes it arrive once the old screen has been
        // replaced.
        turned.countDown();
        Ui.await(() -> "SOS raised".equals(ShadowToast.getTextOfLatestToast()));
    }
}
