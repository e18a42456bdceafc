/*
 * Drives the fleet owner's My Fleet tab under Robolectric against BackendRule's seeded store. Each
 * test opens the home with FleetOwnerUi.home, taps the My Fleet item of the bottom bar and reads
 * the vehicle list through FleetOwnerUi.rows. The first test checks that a row view rebound by the
 * search hides the driver views. The second edits vehicle records in backend.store() before the
 * home loads, so the screens read the edited values, and removes the added properties at its end
 * so the store matches its seed again.
 */
package com.galsavik.fleetowner.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.fleetowner.vehicle_profile.FleetOwnerVehicleDetailsActivity;
import com.galsavik.jiohumsafar.FleetOwnerUi;
import com.galsavik.jiohumsafar.Ui;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;

/** The My Fleet tab of the fleet owner's home: the fleet's vehicles with their drivers and transporters. */
@RunWith(RobolectricTestRunner.class)
public class MyFleetTest {
    /**
     * Each test gets its own rule; tests reach the records the screens read through
     * backend.store().
     */
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aRecycledRowShowsOnlyItsOwnVehiclesDriver() {
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        Ui.tap(home.findViewById(R.id.navigation_my_fleet));
        // The 4 passed is the seeded fleet's vehicle count, the same figure the total line must
        // show.
        RecyclerView rows = FleetOwnerUi.rows(home, R.id.vehicle_list_rv, 4);
        assertEquals("Total Count: 4", FleetOwnerUi.text(home, R.id.total_count));
        assertEquals("MH01AB1234", FleetOwnerUi.text(rows.getChildAt(0), R.id.vehicle_reg_no_tv));
        assertEquals("Ravi Kumar", FleetOwnerUi.text(rows.getChildAt(0), R.id.tv_driver_name));

        // The search rebinds the first row, which showed Truck 1's driver, with Van 1, which has none.
        ((EditText) home.findViewById(R.id.et_search)).setText("KA03");
        // With the search narrowed to one match, the count passed is 1, and child 0 is the
        // recycled view that showed the first vehicle; both driver views must be hidden, not left
        // holding the previous vehicle's driver.
        rows = FleetOwnerUi.rows(home, R.id.vehicle_list_rv, 1);
        assertEquals("KA03EF9012", FleetOwnerUi.text(rows.getChildAt(0), R.id.vehicle_reg_no_tv));
        assertFalse(rows.getChildAt(0).findViewById(R.id.tv_driver_name).isShown());
        assertFalse(rows.getChildAt(0).findViewById(R.id.iv_driver_call).isShown());
    }

    @Test
    public void aHiredVehicleShowsItsTransporterAndOneUnderMaintenanceOpensAsSuch() {
        // The van gets the ownership value 2 and a contractor id; with these the row shows a
        // transporter label and the contractor's name in place of a driver.
        JsonObject van = backend.store().find("vehicles", "vehicleid", "v-3");
        van.addProperty("ownership", 2);
        van.addProperty("contractorid", "c-1");
        // The vehiclestatus value 2 set on v-2 is what the profile must show as Under Maintenance.
        backend.store().find("vehicles", "vehicleid", "v-2").addProperty("vehiclestatus", 2);
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        Ui.tap(home.findViewById(R.id.navigation_my_fleet));
        RecyclerView rows = FleetOwnerUi.rows(home, R.id.vehicle_list_rv, 4);
        // FleetOwnerUi.row finds a row by the text of one of its views, so the checks do not
        // depend on the list's order.
        View hired = FleetOwnerUi.row(rows, R.id.vehicle_reg_no_tv, "KA03EF9012");
        assertEquals("Transporter", FleetOwnerUi.text(hired, R.id.tv_contractor_truck));
        assertEquals("Sai Logistics", FleetOwnerUi.text(hired, R.id.tv_contractor_name));

        // Touching the row starts the profile; Ui.nextScreen takes the intent the home started and
        // Ui.open builds the activity from it.
        FleetOwnerUi.touch(FleetOwnerUi.row(rows, R.id.vehicle_reg_no_tv, "MH02CD5678"));
        FleetOwnerVehicleDetailsActivity profile = Ui.open(FleetOwnerVehicleDetailsActivity.class, Ui.nextScreen(home));
        assertEquals("Under Maintenance", FleetOwnerUi.text(profile, R.id.vehicle_status_tv));
        // The added properties are removed so later tests see the seeded records.
        van.remove("ownership");
        van.remove("contractorid");
        backend.store().find("vehicles", "vehicleid", "v-2").remove("vehiclestatus");
    }
}
