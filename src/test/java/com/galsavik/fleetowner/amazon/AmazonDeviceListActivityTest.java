/*
 * Drives the connected-devices list screen with Robolectric against the backend held by the JUnit
 * rule. Rows are found by their IMEI label, and their assigned-vehicle text is read. Add tests
 * open the add screen over the list. They type an IMEI, tap add, and check the toast, that the add
 * screen finishes, and the device record in the backend store. Search tests type into the search
 * field and count the adapter's items, so each check runs only after the awaited rows are in.
 */
package com.galsavik.fleetowner.amazon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.jiohumsafar.FleetOwnerUi;
import com.galsavik.jiohumsafar.Ui;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;

/** The connected devices, from the home's drawer: the fleet's devices, and a device the site admin adds. */
@RunWith(RobolectricTestRunner.class)
public class AmazonDeviceListActivityTest {
    /**
     * backend.store() is where the tests look up what the screens saved, such as the device record
     * read after an add.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /** The device row showing the IMEI, with the vehicle it is assigned to ("" for none); null when the list has none. */
    private static String assignedVehicle(AmazonDeviceListActivity list, String imei) {
        // The row is matched on the label text "IMEI-" followed by the number; for example, imei
        // "356938035643801" matches a row reading "IMEI-356938035643801".
        View row = FleetOwnerUi.rowWith(list.findViewById(R.id.rv_devicelist), R.id.tv_imei_no, "IMEI-" + imei);
        // The await conditions compare this text with a registration number, or with "" for a
        // device without a vehicle; null, when no row matches, never equals either.
        return row == null ? null : ((TextView) row.findViewById(R.id.tv_assigend_name)).getText().toString();
    }

    @Test
    public void theSiteAdminAddsADeviceThatTheListThenShows() {
        // The site admin's home is used because for the owner the add button (ll_add) is gone, as
        // the last test asserts.
        FleetOwnerMainActivity home = FleetOwnerUi.siteAdminHome(backend);
        // reach keeps the ActivityController rather than only the activity, so the list can be
        // resumed after the add screen finishes.
        ActivityController<AmazonDeviceListActivity> screen = FleetOwnerUi.reach(home, AmazonDeviceListActivity.class, R.id.nav_deviceconnected_ll);
        AmazonDeviceListActivity list = screen.get();
        // The seeded device showing means the list has loaded before the add screen is opened over
        // it.
        Ui.await(() -> "MH01AB1234".equals(assignedVehicle(list, "356938035643801")));

        AmazonDeviceAddActivity add = FleetOwnerUi.openOver(screen, R.id.ll_add, AmazonDeviceAddActivity.class);
        // Adding waits until the vendor spinner has its expected selection, which the saved record
        // later shows as vendor 1.
        Ui.await(() -> "Jio".equals(String.valueOf(((android.widget.Spinner) add.findViewById(R.id.sp_select_device_vendor)).getSelectedItem())));
        Ui.type(add, R.id.et_imei, "12345");
        Ui.tap(add.findViewById(R.id.ll_add_device));
        // The toast is read straight after the tap, with no await, so the digit-count check on the
        // five-digit IMEI answers on the tap itself.
        assertEquals("IMEI should be 15 or 16 digits", ShadowToast.getTextOfLatestToast());
        Ui.type(add, R.id.et_imei, "356938035643801");
        Ui.tap(add.findViewById(R.id.ll_add_device));
        // The duplicate message is awaited rather than read at once, unlike the length check.
        Ui.await(() -> "Device already exists".equals(ShadowToast.getTextOfLatestToast()));
        Ui.type(add, R.id.et_imei, "356938035643899");
        Ui.tap(add.findViewById(R.id.ll_add_device));
        // A new IMEI gets through both checks, and the add screen finishing marks the save as
        // done.
        Ui.await(add::isFinishing);

        JsonObject saved = backend.store().find("devices", "imei", "356938035643899");
        assertNotNull(saved);
        assertEquals("demofleet", saved.get("adminid").getAsString());
        assertEquals(1, saved.get("vendor").getAsInt());
        // Resuming the list, as coming back from the add screen would, is what the last await
        // relies on to see the new row.
        screen.resume();
        Ui.await(() -> "".equals(assignedVehicle(list, "356938035643899")));
    }

