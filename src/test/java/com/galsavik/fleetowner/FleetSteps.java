package com.galsavik.fleetowner;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.jiohumsafar.Ui;

import org.robolectric.RuntimeEnvironment;

import backend.BackendRule;

/** The fleet owner's moves to the fleet screens: the home past its first-run guide, the drawer, the My Fleet tab, list rows. */
public final class FleetSteps {
    private FleetSteps() {
    }

    /** The fleet owner's home as the login opens it, for an owner who went through the first-run guide in an earlier session. */
    public static FleetOwnerMainActivity home(BackendRule backend) {
        RuntimeEnvironment.getApplication().getSharedPreferences("FLEET_OWNER_PREFS_HELP", Context.MODE_PRIVATE)
                .edit().putBoolean("FLEET_OWNER_HELP_SCREEN", false).commit();
        return Ui.fleetOwnerHome(backend);
    }

    /** Opens the drawer, its group when given, touches the entry and returns the screen it starts. */
    public static Intent drawer(FleetOwnerMainActivity home, int group, int entry) {
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                Ui.tap(toolbar.getChildAt(i));
            }
        }
        for (int i = 0; i < 50; i++) {
            Ui.idle();
        }
        if (group != 0) {
            touch(home.findViewById(group));
        }
        touch(home.findViewById(entry));
        return shadowOf(home).getNextStartedActivity();
    }

    /** Scrolls the view into sight, as a finger would, and touches it. */
    public static void touch(View view) {
        assertNotNull(view);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Ui.idle();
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

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The screen the app started last, opened as Android opens it. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        return Ui.open(screen, Ui.nextScreen(from));
    }
}
