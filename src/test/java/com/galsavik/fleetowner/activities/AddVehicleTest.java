package com.galsavik.fleetowner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.FleetSteps;
import com.galsavik.fleetowner.R;
import com.galsavik.jiohumsafar.Ui;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;

/** Adding a vehicle with its tracker from the drawer, until My Fleet lists it. */
@RunWith(RobolectricTestRunner.class)
public class AddVehicleTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aVehicleWithADeviceIsAddedAndListedInMyFleet() {
        FleetOwnerMainActivity home = FleetSteps.home(backend);
        AddVehicleActivity add = Ui.open(AddVehicleActivity.class, FleetSteps.drawer(home, 0, R.id.nav_add_vehicle_ll));
        Ui.type(add, R.id.et_tag_name, "Truck 9");
        String[] digits = {"6", "4", "3", "8", "0", "4"};
        int[] boxes = {R.id.et_imei1, R.id.et_imei2, R.id.et_imei3, R.id.et_imei4, R.id.et_imei5, R.id.et_imei6};
        for (int i = 0; i < 6; i++) {
            Ui.type(add, boxes[i], digits[i]);
        }
        Ui.await(() -> "356938035643804".equals(FleetSteps.text(add, R.id.actv_imei_selected)));
        FleetSteps.pick(add, R.id.spinner_vehicle_type, "Truck");
        FleetSteps.pick(add, R.id.spinner_make, "Tata");
        FleetSteps.pick(add, R.id.spinner_model, "Ultra");
        FleetSteps.pick(add, R.id.spinner_year_of_manufacture, "2024");
        FleetSteps.pick(add, R.id.spinner_fuel_type, "Diesel");

        // Without a registration number nothing is sent.
        FleetSteps.touch(add.findViewById(R.id.ll_add_new_vehicle));
        assertEquals("Enter reg number", ShadowToast.getTextOfLatestToast());
        assertFalse(FleetSteps.received(backend, "v5/addvehicle"));

        Ui.type(add, R.id.et_vehicle_reg_no, "MH04GH3456");
        Ui.await(() -> add.findViewById(R.id.ll_add_new_vehicle).isEnabled());
        FleetSteps.touch(add.findViewById(R.id.ll_add_new_vehicle));
        Ui.await(() -> add.getSupportFragmentManager().findFragmentByTag("Vehicle Status") != null);
        JsonObject vehicle = FleetSteps.sent(backend, "v5/addvehicle").getAsJsonObject("vehicle");
        assertEquals("356938035643804", vehicle.get("imei").getAsString());
        assertEquals("PD-3804", vehicle.get("pdid").getAsString());

        Dialog status = ((DialogFragment) add.getSupportFragmentManager().findFragmentByTag("Vehicle Status")).getDialog();
        assertEquals("Success!", FleetSteps.text(status.findViewById(R.id.tx_title).getRootView(), R.id.tx_title));
        Ui.tap(status.findViewById(R.id.tv_close));
        Intent next = Ui.nextScreen(add);
        FleetOwnerMainActivity fleet = Ui.open(FleetOwnerMainActivity.class, next);
        RecyclerView rows = FleetSteps.rows(fleet, R.id.vehicle_list_rv, 4);
        assertEquals("Total Count: 4", FleetSteps.text(fleet, R.id.total_count));
        assertEquals("MH04GH3456", FleetSteps.text(rows.getChildAt(3), R.id.vehicle_reg_no_tv));
    }
}