    @Test
    public void aDeviceTypeTakenBackToItsPromptIsSavedAsNone() {
        FleetOwnerMainActivity home = FleetOwnerUi.siteAdminHome(backend);
        ActivityController<AmazonDeviceListActivity> screen = FleetOwnerUi.reach(home, AmazonDeviceListActivity.class, R.id.nav_deviceconnected_ll);
        AmazonDeviceAddActivity add = FleetOwnerUi.openOver(screen, R.id.ll_add, AmazonDeviceAddActivity.class);
        // Going to OBD and then back to the prompt checks that the stored type falls back to 0
        // instead of keeping the earlier pick.
        FleetOwnerUi.pick(add, R.id.sp_select_device_type, "OBD");
        // Settling between the two picks lets whatever the first pick started finish before the
        // prompt is chosen.
        Ui.settle(backend);
        FleetOwnerUi.pick(add, R.id.sp_select_device_type, "Select Device Type");
        Ui.type(add, R.id.et_imei, "356938035643898");
        Ui.tap(add.findViewById(R.id.ll_add_device));
        Ui.await(add::isFinishing);

        assertEquals(0, backend.store().find("devices", "imei", "356938035643898").get("type").getAsInt());
    }

    @Test
    public void aSearchTypedBackToTheLastOneShowsItsDevicesAgain() {
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        AmazonDeviceListActivity list = FleetOwnerUi.go(home, AmazonDeviceListActivity.class, R.id.nav_deviceconnected_ll);
        RecyclerView rows = list.findViewById(R.id.rv_devicelist);
        Ui.type(list, R.id.et_search, "MH02");
        Ui.await(() -> rows.getAdapter().getItemCount() == 1 && "MH02CD5678".equals(assignedVehicle(list, "356938035643802")));
        // Narrowing to "MH02C" and then going back to "MH02" checks that an earlier search shows
        // its one device again.
        Ui.type(list, R.id.et_search, "MH02C");
        Ui.type(list, R.id.et_search, "MH02");
        Ui.await(() -> rows.getAdapter().getItemCount() == 1 && "MH02CD5678".equals(assignedVehicle(list, "356938035643802")));
    }

    @Test
    public void aSearchStillTypedWhenTheScreenResumesKeepsTheListToItsMatches() {
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        ActivityController<AmazonDeviceListActivity> screen = FleetOwnerUi.reach(home, AmazonDeviceListActivity.class, R.id.nav_deviceconnected_ll);
        AmazonDeviceListActivity list = screen.get();
        RecyclerView rows = list.findViewById(R.id.rv_devicelist);
        Ui.type(list, R.id.et_search, "MH02");
        Ui.await(() -> rows.getAdapter().getItemCount() == 1 && "MH02CD5678".equals(assignedVehicle(list, "356938035643802")));
        // The search text stays in the field across pause and resume, so anything the resume loads
        // has to stay filtered.
        screen.pause().resume();
        Ui.settle(backend);
        // The count is read after settling, not awaited, so a reload showing every device would
        // fail here.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("MH02CD5678", assignedVehicle(list, "356938035643802"));
    }

    @Test
    public void theOwnerSeesTheFleetsDevicesAndSearchesThem() {
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        AmazonDeviceListActivity list = FleetOwnerUi.go(home, AmazonDeviceListActivity.class, R.id.nav_deviceconnected_ll);
        Ui.await(() -> "KA03EF9012".equals(assignedVehicle(list, "356938035643803")));
        // The owner's list hides the add button that the site admin uses.
        assertEquals(View.GONE, list.findViewById(R.id.ll_add).getVisibility());

        Ui.type(list, R.id.et_search, "MH02");
        RecyclerView rows = list.findViewById(R.id.rv_devicelist);
        Ui.await(() -> rows.getAdapter().getItemCount() == 1 && "MH02CD5678".equals(assignedVehicle(list, "356938035643802")));
        // A search with no match empties the list and shows the empty view with its message.
        Ui.type(list, R.id.et_search, "nothing-like-this");
        Ui.await(() -> list.findViewById(R.id.empty_view_rv_ll).isShown());
        assertEquals("No Data Available", ((TextView) list.findViewById(R.id.empty_tv)).getText().toString());
    }
}
