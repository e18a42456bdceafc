package com.galsavik.fleetowner;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.jiohumsafar.Ui;

import org.robolectric.RuntimeEnvironment;

import backend.BackendRule;

/** The fleet owner's moves through the home's drawer: open the drawer, open a group, touch an entry. */
public final class Drawer {
    private Drawer() {
    }

    /** The fleet owner's home as the login opens it, for an owner who went through the first-run guide in an earlier session. */
    public static FleetOwnerMainActivity home(BackendRule backend) {
        RuntimeEnvironment.getApplication().getSharedPreferences("FLEET_OWNER_PREFS_HELP", Context.MODE_PRIVATE)
                .edit().putBoolean("FLEET_OWNER_HELP_SCREEN", false).commit();
        return Ui.fleetOwnerHome(backend);
    }

    /** Touches the drawer entry (opening the drawer, and its group first when given) and returns the screen it starts. */
    public static Intent open(FleetOwnerMainActivity home, int group, int entry) {
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                Ui.tap(toolbar.getChildAt(i));
            }
        }
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        Ui.await(() -> {
            frame(drawer);
            return drawer.isDrawerOpen(GravityCompat.START);
        });
        if (group != 0) {
            touch(home.findViewById(group));
        }
        touch(home.findViewById(entry));
        return shadowOf(home).getNextStartedActivity();
    }

    /** Draws a frame of the window, as the screen does while the drawer slides (the slide moves on each frame drawn). */
    private static void frame(View view) {
        view.getRootView().draw(new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)));
    }

    /** Scrolls the drawer to the entry, as a finger would, and touches it. */
    private static void touch(View entry) {
        entry.requestRectangleOnScreen(new Rect(0, 0, entry.getWidth(), entry.getHeight()), true);
        Ui.idle();
        Ui.tap(entry);
    }
}
