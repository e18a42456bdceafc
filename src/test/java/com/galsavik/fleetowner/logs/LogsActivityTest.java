/*
 * Opens a vehicle's day log from its profile's Logs card on a phone-sized screen and checks the
 * trips, the map, the date picker and the alerts controls. todaysLogWithAnAlert seeds an alert of
 * this moment and waits for it to be listed. turnToTheDayBefore drives the date dialog. One test
 * rebuilds the activity while the alerts sheet is shown, and another wraps the trip analysis route
 * to add an entry with no trip list.
 */
package com.galsavik.fleetowner.logs;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.vehicle_profile.FleetOwnerVehicleDetailsActivity;
import com.galsavik.jiohumsafar.FleetOwnerUi;
import com.galsavik.jiohumsafar.Ui;
import com.google.android.gms.maps.GoogleMap;
import com.google.gson.JsonObject;

import backend.Backend;
import backend.BackendRule;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** A vehicle's day log, opened from its profile's Logs card (My Fleet, the vehicle's row), on a phone's screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class LogsActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void todaysLogShowsTheVehiclesRunningTripOnTheMapAndInTheList() {
        FleetOwnerVehicleDetailsActivity profile = FleetOwnerUi.vehicleProfile(backend, "MH01AB1234");
        LogsActivity log = Ui.open(LogsActivity.class, FleetOwnerUi.card(profile, R.id.cv_ignition_logs, LogsActivity.class));

        RecyclerView trips = log.findViewById(R.id.trips_rv);
        // The trip list is filled after the server answers, so the test waits for both its adapter
        // and its single row.
        Ui.await(() -> trips.getAdapter() != null && trips.getAdapter().getItemCount() == 1);
        trips.measure(0, 0);
        trips.layout(0, 0, 320, 600);
        assertEquals("Mumbai", ((TextView) trips.getChildAt(0).findViewById(R.id.pickup_point_tv)).getText().toString());
        // The day's distance is shown with two decimals and a " Km" suffix.
        assertEquals("120.15 Km", ((TextView) log.findViewById(R.id.total_distance_tv)).getText().toString());
        GoogleMap[] map = new GoogleMap[1];
        ((com.galsavik.fleetowner.utils.WorkaroundMapFragment) log.getSupportFragmentManager().findFragmentById(R.id.fleetowner_truck_map))
                .getMapAsync(m -> map[0] = m);
        // Idling runs the map's ready callback, so map[0] is set before it is read.
        Ui.idle();
        // The running trip is drawn as one polyline.
        assertEquals(1, map[0].getPolylines().size());

        // The owner turns to the day before, on a phone's screen: the picker's OK is in reach.
        Calendar yesterday = turnToTheDayBefore(log);
        // The date text changes to the picked day in day-month-year form.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(yesterday.getTime()), FleetOwnerUi.text(log, R.id.date_tv));
    }

    @Test
    public void anotherDayShowsTheAlertsAsOffOnly() {
        LogsActivity log = todaysLogWithAnAlert();
        // With today's alert listed, the alerts are on.
        assertEquals(View.VISIBLE, log.findViewById(R.id.alerts_on_btn).getVisibility());

        // The owner turns to the day before while the alerts are on: the screen starts that day
        // with its alerts off, and shows only the button that turns them on.
        turnToTheDayBefore(log);
        Ui.settle(backend);
        assertEquals(View.VISIBLE, log.findViewById(R.id.alerts_off_btn).getVisibility());
        assertEquals(View.GONE, log.findViewById(R.id.alerts_on_btn).getVisibility());
    }

    @Test
    public void theAlertsSheetsListClosesAtTheFirstTapOnItsTitle() {
        LogsActivity log = todaysLogWithAnAlert();
        // Alerts are turned on and then off before the sheet is opened from the menu.
        Ui.tap(log.findViewById(R.id.alerts_on_btn));
        Ui.tap(log.findViewById(R.id.alerts_off_btn));
        Ui.tap(log.findViewById(R.id.menu_iv));
        Ui.idle();

        LogsDialog sheet = (LogsDialog) log.getSupportFragmentManager().findFragmentByTag("LogsDialog");
        View list = sheet.requireDialog().findViewById(R.id.list_ll);
        assertEquals(View.VISIBLE, list.getVisibility());
        // One tap on the section title hides the list that was visible.
        Ui.tap(sheet.requireDialog().findViewById(R.id.show_alerts_title_tv));
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void thePhoneIsTurnedWhileTheAlertsSheetIsShown() {
        FleetOwnerUi.alertNow(backend, "a-now", "Overspeeding", "OVERSPEEDING");
        FleetOwnerVehicleDetailsActivity profile = FleetOwnerUi.vehicleProfile(backend, "MH01AB1234");
        // The controller is kept so the activity can be recreated later; setup and visible take it
        // through creation and attach its window.
        ActivityController<LogsActivity> log = Robolectric.buildActivity(LogsActivity.class,
                FleetOwnerUi.card(profile, R.id.cv_ignition_logs, LogsActivity.class)).setup().visible();
        RecyclerView alerts = log.get().findViewById(R.id.list_rv);
        Ui.await(() -> alerts.getAdapter() != null && alerts.getAdapter().getItemCount() > 0);
        Ui.tap(log.get().findViewById(R.id.menu_iv));
        Ui.idle();

        // The log is made again with the sheet still shown; closing it hands the choice to the new log.
        log.recreate();
        Ui.idle();
        LogsDialog sheet = (LogsDialog) log.get().getSupportFragmentManager().findFragmentByTag("LogsDialog");
        sheet.dismiss();
        Ui.idle();
        // After the sheet is dismissed on the recreated log, the alerts show as on there.
        assertEquals(View.VISIBLE, log.get().findViewById(R.id.alerts_on_btn).getVisibility());
    }

    /** A page of trips in which one vehicle's entry has no trip list shows the other vehicle's trips. */
    @Test
    public void aPageWithAVehicleWithoutItsTripListShowsTheOthersTrips() {
        String path = Backend.API + "mobile/jmapis/tripAnalysis_JM";
        Backend.Route[] served = new Backend.Route[1];
        // The handler asks the route held in served[0], the one post hands back and the finally
        // block puts back, for its normal answer. It then appends an entry with only a pdId to the
        // first element's tripAnalysisDetails.
        served[0] = backend.backend().post(path, request -> {
            JsonObject answer = (JsonObject) served[0].answer(request);
            JsonObject bare = new JsonObject();
            bare.addProperty("pdId", "PD-0009");
            answer.getAsJsonObject("data").getAsJsonArray("elements").get(0).getAsJsonObject().getAsJsonArray("tripAnalysisDetails").add(bare);
            return answer;
        });
        try {
            FleetOwnerVehicleDetailsActivity profile = FleetOwnerUi.vehicleProfile(backend, "MH01AB1234");
            LogsActivity log = Ui.open(LogsActivity.class, FleetOwnerUi.card(profile, R.id.cv_ignition_logs, LogsActivity.class));
            Ui.settle(backend);
            RecyclerView trips = log.findViewById(R.id.trips_rv);
            // The entry without a trip list adds no row and does not stop the other vehicle's trip
            // from being shown.
            assertEquals(1, trips.getAdapter().getItemCount());
        } finally {
            // The original route is registered again, so later tests get the unwrapped answer.
            backend.backend().post(path, served[0]);
        }
    }

    /** Today's log of the vehicle, once an alert of this moment is listed. */
    private LogsActivity todaysLogWithAnAlert() {
        FleetOwnerUi.alertNow(backend, "a-now", "Overspeeding", "OVERSPEEDING");
        FleetOwnerVehicleDetailsActivity profile = FleetOwnerUi.vehicleProfile(backend, "MH01AB1234");
        LogsActivity log = Ui.open(LogsActivity.class, FleetOwnerUi.card(profile, R.id.cv_ignition_logs, LogsActivity.class));
        RecyclerView alerts = log.findViewById(R.id.list_rv);
        // Alerts load after the screen opens, so the helper returns only once at least one is
        // listed.
        Ui.await(() -> alerts.getAdapter() != null && alerts.getAdapter().getItemCount() > 0);
        return log;
    }

    /** Picks the day before in the date picker and confirms it with OK. */
    private static Calendar turnToTheDayBefore(LogsActivity log) {
        Ui.tap(log.findViewById(R.id.date_tv));
        View picker = ShadowAlertDialog.getLatestDialog().getWindow().getDecorView();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // Calendar months count from zero, as updateDate expects, and adding -1 day rolls back
        // across month and year ends.
        FleetOwnerUi.find(picker, DatePicker.class).updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        Ui.tap(FleetOwnerUi.viewWithText(picker, "OK"));
        return yesterday;
    }
}
