/*
 * Exercises the video alerts screens under Robolectric: the search tab reached from the home
 * drawer, the list of alerts found, the clip player, the trip details and the map. It also
 * round-trips the video reply models through a Parcel. searchTab and overspeedingSearchOf hold the
 * order the search needs: open the tab, choose the alert type, tick trucks in the picker, tap
 * generate, then take the intent that was started. Tests that add alerts to the shared store
 * remove them in finally blocks so that other tests' counts stay unchanged. The list and the
 * vehicle picker are also recreated, to check that they keep their content.
 */
package com.galsavik.fleetowner.video_alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.fleetowner.activities.TripMultipleTouchDetailsActivity;
import com.galsavik.fleetowner.generate_reports.GenerateReportAlertActivity;
import com.galsavik.fleetowner.models.video_alerts.PlayingVideoResponse;
import com.galsavik.fleetowner.models.video_alerts.jmti_token.JMTITokenResponse;
import com.galsavik.fleetowner.models.video_alerts.video_request.VideoResponse;
import com.galsavik.jiohumsafar.FleetOwnerUi;
import com.galsavik.jiohumsafar.Ui;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import backend.BackendRule;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Video alerts' search tab: a vehicle's overspeeding alert of today is found and its clip plays, also from the trip it happened on, and from its row when it was on no trip. */
@RunWith(RobolectricTestRunner.class)
public class VideoAlertsFragmentTest {
    /**
     * Gives each test a fresh fake backend whose store holds the seeded vehicles, trips and
     * alerts.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void todaysOverspeedingAlertOfAVehicleIsFoundAndItsClipPlays() {
        // Adds an overspeeding alert timed now, so it is the newer of the two and is listed first.
        FleetOwnerUi.alertNow(backend, "a-today", "Overspeeding", "OVERSPEEDING");
        // Truck 2 is on no trip now (t-2 ended, t-3 has not started); its alert, older, is listed second.
        FleetOwnerUi.alert(backend, "a-off", "Overspeeding", "OVERSPEEDING", "PD-0002", "v-2", System.currentTimeMillis() - 5000);
        VideoAlertsMenuActivity menu = searchTab();

        // Generate with no vehicle ticked shows a toast and opens nothing.
        Ui.tap(menu.findViewById(R.id.generate_ll));
        assertEquals("Please select vehicle", ShadowToast.getTextOfLatestToast());

        VideoAlertsListActivity list = overspeedingAlertsOf(menu, "Truck 1", "Truck 2");
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Polls until the adapter exists and holds exactly the two alerts.
        Ui.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // RecyclerView creates child views only in a layout pass; without measuring and laying
        // out, getChildAt(0) would be null.
        rows.measure(0, 0);
        rows.layout(0, 0, 320, 300);
        assertEquals("Overspeeding", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_alert_type)).getText().toString());
        // The row's video icon opens the player.
        Ui.tap(rows.getChildAt(0).findViewById(R.id.iv_video_alerts));
        PlayingVideoActivity player = Ui.open(PlayingVideoActivity.class, Ui.nextScreen(list));
        VideoView video = player.findViewById(R.id.videoView1);
        // The player sets its URI only after the clip reply arrives, so the test polls for it.
        Ui.await(() -> shadowOf(video).getVideoURIString() != null);
        assertTrue(shadowOf(video).getVideoURIString().endsWith(".mp4"));

        // The alert's row opens Truck 1's trip running then (t-1), whose play button plays the clip.
        Ui.tap(rows.getChildAt(0));
        // Tapping the row itself opens the trip details.
        TripMultipleTouchDetailsActivity trip = Ui.open(TripMultipleTouchDetailsActivity.class, Ui.nextScreen(list));
        // The trip screen's own play button opens the player as well.
        Ui.tap(trip.findViewById(R.id.iv_video_alerts));
        Ui.open(PlayingVideoActivity.class, Ui.nextScreen(trip));

        // Truck 2's row, on no trip, plays its clip.
        Ui.tap(FleetOwnerUi.row(rows, R.id.tv_vehicle_name, "Truck 2"));
        // A truck on no trip still opens the player straight from its row.
        Ui.open(PlayingVideoActivity.class, Ui.nextScreen(list));
    }

    @Test
    public void theVideoRepliesKeepTheirPartsThroughAParcel() {
        // Gson both builds each model from JSON and compares the results. Serialising before and
        // after the Parcel compares every field Gson sees, so a field lost between writeToParcel
        // and createFromParcel makes the JSON differ.
        Gson gson = new Gson();
        JMTITokenResponse token = gson.fromJson("{\"status\":200,\"data\":{\"accesstoken\":{\"token\":\"a\",\"refreshToken\":\"r\",\"expires_in\":3600}}}", JMTITokenResponse.class);
        assertEquals(gson.toJson(token), gson.toJson(copy(token, JMTITokenResponse.CREATOR)));
        VideoResponse request = gson.fromJson("{\"status\":200,\"data\":{\"pdId\":\"PD-0001\",\"alert\":{\"id\":1,\"alertType\":\"OVERSPEEDING\",\"alerttimestamp\":1700000000000},\"_id\":\"vr-alert-1\",\"requestTimeStamp\":1700000000000}}", VideoResponse.class);
        assertEquals(gson.toJson(request), gson.toJson(copy(request, VideoResponse.CREATOR)));
        PlayingVideoResponse clips = gson.fromJson("{\"status\":200,\"data\":{\"urls\":[{\"videoId\":100011,\"postion\":1,\"title\":\"Front\",\"url\":\"http://127.0.0.1/100011.mp4\",\"validity\":\"300\"}]}}", PlayingVideoResponse.class);
        assertEquals(gson.toJson(clips), gson.toJson(copy(clips, PlayingVideoResponse.CREATOR)));
    }

    /** The object as a Parcel gives it back, as between two screens. */
    private static <T extends Parcelable> T copy(T value, Parcelable.Creator<T> creator) {
        // Takes a Parcel from the pool; recycle hands it back once the copy is made.
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinds to the start before reading; otherwise reading would begin after the written
        // data.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void anAlertsPlaceShowsOnTheMapWhileTheLocationIsOff() {
        FleetOwnerUi.alertNow(backend, "a-map", "Overspeeding", "OVERSPEEDING");
        // Turns off both location providers, so any marker on the map has to come from the alert
        // and not from the device.
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        try {
            VideoAlertsListActivity list = overspeedingAlertsOf(searchTab(), "Truck 1");
            RecyclerView rows = list.findViewById(R.id.recyclerView);
            Ui.tap(FleetOwnerUi.row(rows, R.id.tv_vehicle_name, "Truck 1").findViewById(R.id.iv_map));
            VideoAlertsMapActivity map = Ui.open(VideoAlertsMapActivity.class, Ui.nextScreen(list));
            // A one-element array lets the lambda store the map, since a lambda can only capture
            // effectively final locals.
            GoogleMap[] shown = new GoogleMap[1];
            ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(googleMap -> shown[0] = googleMap);
            // getMapAsync delivers the map later, so the test polls until it is set.
            Ui.await(() -> shown[0] != null);
            // Exactly one marker appears, at the alert's latitude, within a tolerance of 1e-9.
            assertEquals(1, shown[0].getMarkers().size());
            assertEquals(19.05, shown[0].getMarkers().get(0).getPosition().latitude, 1e-9);
        } finally {
            // The other case counts the alerts it finds.
            backend.store().list("alerts").remove(backend.store().find("alerts", "alertid", "a-map"));
        }
    }

