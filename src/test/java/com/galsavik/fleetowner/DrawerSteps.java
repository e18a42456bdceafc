package com.galsavik.fleetowner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.jiohumsafar.Ui;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import backend.BackendRule;

/** The fleet owner's moves in the home's drawer: open it with the toolbar's button, scroll to an entry and touch it. */
public final class DrawerSteps {
    private DrawerSteps() {
    }

    /**
     * The home of a user who went through the first-run guide on an earlier day (its overlay
     * otherwise covers the toolbar, and its own Skip, until it is dismissed).
     */
    public static FleetOwnerMainActivity home(BackendRule backend, String mobile, String passcode) {
        RuntimeEnvironment.getApplication().getSharedPreferences("FLEET_OWNER_PREFS_HELP", Context.MODE_PRIVATE)
                .edit().putBoolean("FLEET_OWNER_HELP_SCREEN", false).commit();
        return Ui.home(backend, mobile, passcode);
    }

    public static FleetOwnerMainActivity ownerHome(BackendRule backend) {
        return home(backend, Ui.OWNER_MOBILE, Ui.OWNER_PASSCODE);
    }

    /** The site admin's home (user type "2", profile 11). */
    public static FleetOwnerMainActivity siteAdminHome(BackendRule backend) {
        return home(backend, "9000000004", "456789");
    }

    /** Opens the drawer with the toolbar's menu button. */
    public static void open(FleetOwnerMainActivity home) {
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        ImageButton menu = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                menu = (ImageButton) toolbar.getChildAt(i);
            }
        }
        Ui.tap(menu);
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // The drawer slides in as frames are drawn (its computeScroll runs in draw); nothing draws
        // by itself here, so each step draws the window once, as the display would.
        Bitmap frame = Bitmap.createBitmap(drawer.getRootView().getWidth(), drawer.getRootView().getHeight(), Bitmap.Config.ARGB_8888);
        Ui.await(() -> {
            drawer.getRootView().draw(new Canvas(frame));
            return drawer.isDrawerOpen(GravityCompat.START);
        });
    }

    /** Scrolls the drawer as a finger would until the entry is in view, then touches it. */
    public static void tap(Activity home, int entry) {
        tap(home.findViewById(entry));
    }

    /** Scrolls the view's scroll container, as a finger would, until the view is in view, then touches it. */
    public static void tap(View view) {
        assertTrue(view + " is shown", view.isShown());
        ViewGroup scroll = null;
        for (ViewParent p = view.getParent(); p instanceof ViewGroup && scroll == null; p = p.getParent()) {
            if (p instanceof ScrollView || p instanceof NestedScrollView) {
                scroll = (ViewGroup) p;
            }
        }
        if (scroll != null) {
            int top = 0;
            for (View v = view; v != scroll; v = (View) v.getParent()) {
                top += v.getTop();
            }
            scroll.scrollTo(0, Math.max(0, top - scroll.getHeight() / 2));
            Ui.idle();
        }
        Ui.tap(view);
    }

    /** Hands the result the finished picker set back to the screen that started it for a result, as Android does. */
    public static void returnResult(Activity caller, Intent started, Activity picker) {
        assertTrue("the picker closed", picker.isFinishing());
        Shadows.shadowOf(caller).receiveResult(started, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        Ui.idle();
    }

    /** Opens the drawer, touches the entries in turn (a group, then its entry) and opens the screen the last one starts. */
    public static <T extends Activity> T go(FleetOwnerMainActivity home, Class<T> screen, int... entries) {
        return reach(home, screen, entries).get();
    }

    /** As {@link #go}, keeping the screen's lifecycle, so that a test can pause and resume it as Android does around a screen it starts. */
    public static <T extends Activity> ActivityController<T> reach(FleetOwnerMainActivity home, Class<T> screen, int... entries) {
        open(home);
        for (int entry : entries) {
            tap(home, entry);
        }
        Intent intent = Ui.nextScreen(home);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup().visible();
        Ui.idle();
        return controller;
    }
}
