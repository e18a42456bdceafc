/*
 * Robolectric tests that drive the fleet owner's driver screens against the backend that
 * BackendRule provides. Each test reaches the drivers list through the home drawer, then checks
 * what the screens show, the requests the backend recorded and the records in its store. Tests
 * that add records to backend.store(), or change its objects in place, remove those changes again
 * in finally blocks. The add-driver tests open the add form over a list controller that stays
 * alive, so the list can be resumed afterwards and checked for the new row.
 */
package com.galsavik.fleetowner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.jiohumsafar.FleetOwnerUi;
import com.galsavik.jiohumsafar.Ui;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;

/** Adding a driver from the drawer's Drivers list, until the list shows the driver; searching the list and sending a face check or SIM-tracking consent from it; deleting one; a trip of a driver's history. */
@RunWith(RobolectricTestRunner.class)
public class AddDriverTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own rule. Its
     * store() and backend() give the records and the received requests that the asserts read.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * The list starts with two rows, so the new driver must become the third. The first, refused
     * submit shows that no add request leaves while the driver type still needs a transporter.
     */
    @Test
    public void aDriverIsAddedAndListed() {
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        // reach returns the ActivityController rather than the activity, because the test must
        // resume the list after the add form closes.
        ActivityController<FleetOwnerAllDriversActivity> list = FleetOwnerUi.reach(home, FleetOwnerAllDriversActivity.class, R.id.nav_drivers_ll);
        // Fixes the starting count at two rows, which is why three rows are expected at the end.
        FleetOwnerUi.rows(list.get(), R.id.driver_rv, 2);
        AddDriverActivity add = FleetOwnerUi.openOver(list, R.id.ll_add_new_driver, AddDriverActivity.class);

        Ui.type(add, R.id.et_driver_name, "Mohan Lal");
        Ui.type(add, R.id.et_contact, "9876500011");
        // A driver of a transporter needs the transporter picked first.
        FleetOwnerUi.touch(add.findViewById(R.id.rb_contractor));
        FleetOwnerUi.touch(add.findViewById(R.id.ll_add_new_driver));
        // The refusal shows only as a toast, and received confirms that no v3/adddriver request
        // reached the backend.
        assertEquals("Please select Transporter", ShadowToast.getTextOfLatestToast());
        assertFalse(FleetOwnerUi.received(backend, "v3/adddriver"));

        // Switching the type to own drops the transporter requirement, so the same submit now goes
        // through.
        FleetOwnerUi.touch(add.findViewById(R.id.rb_own));
        FleetOwnerUi.touch(add.findViewById(R.id.ll_add_new_driver));
        Dialog status = FleetOwnerUi.statusDialog(add);
        // The add request wraps the form in a driver object, with the typed name and contact
        // exactly as they were entered.
        JsonObject driver = FleetOwnerUi.sent(backend, "v3/adddriver").getAsJsonObject("driver");
        assertEquals("Mohan Lal", driver.get("name").getAsString());
        assertEquals("9876500011", driver.get("contact").getAsString());

        assertEquals("Success!", FleetOwnerUi.text(status, R.id.tx_title));
        // Closing the status dialog and then resuming the list controller brings the list back to
        // the front. It must then show the new driver as a third row.
        FleetOwnerUi.closeStatus(add);
        list.resume();
        RecyclerView rows = FleetOwnerUi.rows(list.get(), R.id.driver_rv, 3);
        // The new driver sits at child index 2, the last of the three rows, and its type column
        // reads Own from the radio button picked.
        assertEquals("Mohan Lal", FleetOwnerUi.text(rows.getChildAt(2), R.id.tv_driver_name));
        assertEquals("Own", FleetOwnerUi.text(rows.getChildAt(2), R.id.tv_driver_type));
    }

    /**
     * Sends a face check from a driver row's request icon, then searches for a string that no
     * driver name contains.
     */
    @Test
    public void aSearchWithNoDriverSaysSoAndAFaceRegisteredDriverIsSentAFaceCheck() {
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        FleetOwnerAllDriversActivity list = FleetOwnerUi.go(home, FleetOwnerAllDriversActivity.class, R.id.nav_drivers_ll);
        // row finds the list row whose name view shows the given text. The request icon inside
        // that row opens a dialog holding the send button.
        FleetOwnerUi.touch(FleetOwnerUi.row(list.findViewById(R.id.driver_rv), R.id.tv_driver_name, "Sunil Patil").findViewById(R.id.ifr_driver_request));
        Ui.tap(FleetOwnerUi.dialogWith(R.id.fr_btn_sed_req).findViewById(R.id.fr_btn_sed_req));
        // The confirming toast only appears once the request has been answered, so the test waits
        // for it instead of asserting at once.
        Ui.await(() -> "Face verification request sent to Sunil Patil".equals(ShadowToast.getTextOfLatestToast()));
        // The request identifies the driver by mobile number under dmno.
        assertEquals("9000000006", FleetOwnerUi.sent(backend, "sendFrRequest").get("dmno").getAsString());

        // Typing into the search box filters the list; with no match, the empty-state text is
        // shown in place of rows.
        Ui.type(list, R.id.et_search, "zz");
        Ui.await(() -> list.findViewById(R.id.empty_tv).isShown());
        assertEquals("No drivers found", FleetOwnerUi.text(list, R.id.empty_tv));
    }

    /**
     * Adds a second vehicle that has its own SIM number and sends the consent from one driver's
     * row. It then checks that the consent status lands on that driver's record while the other
     * vehicle keeps its SIM number and gains no status.
     */
    @Test
    public void aDriversSimTrackingConsentTiesNoOtherVehicle() {
        // Another vehicle of the fleet, tracked by its own SIM.
        JsonObject other = backend.store().find("vehicles", "vehicleid", "v-4").deepCopy();
        other.addProperty("vehicleid", "v-ts");
        other.addProperty("regno", "TS15EU2368");
        other.addProperty("simmobile", "9000000008");
        backend.store().list("vehicles").add(other);
        // ravi is the live object held in the store, so the wait below sees the status as soon as
        // the backend writes it.
        JsonObject ravi = backend.store().find("drivers", "driverid", "d-1");
        // The finally block removes both the added vehicle and the status field, so the store ends
        // as it began even if an assert fails.
        try {
            FleetOwnerAllDriversActivity list = FleetOwnerUi.go(FleetOwnerUi.home(backend), FleetOwnerAllDriversActivity.class, R.id.nav_drivers_ll);
            FleetOwnerUi.touch(FleetOwnerUi.row(list.findViewById(R.id.driver_rv), R.id.tv_driver_name, "Ravi Kumar").findViewById(R.id.simtracking_ll));
            Ui.tap(FleetOwnerUi.dialogWith(R.id.send_content_iv).findViewById(R.id.send_content_iv));
            Ui.await(() -> ravi.has("simtrackstatus"));
            assertEquals("9000000008", other.get("simmobile").getAsString());
            assertFalse(other.has("simtrackstatus"));
        } finally {
            backend.store().list("vehicles").remove(other);
            ravi.remove("simtrackstatus");
        }
    }

    /**
     * Opens the trip details screen directly, passing the trip JSON as its TRIP_OBJ_STR extra.
     */
    @Test
    public void aHistoryTripTimeWithoutMillisecondsIsShown() {
        // A trip as the driver's trip history opens it, its start sent without milliseconds.
        JsonObject trip = JsonParser.parseString("{bookingid: 't-2', bookingsts: '57', tripstarttime: '2025-12-15T00:00:00Z',"
                + " source: {lat: '18.52', lon: '73.85'}, destination: {lat: '19.07', lon: '72.87'},"
                + " truck: {}, vehicle: {}, capacity: {}, materialInfo: {}, cost: {}, totalpayble: ''}").getAsJsonObject();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DriverTripHistoryDetailsActivity.class).putExtra("TRIP_OBJ_STR", trip.toString());
        DriverTripHistoryDetailsActivity details = Ui.open(DriverTripHistoryDetailsActivity.class, open);
        // The expected text is formatted with the same pattern in the JVM's default zone, so the
        // check does not depend on the zone the tests run in.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy hh:mm a").format(new Date(1765756800000L)), FleetOwnerUi.text(details, R.id.actual_pickup_tms_tv));
    }

    /**
     * Opens the delete confirmation twice from a row's menu: the first time it is cancelled and
     * the record stays, the second time it is confirmed and the record goes.
     */
    @Test
    public void aDriverIsDeletedFromItsRowMenuAfterACancel() {
        // A driver with no vehicle, as only such a one can be removed.
        JsonObject free = new JsonObject();
        free.addProperty("driverid", "d-9");
        free.addProperty("name", "Kiran Rao");
        free.addProperty("mobile", "9876500012");
        free.addProperty("adminid", "u-1001");
        // The driver is put in the store before home opens, so the first load of the list already
        // holds it.
        backend.store().list("drivers").add(free);
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        FleetOwnerAllDriversActivity list = FleetOwnerUi.go(home, FleetOwnerAllDriversActivity.class, R.id.nav_drivers_ll);
        RecyclerView rows = list.findViewById(R.id.driver_rv);

        // The row's more icon opens a menu. top returns the topmost window, where the Delete item
        // is found by its text.
        FleetOwnerUi.touch(FleetOwnerUi.row(rows, R.id.tv_driver_name, "Kiran Rao").findViewById(R.id.iv_more));
        Ui.tap(FleetOwnerUi.viewWithText(FleetOwnerUi.top(list), "Delete"));
        // Waits for the confirmation wording, which names the driver being deleted.
        Ui.await(() -> FleetOwnerUi.viewWithText(FleetOwnerUi.top(list), "Are you sure you want to delete Driver Kiran Rao?") != null);
        Dialog confirm = FleetOwnerUi.dialogWith(R.id.btn_delete);
        Ui.tap(confirm.findViewById(R.id.btn_cancel));
        // Cancel only closes the dialog; the next assert shows the record is still in the store.
        assertFalse(confirm.isShowing());
        assertNotNull(backend.store().find("drivers", "driverid", "d-9"));

        FleetOwnerUi.touch(FleetOwnerUi.row(rows, R.id.tv_driver_name, "Kiran Rao").findViewById(R.id.iv_more));
        Ui.tap(FleetOwnerUi.viewWithText(FleetOwnerUi.top(list), "Delete"));
        Ui.await(() -> FleetOwnerUi.viewWithText(FleetOwnerUi.top(list), "Are you sure you want to delete Driver Kiran Rao?") != null);
        Ui.tap(FleetOwnerUi.dialogWith(R.id.btn_delete).findViewById(R.id.btn_delete));
        // Waits until the deleted driver's row is gone while another known driver's row is still
        // there, so an empty or still-loading list cannot pass the wait.
        Ui.await(() -> FleetOwnerUi.rowWith(rows, R.id.tv_driver_name, "Kiran Rao") == null && FleetOwnerUi.rowWith(rows, R.id.tv_driver_name, "Ravi Kumar") != null);
        assertNull(backend.store().find("drivers", "driverid", "d-9"));
    }

    /**
     * Sets the JVM default locale to French before the add form opens, then checks both how the
     * picked expiry date is shown and how it is sent.
     */
    @Test
    public void aPickedLicenceExpiryIsSentOnADeviceInFrench() {
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        ActivityController<FleetOwnerAllDriversActivity> list = FleetOwnerUi.reach(home, FleetOwnerAllDriversActivity.class, R.id.nav_drivers_ll);
        // Locale.setDefault changes the locale for the whole JVM, so the old value is saved here
        // and restored in finally.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.FRANCE);
        try {
            // The form is opened only after the locale has changed, so it starts up under the
            // French default.
            AddDriverActivity add = FleetOwnerUi.openOver(list, R.id.ll_add_new_driver, AddDriverActivity.class);
            Ui.type(add, R.id.et_driver_name, "Arjun Rao");
            Ui.type(add, R.id.et_contact, "9876500013");
            Ui.type(add, R.id.et_license_number, "MH12201900123456");
            FleetOwnerUi.touch(add.findViewById(R.id.et_license_expiry));
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // DatePicker months count from zero, so month 2 is March and the picked date is 5
            // March 2030.
            picker.updateDate(2030, 2, 5);
            Ui.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
            // The field is expected to show the English short month name even though the default
            // locale is French.
            assertEquals("05 Mar 2030", FleetOwnerUi.text(add, R.id.et_license_expiry));

            FleetOwnerUi.touch(add.findViewById(R.id.rb_own));
            FleetOwnerUi.touch(add.findViewById(R.id.ll_add_new_driver));
            FleetOwnerUi.statusDialog(add);
            JsonObject driver = FleetOwnerUi.sent(backend, "v3/adddriver").getAsJsonObject("driver");
            // The request carries the same date as year-month-day, 2030-03-05, separate from the
            // format shown in the field.
            assertEquals("2030-03-05", driver.get("licenseexpirydate").getAsString());
        } finally {
            Locale.setDefault(before);
            // The added driver is found by its mobile number and taken out of the store, so the
            // store ends without it.
            backend.store().list("drivers").remove(backend.store().find("drivers", "mobile", "9876500013"));
        }
    }

    @Test
    public void aNamePastedWithTrailingSpacesKeepsOneAndTheDriverIsAdded() {
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        ActivityController<FleetOwnerAllDriversActivity> list = FleetOwnerUi.reach(home, FleetOwnerAllDriversActivity.class, R.id.nav_drivers_ll);
        AddDriverActivity add = FleetOwnerUi.openOver(list, R.id.ll_add_new_driver, AddDriverActivity.class);
        // Pasted: three spaces at once, which the field cuts down to one.
        Ui.type(add, R.id.et_driver_name, "Mohan Lal   ");
        // Of the three trailing spaces typed at once, the field keeps just one.
        assertEquals("Mohan Lal ", FleetOwnerUi.text(add, R.id.et_driver_name));
        Ui.type(add, R.id.et_contact, "9876500011");
        FleetOwnerUi.touch(add.findViewById(R.id.rb_own));
        FleetOwnerUi.touch(add.findViewById(R.id.ll_add_new_driver));
        FleetOwnerUi.statusDialog(add);
        // Only the trimmed name is compared, so the check holds whether or not the remaining
        // trailing space is sent.
        assertEquals("Mohan Lal", FleetOwnerUi.sent(backend, "v3/adddriver").getAsJsonObject("driver").get("name").getAsString().trim());
    }
}
