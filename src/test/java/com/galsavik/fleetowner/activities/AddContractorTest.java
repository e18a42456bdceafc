/*
 * Tests the fleet owner's contractor screens through FleetOwnerUi helpers against the test
 * backend. It covers reaching the list from the drawer, opening the add form, rejecting a short
 * contact number or a missing tax kind, the body sent on save, and the list refreshing once the
 * status dialog closes. Two tests swap a backend route so it answers 401 and expect the saved
 * access token to change. Any test that changes a route or the store's lists puts it back in a
 * finally block.
 */
package com.galsavik.fleetowner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Dialog;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.jiohumsafar.FleetOwnerUi;
import com.galsavik.jiohumsafar.Ui;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.BackendRule;

/** Adding a transporter (contractor) from the drawer's Contractors list, with its tax kind. */
@RunWith(RobolectricTestRunner.class)
public class AddContractorTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aContractorIsAddedWithItsTaxKindAndListed() {
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        ActivityController<FleetOwnerContractorsActivity> list = FleetOwnerUi.reach(home, FleetOwnerContractorsActivity.class, R.id.nav_contractors_ll);
        // The store starts with one contractor, so the list must show one row before the add.
        FleetOwnerUi.rows(list.get(), R.id.contractor_rv, 1);
        AddContractorActivity add = FleetOwnerUi.openOver(list, R.id.ll_add_new_contractor, AddContractorActivity.class);

        Ui.type(add, R.id.et_contractor_name, "Shree Transport");
        // Five digits are rejected locally with a toast, and nothing reaches the addcontractor
        // endpoint.
        Ui.type(add, R.id.et_contact, "12345");
        FleetOwnerUi.touch(add.findViewById(R.id.ll_add_new_contractor));
        assertEquals(add.getString(R.string.enter_valid_contact_number), ShadowToast.getTextOfLatestToast());
        assertFalse(FleetOwnerUi.received(backend, "v5/addcontractor"));

        Ui.type(add, R.id.et_contact, "9876500021");
        Ui.type(add, R.id.et_trading_name, "Shree Transport Co");
        // Choosing Composition is what produces taxkindid 2 in the request checked below.
        FleetOwnerUi.pick(add, R.id.spinner_tax_kind, "Composition");
        FleetOwnerUi.touch(add.findViewById(R.id.ll_add_new_contractor));
        // By the time the status dialog is up the request has been sent, so its body can be read.
        Dialog status = FleetOwnerUi.statusDialog(add);
        JsonObject sent = FleetOwnerUi.sent(backend, "v5/addcontractor");
        assertEquals(2, sent.get("taxkindid").getAsInt());
        assertEquals(2, sent.get("tagtypeid").getAsInt());

