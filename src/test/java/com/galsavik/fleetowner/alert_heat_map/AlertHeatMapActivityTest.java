package com.galsavik.fleetowner.alert_heat_map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galsavik.fleetowner.Drawer;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.Screen;
import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.jiohumsafar.Ui;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.gson.JsonObject;


import backend.Backend;
import backend.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The alert heat map, from the drawer's Data analytics group: the overspeeding alert a vehicle's device reported today, as a heat layer. */
@RunWith(RobolectricTestRunner.class)
public class AlertHeatMapActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void todaysOverspeedingAlertOfAVehicleShowsAsAHeatLayer() {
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
        AlertHeatMapActivity heatMap = Ui.open(AlertHeatMapActivity.class,
                Drawer.open(home, R.id.nav_data_analytics_ll, R.id.nav_alert_heat_map_ll));
        for (int i = 0; i < 50; i++) {
            Ui.idle();
        }
        Ui.tap(heatMap.findViewById(R.id.generate_ll));
        assertEquals("Please select vehicle", ShadowToast.getTextOfLatestToast());

        Ui.tap(heatMap.findViewById(R.id.select_vehicle));
        View picker = Screen.top(heatMap);
        Ui.tap(((View) Screen.text(picker, "MH01AB1234").getParent()).findViewById(R.id.checkBox_select));
        Ui.tap(picker.findViewById(R.id.btn_done));
        Ui.tap(heatMap.findViewById(R.id.generate_ll));
        assertEquals("Please select alert", ShadowToast.getTextOfLatestToast());

        Ui.tap(heatMap.findViewById(R.id.select_alert));
        Intent started = Ui.nextScreen(heatMap);
        HeatMapAlertsActivity alerts = Ui.open(HeatMapAlertsActivity.class, started);
        Ui.tap(((View) Screen.text(alerts.findViewById(R.id.recycler_view), "Overspeeding").getParent()).findViewById(R.id.checkBox_select));
        Ui.tap(alerts.findViewById(R.id.btn_done));
        shadowOf(heatMap).receiveResult(started, shadowOf(alerts).getResultCode(), shadowOf(alerts).getResultIntent());
        Ui.idle();

        assertEquals("Today", ((TextView) heatMap.findViewById(R.id.date_tv)).getText().toString());
        Ui.tap(heatMap.findViewById(R.id.generate_ll));
        Ui.await(() -> heatMap.findViewById(R.id.map_ll).getVisibility() == View.VISIBLE);
        Backend.Request sent = backend.backend().received().stream().filter(r -> r.path.endsWith("getalertsHeatMapData")).findFirst().get();
        assertEquals("[\"MH01AB1234\"]", sent.body.get("vehicleNumbers").toString());
        assertEquals("[\"OVERSPEEDING\"]", sent.body.get("alerttype").toString());
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) heatMap.findViewById(R.id.mapView)).getMapAsync(m -> map[0] = m);
        Ui.idle();
        assertEquals(1, map[0].getTileOverlays().size());
        assertTrue(heatMap.findViewById(R.id.no_data_rl).getVisibility() != View.VISIBLE);
    }
}
