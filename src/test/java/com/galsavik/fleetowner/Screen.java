package com.galsavik.fleetowner;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsavik.jiohumsafar.Ui;

import java.util.List;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowViewRootImpl;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** What the user sees: the topmost window of a screen (a popup or dialog over it) and the views that show a text. */
public final class Screen {
    private Screen() {
    }

    /** The window shown last over the activity (its popup or dialog), or its own window. */
    public static View top(Activity activity) {
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        return windows.get(windows.size() - 1);
    }

    /** Shows the activity's window and gives it the input focus, as a phone does with the window on top. */
    public static void focus(Activity activity) {
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        Ui.idle();
        ((ShadowViewRootImpl) Shadow.extract(activity.getWindow().getDecorView().getViewRootImpl())).callWindowFocusChanged(true);
        Ui.idle();
    }

    /** Lets the window draw frames, as the screen does while a drawer, a page or a list slides (their slides move on each frame drawn). */
    public static void frames(View view) {
        for (int i = 0; i < 30; i++) {
            Ui.idle();
            view.getRootView().draw(new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)));
        }
    }

    /** The first shown view under root whose text is the given text, or null. */
    public static TextView text(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = text(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
