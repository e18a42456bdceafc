/*
 * Tests that an organisation can be created, then a customer location under it with its address
 * taken from the place search, then deleted. Each screen that has to return is held as an
 * ActivityController, so after a child screen finishes the test resumes the list to reload it, as
 * going back would. Activity results do not pass between Robolectric activities, so the picker's
 * result is handed to the add screen by hand. The close helper at the end is also used by
 * LocationTest, OverSpeedLimitTest and RouteTest.
 */
package com.galsavik.fleetowner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.jiohumsafar.FleetOwnerUi;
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
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        // The organisations list is built with the intent its drawer row would start, then kept so
        // that it can be resumed later.
        ActivityController<FleetOwnerOrganizationActivity> orgs = FleetOwnerUi.keep(FleetOwnerOrganizationActivity.class,
                new Intent(home, FleetOwnerOrganizationActivity.class));
        FleetOwnerAddOrganizationActivity addOrg = FleetOwnerUi.openOver(orgs, R.id.ll_add_new_organization, FleetOwnerAddOrganizationActivity.class);
        Ui.type(addOrg, R.id.et_organization_name, "Acme Foods");
        Ui.type(addOrg, R.id.et_contact, "9876500031");
        Ui.type(addOrg, R.id.et_email, "ops@acme.test");
        // On the add screen this id is the save button, even though it is the same id as the add
        // row on the list.
        FleetOwnerUi.touch(addOrg.findViewById(R.id.ll_add_new_organization));
        close(addOrg);
        // Resuming the list makes it reload, and the new organisation only appears after that.
        orgs.resume();
        RecyclerView rows = FleetOwnerUi.rows(orgs.get(), R.id.organization_rv, 1);
        // The name keeps its inner space.
        assertEquals("Acme Foods", FleetOwnerUi.text(rows.getChildAt(0), R.id.tv_org_name));

        Ui.tap(rows.getChildAt(0));
        // A row tap starts the organisation's customer-locations screen; the intent the list
        // recorded opens it, so it receives the organisation's extras.
        ActivityController<FleetOwnerOrganizationCustomerLocActivity> locations = FleetOwnerUi.keep(FleetOwnerOrganizationCustomerLocActivity.class,
                shadowOf(orgs.get()).getNextStartedActivity());
        FleetOwnerAddOrgCustomerLocActivity addLocation = FleetOwnerUi.openOver(locations, R.id.ll_add_new_organization_customer,
                FleetOwnerAddOrgCustomerLocActivity.class);
        Ui.type(addLocation, R.id.et_location_name, "Acme Pune DC");
        Ui.type(addLocation, R.id.et_customer_name, "Ravi Shah");
        Ui.type(addLocation, R.id.et_contact, "9876500041");

        FleetOwnerUi.touch(addLocation.findViewById(R.id.AddressLL));
        // The picker's intent is kept, because the result is delivered against that same intent
        // further on.
        Intent pickIntent = shadowOf(addLocation).getNextStartedActivity();
        PickAddressActivity pick = Ui.open(PickAddressActivity.class, pickIntent);
        Ui.type(pick, R.id.pickup_point_et, "Pun");
        RecyclerView results = pick.findViewById(R.id.recycler_view_search_result);
        // Results come back from the place search only after typing, so the test waits for at
        // least one before it lets layout run and taps the first.
        Ui.await(() -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0);
        Ui.idle();
        Ui.tap(results.getChildAt(0));
        // Picking a result replaces the typed "Pun" with the place's name "Pune".
        Ui.await(() -> FleetOwnerUi.text(pick, R.id.pickup_point_et).equals("Pune"));
        Ui.tap(pick.findViewById(R.id.proceed_btn));
        assertTrue(pick.isFinishing());
        // The picker's result intent is passed to the add screen by hand, because Robolectric does
        // not deliver results from one activity to another.
        shadowOf(addLocation).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        assertEquals("Pune", FleetOwnerUi.text(addLocation, R.id.addressTv));
        // The place's reverse geocode comes back before the save; it names the locality and no state.
        Ui.settle(backend);

        FleetOwnerUi.touch(addLocation.findViewById(R.id.ll_add_new_customer));
        close(addLocation);
        JsonObject sent = FleetOwnerUi.sent(backend, "v2/createOrgCustLocation");
        // The latitude is sent as a string under the request's own key spelling, so the check uses
        // the key as the request names it.
        assertEquals("18.5204", sent.get("Lattitude").getAsString());
        // The state arrives as an empty string rather than going missing, because the reverse
        // geocode named no state.
        assertEquals("", sent.get("State").getAsString());
        locations.resume();
        // The resumed list must show exactly one location row, with the contact's name and the
        // picked address.
        RecyclerView locationRows = FleetOwnerUi.rows(locations.get(), R.id.organization_rv, 1);
        assertEquals("Ravi Shah", FleetOwnerUi.text(locationRows.getChildAt(0), R.id.tv_name));
        assertEquals("Pune", FleetOwnerUi.text(locationRows.getChildAt(0), R.id.tv_address));

        // Deleted from its row menu, once confirmed.
        FleetOwnerUi.touch(locationRows.getChildAt(0).findViewById(R.id.iv_edit));
        // The row's edit icon opens a menu, and Delete is found by its text in the activity's
        // top-level view.
        Ui.tap(FleetOwnerUi.viewWithText(FleetOwnerUi.top(locations.get()), "Delete"));
        Ui.await(() -> FleetOwnerUi.viewWithText(FleetOwnerUi.top(locations.get()), "Are you sure you want to delete Consignee Ravi Shah?") != null);
        // The confirmation dialog is found by its delete button, and the same button then carries
        // out the delete.
        Ui.tap(FleetOwnerUi.dialogWith(R.id.btn_delete).findViewById(R.id.btn_delete));
        assertEquals("Success!", FleetOwnerUi.text(FleetOwnerUi.statusDialog(locations.get()), R.id.tx_title));
        // The customer record is gone from the store, so the delete reached the backend as well as
        // the list.
        assertNull(backend.store().find("customers", "name", "Ravi Shah"));
    }

    /** Waits for the save's status dialog, checks it reports success and closes it, which ends the screen. */
    static void close(FragmentActivity screen) {
        // The status dialog is awaited by statusDialog; asserting its title makes a failed save
        // stop the test here, not at a later check of the request.
        assertEquals("Success!", FleetOwnerUi.text(FleetOwnerUi.statusDialog(screen), R.id.tx_title));
        FleetOwnerUi.closeStatus(screen);
    }
}
