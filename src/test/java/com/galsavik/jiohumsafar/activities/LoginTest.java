package com.galsavik.jiohumsafar.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galsavik.cargodriver.activities.CargoDriverOptionsActivity;
import com.galsavik.commons.utils.enable_menu.MenuDetails;
import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.jiohumsafar.R;
import com.galsavik.jiohumsafar.Ui;
import com.google.gson.JsonElement;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendRule;

import io.paperdb.Paper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * From the launcher through the login screen and the OTP screen to each role's home, against the
 * backend stand-in's seeded users; and back in through the splash screen's passcode.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String OWNER_MOBILE = "9000000001", OWNER_PASSCODE = "123456";
    private static final String ADMIN_MOBILE = "9000000002";
    private static final String DRIVER_MOBILE = "9000000005", DRIVER_PASSCODE = "567890";

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void firstRunOpensTheLoginScreen() {
        Intent next = nextScreen(launch());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void fleetOwnerLogsInWithOtpToTheFleetHome() {
        Intent home = otp(signIn(OWNER_MOBILE, OWNER_PASSCODE), OWNER_MOBILE);
        assertEquals(FleetOwnerMainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(prefs().getBoolean("FLEET_OWNER_LOGGED_IN", false));
    }

    @Test
    public void theFleetOwnersMenusReadBackFromPaperAfterTheLogin() {
        Intent home = Ui.signIn(backend, OWNER_MOBILE, OWNER_PASSCODE);
        assertEquals(FleetOwnerMainActivity.class.getName(), home.getComponent().getClassName());
        // TwoFactorAuthActivity keeps the menus it was sent under "menuDetailsList", and each known module under its id.
        List<String> sent = new ArrayList<>();
        for (JsonElement menu : backend.store().roleOf(backend.store().userByLogin(OWNER_MOBILE)).getAsJsonArray("menus")) {
            sent.add(menu.getAsJsonObject().get("title").getAsString());
        }
        List<MenuDetails> menus = Paper.book().read("menuDetailsList");
        List<String> read = new ArrayList<>();
        for (MenuDetails menu : menus) {
            read.add(menu.getTitle());
        }
        assertEquals(sent, read);
        MenuDetails dashboard = Paper.book().read("82B56249-4549-4B16-996B-D0736F513F0E");
        assertEquals("Dashboard", dashboard.getTitle());
        assertTrue(dashboard.getChildren().size() > 0);
    }

    @Test
    public void driverLogsInWithOtpToTheDriverHome() {
        Intent home = otp(signIn(DRIVER_MOBILE, DRIVER_PASSCODE), DRIVER_MOBILE);
        assertEquals(CargoDriverOptionsActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(prefs().getBoolean("CARGO_DRIVER_LOGGED_IN", false));
    }

    @Test
    public void aWrongPasscodeIsRefused() {
        LoginActivity login = loginScreen();
        type(login, R.id.et_mobile_number, OWNER_MOBILE);
        type(login, R.id.et_passcode, "111111");
        login.findViewById(R.id.btn_login).performClick();
        assertNull(nextScreen(login));
        assertEquals("Invalid credentials", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStoredSessionUnlocksWithItsPasscode() {
        otp(signIn(DRIVER_MOBILE, DRIVER_PASSCODE), DRIVER_MOBILE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);

        Activity splash = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.ll_passcode).getVisibility());
        assertEquals("Ravi Kumar", ((TextView) splash.findViewById(R.id.nav_name_tv)).getText().toString());
        int[] boxes = {R.id.password_et1, R.id.password_et2, R.id.password_et3, R.id.password_et4, R.id.password_et5, R.id.password_et6};
        for (int i = 0; i < 6; i++) {
            type(splash, boxes[i], DRIVER_PASSCODE.substring(i, i + 1));
        }
        Intent home = nextScreen(splash);
        assertEquals(CargoDriverOptionsActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("2", home.getStringExtra("FR_SCREEN"));
    }

    @Test
    public void aForgottenPasscodeIsResetWithAnOtp() {
        // Another user than the other tests', as the backend keeps its store between tests.
        LoginActivity login = loginScreen();
        type(login, R.id.et_mobile_number, ADMIN_MOBILE);
        login.findViewById(R.id.tv_forgot_passcode).performClick();
        Intent otpScreen = nextScreen(login);
        assertEquals(OtpVerificationActivity.class.getName(), otpScreen.getComponent().getClassName());

        OtpVerificationActivity verify = Robolectric.buildActivity(OtpVerificationActivity.class, otpScreen).setup().get();
        type(verify, R.id.pin_view_passcode, backend.store().otp(ADMIN_MOBILE));
        verify.findViewById(R.id.btn_proceed).performClick();
        Intent resetScreen = nextScreen(verify);
        assertEquals(ForgotPasswordActivity.class.getName(), resetScreen.getComponent().getClassName());

        ForgotPasswordActivity reset = Robolectric.buildActivity(ForgotPasswordActivity.class, resetScreen).setup().get();
        int[] boxes = {R.id.password_et1, R.id.password_et2, R.id.password_et3, R.id.password_et4, R.id.password_et5, R.id.password_et6,
                R.id.confirm_et1, R.id.confirm_et2, R.id.confirm_et3, R.id.confirm_et4, R.id.confirm_et5, R.id.confirm_et6};
        for (int box : boxes) {
            type(reset, box, "7");
        }
        reset.findViewById(R.id.btn_submit).performClick();
        Intent done = nextScreen(reset);
        assertEquals(ResetPassCodeSuccessMessageActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("777777", backend.store().userByLogin(ADMIN_MOBILE).get("passcode").getAsString());
    }

    /** The launcher activity the manifest names, resolved and started as the home screen does. */
    private static Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    private static LoginActivity loginScreen() {
        return Robolectric.buildActivity(LoginActivity.class, nextScreen(launch())).setup().get();
    }

    /** Signs in on the login screen and returns the intent for the OTP screen. */
    private static Intent signIn(String mobile, String passcode) {
        LoginActivity login = loginScreen();
        type(login, R.id.et_mobile_number, mobile);
        type(login, R.id.et_passcode, passcode);
        login.findViewById(R.id.btn_login).performClick();
        Intent next = nextScreen(login);
        assertEquals(TwoFactorAuthActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Types the OTP the backend sent for this number and returns the intent for the home screen. */
    private Intent otp(Intent twoFactor, String mobile) {
        TwoFactorAuthActivity screen = Robolectric.buildActivity(TwoFactorAuthActivity.class, twoFactor).setup().get();
        String otp = null;
        for (int i = 0; i < 300 && otp == null; i++) {
            idle();
            otp = backend.store().otp(mobile);
        }
        assertNotNull("no OTP was requested", otp);
        int[] boxes = {R.id.et1, R.id.et2, R.id.et3, R.id.et4, R.id.et5, R.id.et6};
        for (int i = 0; i < 6; i++) {
            type(screen, boxes[i], otp.substring(i, i + 1));
        }
        screen.findViewById(R.id.btn_proceed).performClick();
        Intent home = nextScreen(screen);
        assertNotNull("no home screen opened", home);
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

    private static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
    }
}