    /** The alerts found, turned, are listed again with their vehicles. */
    @Test
    public void theAlertsFoundTurnedAreListedAgain() {
        FleetOwnerUi.alertNow(backend, "a-turn", "Overspeeding", "OVERSPEEDING");
        try {
            // keep returns an ActivityController, so the same list can be recreated as on
            // rotation.
            ActivityController<VideoAlertsListActivity> list = FleetOwnerUi.keep(VideoAlertsListActivity.class, overspeedingSearchOf(searchTab(), "Truck 1"));
            // recreate destroys the activity and builds it again; the rows have to return after
            // that.
            list.recreate();
            RecyclerView rows = list.get().findViewById(R.id.recyclerView);
            // Lays the rows out so their views exist and can be read.
            FleetOwnerUi.layout(rows);
            // The rebuilt list still has Truck 1's row.
            assertTrue(FleetOwnerUi.texts(rows, R.id.tv_vehicle_name).contains("Truck 1|"));
        } finally {
            backend.store().list("alerts").remove(backend.store().find("alerts", "alertid", "a-turn"));
        }
    }

    /** The vehicle picker turned with a tick in it lists its rows again and hands the tick back to the search tab. */
    @Test
    public void theVehiclePickerTurnedAfterATickHandsTheTickBack() {
        VideoAlertsMenuActivity menu = searchTab();
        Ui.tap(menu.findViewById(R.id.select_vehicle));
        // The picker is held in a controller so it can be recreated with a tick in place.
        ActivityController<VideoAlertsVehicleActivity> vehicles = FleetOwnerUi.keep(VideoAlertsVehicleActivity.class, Ui.nextScreen(menu));
        FleetOwnerUi.tick(vehicles.get().findViewById(R.id.recycler_view), "Truck 1");
        // After recreation, the tick made before has to survive so that Done passes it on.
        vehicles.recreate();
        Ui.tap(vehicles.get().findViewById(R.id.btn_done));
        assertTrue(vehicles.get().isFinishing());
        // Done closes the picker and the search tab shows the ticked truck.
        assertEquals("Truck 1", FleetOwnerUi.text(menu, R.id.select_vehicle));
    }

