/*
 * Walks each sign-in path under Robolectric against BackendRule's seeded users: launcher to login
 * screen, OTP to a role's home, and a relaunch through the splash screen's passcode. Several tests
 * swap one backend route for a failing answer, then restore the old route in finally, so the tests
 * that follow get the usual answers. Those tests check that a failure leaves the app on its
 * current screen with the spinner hidden, or shows a toast or the update dialog. Another test
 * reads back from Paper the menu titles kept at login and compares them with the ones the
 * backend's role sent.
 */
package com.galsavik.jiohumsafar.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galsavik.cargodriver.activities.CargoDriverOptionsActivity;
import com.galsavik.commons.utils.enable_menu.MenuDetails;
import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.jiohumsafar.R;
import com.galsavik.jiohumsafar.Ui;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import backend.BackendRule;

import io.paperdb.Paper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * From the launcher through the login screen and the OTP screen to each role's home, against the
 * backend stand-in's seeded users; and back in through the splash screen's passcode.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Seeded logins; the driver's passcode is both the login passcode and the one the relaunched
     * splash screen unlocks with.
     */
    private static final String ADMIN_MOBILE = "9000000002";
    private static final String DRIVER_MOBILE = "9000000005", DRIVER_PASSCODE = "567890";

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void firstRunOpensTheLoginScreen() {
        Intent next = Ui.nextScreen(Ui.launch());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void fleetOwnerLogsInWithOtpToTheFleetHome() {
        Intent home = Ui.signIn(backend, Ui.OWNER_MOBILE, Ui.OWNER_PASSCODE);
        assertEquals(FleetOwnerMainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(Ui.prefs().getBoolean("FLEET_OWNER_LOGGED_IN", false));
    }

    @Test
    public void theFleetOwnersMenusReadBackFromPaperAfterTheLogin() {
        Intent home = Ui.signIn(backend, Ui.OWNER_MOBILE, Ui.OWNER_PASSCODE);
        assertEquals(FleetOwnerMainActivity.class.getName(), home.getComponent().getClassName());
        // TwoFactorAuthActivity keeps the menus it was sent under "menuDetailsList", and each known module under its id.
        List<String> sent = new ArrayList<>();
        // Titles in the order the backend's role for the owner holds them; the comparison below is
        // an ordered list equality, so a reordering fails.
        for (JsonElement menu : backend.store().roleOf(backend.store().userByLogin(Ui.OWNER_MOBILE)).getAsJsonArray("menus")) {
            sent.add(menu.getAsJsonObject().get("title").getAsString());
        }
        List<MenuDetails> menus = Paper.book().read("menuDetailsList");
        List<String> read = new ArrayList<>();
        for (MenuDetails menu : menus) {
            read.add(menu.getTitle());
        }
        assertEquals(sent, read);
        // Read by that fixed id; its title must be "Dashboard" and it must have at least one
        // child.
        MenuDetails dashboard = Paper.book().read("82B56249-4549-4B16-996B-D0736F513F0E");
        assertEquals("Dashboard", dashboard.getTitle());
        assertTrue(dashboard.getChildren().size() > 0);
    }

    @Test
    public void driverLogsInWithOtpToTheDriverHome() {
        Intent home = Ui.signIn(backend, DRIVER_MOBILE, DRIVER_PASSCODE);
        assertEquals(CargoDriverOptionsActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(Ui.prefs().getBoolean("CARGO_DRIVER_LOGGED_IN", false));
    }

    @Test
    public void aWrongPasscodeIsRefused() {
        LoginActivity login = loginScreen();
        Ui.type(login, R.id.et_mobile_number, Ui.OWNER_MOBILE);
        Ui.type(login, R.id.et_passcode, "111111");
        Ui.tap(login.findViewById(R.id.btn_login));
        // No next screen plus the toast means a wrong passcode keeps the user on the login screen.
        assertNull(Ui.nextScreen(login));
        assertEquals("Invalid credentials", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStoredSessionUnlocksWithItsPasscode() {
        Ui.signIn(backend, DRIVER_MOBILE, DRIVER_PASSCODE);
        // After a sign-in the relaunched splash screen shows the passcode panel and the stored
        // user's name instead of leading to the login screen.
        Activity splash = Ui.relaunch();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.ll_passcode).getVisibility());
        assertEquals("Ravi Kumar", ((TextView) splash.findViewById(R.id.nav_name_tv)).getText().toString());
        Ui.unlock(splash, DRIVER_PASSCODE);
        Intent home = Ui.nextScreen(splash);
        assertEquals(CargoDriverOptionsActivity.class.getName(), home.getComponent().getClassName());
        // On this path the driver home is opened with FR_SCREEN set to the string "2".
        assertEquals("2", home.getStringExtra("FR_SCREEN"));
    }

    @Test
    public void aForgottenPasscodeIsResetWithAnOtp() {
        // Another user than the other tests', as the backend keeps its store between tests.
        LoginActivity login = loginScreen();
        Ui.type(login, R.id.et_mobile_number, ADMIN_MOBILE);
        Ui.tap(login.findViewById(R.id.tv_forgot_passcode));
        Intent otpScreen = Ui.nextScreen(login);
        assertEquals(OtpVerificationActivity.class.getName(), otpScreen.getComponent().getClassName());

        OtpVerificationActivity verify = Ui.open(OtpVerificationActivity.class, otpScreen);
        Ui.type(verify, R.id.pin_view_passcode, backend.store().otp(ADMIN_MOBILE));
        Ui.tap(verify.findViewById(R.id.btn_proceed));
        Intent resetScreen = Ui.nextScreen(verify);
        assertEquals(ForgotPasswordActivity.class.getName(), resetScreen.getComponent().getClassName());

        ForgotPasswordActivity reset = Ui.open(ForgotPasswordActivity.class, resetScreen);
        int[] boxes = {R.id.password_et1, R.id.password_et2, R.id.password_et3, R.id.password_et4, R.id.password_et5, R.id.password_et6,
                R.id.confirm_et1, R.id.confirm_et2, R.id.confirm_et3, R.id.confirm_et4, R.id.confirm_et5, R.id.confirm_et6};
        for (int box : boxes) {
            Ui.type(reset, box, "7");
        }
        Ui.tap(reset.findViewById(R.id.btn_submit));
        Intent done = Ui.nextScreen(reset);
        assertEquals(ResetPassCodeSuccessMessageActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("777777", backend.store().userByLogin(ADMIN_MOBILE).get("passcode").getAsString());
    }

    @Test
    public void aFailedMenuCallLeavesTheUnlockedSplashUp() {
        Ui.signIn(backend, Ui.OWNER_MOBILE, Ui.OWNER_PASSCODE);
        // The menus fail on the way back in through the splash screen's passcode: no body comes.
        String menus = Backend.API + "mobile/configure/getmenus";
        // post hands back the route it replaced; the finally block puts that route back so the
        // swap does not leak into later tests.
        Backend.Route served = backend.backend().post(menus, request -> new Backend.Answer(500, Backend.status(500, "Internal server error")));
        try {
            Activity splash = Ui.relaunch();
            Ui.unlock(splash, Ui.OWNER_PASSCODE);
            // The menu request was made, yet no next screen started: after the failed call the
            // unlocked splash screen stays up.
            assertNull(Ui.nextScreen(splash));
            assertTrue(backend.backend().received().stream().anyMatch(r -> r.path.equals(menus)));
        } finally {
            backend.backend().post(menus, served);
        }
    }

    @Test
    public void anExpiredTokenOnTheAccessRightsHidesTheUnlockedSplashsSpinner() {
        Ui.signIn(backend, DRIVER_MOBILE, DRIVER_PASSCODE);
        String rights = Backend.API + "mobile/mobilecustomer/v1/getAccessRights";
        // A 401 answer with a token-expired status on the access-rights call.
        Backend.Route served = backend.backend().post(rights, request -> Backend.status(401, "Token expired"));
        try {
            Activity splash = Ui.relaunch();
            Ui.unlock(splash, DRIVER_PASSCODE);
            // Waits until the access-rights request has arrived before settling, so the dialog
            // check runs after its answer has been handled.
            Ui.await(() -> backend.backend().received().stream().anyMatch(r -> r.path.equals(rights)));
            Ui.settle(backend);
            // The latest dialog is the splash screen's spinner; it must be hidden after the 401.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            backend.backend().post(rights, served);
        }
    }

    @Test
    public void anOtpAnsweredWithUpgradeRequiredShowsTheUpdateDialog() {
        String verify = Backend.API + "mobile/mobilecustomer/v2/verifyotp";
        // A 426 answer on the OTP check; sign-in must end with no next screen.
        Backend.Route served = backend.backend().post(verify, request -> new Backend.Answer(426, Backend.status(426, "Upgrade required")));
        try {
            assertNull(Ui.signIn(backend, Ui.OWNER_MOBILE, Ui.OWNER_PASSCODE));
        } finally {
            backend.backend().post(verify, served);
        }
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        // The update dialog's message is read from the platform's standard message view.
        assertEquals("A new version of the app is available. Please update to continue.",
                ((TextView) update.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void anOtpVerifiedWithoutATokenShowsInvalidTokenAndHidesTheSpinner() {
        String verify = Backend.API + "mobile/mobilecustomer/v2/verifyotp";
        // A 200 status with no token in the body; the app must refuse it with a toast.
        Backend.Route served = backend.backend().post(verify, request -> Backend.status(200, "OTP verified successfully"));
        try {
            assertNull(Ui.signIn(backend, Ui.OWNER_MOBILE, Ui.OWNER_PASSCODE));
        } finally {
            backend.backend().post(verify, served);
        }
        assertEquals("Invalid Token", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Opens the login screen as the launcher would, for tests that start signed out.
     */
    private static LoginActivity loginScreen() {
        return Ui.open(LoginActivity.class, Ui.nextScreen(Ui.launch()));
    }
}
