package com.galsavik.fleetowner.tracking_history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.DatePicker;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.vehicle_profile.FleetOwnerVehicleDetailsActivity;
import com.galsavik.jiohumsafar.FleetOwnerUi;
import com.galsavik.jiohumsafar.Ui;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Collectors;

import backend.Backend;
import backend.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** A vehicle's tracking history for a day, opened from its profile's card (My Fleet, the vehicle's row). */
@RunWith(RobolectricTestRunner.class)
public class TrackingHistoryActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void todaysTripsOfAVehicleAreListedAndOneIsDrawn() {
        FleetOwnerVehicleDetailsActivity profile = FleetOwnerUi.vehicleProfile(backend, "MH01AB1234");
        TrackingHistoryActivity history = Ui.open(TrackingHistoryActivity.class,
                FleetOwnerUi.card(profile, R.id.cv_tracking_history, TrackingHistoryActivity.class));
        Ui.settle(backend);

        Ui.tap(history.findViewById(R.id.generate_ll));
        assertEquals("Please select trip type", ShadowToast.getTextOfLatestToast());

        Ui.tap(history.findViewById(R.id.spinner_trip_status_type));
        Ui.tap(FleetOwnerUi.viewWithText(FleetOwnerUi.top(history), "All Trips"));
        // A drop-down list picks its row once the row's pressed state has shown.
        Spinner type = history.findViewById(R.id.spinner_trip_status_type);
        Ui.await(() -> "All Trips".equals(type.getSelectedItem().toString()));
        Ui.tap(history.findViewById(R.id.generate_ll));
        RecyclerView trips = history.findViewById(R.id.trips_rv);
        Ui.await(() -> trips.getAdapter() != null && trips.getAdapter().getItemCount() == 1);
        trips.measure(0, 0);
        trips.layout(0, 0, 320, 300);
        assertEquals("Mumbai", ((TextView) trips.getChildAt(0).findViewById(R.id.pickup_point_tv)).getText().toString());
        assertEquals("Pune", ((TextView) trips.getChildAt(0).findViewById(R.id.drop_point_tv)).getText().toString());

        // The profile asks its running trip's road too; the history's is the one asked after the touch.
        int before = backend.backend().received().size();
        Ui.tap(trips.getChildAt(0));
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) history.findViewById(R.id.mapView)).getMapAsync(m -> map[0] = m);
        Ui.await(() -> map[0] != null && map[0].getPolylines().size() > 0);
        // The trip's own track (5 px) holds each of its points once.
        List<LatLng> track = map[0].getPolylines().stream().filter(line -> line.getWidth() == 5f)
                .flatMap(line -> line.getPoints().stream()).collect(Collectors.toList());
        assertEquals(new HashSet<>(track).size(), track.size());
        // The road route between the trip's ends is asked of the maps API.
        Ui.await(() -> backend.backend().received().stream().skip(before).anyMatch(r -> r.path.endsWith("directions/json")));
        Backend.Request route = backend.backend().received().stream().skip(before).filter(r -> r.path.endsWith("directions/json")).findFirst().get();
        assertEquals("19.076,72.8777 18.5204,73.8567", route.query.get("origin") + " " + route.query.get("destination"));
        // Its answer is drawn (8 px wide) beside the trip's own track (5 px).
        Ui.await(() -> map[0].getPolylines().stream().anyMatch(line -> line.getWidth() == 8f && line.getPoints().size() > 1));
    }

    @Test
    public void theVideoRequestSheetTakesTheRunningTripsStartAsATimeWithinIt() {
        Backend.Route served = withTheirVehicle();
        try {
            TrackingHistoryActivity history = allTrips().get();

            // The running trip's start, as the picker offers it, is taken.
            videoSheet(history);
            Ui.tap(history.findViewById(R.id.video_date_rl));
            Ui.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
            long start = backend.store().find("trips", "tripid", "t-1").get("start_time").getAsLong();
            assertEquals(new SimpleDateFormat("dd-MM-yyyy  hh:mm aa").format(new Date(start)),
                    FleetOwnerUi.text(history.findViewById(R.id.video_date_rl), R.id.date_tv));
        } finally {
            backend.backend().post(TRIPS, served);
        }
    }

    /** A time after the trip, refused by the picker, is not sent: the request asks for a date instead. */
    @Test
    public void aTimeRefusedByThePickerIsNotSentWithTheVideoRequest() {
        Backend.Route served = withTheirVehicle();
        try {
            TrackingHistoryActivity history = allTrips().get();
            videoSheet(history);
            Ui.tap(history.findViewById(R.id.video_date_rl));
            AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
            Calendar tomorrow = Calendar.getInstance();
            tomorrow.add(Calendar.DAY_OF_MONTH, 1);
            FleetOwnerUi.find(picker.getWindow().getDecorView(), DatePicker.class)
                    .updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
            Ui.tap(picker.getButton(AlertDialog.BUTTON_POSITIVE));
            assertEquals("Please select valid time", ShadowToast.getTextOfLatestToast());
            Ui.type(history, R.id.video_duration_ed, "1");
            int before = backend.backend().received().size();
            Ui.tap(history.findViewById(R.id.video_request_btn));
            Ui.settle(backend);
            assertEquals("Please select date", ShadowToast.getTextOfLatestToast());
            assertFalse(backend.backend().received().stream().skip(before).anyMatch(r -> r.path.endsWith("multi-video-request")));
        } finally {
            backend.backend().post(TRIPS, served);
        }
    }

    /** A video request answered after the screen was left opens no other screen. */
    @Test
    public void aVideoRequestAnsweredAfterTheScreenIsLeftOpensNothing() {
        Backend.Route served = withTheirVehicle();
        CountDownLatch left = new CountDownLatch(1);
        Backend.Route requests = backend.backend().post(VIDEO_REQUEST, request -> {
            left.await();
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 200);
            answer.addProperty("message", "Video requested");
            return answer;
        });
        try {
            ActivityController<TrackingHistoryActivity> screen = allTrips();
            TrackingHistoryActivity history = screen.get();
            videoSheet(history);
            Ui.tap(history.findViewById(R.id.video_date_rl));
            Ui.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
            Ui.type(history, R.id.video_duration_ed, "1");
            Ui.tap(history.findViewById(R.id.video_request_btn));
            screen.pause().stop().destroy();
            left.countDown();
            Ui.settle(backend);
            assertNull(shadowOf(history).getNextStartedActivity());
        } finally {
            left.countDown();
            backend.backend().post(VIDEO_REQUEST, requests);
            backend.backend().post(TRIPS, served);
        }
    }

    /** Dragging the player's bar to its start on a trip with no fixes to play leaves the screen as it is. */
    @Test
    public void theBarDraggedToItsStartOnATripWithNoFixesLeavesTheScreen() {
        Backend.Route[] served = new Backend.Route[1];
        served[0] = backend.backend().post(TRIPS, request -> {
            JsonObject answer = (JsonObject) served[0].answer(request);
            details(answer).forEach(d -> d.getAsJsonObject().getAsJsonArray("tripAnalysis").forEach(t -> t.getAsJsonObject().remove("latLongs")));
            return answer;
        });
        try {
            TrackingHistoryActivity history = allTrips().get();
            SeekBar bar = history.findViewById(R.id.seekBar);
            assertTrue(bar.isShown());
            // A finger down and up at the bar's left end (its drawables give it no height here).
            long now = SystemClock.uptimeMillis();
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                MotionEvent touch = MotionEvent.obtain(now, now, action, 0, 0, 0);
                bar.dispatchTouchEvent(touch);
                touch.recycle();
            }
            Ui.idle();
            assertEquals(0, bar.getProgress());
        } finally {
            backend.backend().post(TRIPS, served[0]);
        }
    }

    /** A page of trips in which one vehicle's entry has no trip list shows the other vehicle's trips. */
    @Test
    public void aPageWithAVehicleWithoutItsTripListShowsTheOthersTrips() {
        Backend.Route[] served = new Backend.Route[1];
        served[0] = backend.backend().post(TRIPS, request -> {
            JsonObject answer = (JsonObject) served[0].answer(request);
            JsonObject bare = new JsonObject();
            bare.addProperty("pdId", "PD-0009");
            details(answer).add(bare);
            return answer;
        });
        try {
            TrackingHistoryActivity history = allTrips().get();
            RecyclerView trips = history.findViewById(R.id.trips_rv);
            assertEquals(1, trips.getAdapter().getItemCount());
        } finally {
            backend.backend().post(TRIPS, served[0]);
        }
    }

    private static final String TRIPS = Backend.API + "mobile/jmapis/tripAnalysis_JM", VIDEO_REQUEST = Backend.API + "mobile/dashboard/multi-video-request";

    /** The trip analyses' per-vehicle entries of an answer. */
    private static JsonArray details(JsonObject answer) {
        return answer.getAsJsonObject("data").getAsJsonArray("elements").get(0).getAsJsonObject().getAsJsonArray("tripAnalysisDetails");
    }

    /** Serves each trip with its vehicle (the stand-in sends none), which the video sheet needs to fill itself in from the trip; returns the route it replaces, to put back. */
    private Backend.Route withTheirVehicle() {
        Backend.Route[] served = new Backend.Route[1];
        served[0] = backend.backend().post(TRIPS, request -> {
            JsonObject answer = (JsonObject) served[0].answer(request);
            JsonObject vehicle = new JsonObject();
            vehicle.addProperty("regNo", "MH01AB1234");
            details(answer).forEach(d -> d.getAsJsonObject().getAsJsonArray("tripAnalysis").forEach(t -> t.getAsJsonObject().add("assetlist", vehicle)));
            return answer;
        });
        return served[0];
    }

    /** Truck 1's tracking history, from its profile, with all of today's trips generated and the first drawn. */
    private ActivityController<TrackingHistoryActivity> allTrips() {
        FleetOwnerVehicleDetailsActivity profile = FleetOwnerUi.vehicleProfile(backend, "MH01AB1234");
        ActivityController<TrackingHistoryActivity> screen = FleetOwnerUi.keep(TrackingHistoryActivity.class,
                FleetOwnerUi.card(profile, R.id.cv_tracking_history, TrackingHistoryActivity.class));
        TrackingHistoryActivity history = screen.get();
        Ui.settle(backend);
        Ui.tap(history.findViewById(R.id.spinner_trip_status_type));
        Ui.tap(FleetOwnerUi.viewWithText(FleetOwnerUi.top(history), "All Trips"));
        Spinner type = history.findViewById(R.id.spinner_trip_status_type);
        Ui.await(() -> "All Trips".equals(type.getSelectedItem().toString()));
        Ui.tap(history.findViewById(R.id.generate_ll));
        Ui.settle(backend);
        return screen;
    }

    /** Opens the video request sheet of the trip drawn. */
    private static void videoSheet(TrackingHistoryActivity history) {
        FleetOwnerUi.layout(history.findViewById(R.id.video_alert_iv));
        Ui.tap(history.findViewById(R.id.video_alert_iv));
    }
}
