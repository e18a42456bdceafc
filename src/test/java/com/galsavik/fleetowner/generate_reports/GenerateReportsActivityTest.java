/*
 * Robolectric tests that drive the fleet owner's reports flow against a fake backend held by a
 * JUnit rule. The first test goes from the home screen through the drawer to the Distance report.
 * It checks the toast shown when no vehicle is chosen, then picks Last 7 days, one vehicle and
 * Excel. It then reads the queued request from the backend store and checks its fields and time
 * range. The second test checks that the report tiles are unchanged after the screen is recreated.
 */
package com.galsavik.fleetowner.generate_reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.fleetowner.reports.FleetOwnerReportsActivity;
import com.galsavik.jiohumsafar.FleetOwnerUi;
import com.galsavik.jiohumsafar.Ui;
import com.google.gson.JsonObject;

import backend.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Reports, from the drawer's Data analytics group: a distance report of one vehicle for the last seven days. */
@RunWith(RobolectricTestRunner.class)
public class GenerateReportsActivityTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own backend and
     * store.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aDistanceReportForTheLastSevenDaysIsQueued() {
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        FleetOwnerReportsActivity tiles = Ui.open(FleetOwnerReportsActivity.class,
                FleetOwnerUi.drawer(home, R.id.nav_data_analytics_ll, R.id.nav_reports_ll));
        Ui.tap(FleetOwnerUi.viewWithText(tiles.findViewById(R.id.rv_reports), "Distance"));
        GenerateReportsActivity report = Ui.open(GenerateReportsActivity.class, Ui.nextScreen(tiles));
        Ui.settle(backend);
        assertEquals("Distance", ((TextView) report.findViewById(R.id.tv_header)).getText().toString());

        // Generating before a vehicle is chosen must only show the toast; the later wait for
        // exactly one stored report shows this tap queued nothing.
        Ui.tap(report.findViewById(R.id.generate_ll));
        assertEquals("Please select vehicle", ShadowToast.getTextOfLatestToast());

        Ui.tap(report.findViewById(R.id.date_tv));
        Ui.tap(FleetOwnerUi.viewWithText(FleetOwnerUi.top(report), "Last 7 days"));
        assertEquals("Last 7 days", ((TextView) report.findViewById(R.id.date_tv)).getText().toString());

        Ui.tap(report.findViewById(R.id.select_vehicle));
        View picker = FleetOwnerUi.top(report);
        FleetOwnerUi.tick(picker, "MH01AB1234");
        Ui.tap(picker.findViewById(R.id.btn_done));
        assertEquals("MH01AB1234", ((TextView) report.findViewById(R.id.select_vehicle)).getText().toString());

        Ui.tap(report.findViewById(R.id.cb_excel));
        Ui.tap(report.findViewById(R.id.generate_ll));
        // Polls until exactly one report is stored, because a second entry would keep the
        // condition false.
        Ui.await(() -> backend.store().list("reports").size() == 1);
        JsonObject queued = backend.store().list("reports").get(0).getAsJsonObject();
        // The Distance tile is expected to send the report type "vehicle".
        assertEquals("vehicle", queued.get("reportType").getAsString());
        // The JSON arrays are compared as text, so one ticked vehicle must give exactly
        // ["MH01AB1234"], quotes included.
        assertEquals("[\"MH01AB1234\"]", queued.get("vehicleNumbers").toString());
        assertEquals("[\"Excel\"]", queued.get("exportType").toString());
        // Both ends of the range must equal the Helper values to the millisecond.
        assertEquals(Helper.getLastSevenDaysStartOfDayInMillis(), queued.get("fromStp").getAsLong());
        assertEquals(Helper.getYesterdayEndOfDayInMillis(), queued.get("toStp").getAsLong());
        Ui.await(() -> FleetOwnerUi.viewWithText(FleetOwnerUi.top(report), "Report generated and sent to your registered email. Please check your inbox.") != null);
    }

    @Test
    public void theReportTilesAreShownOnceWhenTheScreenIsMadeAgain() {
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        ActivityController<FleetOwnerReportsActivity> tiles = FleetOwnerUi.reach(home, FleetOwnerReportsActivity.class,
                R.id.nav_data_analytics_ll, R.id.nav_reports_ll);
        String shown = FleetOwnerUi.texts(tiles.get().findViewById(R.id.rv_reports), R.id.tv_title);
        // Only the first three titles are fixed, in order, and more may follow; the joined text is
        // the failure message.
        assertTrue(shown, shown.startsWith("Alert|Distance|Vehicle|"));

        // The phone is turned: the screen is made again with its kept view model.
        tiles.recreate();
        Ui.idle();
        // Comparing the whole text catches tiles that are added twice when the screen is rebuilt.
        assertEquals(shown, FleetOwnerUi.texts(tiles.get().findViewById(R.id.rv_reports), R.id.tv_title));
    }
}
