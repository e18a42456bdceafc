package com.galsavik.fleetowner;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.jiohumsafar.Ui;

/**
 * What the home tests do besides tapping: leave the first-run guide as a user does, let the
 * window draw frames (a drawer slides, a list lays out), scroll a view into sight, find a row.
 */
public final class HomeUi {
    private HomeUi() {
    }

    /** Leaves the first-run guide with Skip, as a new user does before using the home. */
    public static void skipGuide(Activity home) {
        View skip = home.findViewById(R.id.skip_menu_tv);
        if (skip.isShown()) {
            Ui.tap(skip);
        }
    }

    /** Draws the window a number of times, 16 ms apart, as the display does: animations and layouts run on. */
    public static void frames(View anyInWindow, int count) {
        View root = anyInWindow.getRootView();
        for (int i = 0; i < count; i++) {
            Ui.idle();
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
            }
        }
    }

    /** Scrolls the screen until the view is in sight, as a finger's swipe does. */
    public static View scrollTo(View view) {
        assertNotNull(view);
        frames(view, 2);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        frames(view, 2);
        return view;
    }

    /** The dialog on screen that holds a view with this id. */
    public static android.app.Dialog dialogWith(int viewId) {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        throw new AssertionError("no dialog shows the view");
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
        frames(toolbar, 40);
    }

    /** The row of the list that shows this text in the view with this id, once the list has it; the list is swiped on to it. */
    public static View row(RecyclerView list, int textId, String text) {
        long deadline = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < deadline) {
            frames(list, 1);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                TextView shown = row.findViewById(textId);
                if (shown != null && text.contentEquals(shown.getText())) {
                    return row;
                }
            }
            if (list.canScrollVertically(1)) {
                list.scrollBy(0, list.getHeight() / 2);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The texts of the list's rows in the view with this id. */
    public static String texts(RecyclerView list, int textId) {
        frames(list, 2);
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(textId);
            all.append(shown == null ? "" : shown.getText()).append('|');
        }
        return all.toString();
    }
}
