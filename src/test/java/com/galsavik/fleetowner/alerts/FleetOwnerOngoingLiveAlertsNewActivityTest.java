package com.galsavik.fleetowner.alerts;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.Drawer;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListResponse;
import com.galsavik.jiohumsafar.Ui;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import backend.BackendRule;
import io.paperdb.Paper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A vehicle's alerts of today, one row per alert with its count. The vehicle profile (written by
 * the fleet part) is the screen that opens it; here it is opened by its intent with the vehicle
 * JSON the profile holds ("VEHICLE_DETAILS_OBJ_STR", the home's cached vehicle row).
 */
@RunWith(RobolectricTestRunner.class)
public class FleetOwnerOngoingLiveAlertsNewActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void todaysAlertsOfAVehicleAreCountedByName() {
        alertToday("a-today-1", "Overspeeding", "OVERSPEEDING");
        alertToday("a-today-2", "Overspeeding", "OVERSPEEDING");
        alertToday("a-today-3", "Harsh Braking", "HARSH_BRAKING");
        Drawer.home(backend);
        VehicleListResponse cached = new Gson().fromJson((String) Paper.book().read("vehicleListResponse"), VehicleListResponse.class);
        Assetlist truck = cached.getAssetlist().stream().filter(a -> "MH01AB1234".equals(a.getRegno())).findFirst().get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FleetOwnerOngoingLiveAlertsNewActivity.class);
        intent.putExtra("VEHICLE_DETAILS_OBJ_STR", new Gson().toJson(truck));
        FleetOwnerOngoingLiveAlertsNewActivity alerts = Ui.open(FleetOwnerOngoingLiveAlertsNewActivity.class, intent);

        RecyclerView rows = alerts.findViewById(R.id.rv_alerts_history);
        Ui.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        assertEquals("MH01AB1234", ((TextView) alerts.findViewById(R.id.header_tv)).getText().toString());
        rows.measure(0, 0);
        rows.layout(0, 0, 320, 200);
        assertEquals("Overspeeding", ((TextView) rows.getChildAt(0).findViewById(R.id.tx_history_alert)).getText().toString());
        assertEquals("2", ((TextView) rows.getChildAt(0).findViewById(R.id.tx_history_count)).getText().toString());
        assertEquals("Harsh Braking", ((TextView) rows.getChildAt(1).findViewById(R.id.tx_history_alert)).getText().toString());
        assertEquals("1", ((TextView) rows.getChildAt(1).findViewById(R.id.tx_history_count)).getText().toString());
        assertEquals(View.GONE, alerts.findViewById(R.id.ll_nodatafound).getVisibility());
    }

    private void alertToday(String id, String name, String type) {
        JsonObject alert = new JsonObject();
        alert.addProperty("alertid", id);
        alert.addProperty("pdid", "PD-0001");
        alert.addProperty("vehicleid", "v-1");
        alert.addProperty("Name", name);
        alert.addProperty("AlertType", type);
        alert.addProperty("Timestamp", System.currentTimeMillis() - 1000);
        alert.addProperty("latitude", 19.05);
        alert.addProperty("longitude", 72.95);
        backend.store().list("alerts").add(alert);
    }
}
