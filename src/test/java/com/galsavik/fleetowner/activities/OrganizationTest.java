package com.galsavik.fleetowner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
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

import backend.BackendRule;

/**
 * An organisation and one of its customer locations. The drawer's Customer row that opens the
 * organisations is hidden in every case by the first commit, so the list is opened with the
 * intent that row starts.
 */
@RunWith(RobolectricTestRunner.class)
public class OrganizationTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void anOrganisationIsAddedWithACustomerLocationPickedFromThePlaceSearch() {
        FleetOwnerMainActivity home = FleetSteps.home(backend);
        ActivityController<FleetOwnerOrganizationActivity> orgs = FleetSteps.keep(FleetOwnerOrganizationActivity.class,
                new Intent(home, FleetOwnerOrganizationActivity.class));
        FleetSteps.touch(orgs.get().findViewById(R.id.ll_add_new_organization));
        FleetOwnerAddOrganizationActivity addOrg = Ui.open(FleetOwnerAddOrganizationActivity.class, shadowOf(orgs.get()).getNextStartedActivity());
        orgs.pause();
        Ui.type(addOrg, R.id.et_organization_name, "Acme Foods");
        Ui.type(addOrg, R.id.et_contact, "9876500031");
        Ui.type(addOrg, R.id.et_email, "ops@acme.test");
        FleetSteps.touch(addOrg.findViewById(R.id.ll_add_new_organization));
        close(addOrg, "CONSIGNEE");
        orgs.resume();
        RecyclerView rows = FleetSteps.rows(orgs.get(), R.id.organization_rv, 1);
        // The first commit sends the name with its spaces removed.
        assertEquals("AcmeFoods", FleetSteps.text(rows.getChildAt(0), R.id.tv_org_name));

        Ui.tap(rows.getChildAt(0));
        ActivityController<FleetOwnerOrganizationCustomerLocActivity> locations = FleetSteps.keep(FleetOwnerOrganizationCustomerLocActivity.class,
                shadowOf(orgs.get()).getNextStartedActivity());
        FleetSteps.touch(locations.get().findViewById(R.id.ll_add_new_organization_customer));
        FleetOwnerAddOrgCustomerLocActivity addLocation = Ui.open(FleetOwnerAddOrgCustomerLocActivity.class,
                shadowOf(locations.get()).getNextStartedActivity());
        locations.pause();
        Ui.type(addLocation, R.id.et_location_name, "Acme Pune DC");
        Ui.type(addLocation, R.id.et_customer_name, "Ravi Shah");
        Ui.type(addLocation, R.id.et_contact, "9876500041");

        FleetSteps.touch(addLocation.findViewById(R.id.AddressLL));
        Intent pickIntent = shadowOf(addLocation).getNextStartedActivity();
        PickAddressActivity pick = Ui.open(PickAddressActivity.class, pickIntent);
        Ui.type(pick, R.id.pickup_point_et, "Pun");
        RecyclerView results = pick.findViewById(R.id.recycler_view_search_result);
        Ui.await(() -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0);
        Ui.idle();
        Ui.tap(results.getChildAt(0));
        Ui.await(() -> FleetSteps.text(pick, R.id.pickup_point_et).equals("Pune"));
        Ui.tap(pick.findViewById(R.id.proceed_btn));
        assertTrue(pick.isFinishing());
        shadowOf(addLocation).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        assertEquals("Pune", FleetSteps.text(addLocation, R.id.addressTv));

        FleetSteps.touch(addLocation.findViewById(R.id.ll_add_new_customer));
        close(addLocation, "CONSIGNEE");
        JsonObject sent = FleetSteps.sent(backend, "v2/createOrgCustLocation");
        assertEquals("18.5204", sent.get("Lattitude").getAsString());
        locations.resume();
        RecyclerView locationRows = FleetSteps.rows(locations.get(), R.id.organization_rv, 1);
        assertEquals("Ravi Shah", FleetSteps.text(locationRows.getChildAt(0), R.id.tv_name));
        assertEquals("Pune", FleetSteps.text(locationRows.getChildAt(0), R.id.tv_address));
    }

    /** Waits for the save's status dialog, checks it reports success and closes it, which ends the screen. */
    static void close(FragmentActivity screen, String type) {
        Ui.await(() -> status(screen) != null);
        Dialog dialog = status(screen).getDialog();
        assertEquals("Success!", FleetSteps.text(dialog.findViewById(R.id.tx_title).getRootView(), R.id.tx_title));
        Ui.tap(dialog.findViewById(R.id.tv_close));
        Ui.await(screen::isFinishing);
    }

    private static DialogFragment status(FragmentActivity screen) {
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }
}
