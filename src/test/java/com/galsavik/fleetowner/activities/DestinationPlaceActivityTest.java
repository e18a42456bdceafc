package com.galsavik.fleetowner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.jiohumsafar.Ui;

import backend.Backend;
import backend.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The destination picker (nothing in the app opens it: opened by its intent with the extras it
 * reads). A place search lists the maps web API's predictions, and the picked place's details
 * come from the maps stand-in over HTTPS (the app's maps client allows only modern TLS).
 */
@RunWith(RobolectricTestRunner.class)
public class DestinationPlaceActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aSearchedPickupPointComesBackWithItsPlaceDetails() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DestinationPlaceActivity.class)
                .putExtra("ORIGIN_ADDRESS", "").putExtra("ORIGIN_LAT", "").putExtra("ORIGIN_LON", "")
                .putExtra("DESTINATION_ADDRESS", "Mumbai").putExtra("DESTINATION_LAT", "19.076").putExtra("DESTINATION_LON", "72.8777")
                .putExtra("TRIP_STATUS", "52");
        DestinationPlaceActivity picker = Ui.open(DestinationPlaceActivity.class, intent);

        Ui.type(picker, R.id.pickup_point_et, "Pun");
        RecyclerView results = picker.findViewById(R.id.recycler_view_search_result);
        Ui.await(() -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0);
        Ui.idle();
        Ui.tap(results.getChildAt(0));
        Ui.await(() -> ((EditText) picker.findViewById(R.id.pickup_point_et)).getText().toString().equals("Pune"));

        Ui.tap(picker.findViewById(R.id.proceed_btn));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent picked = shadowOf(picker).getResultIntent();
        assertEquals("Pune", picked.getStringExtra("ORIGIN_ADDRESS"));
        assertEquals("18.5204", picked.getStringExtra("ORIGIN_LAT"));
        assertEquals("73.8567", picked.getStringExtra("ORIGIN_LON"));
        assertEquals("Mumbai", picked.getStringExtra("DESTINATION_ADDRESS"));
        // Only the HTTPS server serves the maps paths.
        assertTrue(backend.backend().received().stream().anyMatch(r -> r.path.equals(Backend.MAPS + "place/details/json")
                && "ll:18.520400,73.856700".equals(r.query.get("placeid"))));
    }
}
