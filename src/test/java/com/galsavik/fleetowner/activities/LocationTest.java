/*
 * Tests of the Locations list reached through the drawer's Configure group, and of its add screen.
 * One test checks that ticking the unauthorised box puts isUnauthorized true into the save
 * request. The other two make the backend answer the save or the list request with 401 "Token
 * expired" and expect a different access token in the preferences afterwards. Those two replace a
 * backend route and put the previous route back in a finally block, so a failure cannot leave the
 * 401 in place for the rest of the test.
 */
package com.galsavik.fleetowner.activities;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.galsavik.fleetowner.R;
import com.galsavik.jiohumsafar.FleetOwnerUi;
import com.galsavik.jiohumsafar.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;
import backend.BackendRule;

/** A location added from the drawer's Configure, Locations list. */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aLocationTickedUnauthorisedIsSavedSo() {
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        // reach returns a controller instead of an activity, so the list stays alive under the add
        // screen that is opened over it.
        ActivityController<FleetOwnerLocationsActivity> locations = FleetOwnerUi.reach(home, FleetOwnerLocationsActivity.class,
                R.id.nav_configure_ll, R.id.nav_location_ll);
        SettingsAddLocationActivity add = FleetOwnerUi.openOver(locations, R.id.ll_add_new_location_config, SettingsAddLocationActivity.class);
        // The add screen sends requests of its own when it opens; they are settled before typing,
        // so their answers cannot overwrite the fields afterwards.
        Ui.settle(backend);
        Ui.type(add, R.id.stop_name_et, "Acme Depot");
        Ui.type(add, R.id.location_erpcode_et, "ACD1");
        Ui.type(add, R.id.latitude_et, "18.5204");
        Ui.type(add, R.id.longitude_et, "73.8567");
        // The box starts unticked here, so a single touch ticks it.
        FleetOwnerUi.touch(add.findViewById(R.id.location_add_unauthorised_poi_cb));
        FleetOwnerUi.touch(add.findViewById(R.id.btn_location_save));
        // The shared close helper waits for the save's success dialog and dismisses it; the
        // request is read only after that, once it has been sent.
        OrganizationTest.close(add);
        assertTrue(FleetOwnerUi.sent(backend, "entityOnboardSaveLocation").get("isUnauthorized").getAsBoolean());
    }

    @Test
    public void aSaveAnsweredWithAnExpiredTokenGetsANewToken() {
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        // The token is read before the list is opened, so any change after the 401 can be compared
        // with it.
        String old = Ui.prefs().getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        ActivityController<FleetOwnerLocationsActivity> locations = FleetOwnerUi.reach(home, FleetOwnerLocationsActivity.class,
                R.id.nav_configure_ll, R.id.nav_location_ll);
        SettingsAddLocationActivity add = FleetOwnerUi.openOver(locations, R.id.ll_add_new_location_config, SettingsAddLocationActivity.class);
        Ui.settle(backend);
        Ui.type(add, R.id.stop_name_et, "Acme Depot");
        Ui.type(add, R.id.location_erpcode_et, "ACD1");
        Ui.type(add, R.id.latitude_et, "18.5204");
        Ui.type(add, R.id.longitude_et, "73.8567");
        String save = Backend.API + "mobile/route/entityOnboardSaveLocation";
        // post replaces the handler for this path and returns the previous one, which the finally
        // block puts back.
        Backend.Route served = backend.backend().post(save, request -> Backend.status(401, "Token expired"));
        try {
            FleetOwnerUi.touch(add.findViewById(R.id.btn_location_save));
            // Settling lets the 401, the token renewal and anything the app sends after it finish
            // before the route is restored.
            Ui.settle(backend);
        } finally {
            backend.backend().post(save, served);
        }
        // A changed token shows that the app got a new one after the 401; an unchanged token means
        // the expiry was ignored.
        assertNotEquals(old, Ui.prefs().getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", ""));
    }

    @Test
    public void aListAnsweredWithAnExpiredTokenGetsANewToken() {
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        String old = Ui.prefs().getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        String locations = Backend.API + "mobile/route/v2/get-location-details";
        // Here the list request is answered with 401 instead, so the renewal is tested on a read
        // as well as on a save.
        Backend.Route served = backend.backend().post(locations, request -> Backend.status(401, "Token expired"));
        try {
            // Simply opening the list sends the request that gets the 401, so no further action is
            // needed.
            FleetOwnerUi.reach(home, FleetOwnerLocationsActivity.class, R.id.nav_configure_ll, R.id.nav_location_ll);
            Ui.settle(backend);
        } finally {
            backend.backend().post(locations, served);
        }
        assertNotEquals(old, Ui.prefs().getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", ""));
    }
}
