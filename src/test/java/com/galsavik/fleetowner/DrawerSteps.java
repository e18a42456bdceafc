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
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ScrollView;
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
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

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

    /**
     * Swipes the list (a RecyclerView or a ListView) from its top, as a finger would, until a row
     * holding the text in its text view is in view, and returns the row; null when the end of the
     * list comes first.
     */
    public static View rowWith(ViewGroup list, int textId, String text) {
        if (list instanceof RecyclerView) {
            ((RecyclerView) list).scrollToPosition(0);
        } else {
            ((AbsListView) list).setSelection(0);
        }
        Ui.idle();
        while (true) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                TextView label = row.findViewById(textId);
                if (label != null && label.isShown() && text.contentEquals(label.getText()) && inView(list, row)) {
                    return row;
                }
            }
            if (!list.canScrollVertically(1)) {
                return null;
            }
            if (list instanceof RecyclerView) {
                ((RecyclerView) list).scrollBy(0, list.getHeight() / 3);
            } else {
                ((AbsListView) list).scrollListBy(list.getHeight() / 3);
            }
            Ui.idle();
        }
    }

    /** Whether the row is wholly in the list's view, or, for a row taller than the list, fills it. */
    private static boolean inView(ViewGroup list, View row) {
        return (row.getTop() >= 0 && row.getBottom() <= list.getHeight()) || (row.getTop() <= 0 && row.getBottom() >= list.getHeight());
    }

    /** Waits for the drop-down shown over the screen (a spinner's or a text field's choices) to offer the text, and returns its row. */
    public static View popupRow(Activity screen, String text) {
        View[] found = new View[1];
        Ui.await(() -> {
            List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(screen.getWindowManager())).getViews();
            ListView list = findList(windows.get(windows.size() - 1));
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (row instanceof TextView && text.contentEquals(((TextView) row).getText())) {
                    found[0] = row;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types into a field of a view tree (a dialog's form), as Ui.type does for a screen. */
    public static void type(View form, int id, String text) {
        ((android.widget.EditText) form.findViewById(id)).setText(text);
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
        shown(controller);
        return controller;
    }

    /**
     * Tells the screen's window what the window manager tells a phone's front screen: it is visible
     * and has the focus (a text field's suggestions open only in such a window).
     */
    public static void shown(ActivityController<? extends Activity> controller) {
        controller.get().getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        controller.windowFocusChanged(true);
        Ui.idle();
    }
}
