package com.galsavik.fleetowner.video_alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.Drawer;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.Screen;
import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.fleetowner.generate_reports.GenerateReportAlertActivity;
import com.galsavik.jiohumsafar.Ui;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import backend.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Video alerts' search tab: a vehicle's overspeeding alert of today is found and its clip plays. */
@RunWith(RobolectricTestRunner.class)
public class VideoAlertsFragmentTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void todaysOverspeedingAlertOfAVehicleIsFoundAndItsClipPlays() {
        JsonObject today = new JsonObject();
        today.addProperty("alertid", "a-today");
        today.addProperty("pdid", "PD-0001");
        today.addProperty("vehicleid", "v-1");
        today.addProperty("Name", "Overspeeding");
        today.addProperty("AlertType", "OVERSPEEDING");
        today.addProperty("Timestamp", System.currentTimeMillis() - 1000);
        today.addProperty("latitude", 19.05);
        today.addProperty("longitude", 72.95);
        backend.store().list("alerts").add(today);
        FleetOwnerMainActivity home = Drawer.home(backend);
        VideoAlertsMenuActivity menu = Ui.open(VideoAlertsMenuActivity.class, Drawer.open(home, R.id.nav_data_analytics_ll, R.id.nav_video_ll));
        Ui.tap(((TabLayout) menu.findViewById(R.id.tabs)).getTabAt(1).view);
        Screen.frames(menu.findViewById(R.id.viewPager));

        Ui.tap(menu.findViewById(R.id.generate_ll));
        assertEquals("Please select vehicle", ShadowToast.getTextOfLatestToast());

        Ui.tap(menu.findViewById(R.id.select_alert));
        Intent started = Ui.nextScreen(menu);
        GenerateReportAlertActivity alerts = Ui.open(GenerateReportAlertActivity.class, started);
        Ui.tap(((View) Screen.text(alerts.findViewById(R.id.recycler_view), "Overspeeding").getParent()).findViewById(R.id.checkBox_select));
        Ui.tap(alerts.findViewById(R.id.btn_done));
        shadowOf(menu).receiveResult(started, shadowOf(alerts).getResultCode(), shadowOf(alerts).getResultIntent());
        Ui.idle();

        Ui.tap(menu.findViewById(R.id.select_vehicle));
        VideoAlertsVehicleActivity vehicles = Ui.open(VideoAlertsVehicleActivity.class, Ui.nextScreen(menu));
        Ui.tap(((View) Screen.text(vehicles.findViewById(R.id.recycler_view), "Truck 1").getParent()).findViewById(R.id.checkBox_select));
        Ui.tap(vehicles.findViewById(R.id.btn_done));
        Ui.idle();

        Ui.tap(menu.findViewById(R.id.generate_ll));
        VideoAlertsListActivity list = Ui.open(VideoAlertsListActivity.class, Ui.nextScreen(menu));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        Ui.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 320, 300);
        assertEquals("Overspeeding", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_alert_type)).getText().toString());
        Ui.tap(rows.getChildAt(0).findViewById(R.id.iv_video_alerts));
        PlayingVideoActivity player = Ui.open(PlayingVideoActivity.class, Ui.nextScreen(list));
        VideoView video = player.findViewById(R.id.videoView1);
        Ui.await(() -> shadowOf(video).getVideoURIString() != null);
        assertTrue(shadowOf(video).getVideoURIString().endsWith(".mp4"));
    }
}
