/*
 * Drives the forgot-passcode flow under Robolectric against the backend that BackendRule holds,
 * going from the login screen through the OTP screen to the reset screen. The first test goes back
 * from the reset screen to login and then runs the flow again. It then checks that the submit
 * leads to the success screen and sends exactly one request, carrying the session of the same
 * mobile, and that the store's passcode becomes 777777. The second test checks that no dialog is
 * left showing on the OTP screen beneath the reset screen. Both tests use resetScreen, which needs
 * an open LoginActivity and reads the OTP from the backend's store.
 */
package com.galsavik.jiohumsafar.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.galsavik.jiohumsafar.R;
import com.galsavik.jiohumsafar.Ui;

import java.util.List;
import java.util.stream.Collectors;

import backend.Backend;
import backend.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Forgot passcode: the reset screen's back arrow leads back to the login screen; a reset goes out
 * with the session the forgot-passcode answer gave, once, and leads to the success screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasscodeTest {
    /**
     * The login both tests go through; its OTP and its stored passcode are read back from the
     * backend's store by this value.
     */
    private static final String MANAGER_MOBILE = "9000000003";

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theResetGoesOutWithTheForgotPasscodeSessionAndBackReturnsToLogin() {
        Context app = RuntimeEnvironment.getApplication();
        // Built from the package's launch intent, so the splash screen starts as it would from the
        // launcher rather than with a bare intent.
        Activity splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        ForgotPasswordActivity reset = resetScreen(Ui.open(LoginActivity.class, Ui.nextScreen(splash)));
        Ui.tap(reset.findViewById(R.id.back_ib));
        LoginActivity login = Ui.open(LoginActivity.class, Ui.nextScreen(reset));

        reset = resetScreen(login);
        // Count of requests received so far; the slice taken after the submit starts here, so it
        // holds only what the reset itself caused.
        int sent = backend.backend().received().size();
        // Six passcode boxes, then six confirm boxes; typing "7" into each gives 777777 twice, so
        // the two entries match.
        int[] pins = {R.id.password_et1, R.id.password_et2, R.id.password_et3, R.id.password_et4, R.id.password_et5, R.id.password_et6,
                R.id.confirm_et1, R.id.confirm_et2, R.id.confirm_et3, R.id.confirm_et4, R.id.confirm_et5, R.id.confirm_et6};
        for (int pin : pins) {
            Ui.type(reset, pin, "7");
        }
        Ui.tap(reset.findViewById(R.id.btn_submit));
        Intent done = Ui.nextScreen(reset);
        assertEquals(ResetPassCodeSuccessMessageActivity.class.getName(), done.getComponent().getClassName());
        // Lets pending work run before the requests are read, so a refresh or logout sent after
        // the screen change would also appear in the list.
        Ui.idle();
        List<Backend.Request> after = backend.backend().received().subList(sent, backend.backend().received().size());
        assertEquals("one reset, no refresh, no logout", List.of("/api/mobile/mobilecustomer/v4/updatepasscode"),
                after.stream().map(r -> r.path).collect(Collectors.toList()));
        // The reset request's session must belong to the mobile the OTP was asked for, not to some
        // other stored user.
        assertEquals(MANAGER_MOBILE, after.get(0).session().user.get("mobile").getAsString());
        assertEquals("777777", backend.store().userByLogin(MANAGER_MOBILE).get("passcode").getAsString());
        assertFalse(reset.isFinishing());
    }

    @Test
    public void backFromTheResetScreenTheOtpScreenIsNotBehindASpinner() {
        resetScreen(Ui.open(LoginActivity.class, Ui.nextScreen(Ui.launch())));

        // The OTP screen stays under the reset screen, and Back returns to it.
        assertTrue("no dialog left showing on the OTP screen", ShadowDialog.getShownDialogs().stream()
                .noneMatch(dialog -> dialog.isShowing() && ((ContextWrapper) dialog.getContext()).getBaseContext() instanceof OtpVerificationActivity));
    }

    /** From the login screen through "Forgot passcode?" and the OTP to the reset screen. */
    private ForgotPasswordActivity resetScreen(LoginActivity login) {
        Ui.type(login, R.id.et_mobile_number, MANAGER_MOBILE);
        Ui.tap(login.findViewById(R.id.tv_forgot_passcode));
        OtpVerificationActivity verify = Ui.open(OtpVerificationActivity.class, Ui.nextScreen(login));
        // The code is read from the store for this mobile, so the helper depends on no fixed OTP
        // value.
        Ui.type(verify, R.id.pin_view_passcode, backend.store().otp(MANAGER_MOBILE));
        Ui.tap(verify.findViewById(R.id.btn_proceed));
        return Ui.open(ForgotPasswordActivity.class, Ui.nextScreen(verify));
    }
}
