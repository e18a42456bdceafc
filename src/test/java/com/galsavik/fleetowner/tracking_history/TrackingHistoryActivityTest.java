package com.galsavik.fleetowner.tracking_history;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.Drawer;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.Screen;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListResponse;
import com.galsavik.jiohumsafar.Ui;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.gson.Gson;

import backend.BackendRule;
import io.paperdb.Paper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A vehicle's tracking history for a day. The vehicle profile (written by the fleet part) opens
 * it; here it is opened by its intent with the extra the profile passes: the vehicle row as
 * "assetList" (as the home caches it).
 */
@RunWith(RobolectricTestRunner.class)
public class TrackingHistoryActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void todaysTripsOfAVehicleAreListedAndOneIsDrawn() {
        Drawer.home(backend);
        VehicleListResponse cached = new Gson().fromJson((String) Paper.book().read("vehicleListResponse"), VehicleListResponse.class);
        Assetlist truck = cached.getAssetlist().stream().filter(a -> "MH01AB1234".equals(a.getRegno())).findFirst().get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrackingHistoryActivity.class);
        intent.putExtra("assetList", truck);
        TrackingHistoryActivity history = Ui.open(TrackingHistoryActivity.class, intent);
        for (int i = 0; i < 30; i++) {
            Ui.idle();
        }

        Ui.tap(history.findViewById(R.id.generate_ll));
        assertEquals("Please select trip type", ShadowToast.getTextOfLatestToast());

        Ui.tap(history.findViewById(R.id.spinner_trip_status_type));
        Ui.tap(Screen.text(Screen.top(history), "All Trips"));
        // A drop-down list picks its row once the row's pressed state has shown.
        for (int i = 0; i < 30; i++) {
            Ui.idle();
        }
        Ui.tap(history.findViewById(R.id.generate_ll));
        RecyclerView trips = history.findViewById(R.id.trips_rv);
        Ui.await(() -> trips.getAdapter() != null && trips.getAdapter().getItemCount() == 1);
        trips.measure(0, 0);
        trips.layout(0, 0, 320, 300);
        assertEquals("Mumbai", ((TextView) trips.getChildAt(0).findViewById(R.id.pickup_point_tv)).getText().toString());
        assertEquals("Pune", ((TextView) trips.getChildAt(0).findViewById(R.id.drop_point_tv)).getText().toString());

        Ui.tap(trips.getChildAt(0));
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) history.findViewById(R.id.mapView)).getMapAsync(m -> map[0] = m);
        Ui.await(() -> map[0] != null && map[0].getPolylines().size() > 0);
    }
}
