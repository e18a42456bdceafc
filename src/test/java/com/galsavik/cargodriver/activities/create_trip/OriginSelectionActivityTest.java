/*
 * Opens the origin picker by intent with LOCATION_POI set to ORIGIN_DETAILS, waits for the fleet's
 * two stops to be listed, types into the unnamed search field and moves the main looper past the
 * typing pause so the narrowed list is fetched. Touching the one row that remains must finish the
 * screen with RESULT_OK and a JSON string under ORIGIN_DETAILS_STR that holds the stop's id and
 * name.
 */
package com.galsavik.cargodriver.activities.create_trip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.cargodriver.DriverSession;
import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.activities.CargoDriverMainActivity;
import com.galsavik.jiohumsafar.Ui;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;

/**
 * The driver's stop picker (reached by its intent, as the origin picker of a trip): it lists the
 * fleet's stops, narrows them as the driver searches, and hands the stop touched back.
 */
@RunWith(RobolectricTestRunner.class)
public class OriginSelectionActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Joins the laid-out rows' tv_poi_name texts with ", ", so the order matters: "Talegaon depot,
     * Chakan fuel station" matches only in the order the list shows.
     */
    private static String names(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.append(names.length() > 0 ? ", " : "").append(((TextView) list.getChildAt(i).findViewById(R.id.tv_poi_name)).getText());
        }
        return names.toString();
    }

    @Test
    public void aSearchedStopIsHandedBackAsTheOrigin() {
        CargoDriverMainActivity main = DriverSession.home(backend);
        // The logged-in home serves as the intent's context; the picker is opened directly rather
        // than through a control.
        Intent intent = new Intent(main, OriginSelectionActivity.class).putExtra("LOCATION_POI", "ORIGIN_DETAILS");
        OriginSelectionActivity picker = Ui.open(OriginSelectionActivity.class, intent);
        RecyclerView stops = picker.findViewById(R.id.user_rv);
        Ui.await(() -> "Talegaon depot, Chakan fuel station".equals(names(stops)));

        // The search field (no id) sits above the list.
        ViewGroup column = (ViewGroup) picker.findViewById(R.id.user_swipe_refresh).getParent();
        // The search field is taken as the sibling just before the refresh layout in the same
        // parent, so any view placed between them would break this cast.
        EditText search = (EditText) column.getChildAt(column.indexOfChild(picker.findViewById(R.id.user_swipe_refresh)) - 1);
        Ui.tap(search);
        search.setText("chakan");
        // The list is asked again once typing has paused for a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Ui.await(() -> "Chakan fuel station".equals(names(stops)));
        // Row 0 is the wanted stop because the search left only one row.
        Ui.tap(stops.getChildAt(0));

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The stop comes back as a JSON string extra and is parsed here to read its fields.
        JsonObject stop = JsonParser.parseString(shadowOf(picker).getResultIntent().getStringExtra("ORIGIN_DETAILS_STR")).getAsJsonObject();
        assertEquals("s-2", stop.get("_id").getAsString());
        assertEquals("Chakan fuel station", stop.get("name").getAsString());
    }
}
