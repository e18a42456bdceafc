package com.galsavik.fleetowner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.fragments.DashboardNewFragment;
import com.galsavik.fleetowner.fragments.FleetOwnerTrackingFragment;
import com.galsavik.jiohumsafar.activities.LoginActivity;
import com.galsavik.jiohumsafar.activities.SplashActivity;
import com.galsavik.jiohumsafar.activities.TwoFactorAuthActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import backend.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The fleet owner's home screen, opened as the start opens it after the fleet owner's login with
 * OTP, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FleetOwnerHomeTest {
    private static final String OWNER_MOBILE = "9000000001", OWNER_PASSCODE = "123456";

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void homeOpensOnTheDashboardWithItsFourTabs() {
        FleetOwnerMainActivity home = home();
        Menu tabs = ((BottomNavigationView) home.findViewById(R.id.navigation)).getMenu();
        assertEquals(4, tabs.size());
        assertEquals(R.id.navigation_dashboard, ((BottomNavigationView) home.findViewById(R.id.navigation)).getSelectedItemId());
        assertTrue(tabs.findItem(R.id.navigation_trips).isVisible());
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.screen_area) instanceof DashboardNewFragment);
    }

    @Test
    public void firstRunGuideWalksFromTheMenuToTheBell() {
        FleetOwnerMainActivity home = home();
        assertEquals(View.VISIBLE, home.findViewById(R.id.fragment_help_screen_menu_rl).getVisibility());
        home.findViewById(R.id.next_menu_tv).performClick();
        assertEquals(View.GONE, home.findViewById(R.id.fragment_help_screen_menu_rl).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.fragment_help_screen_bell_rl).getVisibility());
    }

    @Test
    public void logOutRevokesTheTokenAndReturnsToLogin() {
        FleetOwnerMainActivity home = home();
        String token = prefs().getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        assertNotNull(backend.store().session(token));

        home.findViewById(R.id.nav_logout_ll).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_yes).performClick();
        Intent next = nextScreen(home);

        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(backend.store().session(token));
        assertFalse(prefs().getBoolean("FLEET_OWNER_LOGGED_IN", false));
    }

    @Test
    public void theMovingTileOpensTrackingForMovingVehicles() {
        FleetOwnerMainActivity home = home();
        RecyclerView tiles = home.findViewById(R.id.rv_vehicle_status);
        View moving = null;
        for (int i = 0; i < 200 && moving == null; i++) {
            idle();
            tiles.measure(0, 0);
            tiles.layout(0, 0, 1080, 1920);
            for (int j = 0; j < tiles.getChildCount(); j++) {
                if ("Moving".contentEquals(((TextView) tiles.getChildAt(j).findViewById(R.id.tv_title)).getText())) {
                    moving = tiles.getChildAt(j);
                }
            }
        }
        assertNotNull("the Moving tile shows", moving);
        assertEquals("1", ((TextView) moving.findViewById(R.id.tv_count)).getText().toString());
        moving.findViewById(R.id.ll_iteam).performClick();
        idle();
        Fragment tab = home.getSupportFragmentManager().findFragmentById(R.id.screen_area);
        assertTrue(tab instanceof FleetOwnerTrackingFragment);
        assertEquals("moving", tab.getArguments().getString("TRACKING_SELECT_TYPE"));
        assertEquals(R.id.navigation_orders, ((BottomNavigationView) home.findViewById(R.id.navigation)).getSelectedItemId());
    }

    @Test
    public void aBellAlertShowsTheVehicleDriverAndTripAtThatTime() {
        home();
        // The extras the bell's dialog hands over for the seeded overspeeding alert of PD-0001.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BellAlertDetailActivity.class);
        intent.putExtra("alertType", "OVERSPEEDING");
        intent.putExtra("vehicle", "MH01AB1234");
        intent.putExtra("alert", "Overspeeding");
        intent.putExtra("timeStamp", new SimpleDateFormat("dd-MMM-yy hh:mm:ss a").format(new Date(1765846800000L)));
        intent.putExtra("pdid", "PD-0001");
        BellAlertDetailActivity detail = Robolectric.buildActivity(BellAlertDetailActivity.class, intent).setup().visible().get();
        for (int i = 0; i < 100 && ((TextView) detail.findViewById(R.id.tv_driver_name)).getText().length() == 0; i++) {
            idle();
        }
        assertEquals("Ravi Kumar", ((TextView) detail.findViewById(R.id.tv_driver_name)).getText().toString());
        assertEquals("CRNt-1", ((TextView) detail.findViewById(R.id.booking_id_tv)).getText().toString());
        assertEquals("Mumbai", ((TextView) detail.findViewById(R.id.pickup_point_tv)).getText().toString());
        assertEquals("Ongoing", ((TextView) detail.findViewById(R.id.trip_status_tv)).getText().toString());
    }

    /** Logs the fleet owner in through the launcher, the login screen and the OTP screen, then opens the home it leads to. */
    private FleetOwnerMainActivity home() {
        Context app = RuntimeEnvironment.getApplication();
        Activity splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, nextScreen(splash)).setup().get();
        type(login, com.galsavik.jiohumsafar.R.id.et_mobile_number, OWNER_MOBILE);
        type(login, com.galsavik.jiohumsafar.R.id.et_passcode, OWNER_PASSCODE);
        login.findViewById(com.galsavik.jiohumsafar.R.id.btn_login).performClick();
        TwoFactorAuthActivity twoFactor = Robolectric.buildActivity(TwoFactorAuthActivity.class, nextScreen(login)).setup().get();
        String otp = null;
        for (int i = 0; i < 300 && otp == null; i++) {
            idle();
            otp = backend.store().otp(OWNER_MOBILE);
        }
        int[] boxes = {com.galsavik.jiohumsafar.R.id.et1, com.galsavik.jiohumsafar.R.id.et2, com.galsavik.jiohumsafar.R.id.et3,
                com.galsavik.jiohumsafar.R.id.et4, com.galsavik.jiohumsafar.R.id.et5, com.galsavik.jiohumsafar.R.id.et6};
        for (int i = 0; i < 6; i++) {
            type(twoFactor, boxes[i], otp.substring(i, i + 1));
        }
        twoFactor.findViewById(com.galsavik.jiohumsafar.R.id.btn_proceed).performClick();
        Intent intent = nextScreen(twoFactor);
        assertEquals(FleetOwnerMainActivity.class.getName(), intent.getComponent().getClassName());
        FleetOwnerMainActivity home = Robolectric.buildActivity(FleetOwnerMainActivity.class, intent).setup().visible().get();
        for (int i = 0; i < 50; i++) {
            idle();
        }
        return home;
    }

    /** Lets the app's calls reach the backend and their answers arrive until the screen opens another. */
    private static Intent nextScreen(Activity from) {
        for (int i = 0; i < 300; i++) {
            idle();
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
    }
}
