package com.galsavik.fleetowner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.jiohumsafar.Ui;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;
import backend.BackendRule;

/** The fleet owner's moves to the fleet screens: the home past its first-run guide, the drawer, the My Fleet tab, list rows. */
public final class FleetSteps {
    private FleetSteps() {
    }

    /** The fleet owner's home as the login opens it, for an owner who went through the first-run guide in an earlier session. */
    public static FleetOwnerMainActivity home(BackendRule backend) {
        return home(backend, Ui.OWNER_MOBILE, Ui.OWNER_PASSCODE);
    }

    /** The home of the user of this mobile number and passcode, past the first-run guide. */
    public static FleetOwnerMainActivity home(BackendRule backend, String mobile, String passcode) {
        RuntimeEnvironment.getApplication().getSharedPreferences("FLEET_OWNER_PREFS_HELP", Context.MODE_PRIVATE)
                .edit().putBoolean("FLEET_OWNER_HELP_SCREEN", false).commit();
        return Ui.home(backend, mobile, passcode);
    }

    /** Opens the drawer, its group when given, touches the entry and returns the screen it starts. */
    public static Intent drawer(FleetOwnerMainActivity home, int group, int entry) {
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                Ui.tap(toolbar.getChildAt(i));
            }
        }
        // The drawer slides in as frames are drawn (its computeScroll runs in draw); nothing draws
        // by itself here, so each step draws the window once, as the display does.
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        Bitmap frame = Bitmap.createBitmap(drawer.getRootView().getWidth(), drawer.getRootView().getHeight(), Bitmap.Config.ARGB_8888);
        Ui.await(() -> {
            drawer.getRootView().draw(new Canvas(frame));
            return drawer.isDrawerOpen(GravityCompat.START);
        });
        if (group != 0) {
            touch(home.findViewById(group));
        }
        touch(home.findViewById(entry));
        return shadowOf(home).getNextStartedActivity();
    }

    /** Scrolls the view's scrolling parent, as a finger would, until the view is in sight, and touches it. */
    public static void touch(View view) {
        assertNotNull(view);
        layout(view);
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
            layout(view);
        }
        Ui.tap(view);
    }

    /** Lays the window out at a phone's size so that lists bind their rows. */
    public static void layout(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 1600);
    }

    /** Waits until the list shows the number of rows. */
    public static RecyclerView rows(Activity screen, int list, int count) {
        Ui.await(() -> {
            RecyclerView rows = screen.findViewById(list);
            if (rows == null) {
                return false;
            }
            layout(rows);
            return rows.getChildCount() == count;
        });
        return screen.findViewById(list);
    }

    /** Chooses the entry with this text in the spinner, as a user picks it from the list. */
    public static void pick(Activity screen, int spinner, String entry) {
        Spinner list = screen.findViewById(spinner);
        Ui.await(() -> position(list, entry) >= 0);
        list.setSelection(position(list, entry));
        layout(list);
        Ui.idle();
    }

    private static int position(Spinner list, String entry) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (entry.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                return i;
            }
        }
        return -1;
    }

    public static java.util.List<Backend.Request> backendOf() {
        return Backend.start().received();
    }

    /** Whether the backend received a request on this path (its end, e.g. "v5/addvehicle"). */
    public static boolean received(BackendRule backend, String path) {
        for (Backend.Request r : backend.backend().received()) {
            if (r.path.endsWith(path)) {
                return true;
            }
        }
        return false;
    }

    /** The body of the last request on this path. */
    public static com.google.gson.JsonObject sent(BackendRule backend, String path) {
        com.google.gson.JsonObject body = null;
        for (Backend.Request r : backend.backend().received()) {
            if (r.path.endsWith(path)) {
                body = r.body;
            }
        }
        assertNotNull("sent " + path, body);
        return body;
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Opens the screen of the intent the app started and keeps its lifecycle, to pause it under the next screen and resume it after. */
    public static <T extends Activity> ActivityController<T> keep(Class<T> screen, Intent intent) {
        assertNotNull("a screen was opened", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup().visible();
        Ui.idle();
        return controller;
    }

    /** The screen the app started last, opened as Android opens it. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        return Ui.open(screen, Ui.nextScreen(from));
    }
}
