/*
 * Drives the alert heat map screen from start to finish against a test backend. It seeds an
 * overspeeding alert for today, opens the screen through two drawer entries, and taps generate at
 * each stage: first it must be refused for want of a vehicle, then for want of an alert. Once both
 * are chosen it checks the default date label and waits for the map container to show. It then
 * reads the request body sent to the heat-map endpoint and confirms that the map holds one tile
 * overlay with the no-data panel hidden.
 */
package com.galsavik.fleetowner.alert_heat_map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.jiohumsafar.FleetOwnerUi;
import com.galsavik.jiohumsafar.Ui;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;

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
        FleetOwnerUi.alertNow(backend, "a-today", "Overspeeding", "OVERSPEEDING");
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        AlertHeatMapActivity heatMap = Ui.open(AlertHeatMapActivity.class,
                FleetOwnerUi.drawer(home, R.id.nav_data_analytics_ll, R.id.nav_alert_heat_map_ll));
        Ui.settle(backend);
        Ui.tap(heatMap.findViewById(R.id.generate_ll));
        // With nothing chosen yet the vehicle toast is the one shown, so the vehicle rule is
        // checked before the alert rule.
        assertEquals("Please select vehicle", ShadowToast.getTextOfLatestToast());

        Ui.tap(heatMap.findViewById(R.id.select_vehicle));
        View picker = FleetOwnerUi.top(heatMap);
        FleetOwnerUi.tick(picker, "MH01AB1234");
        Ui.tap(picker.findViewById(R.id.btn_done));
        Ui.tap(heatMap.findViewById(R.id.generate_ll));
        assertEquals("Please select alert", ShadowToast.getTextOfLatestToast());

        Ui.tap(heatMap.findViewById(R.id.select_alert));
        FleetOwnerUi.choose(heatMap, HeatMapAlertsActivity.class, "Overspeeding");

        assertEquals("Today", ((TextView) heatMap.findViewById(R.id.date_tv)).getText().toString());
        Ui.tap(heatMap.findViewById(R.id.generate_ll));
        Ui.await(() -> heatMap.findViewById(R.id.map_ll).getVisibility() == View.VISIBLE);
        // findFirst().get() throws if no recorded request path ends with the endpoint name, so a
        // missing call fails the test here.
        Backend.Request sent = backend.backend().received().stream().filter(r -> r.path.endsWith("getalertsHeatMapData")).findFirst().get();
        assertEquals("[\"MH01AB1234\"]", sent.body.get("vehicleNumbers").toString());
        // The request carries the alert's code "OVERSPEEDING" seeded at the top, not the display
        // name "Overspeeding" picked in the list.
        assertEquals("[\"OVERSPEEDING\"]", sent.body.get("alerttype").toString());
        // getMapAsync hands the map to a callback, so a one-element array carries it out of the
        // lambda, and Ui.idle() runs before map[0] is read.
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) heatMap.findViewById(R.id.mapView)).getMapAsync(m -> map[0] = m);
        Ui.idle();
        // The heat layer is drawn as a tile overlay, so exactly one overlay means the alert data
        // produced one layer.
        assertEquals(1, map[0].getTileOverlays().size());
        assertTrue(heatMap.findViewById(R.id.no_data_rl).getVisibility() != View.VISIBLE);
    }
}
