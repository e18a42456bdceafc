/*
 * Runs the video alerts menu on a phone-sized screen of 360 by 760 dp against the fake backend. It
 * checks the quota text, sends a clip request through the requests tab's form, then lists today's
 * requests and plays one. newRequestForm opens the form from the tab and waits for its data, and
 * requestTwoMinutesOf then fills in the vehicle, start and duration and sends. The second test
 * adds a vehicle whose number begins with an existing one's and removes what it added afterwards.
 */
package com.galsavik.fleetowner.video_alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.jiohumsafar.FleetOwnerUi;
import com.galsavik.jiohumsafar.Ui;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import backend.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Video alerts, from the drawer's Data analytics group: the quota, and a clip requested, listed and played, on a phone's screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class VideoAlertsMenuActivityTest {
    /**
     * Gives each test a fresh fake backend, whose store holds the video requests sent.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theQuotaShowsAndARequestedClipIsListedAndPlays() {
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        VideoAlertsMenuActivity menu = Ui.open(VideoAlertsMenuActivity.class, FleetOwnerUi.drawer(home, R.id.nav_data_analytics_ll, R.id.nav_video_ll));
        // The quota text appears only after its reply arrives, so the test polls for it.
        Ui.await(() -> FleetOwnerUi.viewWithText(menu.findViewById(R.id.viewPager), "Total Video Quota - 20") != null);

        VideoRequestsActivity request = newRequestForm(menu);
        // Generate before a vehicle is picked shows a toast instead of sending.
        Ui.tap(request.findViewById(R.id.generate_ll));
        assertEquals("Please select vehicle", ShadowToast.getTextOfLatestToast());
        requestTwoMinutesOf(request, "MH01", "MH01AB1234 - Truck 1");
        // The form closes once the request is sent.
        Ui.await(request::isFinishing);
        assertEquals(1, backend.store().list("video_requests").size());
        // A duration of 2 minutes is stored in milliseconds: 2 × 60 × 1000 = 120,000.
        assertEquals(2 * 60 * 1000, backend.store().list("video_requests").get(0).getAsJsonObject().get("videoDuration").getAsInt());

        Ui.tap(menu.findViewById(R.id.date_rl));
        // Filters the list to requests made today.
        Ui.tap(FleetOwnerUi.viewWithText(FleetOwnerUi.top(menu), "Today"));
        RecyclerView rows = menu.findViewById(R.id.list_rv);
        Ui.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // Measures and lays out the list so row views exist for getChildAt.
        rows.measure(0, 0);
        rows.layout(0, 0, 320, 300);
        assertEquals("MH01AB1234", ((TextView) rows.getChildAt(0).findViewById(R.id.reg_no_tv)).getText().toString());
        // Reads "1/1" for the single clip requested.
        assertEquals("1/1", ((TextView) rows.getChildAt(0).findViewById(R.id.available_tv)).getText().toString());
        Ui.tap(rows.getChildAt(0).findViewById(R.id.list_item));
        PlayingRequestVideoActivity player = Ui.open(PlayingRequestVideoActivity.class, Ui.nextScreen(menu));
        VideoView video = player.findViewById(R.id.videoView1);
        Ui.await(() -> shadowOf(video).getVideoURIString() != null);
        // The player's URI ends in the clip's id path.
        assertTrue(shadowOf(video).getVideoURIString().endsWith("/api/videos/100011.mp4"));
    }

    @Test
    public void aTruckWhoseNumberBeginsWithAnEarlierTrucksIsRequestedItself() {
        // Truck 9's number begins with Truck 1's, which is listed before it.
        JsonObject truck = backend.store().find("vehicles", "vehicleid", "v-1").deepCopy();
        // Copies v-1 and changes its id, number, name and device id, so the copy is a separate
        // vehicle whose number begins with v-1's.
        truck.addProperty("vehicleid", "v-9");
        truck.addProperty("regno", "MH01AB12345");
        truck.addProperty("name", "Truck 9");
        truck.getAsJsonObject("device").addProperty("pdid", "PD-0009");
        backend.store().list("vehicles").add(truck);
        JsonArray requests = backend.store().list("video_requests");
        // Records the request count, so only the requests this test adds are removed later.
        int before = requests.size();
        try {
            FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
            VideoAlertsMenuActivity menu = Ui.open(VideoAlertsMenuActivity.class, FleetOwnerUi.drawer(home, R.id.nav_data_analytics_ll, R.id.nav_video_ll));
            // Picks the truck by its full number; the request has to carry that number, not the
            // earlier truck's shorter one.
            requestTwoMinutesOf(newRequestForm(menu), "MH01AB12345", "MH01AB12345 - Truck 9");
            Ui.settle(backend);
            assertEquals(before + 1, requests.size());
            // The new request sits at index before and holds the longer number.
            assertEquals("MH01AB12345", requests.get(before).getAsJsonObject().get("regNo").getAsString());
        } finally {
            // The other case counts the requests and vehicles it finds.
            backend.store().list("vehicles").remove(truck);
            // Removing at the same index repeatedly works because each removal shifts the later
            // items down.
            while (requests.size() > before) {
                requests.remove(before);
            }
        }
    }

    /** The requests tab's form for a new clip. */
    private VideoRequestsActivity newRequestForm(VideoAlertsMenuActivity menu) {
        // Tab index 2 is the requests tab; the pager is given 30 frames before the new-request
        // button is looked up.
        Ui.tap(((TabLayout) menu.findViewById(R.id.tabs)).getTabAt(2).view);
        FleetOwnerUi.frames(menu.findViewById(R.id.viewPager), 30);
        Ui.tap(menu.findViewById(R.id.new_request_btn));
        VideoRequestsActivity request = Ui.open(VideoRequestsActivity.class, Ui.nextScreen(menu));
        // Settles so the form's vehicles are loaded before anything is typed.
        Ui.settle(backend);
        return request;
    }

    /** Picks the vehicle from what is typed, today as the start and two minutes, and sends. */
    private static void requestTwoMinutesOf(VideoRequestsActivity request, String typed, String vehicle) {
        FleetOwnerUi.focus(request);
        // The field gets focus before typing, so the drop-down can show its matches.
        request.findViewById(R.id.aut_vehicle).requestFocus();
        Ui.type(request, R.id.aut_vehicle, typed);
        FleetOwnerUi.pickFromDropDown(request, vehicle);
        Ui.tap(request.findViewById(R.id.date_rl));
        // The date field opens a dialog; OK accepts the date it offers, today.
        AlertDialog start = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        Ui.tap(FleetOwnerUi.viewWithText(start.getWindow().getDecorView(), "OK"));
        // The duration is typed in minutes.
        Ui.type(request, R.id.duration_tv, "2");
        Ui.tap(request.findViewById(R.id.generate_ll));
    }
}
