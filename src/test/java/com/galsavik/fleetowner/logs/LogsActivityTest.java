package com.galsavik.fleetowner.logs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.Drawer;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.harman_vehicle_list.VehicleListResponse;
import com.galsavik.jiohumsafar.Ui;
import com.google.android.gms.maps.GoogleMap;
import com.google.gson.Gson;

import backend.BackendRule;
import io.paperdb.Paper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A vehicle's day log. The vehicle profile (written by the fleet part) opens it; here it is
 * opened by its intent with the extras the profile passes: the vehicle row
 * (VEHICLE_DETAILS_OBJ_STR, as the home caches it), TRIP_ID and PDID.
 */
@RunWith(RobolectricTestRunner.class)
public class LogsActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void todaysLogShowsTheVehiclesRunningTripOnTheMapAndInTheList() {
        Drawer.home(backend);
        VehicleListResponse cached = new Gson().fromJson((String) Paper.book().read("vehicleListResponse"), VehicleListResponse.class);
        Assetlist truck = cached.getAssetlist().stream().filter(a -> "MH01AB1234".equals(a.getRegno())).findFirst().get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LogsActivity.class);
        intent.putExtra("VEHICLE_DETAILS_OBJ_STR", new Gson().toJson(truck));
        intent.putExtra("TRIP_ID", "t-1");
        intent.putExtra("PDID", "PD-0001");
        LogsActivity log = Ui.open(LogsActivity.class, intent);

        RecyclerView trips = log.findViewById(R.id.trips_rv);
        Ui.await(() -> trips.getAdapter() != null && trips.getAdapter().getItemCount() == 1);
        trips.measure(0, 0);
        trips.layout(0, 0, 320, 600);
        assertEquals("Mumbai", ((TextView) trips.getChildAt(0).findViewById(R.id.pickup_point_tv)).getText().toString());
        assertEquals("120.15 Km", ((TextView) log.findViewById(R.id.total_distance_tv)).getText().toString());
        GoogleMap[] map = new GoogleMap[1];
        ((com.galsavik.fleetowner.utils.WorkaroundMapFragment) log.getSupportFragmentManager().findFragmentById(R.id.fleetowner_truck_map))
                .getMapAsync(m -> map[0] = m);
        Ui.idle();
        assertEquals(1, map[0].getPolylines().size());
    }
}
