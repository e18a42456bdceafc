/*
 * Tests of the fleet owner's home screen, run under Robolectric against the in-process backend
 * that BackendRule provides. Each test opens a FleetOwnerMainActivity through the Ui or
 * FleetOwnerUi helpers, acts on its views by resource id and then checks views, started intents,
 * the shared preferences or the records in the backend's store. Two values link the app to the
 * backend: the access token kept under "FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN" in the preferences,
 * and the session the store holds for it. Tests that use the dashboard or the drawer dismiss the
 * first-run guide before anything else.
 */
package com.galsavik.fleetowner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galsavik.commons.utils.mqtt.MQTTService;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.amazon.AmazonDeviceAddActivity;
import com.galsavik.fleetowner.database.DatabaseHelper;
import com.galsavik.fleetowner.fragments.DashboardNewFragment;
import com.galsavik.fleetowner.fragments.FleetOwnerTrackingFragment;
import com.galsavik.fleetowner.help.HelpPDFViewActivity;
import com.galsavik.fleetowner.help.PDFViewActivity;
import com.galsavik.jiohumsafar.FleetOwnerUi;
import com.galsavik.jiohumsafar.Ui;
import com.galsavik.jiohumsafar.activities.LoginActivity;
import com.galsavik.jiohumsafar.activities.PrivacyPolicyTest;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import backend.BackendRule;
import backend.Device;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The fleet owner's home as the login opens it: its tabs, the first-run guide, log out, a
 * vehicle-status tile, the bell, the add-more-devices prompt and the drawer's web pages.
 */
@RunWith(RobolectricTestRunner.class)
public class FleetOwnerHomeTest {

