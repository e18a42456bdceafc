/*
 * Logs the driver in with DriverSession.home and checks what follows: the device id stored in
 * preferences and the vehicle passed in the driverData extra, the drawer header's duty switch
 * writing to the backend's driver record and relabelling itself, and the sign-out dialog, whose
 * Yes button revokes the server session, clears the stored token and leads to the login screen.
 * Server-driven changes are polled with DriverSession.await because they land after the tap
 * returns.
 */
package com.galsavik.cargodriver.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.Button;
import android.widget.TextView;

import com.galsavik.cargodriver.DriverSession;
import com.galsavik.cargodriver.R;
import com.galsavik.jiohumsafar.Ui;
import com.galsavik.jiohumsafar.activities.LoginActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendRule;

/**
 * The driver's side from the login: the vehicle/device status check that leads home, the duty
 * switch and signing out.
 */
@RunWith(RobolectricTestRunner.class)
public class DriverStartTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void statusCheckStoresTheDeviceAndOpensHome() {
        CargoDriverMainActivity main = DriverSession.home(backend);
        // The "" default makes a missing key fail the comparison rather than return null.
        assertEquals("PD-0001", Ui.prefs().getString("CARGO_DRIVER_PDID", ""));
        assertTrue(main.getIntent().getStringExtra("driverData").contains("MH01AB1234"));
    }

    @Test
    public void dutySwitchGoesOnDutyOnTheServer() {
        // driver is the store's own record, so the duty value the app writes later is read through
        // this same reference in the await below.
        JsonObject driver = backend.store().find("drivers", "driverid", "d-1");
        // Starting off duty means the tap has to switch the driver to "On".
        driver.addProperty("duty", "Off");
        CargoDriverMainActivity main = DriverSession.home(backend);
        DriverSession.openDrawer(main);
        NavigationView nav = main.findViewById(R.id.nav_view);
        Ui.tap(nav.getHeaderView(0).findViewById(R.id.switch_cargo_driverStatus_menu));
        DriverSession.await(() -> "On".equals(driver.get("duty").getAsString()));
        TextView label = nav.getHeaderView(0).findViewById(R.id.driver_onduty_tv);
        DriverSession.await(() -> "On Duty".contentEquals(label.getText()));
    }

    @Test
    public void signingOutRevokesTheTokenAndReturnsToLogin() {
        CargoDriverMainActivity main = DriverSession.home(backend);
        // The token is read before signing out, because sign-out clears this preference (checked
        // below) and it is needed to look up the server session.
        String token = Ui.prefs().getString("CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN", "");
        DriverSession.chooseInDrawer(main, R.id.nav_logout);
        Dialog confirm = ShadowDialog.getLatestDialog();
        Button no = confirm.findViewById(R.id.btn_no), yes = confirm.findViewById(R.id.btn_yes);
        assertEquals("No", no.getText().toString());
        assertEquals("Yes", yes.getText().toString());
        TextView title = confirm.findViewById(R.id.tv_alert_title);
        assertEquals("Sign out", title.getText().toString());
        // Compares laid-out edges: the title's bottom must not lie below the No button's top.
        assertTrue("the title is above the buttons", title.getBottom() <= no.getTop());
        Ui.tap(yes);
        // A null session for the old token shows the server side dropped it, not only the phone's
        // copy.
        DriverSession.await(() -> backend.store().session(token) == null);
        DriverSession.await(() -> Ui.prefs().getString("CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN", "").isEmpty());
        assertEquals(LoginActivity.class.getName(), Ui.nextScreen(main).getComponent().getClassName());
    }
}
