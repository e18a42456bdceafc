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

/** Adding a transporter (contractor) from the drawer's Contractors list, with its tax kind. */
@RunWith(RobolectricTestRunner.class)
public class AddContractorTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aContractorIsAddedWithItsTaxKindAndListed() {
        FleetOwnerMainActivity home = FleetSteps.home(backend);
        ActivityController<FleetOwnerContractorsActivity> list = FleetSteps.keep(FleetOwnerContractorsActivity.class,
                FleetSteps.drawer(home, 0, R.id.nav_contractors_ll));
        FleetSteps.rows(list.get(), R.id.contractor_rv, 1);
        FleetSteps.touch(list.get().findViewById(R.id.ll_add_new_contractor));
        AddContractorActivity add = Ui.open(AddContractorActivity.class, shadowOf(list.get()).getNextStartedActivity());
        list.pause();

        Ui.type(add, R.id.et_contractor_name, "Shree Transport");
        Ui.type(add, R.id.et_contact, "12345");
        FleetSteps.touch(add.findViewById(R.id.ll_add_new_contractor));
        assertEquals(add.getString(R.string.enter_valid_contact_number), ShadowToast.getTextOfLatestToast());
        assertFalse(FleetSteps.received(backend, "v5/addcontractor"));

        Ui.type(add, R.id.et_contact, "9876500021");
        Ui.type(add, R.id.et_trading_name, "Shree Transport Co");
        FleetSteps.pick(add, R.id.spinner_tax_kind, "Composition");
        FleetSteps.touch(add.findViewById(R.id.ll_add_new_contractor));
        Ui.await(() -> add.getSupportFragmentManager().findFragmentByTag("AddTransporter") != null);
        JsonObject sent = FleetSteps.sent(backend, "v5/addcontractor");
        assertEquals(2, sent.get("taxkindid").getAsInt());
        assertEquals(2, sent.get("tagtypeid").getAsInt());

        Dialog status = ((DialogFragment) add.getSupportFragmentManager().findFragmentByTag("AddTransporter")).getDialog();
        assertEquals("Transporter created", FleetSteps.text(status.findViewById(R.id.tv_message).getRootView(), R.id.tv_message));
        Ui.tap(status.findViewById(R.id.tv_close));
        Ui.await(add::isFinishing);
        list.resume();
        RecyclerView rows = FleetSteps.rows(list.get(), R.id.contractor_rv, 2);
        assertEquals("Shree Transport", FleetSteps.text(rows.getChildAt(1), R.id.tv_contractor_name));
    }
}
