/*
 * Marks the manager's stored user as never having changed the passcode, signs in and expects the
 * passcode-setting screen. It types the same new passcode into both rows of six boxes, submits and
 * checks that the home opens. It then relaunches the app and checks that the lock screen refuses
 * the old passcode with a toast and opens the home with the new one.
 */
package com.galsavik.jiohumsafar.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.jiohumsafar.R;
import com.galsavik.jiohumsafar.Ui;

import backend.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A user who still has the passcode he was given sets his own at the first login; the lock screen then opens with it. */
@RunWith(RobolectricTestRunner.class)
public class FirstLoginPasscodeTest {
    private static final String MANAGER_MOBILE = "9000000003", MANAGER_PASSCODE = "345678";

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void thePasscodeSetAtTheFirstLoginUnlocksTheApp() {
        // With this flag at 0, the sign-in leads to ForgotPasswordActivity, which Ui.open asserts,
        // instead of the home.
        backend.store().userByLogin(MANAGER_MOBILE).addProperty("passcode_changed", 0);
        ForgotPasswordActivity setPasscode = Ui.open(ForgotPasswordActivity.class, Ui.signIn(backend, MANAGER_MOBILE, MANAGER_PASSCODE));
        int[] pins = {R.id.password_et1, R.id.password_et2, R.id.password_et3, R.id.password_et4, R.id.password_et5, R.id.password_et6,
                R.id.confirm_et1, R.id.confirm_et2, R.id.confirm_et3, R.id.confirm_et4, R.id.confirm_et5, R.id.confirm_et6};
        for (int i = 0; i < pins.length; i++) {
            // i % 6 makes the confirm row repeat the first: i = 7 takes "112233".substring(1, 2),
            // "1", into confirm_et2.
            Ui.type(setPasscode, pins[i], "112233".substring(i % 6, i % 6 + 1));
        }
        Ui.tap(setPasscode.findViewById(R.id.btn_submit));
        assertEquals(FleetOwnerMainActivity.class.getName(), Ui.nextScreen(setPasscode).getComponent().getClassName());

        Activity splash = Ui.relaunch();
        Ui.unlock(splash, MANAGER_PASSCODE);
        assertEquals("Incorrect Passcode. Try again.", ShadowToast.getTextOfLatestToast());
        // The wrong passcode must start no screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
        Ui.unlock(splash, "112233");
        Intent home = Ui.nextScreen(splash);
        assertEquals(FleetOwnerMainActivity.class.getName(), home.getComponent().getClassName());
    }
}