    /** The vehicle picker with an empty list (as when the app was ended behind it) closes on its back arrow. */
    @Test
    public void theVehiclePickerWithAnEmptyListClosesOnBack() {
        // The home screen is opened against the backend first.
        FleetOwnerUi.home(backend);
        // Sets the picker's static list to empty, as it is when the app was ended behind it.
        VideoAlertsVehicleActivity.setVehicleList(new ArrayList<>());
        // Opens the picker directly with a plain intent, not through the search tab.
        VideoAlertsVehicleActivity vehicles = Ui.open(VideoAlertsVehicleActivity.class, new Intent(RuntimeEnvironment.getApplication(), VideoAlertsVehicleActivity.class));
        Ui.tap(vehicles.findViewById(R.id.ib_back));
        assertTrue(vehicles.isFinishing());
    }

    /** The video alerts' search tab, from the home's drawer. */
    private VideoAlertsMenuActivity searchTab() {
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        VideoAlertsMenuActivity menu = Ui.open(VideoAlertsMenuActivity.class, FleetOwnerUi.drawer(home, R.id.nav_data_analytics_ll, R.id.nav_video_ll));
        // Tab index 1 is the search tab; the pager is given 30 frames so the page is shown before
        // its views are looked up.
        Ui.tap(((TabLayout) menu.findViewById(R.id.tabs)).getTabAt(1).view);
        FleetOwnerUi.frames(menu.findViewById(R.id.viewPager), 30);
        return menu;
    }

    /** Searches the overspeeding alerts of the trucks ticked, and opens the list found. */
    private static VideoAlertsListActivity overspeedingAlertsOf(VideoAlertsMenuActivity menu, String... trucks) {
        return Ui.open(VideoAlertsListActivity.class, overspeedingSearchOf(menu, trucks));
    }

    /** Searches the overspeeding alerts of the trucks ticked; the intent of the list found. */
    private static Intent overspeedingSearchOf(VideoAlertsMenuActivity menu, String... trucks) {
        // The alert type is chosen in a separate picker screen, by its text.
        Ui.tap(menu.findViewById(R.id.select_alert));
        FleetOwnerUi.choose(menu, GenerateReportAlertActivity.class, "Overspeeding");

        Ui.tap(menu.findViewById(R.id.select_vehicle));
        // The vehicle picker opens from the tab and each named truck is ticked.
        VideoAlertsVehicleActivity vehicles = Ui.open(VideoAlertsVehicleActivity.class, Ui.nextScreen(menu));
        for (String truck : trucks) {
            FleetOwnerUi.tick(vehicles.findViewById(R.id.recycler_view), truck);
        }
        Ui.tap(vehicles.findViewById(R.id.btn_done));
        // Idles so Done's result reaches the tab before generate reads the selection.
        Ui.idle();

        Ui.tap(menu.findViewById(R.id.generate_ll));
        // Returns the intent that generate started, without opening the list.
        return Ui.nextScreen(menu);
    }
}
