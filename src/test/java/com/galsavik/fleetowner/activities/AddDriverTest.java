package com.galsavik.fleetowner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;

/** Adding a driver from the drawer's Drivers list, until the list shows the driver. */
@RunWith(RobolectricTestRunner.class)
public class AddDriverTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aDriverIsAddedAndListed() {
        FleetOwnerMainActivity home = FleetSteps.home(backend);
        ActivityController<FleetOwnerAllDriversActivity> list = FleetSteps.keep(FleetOwnerAllDriversActivity.class,
                FleetSteps.drawer(home, 0, R.id.nav_drivers_ll));
        FleetSteps.rows(list.get(), R.id.driver_rv, 2);
        FleetSteps.touch(list.get().findViewById(R.id.ll_add_new_driver));
        AddDriverActivity add = Ui.open(AddDriverActivity.class, shadowOf(list.get()).getNextStartedActivity());
        list.pause();

        Ui.type(add, R.id.et_driver_name, "Mohan Lal");
        Ui.type(add, R.id.et_contact, "9876500011");
        // A driver of a transporter needs the transporter picked first.
        FleetSteps.touch(add.findViewById(R.id.rb_contractor));
        FleetSteps.touch(add.findViewById(R.id.ll_add_new_driver));
        assertEquals("Please select Transporter", ShadowToast.getTextOfLatestToast());
        assertFalse(FleetSteps.received(backend, "v3/adddriver"));

        FleetSteps.touch(add.findViewById(R.id.rb_own));
        FleetSteps.touch(add.findViewById(R.id.ll_add_new_driver));
        Ui.await(() -> add.getSupportFragmentManager().findFragmentByTag("Add Driver") != null);
        JsonObject driver = FleetSteps.sent(backend, "v3/adddriver").getAsJsonObject("driver");
        assertEquals("Mohan Lal", driver.get("name").getAsString());
        assertEquals("9876500011", driver.get("contact").getAsString());

        Dialog status = ((DialogFragment) add.getSupportFragmentManager().findFragmentByTag("Add Driver")).getDialog();
        assertEquals("Success!", FleetSteps.text(status.findViewById(R.id.tx_title).getRootView(), R.id.tx_title));
        Ui.tap(status.findViewById(R.id.tv_close));
        Ui.await(add::isFinishing);
        list.resume();
        RecyclerView rows = FleetSteps.rows(list.get(), R.id.driver_rv, 3);
        assertEquals("Mohan Lal", FleetSteps.text(rows.getChildAt(2), R.id.tv_driver_name));
        assertEquals("Own", FleetSteps.text(rows.getChildAt(2), R.id.tv_driver_type));
    }
}
