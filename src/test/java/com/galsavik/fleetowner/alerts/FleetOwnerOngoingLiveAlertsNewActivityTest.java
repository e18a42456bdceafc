package com.galsavik.fleetowner.alerts;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.vehicle_profile.FleetOwnerVehicleDetailsActivity;
import com.galsavik.jiohumsafar.FleetOwnerUi;
import com.galsavik.jiohumsafar.Ui;

import backend.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A vehicle's alerts of today, one row per alert with its count. No control of the first commit
 * opens this screen; its view model reads one vehicle's alerts, as the vehicle profile's alert
 * card counts them, so it is opened as the profile would open it, with the vehicle the profile
 * holds ("VEHICLE_DETAILS_OBJ_STR", from My Fleet's row).
 */
@RunWith(RobolectricTestRunner.class)
public class FleetOwnerOngoingLiveAlertsNewActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void todaysAlertsOfAVehicleAreCountedByName() {
        FleetOwnerUi.alertNow(backend, "a-today-1", "Overspeeding", "OVERSPEEDING");
        FleetOwnerUi.alertNow(backend, "a-today-2", "Overspeeding", "OVERSPEEDING");
        FleetOwnerUi.alertNow(backend, "a-today-3", "Harsh Braking", "HARSH_BRAKING");
        FleetOwnerVehicleDetailsActivity profile = FleetOwnerUi.vehicleProfile(backend, "MH01AB1234");
        Intent intent = new Intent(profile, FleetOwnerOngoingLiveAlertsNewActivity.class);
        intent.putExtra("VEHICLE_DETAILS_OBJ_STR", profile.getIntent().getStringExtra("VEHICLE_DETAILS_OBJ_STR"));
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
}
