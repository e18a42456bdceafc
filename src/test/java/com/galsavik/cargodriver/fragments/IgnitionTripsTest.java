package com.galsavik.cargodriver.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.cargodriver.DriverSession;
import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.activities.CargoDriverMainActivity;
import com.galsavik.cargodriver.activities.IgnitionTripAlertsActivity;
import com.galsavik.cargodriver.activities.IgnitionTripDetailsActivity;
import com.galsavik.cargodriver.model.getreportsalerts.DataDerivedInner;
import com.galsavik.cargodriver.model.vehiclealerts.VehicleTripAlertsCountVo;
import com.galsavik.cargodriver.utils.Helper;
import com.galsavik.jiohumsafar.Ui;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendRule;

/**
 * The driver's ignition trips (trips tab, the switch's "Ignition Trips"): his vehicle's ongoing
 * drive is listed; once the trip is completed from the home it is listed as completed, and its
 * playback opens with the alerts raised on the way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class IgnitionTripsTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The view of this id that is on screen, where pages hold views of the same id side by side. */
    private static View onScreen(View view, int id) {
        if (view.getId() == id && view.isShown() && view.getGlobalVisibleRect(new Rect())) {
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

    /** Trips tab, then the switch's icon and its "Ignition Trips" label. */
    private static void ignitionTrips(CargoDriverMainActivity main) {
        Ui.tap(main.findViewById(R.id.navigation_dashboard));
        DriverSession.frames(main);
        Ui.tap(main.findViewById(R.id.cargo_trips_iv));
        DriverSession.frames(main);
        Ui.tap(main.findViewById(R.id.ignition_trips_tv));
        DriverSession.frames(main);
    }

    /** Completes the trip t-1 from the home's action button, then shows the ignition trips' Completed tab. */
    private void completeTripAndShowCompleted(CargoDriverMainActivity main) {
        Ui.tap(main.findViewById(R.id.navigation_home));
        Ui.await(() -> "Complete Trip".equals(text(main.getWindow().getDecorView(), R.id.current_trip_action_btn)));
        Ui.tap(main.findViewById(R.id.current_trip_action_btn));
        Ui.await(() -> "Completed".equals(backend.store().find("trips", "tripid", "t-1").get("status").getAsString()));

        ignitionTrips(main);
        Ui.await(() -> onScreen(main.getWindow().getDecorView(), R.id.tabs) != null);
        Ui.tap(((TabLayout) onScreen(main.getWindow().getDecorView(), R.id.tabs)).getTabAt(1).view);
        DriverSession.frames(main);
    }

    /** The first row of the list on screen once it shows one. */
    private static View firstRow(CargoDriverMainActivity main) {
        View[] row = new View[1];
        Ui.await(() -> {
            RecyclerView list = (RecyclerView) onScreen(main.getWindow().getDecorView(), R.id.trips_rv);
            row[0] = list != null && list.getChildCount() > 0 ? list.getChildAt(0) : null;
            return row[0] != null;
        });
        return row[0];
    }

    @Test
    public void theVehiclesIgnitionTripIsListedAndItsPlaybackShowsItsAlerts() {
        CargoDriverMainActivity main = DriverSession.home(backend);
        ignitionTrips(main);
        View ongoing = firstRow(main);
        assertEquals("MH01AB1234", text(ongoing, R.id.vehicle_reg_no_tv));
        assertEquals("Mumbai", text(ongoing, R.id.pickup_point_tv));

        completeTripAndShowCompleted(main);
        View completed = firstRow(main);
        assertEquals("Pune", text(completed, R.id.drop_point_tv));
        Ui.tap(completed);

        IgnitionTripDetailsActivity playback = Ui.open(IgnitionTripDetailsActivity.class, Ui.nextScreen(main));
        assertEquals("Mumbai", text(playback.getWindow().getDecorView(), R.id.pickup_point_tv));
        Ui.await(() -> "2".equals(text(playback.getWindow().getDecorView(), R.id.tv_total_alerts_count)));
        Ui.tap(playback.findViewById(R.id.cv_total_alerts));
        IgnitionTripAlertsActivity alerts = Ui.open(IgnitionTripAlertsActivity.class, Ui.nextScreen(playback));
        RecyclerView kinds = alerts.findViewById(R.id.rv_alerts_history);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < kinds.getChildCount(); i++) {
            shown.append(text(kinds.getChildAt(i), R.id.tx_history_alert)).append(' ').append(text(kinds.getChildAt(i), R.id.tx_history_count)).append("; ");
        }
        // The two kinds come in the order their answers arrived.
        assertTrue(shown.toString(), shown.toString().contains("Harsh Braking 1; ") && shown.toString().contains("OverSpeeding 1; "));
    }

    @Test
    public void playbackLabelsEachPointWithItsOwnTime() {
        // The vehicle's trip as an ongoing drive that began two hours ago; as it was afterwards.
        JsonObject trip = backend.store().find("trips", "tripid", "t-1"), before = trip.deepCopy();
        trip.addProperty("status", "Ongoing");
        trip.add("end_time", JsonNull.INSTANCE);
        trip.addProperty("start_time", System.currentTimeMillis() - 2 * 3600 * 1000);
        try {
            CargoDriverMainActivity main = DriverSession.home(backend);
            ignitionTrips(main);
            completeTripAndShowCompleted(main);
            Ui.tap(firstRow(main));
            IgnitionTripDetailsActivity playback = Ui.open(IgnitionTripDetailsActivity.class, Ui.nextScreen(main));
            Ui.await(() -> playback.findViewById(R.id.ib_paly_pause).isShown());
            Ui.tap(playback.findViewById(R.id.ib_paly_pause));
            TextView label = playback.findViewById(R.id.seeakbar_tv);
            Ui.await(label::isShown);
            // The track's points lie evenly between start and end; the first step goes to the
            // second point after the start (the start itself is not inside the trip's window).
            long start = trip.get("start_time").getAsLong(), end = trip.get("end_time").getAsLong();
            assertEquals(Helper.convertMillisToDateTime(start + (end - start) * 2 / 10), label.getText().toString());
        } finally {
            before.entrySet().forEach(field -> trip.add(field.getKey(), field.getValue()));
        }
    }

    @Test
    public void anAlertRowKeepsItsDerivedAlertsThroughAParcel() {
        DataDerivedInner alert = new Gson().fromJson("{\"name\":\"Harsh Braking\",\"lat\":\"19.07\",\"lng\":\"72.87\"}", DataDerivedInner.class);
        VehicleTripAlertsCountVo row = new VehicleTripAlertsCountVo(1, "Harsh Braking", false, "", 0, null, 1.0, Collections.singletonList(alert));
        Parcel parcel = Parcel.obtain();
        row.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        VehicleTripAlertsCountVo back = VehicleTripAlertsCountVo.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("19.07", back.getDataDerivedAlertsList().get(0).getLat());
    }
}
