package com.galsavik.cargodriver;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.galsavik.cargodriver.activities.CargoDriverMainActivity;
import com.google.android.material.internal.NavigationMenuItemView;
import com.galsavik.cargodriver.activities.CargoDriverOptionsActivity;
import com.galsavik.jiohumsafar.Ui;

import backend.BackendRule;
import backend.Store;

/** The preferences the driver's login writes (TwoFactorAuthActivity), for the seeded driver 9000000005. */
public final class DriverSession {
    public static final String MOBILE = "9000000005";
    public static final String PASSCODE = "567890";

    private DriverSession() {
    }

    public static Store.Session signIn(BackendRule backend) {
        Store.Session session = backend.store().openSession(backend.store().userByLogin(MOBILE));
        SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
                .getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE).edit();
        editor.putBoolean("CARGO_DRIVER_LOGGED_IN", true);
        editor.putString("CARGO_DRIVER_LOGGED_IN_MOBILE", MOBILE);
        editor.putString("CARGO_DRIVER_LOGGED_IN_USERNAME", session.user.get("name").getAsString());
        editor.putString("CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN", session.accessToken);
        editor.putString("CARGO_DRIVER_LOGGED_IN_REFRESH_TOKEN", session.refreshToken);
        editor.putString("CARGO_DRIVER_CLIENT_ID", session.user.get("clientid").getAsString());
        editor.putString("CARGO_DRIVER_ENTERPRISE_CODE", session.user.get("enterpriseid").getAsString());
        editor.putString("CARGO_DRIVER_ADMIN_USER_ID", session.user.get("adminid").getAsString());
        editor.putString("CARGO_DRIVER_HARMAN_ACCESS_TOKEN", session.accessToken);
        editor.putString("CARGO_DRIVER_USER_TYPE", "7");
        editor.commit();
        return session;
    }

    /** Signs the driver in through the login screens; the status check then opens the driver's home. */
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

    /** Opens the home's drawer with the toolbar's menu button and touches the item. */
    public static void chooseInDrawer(CargoDriverMainActivity main, int itemId) {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                Ui.tap(toolbar.getChildAt(i));
            }
        }
        frames(main);
        View item = find(main.findViewById(R.id.nav_view), itemId);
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
