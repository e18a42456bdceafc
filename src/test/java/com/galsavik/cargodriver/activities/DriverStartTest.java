package com.galsavik.cargodriver.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.TextView;


import com.galsavik.cargodriver.DriverSession;
import com.galsavik.cargodriver.R;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.BackendRule;

/**
 * The driver's side from the start, as the login leaves it: the vehicle/device status check, the
 * duty switch, a notification's trip details and logout.
 */
@RunWith(RobolectricTestRunner.class)
public class DriverStartTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private static SharedPreferencesView prefs() {
        return new SharedPreferencesView();
    }

    private static final class SharedPreferencesView {
        String get(String key) {
            return RuntimeEnvironment.getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE).getString(key, "");
        }
    }

    private static CargoDriverMainActivity openMain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CargoDriverMainActivity.class);
        return Robolectric.buildActivity(CargoDriverMainActivity.class, intent).setup().visible().get();
    }

    private static void chooseInDrawer(CargoDriverMainActivity main, int itemId) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        MenuItem item = nav.getMenu().findItem(itemId);
        main.onNavigationItemSelected(item);
    }

    @Test
    public void statusCheckStoresTheDeviceAndOpensHome() {
        DriverSession.signIn(backend);
        Intent fromSplash = new Intent(RuntimeEnvironment.getApplication(), CargoDriverOptionsActivity.class);
        fromSplash.putExtra("FR_SCREEN", "2");
        CargoDriverOptionsActivity options = Robolectric.buildActivity(CargoDriverOptionsActivity.class, fromSplash).setup().get();
        DriverSession.await(() -> "PD-0001".equals(prefs().get("CARGO_DRIVER_PDID")));
        DriverSession.await(() -> {
            ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
            return shadowOf(options).peekNextStartedActivity() != null;
        });
        Intent main = shadowOf(options).getNextStartedActivity();
        assertEquals(CargoDriverMainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getStringExtra("driverData").contains("MH01AB1234"));
    }

    @Test
    public void dutySwitchGoesOnDutyOnTheServer() {
        DriverSession.signIn(backend);
        JsonObject driver = backend.store().find("drivers", "driverid", "d-1");
        driver.addProperty("duty", "Off");
        CargoDriverMainActivity main = openMain();
        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getHeaderView(0).findViewById(R.id.switch_cargo_driverStatus_menu).performClick();
        DriverSession.await(() -> "On".equals(driver.get("duty").getAsString()));
        TextView label = nav.getHeaderView(0).findViewById(R.id.driver_onduty_tv);
        DriverSession.await(() -> "On Duty".contentEquals(label.getText()));
    }

    @Test
    public void notificationTripOpensItsDetails() {
        DriverSession.signIn(backend);
        Intent jump = new Intent();
        jump.setClassName(RuntimeEnvironment.getApplication(), "com.galsavik.cargodriver.activities.CargoDriverTripDetailsActivity");
        jump.putExtra("TripID", "t-1");
        jump.putExtra("NAVIGATION_SOURCE", "NOTIFICATION");
        CargoDriverTripDetailsActivity details = Robolectric.buildActivity(CargoDriverTripDetailsActivity.class, jump).setup().get();
        TextView source = details.findViewById(R.id.trip_details_source_tv);
        DriverSession.await(() -> "Mumbai".contentEquals(source.getText()));
        assertEquals("MH01AB1234", ((TextView) details.findViewById(R.id.trip_details_vehicle_tv)).getText().toString());
    }

    @Test
    public void logoutRevokesTheTokenAndReturnsToLogin() {
        String token = DriverSession.signIn(backend).accessToken;
        CargoDriverMainActivity main = openMain();
        chooseInDrawer(main, R.id.nav_logout);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_yes).performClick();
        DriverSession.await(() -> backend.store().session(token) == null);
        DriverSession.await(() -> prefs().get("CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN").isEmpty());
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals("com.galsavik.jiohumsafar.activities.LoginActivity", login.getComponent().getClassName());
    }
}
