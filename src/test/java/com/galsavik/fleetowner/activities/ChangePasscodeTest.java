package com.galsavik.fleetowner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.galsavik.fleetowner.R;
import com.galsavik.jiohumsafar.Ui;
import com.galsavik.jiohumsafar.activities.SplashActivity;

import java.time.Duration;

import backend.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The fleet owner changes his passcode from the drawer's settings; the lock screen then opens with the new one. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasscodeTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aWrongPasscodeIsRefusedAndTheRightOneChangesIt() {
        // The fleet owner has seen the first-run guide before (its full-screen overlay takes every touch).
        RuntimeEnvironment.getApplication().getSharedPreferences("FLEET_OWNER_PREFS_HELP", Context.MODE_PRIVATE).edit()
                .putBoolean("FLEET_OWNER_HELP_SCREEN", false).commit();
        FleetOwnerMainActivity home = Ui.fleetOwnerHome(backend);
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                Ui.tap(toolbar.getChildAt(i));
            }
        }
        // The drawer slides in as the screen draws its frames.
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        Bitmap frame = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 100 && !drawer.isDrawerOpen(GravityCompat.START); i++) {
            home.getWindow().getDecorView().draw(new Canvas(frame));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        tap(home.findViewById(R.id.nav_settings_ll));
        tap(home.findViewById(R.id.nav_change_passcode_ll));
        FleetOwnerChangePasscodeActivity screen = Ui.open(FleetOwnerChangePasscodeActivity.class, Ui.nextScreen(home));

        Ui.type(screen, R.id.pin_view_old_passcode, "111111");
        Ui.type(screen, R.id.pin_view_passcode, "246802");
        Ui.type(screen, R.id.pin_view_confirm_passcode, "246802");
        tap(screen.findViewById(R.id.btn_submit));
        assertEquals("Incorrect Passcode. Try again.", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        Ui.type(screen, R.id.pin_view_old_passcode, Ui.OWNER_PASSCODE);
        tap(screen.findViewById(R.id.btn_submit));
        Ui.await(screen::isFinishing);
        assertEquals("246802", backend.store().userByLogin(Ui.OWNER_MOBILE).get("passcode").getAsString());

        // The next start unlocks with the new passcode.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        Context app = RuntimeEnvironment.getApplication();
        Activity splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.findViewById(com.galsavik.jiohumsafar.R.id.ll_passcode).isShown());
        int[] boxes = {com.galsavik.jiohumsafar.R.id.password_et1, com.galsavik.jiohumsafar.R.id.password_et2,
                com.galsavik.jiohumsafar.R.id.password_et3, com.galsavik.jiohumsafar.R.id.password_et4,
                com.galsavik.jiohumsafar.R.id.password_et5, com.galsavik.jiohumsafar.R.id.password_et6};
        for (int i = 0; i < 6; i++) {
            Ui.type(splash, boxes[i], "246802".substring(i, i + 1));
        }
        Intent next = Ui.nextScreen(splash);
        assertEquals(FleetOwnerMainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Scrolls the drawer or the screen as a finger would until the view is on screen, then taps it. */
    private static void tap(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Ui.idle();
        Ui.tap(view);
    }
}
