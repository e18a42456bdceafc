package com.galsavik.jiohumsafar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.fleetowner.vehicle_profile.FleetOwnerVehicleDetailsActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowViewRootImpl;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import backend.Backend;
import backend.BackendRule;

/**
 * What the fleet-owner tests do besides signing in: the home of a user past its first-run guide,
 * the drawer's entries, a vehicle's profile from My Fleet, scrolling to what is touched, the rows
 * of lists, the windows over a screen (pop-ups, dialogs), and what reached the backend.
 */
public final class FleetOwnerUi {
    private FleetOwnerUi() {
    }

    /** The fleet owner's home as the login opens it, for an owner who went through the first-run guide in an earlier session. */
    public static FleetOwnerMainActivity home(BackendRule backend) {
        return home(backend, Ui.OWNER_MOBILE, Ui.OWNER_PASSCODE);
    }

    /** The home of the user of this mobile number and passcode, past the first-run guide (its overlay covers the toolbar until dismissed). */
    public static FleetOwnerMainActivity home(BackendRule backend, String mobile, String passcode) {
        RuntimeEnvironment.getApplication().getSharedPreferences("FLEET_OWNER_PREFS_HELP", Context.MODE_PRIVATE)
                .edit().putBoolean("FLEET_OWNER_HELP_SCREEN", false).commit();
        return Ui.home(backend, mobile, passcode);
    }

    /** The site admin's home (user type "2", profile 11). */
    public static FleetOwnerMainActivity siteAdminHome(BackendRule backend) {
        return home(backend, "9000000004", "456789");
    }

    /** Leaves the first-run guide with Skip, as a new user does before using the home. */
    public static void skipGuide(Activity home) {
        View skip = home.findViewById(R.id.skip_menu_tv);
        if (skip.isShown()) {
            Ui.tap(skip);
        }
    }

    /** Opens the drawer with the toolbar's menu button. */
    public static void openDrawer(Activity home) {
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
        // by itself here, so each step draws the window once, as the display does.
        Ui.await(() -> {
            frames(drawer, 1);
            return drawer.isDrawerOpen(GravityCompat.START);
        });
    }

    /** Opens the drawer, touches the entries in turn (a group, then its entry) and returns the screen the last one starts. */
    public static Intent drawer(Activity home, int... entries) {
        openDrawer(home);
        for (int entry : entries) {
            touch(home.findViewById(entry));
        }
        return Ui.nextScreen(home);
    }

    /** The screen a drawer entry opens, as the front window (see {@link #reach}). */
    public static <T extends Activity> T go(Activity home, Class<T> screen, int... entries) {
        return reach(home, screen, entries).get();
    }

    /** As {@link #go}, keeping the screen's lifecycle, so that a test can pause and resume it as Android does around a screen it starts. */
    public static <T extends Activity> ActivityController<T> reach(Activity home, Class<T> screen, int... entries) {
        ActivityController<T> controller = keep(screen, drawer(home, entries));
        focus(controller.get());
        return controller;
    }