    /**
     * JUnit builds a new test instance for every test method, so each test gets its own
     * BackendRule, and the store it reads through store() belongs to that one test.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void homeOpensOnTheDashboardWithItsFourTabs() {
        FleetOwnerMainActivity home = Ui.fleetOwnerHome(backend);
        Menu tabs = ((BottomNavigationView) home.findViewById(R.id.navigation)).getMenu();
        // The bottom navigation must hold exactly four items; a tab added or removed fails here
        // before the other checks run.
        assertEquals(4, tabs.size());
        // The dashboard item is selected without any tap, which shows it is the home's starting
        // tab.
        assertEquals(R.id.navigation_dashboard, ((BottomNavigationView) home.findViewById(R.id.navigation)).getSelectedItemId());
        assertTrue(tabs.findItem(R.id.navigation_trips).isVisible());
        // The dashboard tab is recognised by the fragment type in the screen_area container, not
        // by the selected menu item, so the two checks can disagree only if the switch between
        // tabs is broken.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.screen_area) instanceof DashboardNewFragment);
    }

    @Test
    public void aFleetAdminWithoutDashboardWidgetsSeesWhyInPlaceOfABlankDashboard() {
        // A new process: nothing of an earlier test's login is kept in the app's singletons.
        com.galsavik.fleetowner.webservices.RetrofitClient.retrofit = null;
        com.galsavik.jiohumsafar.webservices.RetrofitClient.retrofit = null;
        // This home is logged in with the explicit mobile and code passed here, not with the
        // default account that the other tests use, and the static clients were cleared above for
        // it.
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend, "9000000002", "234567");
        // The error panel appears only after the dashboard request is answered, so the test polls
        // for it; an immediate check would run before the answer arrives.
        Ui.await(() -> home.findViewById(R.id.ll_dashboard_error).isShown());
        assertFalse(home.findViewById(R.id.dashBoardSwipeRefreshLayout).isShown());
    }

    @Test
    public void aNewUserStepsThroughTheGuideWithNextAndItDoesNotComeBack() {
        FleetOwnerMainActivity home = Ui.fleetOwnerHome(backend);
        // Each pair holds a guide overlay and that overlay's Next button, in the order the guide
        // shows them, from the menu to the fleet step.
        int[][] steps = {{R.id.fragment_help_screen_menu_rl, R.id.next_menu_tv}, {R.id.fragment_help_screen_bell_rl, R.id.next_bell_tv},
                {R.id.fragment_help_screen_dashboard_rl, R.id.next_dashbaord_tv}, {R.id.fragment_help_screen_tracking_rl, R.id.next_tracking_tv},
                {R.id.fragment_help_screen_trip_rl, R.id.next_trip_tv}, {R.id.fragment_help_screen_myfleet_rl, R.id.next_myfleet_tv}};
        for (int[] step : steps) {
            // For each step the overlay must be on screen before its Next is tapped and hidden
            // after, so a step that is skipped or repeated fails at that step.
            assertTrue(home.findViewById(step[0]).isShown());
            Ui.tap(home.findViewById(step[1]));
            assertFalse(home.findViewById(step[0]).isShown());
        }
        // Once the last overlay is gone, the orders tab must still switch the screen area to the
        // tracking fragment, which shows that no guide layer is still catching the taps.
        Ui.tap(home.findViewById(R.id.navigation_orders));
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.screen_area) instanceof FleetOwnerTrackingFragment);

        // Opening the home again with the same intent must not bring the guide back, so its
        // completion has to outlive the first activity.
        FleetOwnerMainActivity next = Ui.open(FleetOwnerMainActivity.class, home.getIntent());
        assertFalse(next.findViewById(R.id.fragment_help_screen_menu_rl).isShown());
    }

    @Test
    public void aNewUserLeavesTheGuideWithSkip() {
        FleetOwnerMainActivity home = Ui.fleetOwnerHome(backend);
        // Skip is tapped on the second step, after one Next, so the test covers Skip in the middle
        // of the guide and not only on its first screen.
        Ui.tap(home.findViewById(R.id.next_menu_tv));
        Ui.tap(home.findViewById(R.id.skip_bell_tv));
        assertFalse(home.findViewById(R.id.fragment_help_screen_bell_rl).isShown());
        // Both the current overlay and the one that would come next are hidden, so Skip ends the
        // whole guide rather than moving it on by one step.
        assertFalse(home.findViewById(R.id.fragment_help_screen_dashboard_rl).isShown());

        FleetOwnerMainActivity next = Ui.open(FleetOwnerMainActivity.class, home.getIntent());
        assertFalse(next.findViewById(R.id.fragment_help_screen_menu_rl).isShown());
    }

    @Test
    public void logOutRevokesTheTokenAndReturnsToLogin() {
        FleetOwnerMainActivity home = Ui.fleetOwnerHome(backend);
        FleetOwnerUi.skipGuide(home);
        // The empty default makes a missing token look up an empty session key, so the non-null
        // check below also fails when the login stored no token.
        String token = Ui.prefs().getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        assertNotNull(backend.store().session(token));

        FleetOwnerUi.openDrawer(home);
        FleetOwnerUi.touch(home.findViewById(R.id.nav_logout_ll));
        // Log out first asks for confirmation; the latest shown dialog is that prompt, and its Yes
        // button carries on with the log out.
        Dialog confirm = ShadowDialog.getLatestDialog();
        Ui.tap(confirm.findViewById(R.id.btn_yes));
        // nextScreen gives the intent the home started after the confirmation, and this intent is
        // checked to point at the login screen.
        Intent next = Ui.nextScreen(home);

        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The session for the old token has to be gone from the backend's store as well as from
        // the device, so a log out that only clears local state fails here.
        assertNull(backend.store().session(token));
        // The local logged-in flag is read with a false default, so it passes both when the flag
        // is cleared and when it is removed.
        assertFalse(Ui.prefs().getBoolean("FLEET_OWNER_LOGGED_IN", false));
    }

    @Test
    public void theMovingTileOpensTrackingForMovingVehicles() {
        FleetOwnerMainActivity home = Ui.fleetOwnerHome(backend);
        FleetOwnerUi.skipGuide(home);
        // The tile is found by its title text and not by its position, so tiles that are reordered
        // do not break the test.
        View moving = FleetOwnerUi.row(home.findViewById(R.id.rv_vehicle_status), R.id.tv_title, "Moving");
        // The count shown has to match the one moving vehicle in the backend's data.
        assertEquals("1", ((TextView) moving.findViewById(R.id.tv_count)).getText().toString());
        // The dashboard may have scrolled as its sections came in: the user brings the tile back into sight.
        FleetOwnerUi.touch(moving.findViewById(R.id.ll_iteam));
        // The tab switch happens after the touch is handled, so it is awaited rather than checked
        // at once.
        Ui.await(() -> home.getSupportFragmentManager().findFragmentById(R.id.screen_area) instanceof FleetOwnerTrackingFragment);
        Fragment tab = home.getSupportFragmentManager().findFragmentById(R.id.screen_area);
        // The tracking fragment receives "moving" under TRACKING_SELECT_TYPE, which is how the
        // tile passes on its filter.
        assertEquals("moving", tab.getArguments().getString("TRACKING_SELECT_TYPE"));
        // The bottom navigation follows the switch to the orders item, the same item that shows
        // the tracking fragment when it is tapped.
        assertEquals(R.id.navigation_orders, ((BottomNavigationView) home.findViewById(R.id.navigation)).getSelectedItemId());
    }

    @Test
    public void twoAlertsFromTheDevicesShowUnderTheirPriorityAndOneOpensWithItsTrip() throws Exception {
        FleetOwnerMainActivity home = Ui.fleetOwnerHome(backend);
        FleetOwnerUi.skipGuide(home);
        // Android runs the MQTT service the home asked for.
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric records started services and does not run them, so the test takes the intent
        // the home sent and checks that one was sent at all.
        Intent command = shadowOf(app).getNextStartedService();
        assertNotNull("the home starts its MQTT service", command);
        // The service is created and its start command run by hand with flags 0 and start id 1, as
        // the system would do for the first start.
        Robolectric.buildService(MQTTService.class, command).create().startCommand(0, 1);
        Thread.sleep(1000);
        Device device = new Device(backend.store());
        // The two alerts are published by record, with ids a-1 and a-3, taken from the store's
        // alerts so that their contents match the backend's data.
        device.publishAlert(backend.store().find("alerts", "alertid", "a-1"));
        device.publishAlert(backend.store().find("alerts", "alertid", "a-3"));
        // Both alerts are awaited in the app's local database before the bell is opened, because
        // the bell list is read from there.
        Ui.await(() -> DatabaseHelper.getAllAlerts(app).size() >= 2);
        // A couple of frames let the toolbar redraw its badge with the new count before its parent
        // is tapped.
        FleetOwnerUi.frames(home.findViewById(R.id.toolbar), 2);

        // The badge count's parent is the view that handles the bell tap.
        Ui.tap((View) home.findViewById(R.id.tv_notification_badge_count).getParent());
        Dialog bell = ShadowDialog.getLatestDialog();
        RecyclerView list = bell.findViewById(R.id.recycler_view);
        // The high priority filter is selected when the bell opens, and it lists only the
        // overspeeding alert.
        assertEquals("Overspeeding|", FleetOwnerUi.texts(list, R.id.fleet_owner_alert));
        Ui.tap(bell.findViewById(R.id.alert_mediumll));
        // The medium filter replaces the list with only the geofence alert, which shows that each
        // alert sits under its own priority.
        assertEquals("Geofence Breach|", FleetOwnerUi.texts(list, R.id.fleet_owner_alert));
        Ui.tap(bell.findViewById(R.id.alert_highll));

        // The row is tapped only after switching back to high, because the row is looked up by its
        // overspeeding text in that list.
        Ui.tap(FleetOwnerUi.row(list, R.id.fleet_owner_alert, "Overspeeding"));
        BellAlertDetailActivity detail = Ui.open(BellAlertDetailActivity.class, shadowOf(app).getNextStartedActivity());
        // The trip details load after the screen opens, so the test waits until the booking id is
        // filled before it reads any field.
        Ui.await(() -> ((TextView) detail.findViewById(R.id.booking_id_tv)).length() > 0);
        assertEquals("Ravi Kumar", ((TextView) detail.findViewById(R.id.tv_driver_name)).getText().toString());
        assertEquals("MH01AB1234", ((TextView) detail.findViewById(R.id.vehicle_reg_no_tv)).getText().toString());
        assertEquals("CRNt-1", ((TextView) detail.findViewById(R.id.booking_id_tv)).getText().toString());
        assertEquals("Mumbai", ((TextView) detail.findViewById(R.id.pickup_point_tv)).getText().toString());
        // Driver, vehicle, booking, pickup and status all come from the trip that the alert points
        // to in the store.
        assertEquals("Ongoing", ((TextView) detail.findViewById(R.id.trip_status_tv)).getText().toString());
    }

    @Test
    public void theDrawersUserGuideShowsTheGuidesPages() {
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        // The drawer helper opens the help group and then its PDF item, and returns the intent
        // that item starts.
        PDFViewActivity guide = Ui.open(PDFViewActivity.class, FleetOwnerUi.drawer(home, R.id.nav_global_help_ll, R.id.nav_pdf_help_ll));
        ViewPager pages = guide.findViewById(R.id.pdfViewPager);
        // Two frames let the pager build and render its page before its child is read.
        FleetOwnerUi.frames(pages, 2);
        assertEquals(1, pages.getAdapter().getCount());
        Bitmap page = ((BitmapDrawable) ((ImageView) pages.getChildAt(0)).getDrawable()).getBitmap();
        // Width and height are compared as one string, so a failure shows both numbers at once.
        assertEquals("612x792", page.getWidth() + "x" + page.getHeight());
    }

    @Test
    public void aLiteSiteAdminLeavingTheGuideIsPromptedToAddMoreDevices() {
        // This account is logged in through the general Ui helper with its own mobile and code,
        // not through the owner's default home.
        FleetOwnerMainActivity home = Ui.home(backend, "9000000009", "678901");
        FleetOwnerUi.skipGuide(home);
        // The add-more-devices prompt appears once the guide is dismissed, and it is found as the
        // dialog that contains the add row.
        Dialog prompt = FleetOwnerUi.dialogWith(R.id.add_more_device_ll);
        Application app = RuntimeEnvironment.getApplication();

        Ui.tap(prompt.findViewById(R.id.video_fl));
        Intent video = shadowOf(app).getNextStartedActivity();
        // The video option hands an http view intent to whatever app handles it, and does not open
        // a screen of its own.
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertTrue(video.getDataString().startsWith("https://www.youtube.com/watch"));
        Ui.tap(prompt.findViewById(R.id.pdf_fl));
        assertEquals(HelpPDFViewActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Ui.tap(prompt.findViewById(R.id.add_more_device_ll));
        // The add row opens the device-adding screen; the video and PDF taps before it have
        // already been consumed from the started-activity queue.
        assertEquals(AmazonDeviceAddActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        FleetOwnerUi.frames(home.findViewById(R.id.toolbar), 2);
        // The prompt closes after the add row is used; the frames before this check give the
        // dismissal time to take effect.
        assertFalse(prompt.isShowing());
    }

    @Test
    public void theDrawersVideoGuideAndMarketPlaceOpenServedPages() throws Exception {
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        Intent video = FleetOwnerUi.drawer(home, R.id.nav_global_help_ll, R.id.nav_video_help_ll);
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        // The link the video item starts is fetched from the served pages, and its title shows it
        // is the video guide page.
        assertTrue(PrivacyPolicyTest.page(video.getDataString()).contains("<title>Video guide</title>"));

        FleetOwnerMarketPlaceMenuActivity market = FleetOwnerUi.go(home, FleetOwnerMarketPlaceMenuActivity.class, R.id.nav_market_place_ll);
        WebView page = market.findViewById(R.id.weviewiframes);
        // The market place page loads into its WebView after the screen opens, so the test waits
        // until the shadow records a loaded URL.
        Ui.await(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertTrue(PrivacyPolicyTest.page(shadowOf(page).getLastLoadedUrl()).contains("<title>Market place</title>"));
    }
}