        assertEquals("Transporter created", FleetOwnerUi.text(status, R.id.tv_message));
        FleetOwnerUi.closeStatus(add);
        // Resuming the list after the form closes reloads it; the new contractor is the second
        // row.
        list.resume();
        RecyclerView rows = FleetOwnerUi.rows(list.get(), R.id.contractor_rv, 2);
        assertEquals("Shree Transport", FleetOwnerUi.text(rows.getChildAt(1), R.id.tv_contractor_name));
    }

    @Test
    public void aListAnsweredWithAnExpiredTokenGetsANewToken() {
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        String old = Ui.prefs().getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        String contractors = Backend.API + "mobile/configure/v5/getcontractors";
        // post returns the route it replaces, which the finally block puts back even if the steps
        // throw.
        Backend.Route served = backend.backend().post(contractors, request -> Backend.status(401, "Token expired"));
        try {
            FleetOwnerUi.go(home, FleetOwnerContractorsActivity.class, R.id.nav_contractors_ll);
            // Runs the app's pending work and requests, including the token refresh the 401 leads
            // to.
            Ui.settle(backend);
        } finally {
            backend.backend().post(contractors, served);
        }
        assertNotEquals(old, Ui.prefs().getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", ""));
    }

    @Test
    public void aTaxKindLookupAnsweredWithAnExpiredTokenGetsANewToken() {
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        String old = Ui.prefs().getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        ActivityController<FleetOwnerContractorsActivity> list = FleetOwnerUi.reach(home, FleetOwnerContractorsActivity.class, R.id.nav_contractors_ll);
        String lookups = Backend.API + "mobile/configure/getlookupdata";
        // Here the add form's lookup call is answered 401 instead of the list call.
        Backend.Route served = backend.backend().post(lookups, request -> Backend.status(401, "Token expired"));
        try {
            FleetOwnerUi.openOver(list, R.id.ll_add_new_contractor, AddContractorActivity.class);
            Ui.settle(backend);
        } finally {
            backend.backend().post(lookups, served);
        }
        assertNotEquals(old, Ui.prefs().getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", ""));
    }

    @Test
    public void withNoTaxKindsListedAddAsksForOneInsteadOfCrashing() {
        // Changes the store's shared lookup object in place; the saved array goes back in the
        // finally block.
        JsonObject lookups = backend.store().list("lookups").get(0).getAsJsonObject();
        JsonArray taxKinds = lookups.getAsJsonArray("TaxDetails");
        // With an empty TaxDetails the spinner has nothing to pick, so save must stop with a toast
        // and send nothing.
        lookups.add("TaxDetails", new JsonArray());
        try {
            FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
            ActivityController<FleetOwnerContractorsActivity> list = FleetOwnerUi.reach(home, FleetOwnerContractorsActivity.class, R.id.nav_contractors_ll);
            AddContractorActivity add = FleetOwnerUi.openOver(list, R.id.ll_add_new_contractor, AddContractorActivity.class);
            Ui.type(add, R.id.et_contractor_name, "Shree Transport");
            Ui.type(add, R.id.et_contact, "9876500021");
            Ui.type(add, R.id.et_trading_name, "Shree Transport Co");
            FleetOwnerUi.touch(add.findViewById(R.id.ll_add_new_contractor));
            assertEquals("Please select tax kind", ShadowToast.getTextOfLatestToast());
            assertFalse(FleetOwnerUi.received(backend, "v5/addcontractor"));
        } finally {
            lookups.add("TaxDetails", taxKinds);
        }
    }

    @Test
    public void scrollingToTheEndAddsTheSecondPageBelowTheFirst() {
        // Twelve transporters make a page of ten rows and a second page of two.
        for (int i = backend.store().list("contractors").size() + 1; i <= 12; i++) {
            // The loop starts past the store's current count, so with one contractor it adds
            // c-more-2 to c-more-12: eleven copies of c-1 with new ids and names.
            JsonObject more = backend.store().find("contractors", "contractorid", "c-1").deepCopy();
            more.addProperty("contractorid", "c-more-" + i);
            more.addProperty("name", "Transport " + i);
            backend.store().list("contractors").add(more);
        }
        try {
            FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
            FleetOwnerContractorsActivity list = FleetOwnerUi.go(home, FleetOwnerContractorsActivity.class, R.id.nav_contractors_ll);
            // The first page loads ten rows.
            FleetOwnerUi.rows(list, R.id.contractor_rv, 10);
            // On a phone's screen the ten rows run past its bottom; a swipe brings the list's end in.
            View root = list.getWindow().getDecorView();
            // Lays the window out at 480 by 800 px so the scroll view has a size and fullScroll
            // has somewhere to move.
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
            ((NestedScrollView) list.findViewById(R.id.nestedSrollView)).fullScroll(View.FOCUS_DOWN);
            Ui.settle(backend);
            RecyclerView rows = FleetOwnerUi.rows(list, R.id.contractor_rv, 12);
            // The first row stays the store's original contractor and the last is the twelfth
            // added, so page two was appended below page one, not put in its place.
            assertEquals("Sai Logistics", FleetOwnerUi.text(rows.getChildAt(0), R.id.tv_contractor_name));
            assertEquals("Transport 12", FleetOwnerUi.text(rows.getChildAt(11), R.id.tv_contractor_name));
        } finally {
            // The backend keeps its store for the class's next test.
            for (int i = 12; i > 1; i--) {
                // Removes c-more-12 down to c-more-2, the ids added above, leaving the store's
                // original contractors.
                backend.store().list("contractors").remove(backend.store().find("contractors", "contractorid", "c-more-" + i));
            }
        }
    }
}
