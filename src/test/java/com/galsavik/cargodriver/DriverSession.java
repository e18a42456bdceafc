package com.galsavik.cargodriver;


import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.cargodriver.activities.CargoDriverMainActivity;
import com.google.android.material.internal.NavigationMenuItemView;
import com.galsavik.cargodriver.activities.CargoDriverOptionsActivity;
import com.galsavik.jiohumsafar.Ui;

import backend.BackendRule;

/** The seeded driver 9000000005 as a user reaches his screens: the login, the status check, the home and its drawer. */
public final class DriverSession {
    public static final String MOBILE = "9000000005";
    public static final String PASSCODE = "567890";

    private DriverSession() {
    }

    /** Signs in through the login and OTP screens and opens the home the status check leads to. */
    public static CargoDriverMainActivity home(BackendRule backend) {
        CargoDriverOptionsActivity options = Ui.open(CargoDriverOptionsActivity.class, Ui.signIn(backend, MOBILE, PASSCODE));
        CargoDriverMainActivity main = Ui.open(CargoDriverMainActivity.class, Ui.nextScreen(options));
        options.finish();
        return main;
    }

    /** Lets the screen draw a second of frames, in which scrolls and slides (pager, drawer) run. */
    public static void frames(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            root.draw(canvas);
            Ui.idle();
        }
    }

    /** Opens the home's drawer with the toolbar's menu button; it slides in as the screen draws. */
    public static void openDrawer(CargoDriverMainActivity main) {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                Ui.tap(toolbar.getChildAt(i));
            }
        }
        frames(main);
    }

    /** Opens the drawer and touches the item, scrolling the drawer down to it as a finger does. */
    public static void chooseInDrawer(CargoDriverMainActivity main, int itemId) {
        openDrawer(main);
        View item = find(main.findViewById(R.id.nav_view), itemId);
        if (item == null) {
            RecyclerView rows = (RecyclerView) ((ViewGroup) main.findViewById(R.id.nav_view)).getChildAt(0);
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            frames(main);
            item = find(main.findViewById(R.id.nav_view), itemId);
        }
        Ui.tap(item);
    }

    private static View find(View view, int itemId) {
        if (view instanceof NavigationMenuItemView && ((NavigationMenuItemView) view).getItemData().getItemId() == itemId) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), itemId);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds (answers arrive on OkHttp's threads). */
    public static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