    /** Opens the screen of the intent the app started and keeps its lifecycle, to pause it under the next screen and resume it after. */
    public static <T extends Activity> ActivityController<T> keep(Class<T> screen, Intent intent) {
        assertNotNull("a screen was opened", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup().visible();
        Ui.idle();
        return controller;
    }

    /** Touches the control of the kept screen, opens the screen it starts and pauses the one under it, as Android does. */
    public static <T extends Activity> T openOver(ActivityController<? extends Activity> under, int control, Class<T> screen) {
        touch(under.get().findViewById(control));
        T opened = Ui.open(screen, Ui.nextScreen(under.get()));
        under.pause();
        return opened;
    }

    /**
     * Tells the screen's window what the window manager tells a phone's front screen: it is visible
     * and has the focus (a text field's suggestions open only in such a window).
     */
    public static void focus(Activity activity) {
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        Ui.idle();
        ((ShadowViewRootImpl) Shadow.extract(activity.getWindow().getDecorView().getViewRootImpl())).callWindowFocusChanged(true);
        Ui.idle();
    }

    /** The profile of the vehicle with this registration number, opened from its row on the owner's My Fleet tab. */
    public static FleetOwnerVehicleDetailsActivity vehicleProfile(BackendRule backend, String regno) {
        return vehicleProfile(home(backend), regno);
    }

    /** The profile of the vehicle with this registration number, opened from its row on the home's My Fleet tab. */
    public static FleetOwnerVehicleDetailsActivity vehicleProfile(FleetOwnerMainActivity home, String regno) {
        Ui.tap(home.findViewById(R.id.navigation_my_fleet));
        Ui.await(() -> home.findViewById(R.id.vehicle_list_rv) != null);
        touch(row(home.findViewById(R.id.vehicle_list_rv), R.id.vehicle_reg_no_tv, regno));
        return Ui.open(FleetOwnerVehicleDetailsActivity.class, Ui.nextScreen(home));
    }

    /** Touches a card of the vehicle's profile and returns the intent of the screen it starts, which must be of this class. */
    public static Intent card(FleetOwnerVehicleDetailsActivity profile, int card, Class<? extends Activity> screen) {
        touch(profile.findViewById(card));
        Intent next = Ui.nextScreen(profile);
        assertNotNull("the card opens a screen", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** An alert that Truck 1's device (PD-0001) reported a second ago (see {@link #alert}). */
    public static void alertNow(BackendRule backend, String id, String name, String type) {
        alert(backend, id, name, type, "PD-0001", "v-1", System.currentTimeMillis() - 1000);
    }

    /** An alert that the vehicle's device reported at the time, near Vashi, as the backend keeps it. */
    public static void alert(BackendRule backend, String id, String name, String type, String pdid, String vehicleid, long timestamp) {
        JsonObject alert = new JsonObject();
        alert.addProperty("alertid", id);
        alert.addProperty("pdid", pdid);
        alert.addProperty("vehicleid", vehicleid);
        alert.addProperty("Name", name);
        alert.addProperty("AlertType", type);
        alert.addProperty("Timestamp", timestamp);
        alert.addProperty("latitude", 19.05);
        alert.addProperty("longitude", 72.95);
        backend.store().list("alerts").add(alert);
    }

    /** Scrolls the view into sight as a finger's swipe does (a drawer, a form, a list), and touches it. */
    public static void touch(View view) {
        assertNotNull("the view is there", view);
        frames(view, 2);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        frames(view, 2);
        Ui.tap(view);
    }

    /** Draws the window a number of times, 10 ms apart, as the display does: slides, animations and layouts run on. */
    public static void frames(View anyInWindow, int count) {
        View root = anyInWindow.getRootView();
        for (int i = 0; i < count; i++) {
            Ui.idle();
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
    }

    /** Lays the window out at a tall phone's size, so that a list binds all its rows. */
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

    /** The row of the list that shows the text in the view with this id, once the list shows it (see {@link #rowWith}). */
    public static View row(ViewGroup list, int textId, String text) {
        View[] found = new View[1];
        Ui.await(() -> {
            found[0] = rowWith(list, textId, text);
            if (found[0] == null) {
                frames(list, 1);
            }
            return found[0] != null;
        });
        return found[0];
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
                if (label != null && label.isShown() && text.contentEquals(label.getText())) {
                    if (!inView(list, row)) {
                        // Partly out of sight: swiped on to the list's top, as far as the list goes.
                        swipe(list, row.getTop());
                    }
                    if (inView(list, row)) {
                        return row;
                    }
                }
            }
            if (!list.canScrollVertically(1)) {
                return null;
            }
            swipe(list, list.getHeight() / 3);
        }
    }

    private static void swipe(ViewGroup list, int by) {
        if (list instanceof RecyclerView) {
            ((RecyclerView) list).scrollBy(0, by);
        } else {
            ((AbsListView) list).scrollListBy(by);
        }
        Ui.idle();
    }

    /** Whether the row is wholly in the list's view, or, for a row taller than the list, fills it. */
    private static boolean inView(ViewGroup list, View row) {
        return (row.getTop() >= 0 && row.getBottom() <= list.getHeight()) || (row.getTop() <= 0 && row.getBottom() >= list.getHeight());
    }

    /** The texts of the list's rows in the view with this id, each followed by '|'. */
    public static String texts(RecyclerView list, int textId) {
        frames(list, 2);
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(textId);
            all.append(shown == null ? "" : shown.getText()).append('|');
        }
        return all.toString();
    }

    /** Ticks the checkbox (checkBox_select) of the picker's row that shows the text. */
    public static void tick(View picker, String text) {
        Ui.tap(((View) viewWithText(picker, text).getParent()).findViewById(R.id.checkBox_select));
    }

    /** Opens the picker screen the form started, ticks the row with the text, touches Done and hands the choice back as Android does. */
    public static void choose(Activity form, Class<? extends Activity> picker, String row) {
        Intent started = Ui.nextScreen(form);
        Activity screen = Ui.open(picker, started);
        tick(screen.findViewById(R.id.recycler_view), row);
        Ui.tap(screen.findViewById(R.id.btn_done));
        returnResult(form, started, screen);
    }

    /** Touches the row of the drop-down shown over the screen that has this text, and waits until the list takes it (once the row's press has shown) and closes. */
    public static void pickFromDropDown(Activity screen, String text) {
        View row = popupRow(screen, text);
        View dropDown = row.getRootView();
        Ui.tap(row);
        Ui.await(() -> !dropDown.isAttachedToWindow());
    }

    /** Waits for the drop-down shown over the screen (a spinner's or a text field's choices) to offer the text, and returns its row. */
    private static View popupRow(Activity screen, String text) {
        View[] found = new View[1];
        Ui.await(() -> {
            ListView list = find(top(screen), ListView.class);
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

    /** The first view of the class in the tree under the view, or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The window shown last over the activity (its popup or dialog), or its own window. */
    public static View top(Activity activity) {
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        return windows.get(windows.size() - 1);
    }

    /** The first shown view under root whose text is the given text (not a field's typed text), or null. */
    public static TextView viewWithText(View root, String text) {
        if (root instanceof TextView && !(root instanceof EditText) && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = viewWithText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The dialog on screen that holds a view with this id. */
    public static Dialog dialogWith(int viewId) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        throw new AssertionError("no dialog shows the view");
    }

    /** The dialog of the dialog fragment the screen shows (a save's status), once it shows one. */
    public static Dialog statusDialog(FragmentActivity screen) {
        Dialog[] shown = new Dialog[1];
        Ui.await(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                    shown[0] = ((DialogFragment) f).getDialog();
                }
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    /** Closes the save's status dialog with its close button, which ends the screen. */
    public static void closeStatus(FragmentActivity screen) {
        Ui.tap(statusDialog(screen).findViewById(R.id.tv_close));
        Ui.await(screen::isFinishing);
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

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Types into a field of a view tree (a dialog's form), as Ui.type does for a screen. */
    public static void type(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /** Hands the result the finished picker set back to the screen that started it for a result, as Android does. */
    public static void returnResult(Activity caller, Intent started, Activity picker) {
        assertTrue("the picker closed", picker.isFinishing());
        shadowOf(caller).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Ui.idle();
    }

    /** Whether the backend received a request on this path (its end, e.g. "v5/addvehicle"). */
    public static boolean received(BackendRule backend, String path) {
        return backend.backend().received().stream().anyMatch(r -> r.path.endsWith(path));
    }

    /** The body of the last request on this path. */
    public static JsonObject sent(BackendRule backend, String path) {
        JsonObject body = null;
        for (Backend.Request r : backend.backend().received()) {
            if (r.path.endsWith(path)) {
                body = r.body;
            }
        }
        assertNotNull("sent " + path, body);
        return body;
    }

    /** Serves the live states on this path without their ignition flag; returns the route it replaces, to put back. */
    public static Backend.Route withoutIgnition(BackendRule backend, String path) {
        Backend.Route[] served = new Backend.Route[1];
        served[0] = backend.backend().post(path, request -> {
            Object answer = served[0].answer(request);
            for (JsonElement state : ((JsonObject) answer).getAsJsonArray("elements").get(0).getAsJsonObject()
                    .getAsJsonObject("vehicleSystemStatusWithAggregated").getAsJsonArray("vehicleSystemStatus")) {
                state.getAsJsonObject().remove("ignitionStatus");
            }
            return answer;
        });
        return served[0];
    }
}
