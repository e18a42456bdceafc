/*
 * Robolectric tests of the add and edit vehicle form against the BackendRule backend. They cover
 * adding a vehicle with a tracker IMEI typed into six boxes, editing a listed vehicle from its
 * profile menu, sending an odometer date picked on the edit form, and the QR scan screen's camera
 * request. The form's drop-downs fill from backend answers that arrive in turn, so the steps call
 * Ui.settle before each dependent pick. A shared private helper holds the sequence of picks that
 * both the add and the edit tests need. Checks read both the requests the backend received and the
 * vehicle records in its store.
 */
package com.galsavik.fleetowner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.DatePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.vehicle_profile.FleetOwnerVehicleDetailsActivity;
import com.galsavik.jiohumsafar.FleetOwnerUi;
import com.galsavik.jiohumsafar.Ui;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;

/** Adding a vehicle with its tracker from the drawer, until My Fleet lists it; editing one from its profile. */
@RunWith(RobolectricTestRunner.class)
public class AddVehicleTest {
    /**
     * A new rule for each test instance; its store and received requests are what the asserts
     * inspect.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aVehicleWithADeviceIsAddedAndListedInMyFleet() {
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        // drawer returns the intent that the drawer item starts, and Ui.open turns it into the
        // running add form.
        AddVehicleActivity add = Ui.open(AddVehicleActivity.class, FleetOwnerUi.drawer(home, R.id.nav_add_vehicle_ll));
        Ui.type(add, R.id.et_tag_name, "Truck 9");
        String[] digits = {"6", "4", "3", "8", "0", "4"};
        int[] boxes = {R.id.et_imei1, R.id.et_imei2, R.id.et_imei3, R.id.et_imei4, R.id.et_imei5, R.id.et_imei6};
        // One digit goes into each of the six boxes. The wait below holds until the selection
        // field shows the full IMEI of the device those digits match.
        for (int i = 0; i < 6; i++) {
            Ui.type(add, boxes[i], digits[i]);
        }
        Ui.await(() -> "356938035643804".equals(FleetOwnerUi.text(add, R.id.actv_imei_selected)));
        // The drop-downs fill from answers that come in turn (settings, types, then a type's makes and a
        // make's models); each choice is made once the answers before it are in, as a late one resets it.
        Ui.settle(backend);
        pickTataUltraTruck(add);

        // Without a registration number nothing is sent.
        int before = backend.backend().received().size();
        FleetOwnerUi.touch(add.findViewById(R.id.ll_add_new_vehicle));
        assertEquals("Enter reg number", ShadowToast.getTextOfLatestToast());
        // The subList from the earlier size covers only the requests recorded after the tap.
        assertFalse(backend.backend().received().subList(before, backend.backend().received().size()).stream().anyMatch(r -> r.path.endsWith("v5/addvehicle")));

        Ui.type(add, R.id.et_vehicle_reg_no, "MH04GH3456");
        // After the registration number is typed, the test waits until the submit button is
        // enabled before tapping it.
        Ui.await(() -> add.findViewById(R.id.ll_add_new_vehicle).isEnabled());
        FleetOwnerUi.touch(add.findViewById(R.id.ll_add_new_vehicle));
        Dialog status = FleetOwnerUi.statusDialog(add);
        JsonObject vehicle = FleetOwnerUi.sent(backend, "v5/addvehicle").getAsJsonObject("vehicle");
        assertEquals("356938035643804", vehicle.get("imei").getAsString());
        // The pdid PD-3804 ends in the same four digits as the IMEI.
        assertEquals("PD-3804", vehicle.get("pdid").getAsString());

        assertEquals("Success!", FleetOwnerUi.text(status, R.id.tx_title));
        Ui.tap(status.findViewById(R.id.tv_close));
        // Closing the status dialog starts the next screen. nextScreen yields its intent, which
        // opens the fleet list.
        Intent next = Ui.nextScreen(add);
        FleetOwnerMainActivity fleet = Ui.open(FleetOwnerMainActivity.class, next);
        RecyclerView rows = FleetOwnerUi.rows(fleet, R.id.vehicle_list_rv, 5);
        assertEquals("Total Count: 5", FleetOwnerUi.text(fleet, R.id.total_count));
        // The new registration is expected at child index 3, the fourth of five rows.
        assertEquals("MH04GH3456", FleetOwnerUi.text(rows.getChildAt(3), R.id.vehicle_reg_no_tv));
    }

    /**
     * Edits the vehicle whose registration is given, checks the saved tag, odometer and status,
     * then reopens the form and saves a tag change alone.
     */
    @Test
    public void aVehicleOtherThanTheFleetsFirstIsEditedFromItsProfile() {
        // vehicleProfile opens the profile of the vehicle with this registration; the asserts
        // below read it back as the store's v-2.
        FleetOwnerVehicleDetailsActivity profile = FleetOwnerUi.vehicleProfile(backend, "MH02CD5678");
        Ui.settle(backend);
        FleetOwnerUi.touch(profile.findViewById(R.id.iv_menu));
        Ui.tap(FleetOwnerUi.viewWithText(FleetOwnerUi.top(profile), "Edit vehicle"));
        // The profile menu's Edit vehicle item starts the same AddVehicleActivity that the add
        // flow uses.
        AddVehicleActivity edit = Ui.open(AddVehicleActivity.class, Ui.nextScreen(profile));
        Ui.settle(backend);
        Ui.type(edit, R.id.et_tag_name, "Truck Two");
        // The seed holds no make, model, year or fuel for it; they are picked as on the add form.
        pickTataUltraTruck(edit);
        Ui.type(edit, R.id.et_odometer_reading, "12345");
        // The edit form submits with its own button, ll_edit_vehicle, not the add button.
        FleetOwnerUi.touch(edit.findViewById(R.id.ll_edit_vehicle));

        Dialog status = FleetOwnerUi.statusDialog(edit);
        // The edit sends a device_JM request that carries the tracker's pdid, PD-0002.
        assertEquals("PD-0002", FleetOwnerUi.sent(backend, "device_JM").getAsJsonObject("device").get("pdid").getAsString());
        assertEquals("Success!", FleetOwnerUi.text(status, R.id.tx_title));
        JsonObject truck2 = backend.store().find("vehicles", "vehicleid", "v-2");
        assertEquals("Truck Two", truck2.get("name").getAsString());
        // The typed reading is kept; the same tracker keeps its device and live status.
        assertEquals("12345", truck2.get("odometer").getAsString());
        assertEquals("Idle", truck2.get("status").getAsString());

        // Reopened from the profile, the form shows the saved reading, and a save of the tag alone keeps it.
        Ui.tap(status.findViewById(R.id.tv_close));
        // Closing the status dialog opens the fleet screen, from which the same profile is reached
        // again.
        profile = FleetOwnerUi.vehicleProfile(Ui.open(FleetOwnerMainActivity.class, Ui.nextScreen(edit)), "MH02CD5678");
        Ui.settle(backend);
        FleetOwnerUi.touch(profile.findViewById(R.id.iv_menu));
        Ui.tap(FleetOwnerUi.viewWithText(FleetOwnerUi.top(profile), "Edit vehicle"));
        AddVehicleActivity again = Ui.open(AddVehicleActivity.class, Ui.nextScreen(profile));
        Ui.settle(backend);
        // The reopened form is filled from the saved record, so the odometer already reads 12345
        // before anything is typed.
        assertEquals("12345", FleetOwnerUi.text(again, R.id.et_odometer_reading));
        // Only the tag is changed; the save must still keep the odometer reading.
        Ui.type(again, R.id.et_tag_name, "Truck 2");
        FleetOwnerUi.touch(again.findViewById(R.id.ll_edit_vehicle));
        assertEquals("Success!", FleetOwnerUi.text(FleetOwnerUi.statusDialog(again), R.id.tx_title));
        truck2 = backend.store().find("vehicles", "vehicleid", "v-2");
        assertEquals("Truck 2", truck2.get("name").getAsString());
        assertEquals("12345", truck2.get("odometer").getAsString());
    }

