/*
 * A single Robolectric test in which the owner changes the passcode from the drawer's settings.
 * The first attempt uses a wrong old passcode and the second uses the right one. It then checks
 * the stored user record and relaunches the app, unlocking with the new code and checking which
 * screen the splash starts.
 */
package com.galsavik.fleetowner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.galsavik.fleetowner.R;
import com.galsavik.jiohumsafar.FleetOwnerUi;
import com.galsavik.jiohumsafar.Ui;

import backend.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The fleet owner changes his passcode from the drawer's settings; the lock screen then opens with the new one. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasscodeTest {
    /**
     * A new BackendRule for each test instance, holding the user record that the change updates.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aWrongPasscodeIsRefusedAndTheRightOneChangesIt() {
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        // drawer opens the settings group and then its change passcode item, returning the intent
        // that item starts.
        Intent opened = FleetOwnerUi.drawer(home, R.id.nav_settings_ll, R.id.nav_change_passcode_ll);
        FleetOwnerChangePasscodeActivity screen = Ui.open(FleetOwnerChangePasscodeActivity.class, opened);

        Ui.type(screen, R.id.pin_view_old_passcode, "111111");
        Ui.type(screen, R.id.pin_view_passcode, "246802");
        Ui.type(screen, R.id.pin_view_confirm_passcode, "246802");
        // The new and confirm codes match, so the refusal can only come from the wrong old
        // passcode.
        FleetOwnerUi.touch(screen.findViewById(R.id.btn_submit));
        assertEquals("Incorrect Passcode. Try again.", ShadowToast.getTextOfLatestToast());
        // A refused change leaves the screen open for another try.
        assertFalse(screen.isFinishing());

        // Only the old passcode is retyped; the new and confirm fields keep the values entered
        // before.
        Ui.type(screen, R.id.pin_view_old_passcode, Ui.OWNER_PASSCODE);
        FleetOwnerUi.touch(screen.findViewById(R.id.btn_submit));
        Ui.await(screen::isFinishing);
        // The owner's record, looked up by login, now holds the new code.
        assertEquals("246802", backend.store().userByLogin(Ui.OWNER_MOBILE).get("passcode").getAsString());

        // The next start unlocks with the new passcode.
        Activity splash = Ui.relaunch();
        // The passcode view belongs to the R of the shared package, not to the fleet owner
        // module's R.
        assertTrue(splash.findViewById(com.galsavik.jiohumsafar.R.id.ll_passcode).isShown());
        Ui.unlock(splash, "246802");
        Intent next = Ui.nextScreen(splash);
        // Unlocking with the new code leads to the fleet owner home screen.
        assertEquals(FleetOwnerMainActivity.class.getName(), next.getComponent().getClassName());
    }
}
