/*
 * Tests the alert settings screens against one BackendRule whose store, as the tests' own comments
 * say, carries over to the class's next test; every test that seeds or saves rows removes them
 * again, in a finally block or right after reading. The main flow goes from the drawer to the
 * settings list, then to the add form, where pickers hand back an alert type and a vehicle before
 * the setting is saved, listed and edited from its row menu. Other tests cover an unticked
 * notification flag, a second page loaded on scrolling, pickers that keep a tick across recreate,
 * pickers closed with an empty list, and the route picker's limit of 50. addForm opens the form,
 * and times with collect sets the time dialog's two wheels.
 */
package com.galsavik.fleetowner.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.fleetowner.alerts.model.UnAssignEntities;
import com.galsavik.jiohumsafar.FleetOwnerUi;
import com.galsavik.jiohumsafar.Ui;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import backend.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Alert settings, from the drawer's Settings group: an overspeeding alert for one vehicle, created, listed and edited (on a phone tall enough for the time picker's two wheels and buttons). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class FleetOwnerAlertsActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void anAlertSettingIsCreatedListedAndEdited() {
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        FleetOwnerAlertsActivity list = Ui.open(FleetOwnerAlertsActivity.class, FleetOwnerUi.drawer(home, R.id.nav_settings_ll, R.id.nav_alerts_ll));
        // An empty store makes the list report no data by toast; waiting for it lets the first
        // load answer before the add button is tapped.
        Ui.await(() -> "No Data Available".equals(ShadowToast.getTextOfLatestToast()));
        Ui.tap(list.findViewById(R.id.add_alert_iv));
        FleetOwnerAddAlertsActivity add = Ui.open(FleetOwnerAddAlertsActivity.class, Ui.nextScreen(list));
        Ui.settle(backend);

        // With nothing filled in, saving stops at the alert type, so that check comes first.
        Ui.tap(add.findViewById(R.id.saveBtn));
        assertEquals("Please select alert type", ShadowToast.getTextOfLatestToast());

        Ui.tap(add.findViewById(R.id.tv_slect_alert_type));
        FleetOwnerUi.choose(add, AlertSelectionActivity.class, "Overspeeding");
        assertEquals("Overspeeding", ((TextView) add.findViewById(R.id.tv_slect_alert_type)).getText().toString());

        // The wheels take 24-hour values: 9:00 shows as 09:00 am and 18:30 as 06:30 pm, joined by
        // a hyphen.
        times(add, 9, 0, 18, 30);
        assertEquals("09:00 am-06:30 pm", ((TextView) add.findViewById(R.id.tv_alert_date)).getText().toString());

        Ui.type(add, R.id.email_et, "ops@fleet.test");
        // Choosing the strip's "Vehicle" entry decides which picker tv_alert opens next.
        Ui.tap(FleetOwnerUi.viewWithText(add.findViewById(R.id.alert_rv), "Vehicle"));
        Ui.tap(add.findViewById(R.id.tv_alert));
        FleetOwnerUi.choose(add, AlertVehicleSelectionActivity.class, "Truck 1");

        Ui.tap(add.findViewById(R.id.saveBtn));
        // The form closes itself once the save is answered, so isFinishing is the signal that the
        // save completed.
        Ui.await(add::isFinishing);
        assertEquals("Alert setting saved", ShadowToast.getTextOfLatestToast());

        FleetOwnerAlertsActivity again = Ui.open(FleetOwnerAlertsActivity.class, FleetOwnerUi.drawer(home, R.id.nav_alerts_ll));
        RecyclerView rows = again.findViewById(R.id.alerts_rv);
        Ui.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // Measuring and laying out in a 320 by 400 box makes the RecyclerView bind and attach its
        // rows; without it getChildAt(0) would return null.
        rows.measure(0, 0);
        rows.layout(0, 0, 320, 400);
        View row = rows.getChildAt(0);
        assertEquals("Overspeeding", ((TextView) row.findViewById(R.id.tv_alert_name)).getText().toString());
        // The vehicle picked as "Truck 1" is listed by its registration.
        assertEquals("MH01AB1234", ((TextView) row.findViewById(R.id.tv_vehcile)).getText().toString());
        assertEquals("ops@fleet.test", ((TextView) row.findViewById(R.id.tv_email)).getText().toString());
        assertEquals("09:00 am-06:30 pm", ((TextView) row.findViewById(R.id.tv_alert_time)).getText().toString());

        // Edit from the row's menu: the form shows the setting, a new time range is saved in its place.
        Ui.tap(row.findViewById(R.id.iv_more));
        // The row menu is the topmost view, so "Edit" is searched there and not in the list.
        Ui.tap(FleetOwnerUi.viewWithText(FleetOwnerUi.top(again), "Edit"));
        FleetOwnerAddAlertsActivity edit = Ui.open(FleetOwnerAddAlertsActivity.class, Ui.nextScreen(again));
        // The edit form loads the stored setting after it opens; waiting for the vehicle to appear
        // in data_rv keeps the field reads below from racing that load.
        Ui.await(() -> FleetOwnerUi.viewWithText(edit.findViewById(R.id.data_rv), "Truck 1") != null);
        assertEquals("Overspeeding", ((TextView) edit.findViewById(R.id.tv_slect_alert_type)).getText().toString());
        assertEquals("09:00 am-06:30 pm", ((TextView) edit.findViewById(R.id.tv_alert_date)).getText().toString());
        assertNotNull(FleetOwnerUi.viewWithText(edit.findViewById(R.id.email_rv), "ops@fleet.test"));
        times(edit, 10, 0, 17, 0);
        Ui.tap(edit.findViewById(R.id.saveBtn));
        Ui.await(edit::isFinishing);
        assertEquals("Alert setting saved", ShadowToast.getTextOfLatestToast());
        // A single stored setting after the second save shows that the edit replaced the entry
        // rather than adding a new one.
        assertEquals(1, backend.store().list("alert_settings").size());

        FleetOwnerAlertsActivity edited = Ui.open(FleetOwnerAlertsActivity.class, FleetOwnerUi.drawer(home, R.id.nav_alerts_ll));
        RecyclerView editedRows = edited.findViewById(R.id.alerts_rv);
        Ui.await(() -> editedRows.getAdapter() != null && editedRows.getAdapter().getItemCount() == 1);
        editedRows.measure(0, 0);
        editedRows.layout(0, 0, 320, 400);
        // 17:00 is shown as 05:00 pm, in the same format as the first save.
        assertEquals("10:00 am-05:00 pm", ((TextView) editedRows.getChildAt(0).findViewById(R.id.tv_alert_time)).getText().toString());
        assertEquals("MH01AB1234", ((TextView) editedRows.getChildAt(0).findViewById(R.id.tv_vehcile)).getText().toString());
    }

    @Test
    public void anAlertSettingSavedWithNotificationsUntickedKeepsThemOff() {
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        FleetOwnerAlertsActivity list = Ui.open(FleetOwnerAlertsActivity.class, FleetOwnerUi.drawer(home, R.id.nav_settings_ll, R.id.nav_alerts_ll));
        Ui.tap(list.findViewById(R.id.add_alert_iv));
        FleetOwnerAddAlertsActivity add = Ui.open(FleetOwnerAddAlertsActivity.class, Ui.nextScreen(list));
        Ui.settle(backend);
        Ui.tap(add.findViewById(R.id.tv_slect_alert_type));
        FleetOwnerUi.choose(add, AlertSelectionActivity.class, "Overspeeding");
        times(add, 9, 0, 18, 30);
        Ui.type(add, R.id.email_et, "quiet@fleet.test");
        // Ticked, then unticked.
        Ui.tap(add.findViewById(R.id.notificationCb));
        Ui.tap(add.findViewById(R.id.notificationCb));

        Ui.tap(add.findViewById(R.id.saveBtn));
        Ui.await(add::isFinishing);
        JsonObject saved = backend.store().find("alert_settings", "emailIds", "quiet@fleet.test");
        // The backend keeps its store for the class's next test.
        backend.store().list("alert_settings").remove(saved);
        // "0" is how the stored setting records notifications as off.
        assertEquals("0", saved.get("isNotifyEnabled").getAsString());
    }

    @Test
    public void scrollingToTheEndAddsTheSecondPageOfSettings() {
        // Eleven more settings make a page of ten rows and a second page.
        List<JsonObject> added = new ArrayList<>();
        // The total counts whatever the store already holds plus eleven; from an empty store that
        // is 11, which is ten rows on the first page and one more on the second.
        int total = backend.store().list("alert_settings").size() + 11;
        for (int i = 1; i <= 11; i++) {
            JsonObject setting = new JsonObject();
            setting.addProperty("alertName", "Overspeeding");
            setting.addProperty("alertFromTime", "09:00 am");
            setting.addProperty("alertToTime", "06:30 pm");
            setting.addProperty("emailIds", "ops" + i + "@fleet.test");
            setting.addProperty("mobileNos", "");
            setting.addProperty("clientId", "501");
            // store().add returns the stored object, which is kept so that the finally block
            // removes exactly these eleven.
            added.add(backend.store().add("alert_settings", "settingId", setting));
        }
        try {
            FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
            FleetOwnerAlertsActivity list = Ui.open(FleetOwnerAlertsActivity.class, FleetOwnerUi.drawer(home, R.id.nav_settings_ll, R.id.nav_alerts_ll));
            // Only the first page of ten rows is expected before any scrolling.
            FleetOwnerUi.rows(list, R.id.alerts_rv, 10);
            // On a phone's screen the ten rows run past its bottom; a swipe brings the list's end in.
            View root = list.getWindow().getDecorView();
            // EXACT specs of 480 by 800 give the whole window real bounds, so the nested scroll
            // view has a viewport that fullScroll can move to its bottom.
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
            ((NestedScrollView) list.findViewById(R.id.nestedSrollView)).fullScroll(View.FOCUS_DOWN);
            Ui.settle(backend);
            RecyclerView rows = FleetOwnerUi.rows(list, R.id.alerts_rv, total);
            // The last row, at index total - 1, holds the last setting added, ops11.
            assertEquals("ops11@fleet.test", FleetOwnerUi.text(rows.getChildAt(total - 1), R.id.tv_email));
        } finally {
            // The backend keeps its store for the class's next test.
            for (JsonObject setting : added) {
                // Cleanup runs in finally, so the seeded settings are gone even when an assert
                // above fails.
                backend.store().list("alert_settings").remove(setting);
            }
        }
    }

    /** A picker turned with a tick in it lists its rows again and hands the tick back: locations from the form, and consignees (not on the form's strip) opened as the form opens them. */
    @Test
    public void aPickerTurnedAfterATickHandsTheTickBack() {
        JsonObject depot = new JsonObject();
        depot.addProperty("_id", "loc-turn");
        depot.addProperty("name", "North Depot");
        backend.store().list("locations").add(depot);
        try {
            FleetOwnerAddAlertsActivity add = addForm();
            Ui.tap(FleetOwnerUi.viewWithText(add.findViewById(R.id.alert_rv), "Location"));
            Ui.tap(add.findViewById(R.id.tv_alert));
            Intent started = Ui.nextScreen(add);
            // keep returns the ActivityController rather than the activity, so the picker can be
            // rebuilt the way a configuration change rebuilds it.
            ActivityController<AlertLocationSelectionActivity> picker = FleetOwnerUi.keep(AlertLocationSelectionActivity.class, started);
            FleetOwnerUi.tick(picker.get().findViewById(R.id.recycler_view), "North Depot");
            // recreate destroys the picker and builds a new instance; the tick made before it has
            // to survive into picker.get()'s new activity.
            picker.recreate();
            Ui.tap(picker.get().findViewById(R.id.btn_done));
            // returnResult delivers the picker's result to the form as the answer to the started
            // intent, as if the picker had been opened from the form.
            FleetOwnerUi.returnResult(add, started, picker.get());
            assertNotNull(FleetOwnerUi.viewWithText(add.findViewById(R.id.data_rv), "North Depot"));
        } finally {
            backend.store().list("locations").remove(depot);
        }

        ArrayList<UnAssignEntities> consignees = new ArrayList<>();
        consignees.add(new Gson().fromJson("{\"_id\":\"cs-1\",\"name\":\"Om Traders\"}", UnAssignEntities.class));
        // The consignee picker reads its rows from this static setter, so the test fills it and
        // opens the picker directly, not through the form.
        AlertConsigneeSelectionActivity.setConsineeList(consignees);
        ActivityController<AlertConsigneeSelectionActivity> picker = FleetOwnerUi.keep(AlertConsigneeSelectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AlertConsigneeSelectionActivity.class));
        FleetOwnerUi.tick(picker.get().findViewById(R.id.recycler_view), "Om Traders");
        picker.recreate();
        // Leaving by the back arrow, not by done, still hands back the name ticked before
        // recreate.
        Ui.tap(picker.get().findViewById(R.id.ib_back));
        assertTrue(picker.get().isFinishing());
        assertEquals("Om Traders", shadowOf(picker.get()).getResultIntent().getStringExtra("selectedName"));
    }

    /** A picker whose list is empty (as when the app was ended behind it) closes on its back arrow and on the phone's back key with nothing picked. */
    @Test
    public void aPickerWithAnEmptyListClosesOnBack() {
        FleetOwnerUi.home(backend);
        // An empty static list stands for the state in which the picker has nothing to show.
        AlertSelectionActivity.setAlertList(new ArrayList<>());
        AlertSelectionActivity alerts = Ui.open(AlertSelectionActivity.class, new Intent(RuntimeEnvironment.getApplication(), AlertSelectionActivity.class));
        Ui.tap(alerts.findViewById(R.id.ib_back));
        assertTrue(alerts.isFinishing());
        // With nothing picked, selectedName carries the placeholder label rather than being
        // absent.
        assertEquals("Select Alert", shadowOf(alerts).getResultIntent().getStringExtra("selectedName"));

        AlertVehicleSelectionActivity.setVehicleList(new ArrayList<>());
        AlertVehicleSelectionActivity vehicles = Ui.open(AlertVehicleSelectionActivity.class, new Intent(RuntimeEnvironment.getApplication(), AlertVehicleSelectionActivity.class));
        // onBackPressed is called directly to act as the phone's back key, the second way out.
        vehicles.onBackPressed();
        assertTrue(vehicles.isFinishing());
        assertEquals("Select Vehicle", shadowOf(vehicles).getResultIntent().getStringExtra("selectedName"));
    }

    /** With all 51 routes ticked, the phone's back key leaves the route picker open and says the limit. */
    @Test
    public void theRoutePickerStaysOpenOnBackWithMoreThanFiftyTicked() {
        List<JsonObject> runs = new ArrayList<>();
        // 51 routes is one more than the limit of 50 that the picker allows.
        for (int i = 1; i <= 51; i++) {
            JsonObject run = new JsonObject();
            run.addProperty("_id", "rt-limit-" + i);
            run.addProperty("name", "Run " + i);
            runs.add(run);
            backend.store().list("routes").add(run);
        }
        try {
            FleetOwnerAddAlertsActivity add = addForm();
            Ui.tap(FleetOwnerUi.viewWithText(add.findViewById(R.id.alert_rv), "Route"));
            Ui.tap(add.findViewById(R.id.tv_alert));
            AlertRouteSelectionActivity picker = Ui.open(AlertRouteSelectionActivity.class, Ui.nextScreen(add));
            // Select all ticks all 51 at once, past the limit.
            Ui.tap(picker.findViewById(R.id.checkBox_select_all));
            picker.onBackPressed();
            assertEquals("Max select limit 50", ShadowToast.getTextOfLatestToast());
            // The picker refuses to close, so no result over the limit reaches the form.
            assertFalse(picker.isFinishing());
        } finally {
            // The method reference takes the store's route list once and then removes each seeded
            // route from it.
            runs.forEach(backend.store().list("routes")::remove);
        }
    }

    /** The add-alert form, opened from the alert settings list with its lists in. */
    private FleetOwnerAddAlertsActivity addForm() {
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        FleetOwnerAlertsActivity list = Ui.open(FleetOwnerAlertsActivity.class, FleetOwnerUi.drawer(home, R.id.nav_settings_ll, R.id.nav_alerts_ll));
        Ui.tap(list.findViewById(R.id.add_alert_iv));
        FleetOwnerAddAlertsActivity add = Ui.open(FleetOwnerAddAlertsActivity.class, Ui.nextScreen(list));
        Ui.settle(backend);
        return add;
    }

    /** Opens the form's time picker, turns its two wheels to the range and touches OK. */
    private static void times(Activity form, int fromHour, int fromMinute, int toHour, int toMinute) {
        // Tapping calender_ll opens the from-to time dialog, which is then taken as the latest
        // dialog shown.
        Ui.tap(form.findViewById(R.id.calender_ll));
        AlertDialog times = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        List<TimePicker> wheels = new ArrayList<>();
        // The dialog's view tree is searched depth-first, so the wheels are gathered in layout
        // order: index 0 is the start time and index 1 the end time.
        collect(times.getWindow().getDecorView(), wheels);
        wheels.get(0).setHour(fromHour);
        wheels.get(0).setMinute(fromMinute);
        wheels.get(1).setHour(toHour);
        wheels.get(1).setMinute(toMinute);
        // Both times are applied only through the positive button; closing the dialog any other
        // way would leave the form unchanged.
        Ui.tap(times.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void collect(View view, List<TimePicker> wheels) {
        // The search stops at a TimePicker and does not look inside it, so its inner views never
        // add extra entries to wheels.
        if (view instanceof TimePicker) {
            wheels.add((TimePicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }
}