    @Test
    public void anEditedReadingIsSentWithTheDatePickedForIt() {
        FleetOwnerVehicleDetailsActivity profile = FleetOwnerUi.vehicleProfile(backend, "MH02CD5678");
        Ui.settle(backend);
        FleetOwnerUi.touch(profile.findViewById(R.id.iv_menu));
        Ui.tap(FleetOwnerUi.viewWithText(FleetOwnerUi.top(profile), "Edit vehicle"));
        AddVehicleActivity edit = Ui.open(AddVehicleActivity.class, Ui.nextScreen(profile));
        Ui.settle(backend);
        pickTataUltraTruck(edit);
        Ui.type(edit, R.id.et_odometer_reading, "12345");
        // The reading was taken yesterday.
        Ui.tap(edit.findViewById(R.id.rl_et_odometer_reading_date));
        View picker = ShadowAlertDialog.getLatestDialog().getWindow().getDecorView();
        Calendar yesterday = Calendar.getInstance();
        // Calendar.add with minus one day rolls the month and year back when today is the first,
        // so yesterday is always a valid date.
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        FleetOwnerUi.find(picker, DatePicker.class).updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        Ui.tap(FleetOwnerUi.viewWithText(picker, "OK"));
        FleetOwnerUi.touch(edit.findViewById(R.id.ll_edit_vehicle));

        assertEquals("Success!", FleetOwnerUi.text(FleetOwnerUi.statusDialog(edit), R.id.tx_title));
        // The sent odometerReadingDate is compared with yesterday formatted as year-month-day.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(yesterday.getTime()),
                FleetOwnerUi.sent(backend, "v5/addvehicle").getAsJsonObject("vehicle").get("odometerReadingDate").getAsString());
    }

    /**
     * Denies the camera, opens the scan screen, delivers a denial, then pauses and resumes the
     * screen to check that it does not ask again.
     */
    @Test
    public void aDeniedCameraIsAskedForOnceWhenScanningTheDevice() {
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        AddVehicleActivity add = Ui.open(AddVehicleActivity.class, FleetOwnerUi.drawer(home, R.id.nav_add_vehicle_ll));
        // The camera is denied before the scan button is tapped, so the scan screen starts without
        // the permission.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        Ui.tap(add.findViewById(R.id.ib_qr));
        // The scan screen is built from the intent the add form started, then set up and made
        // visible. After that, a permission request is expected to have been made.
        ActivityController<FleetOwnerScanActivity> scan = Robolectric.buildActivity(FleetOwnerScanActivity.class, Ui.nextScreen(add)).setup().visible();
        ShadowActivity.PermissionsRequest asked = shadowOf(scan.get()).getLastRequestedPermission();
        assertNotNull(asked);
        // The user denies; the permission dialog closing pauses and resumes the screen.
        scan.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        scan.pause().resume();
        Ui.idle();
        // The last request must still be the same object, so resuming after a denial has not asked
        // for the camera again.
        assertSame(asked, shadowOf(scan.get()).getLastRequestedPermission());
    }

    /**
     * Picks type, make, model, year and fuel in that order. A settle follows each of the first
     * three picks, because each answer fills the next drop-down and a late answer would reset a
     * choice already made.
     */
    private void pickTataUltraTruck(AddVehicleActivity form) {
        FleetOwnerUi.pick(form, R.id.spinner_vehicle_type, "Truck");
        Ui.settle(backend);
        FleetOwnerUi.pick(form, R.id.spinner_make, "Tata");
        Ui.settle(backend);
        FleetOwnerUi.pick(form, R.id.spinner_model, "Ultra");
        Ui.settle(backend);
        FleetOwnerUi.pick(form, R.id.spinner_year_of_manufacture, "2024");
        FleetOwnerUi.pick(form, R.id.spinner_fuel_type, "Diesel");
    }
}
