package com.galsavik.jiohumsafar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.galsavik.jiohumsafar.activities.LoginActivity;
import com.galsavik.jiohumsafar.activities.SplashActivity;
import com.galsavik.jiohumsafar.activities.TwoFactorAuthActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.BackendRule;

/**
 * What the tests do as a user does: start the app from its launcher, sign in through the login and
 * OTP screens, follow the screens the app opens, and touch only what is shown and has a size.
 */
public final class Ui {
    public static final String OWNER_MOBILE = "9000000001", OWNER_PASSCODE = "123456";

    private Ui() {
    }

    /** The launcher activity the manifest names, resolved and started as the phone's home screen does. */
    public static SplashActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().visible().get();
    }

    /** Grants the permissions the app asks for as it starts, as a user who allowed them before. */
    public static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    /** The app started again from its launcher by a signed-in user who allowed its permissions: the splash, past its wait, shows the lock screen. */
    public static SplashActivity relaunch() {
        grantPermissions();
        SplashActivity splash = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return splash;
    }

    /** Types the passcode into the lock screen's six boxes. */
    public static void unlock(Activity splash, String passcode) {
        int[] boxes = {R.id.password_et1, R.id.password_et2, R.id.password_et3, R.id.password_et4, R.id.password_et5, R.id.password_et6};
        for (int i = 0; i < 6; i++) {
            type(splash, boxes[i], passcode.substring(i, i + 1));
        }
        idle();
    }

    /** Signs in from the launcher with the mobile number and passcode, answers the OTP, and returns the intent of the home it opens. */
    public static Intent signIn(BackendRule backend, String mobile, String passcode) {
        Activity splash = launch();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, nextScreen(splash)).setup().visible().get();
        type(login, R.id.et_mobile_number, mobile);
        type(login, R.id.et_passcode, passcode);
        tap(login.findViewById(R.id.btn_login));
        TwoFactorAuthActivity twoFactor = Robolectric.buildActivity(TwoFactorAuthActivity.class, nextScreen(login)).setup().visible().get();
        String[] otp = new String[1];
        await(() -> (otp[0] = backend.store().otp(mobile)) != null);
        int[] boxes = {R.id.et1, R.id.et2, R.id.et3, R.id.et4, R.id.et5, R.id.et6};
        for (int i = 0; i < 6; i++) {
            type(twoFactor, boxes[i], otp[0].substring(i, i + 1));
        }
        tap(twoFactor.findViewById(R.id.btn_proceed));
        return nextScreen(twoFactor);
    }

    /** The fleet owner's home, opened as the login opens it, with its first answers in. */
    public static com.galsavik.fleetowner.activities.FleetOwnerMainActivity fleetOwnerHome(BackendRule backend) {
        return home(backend, OWNER_MOBILE, OWNER_PASSCODE);
    }

    /** The fleet home of the user with this mobile number and passcode. */
    public static com.galsavik.fleetowner.activities.FleetOwnerMainActivity home(BackendRule backend, String mobile, String passcode) {
        Intent intent = signIn(backend, mobile, passcode);
        assertEquals(com.galsavik.fleetowner.activities.FleetOwnerMainActivity.class.getName(), intent.getComponent().getClassName());
        com.galsavik.fleetowner.activities.FleetOwnerMainActivity home = Robolectric.buildActivity(
                com.galsavik.fleetowner.activities.FleetOwnerMainActivity.class, intent).setup().visible().get();
        settle(backend);
        return home;
    }

    /** Opens the screen of an intent that the app started, as Android would. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertNotNull("a screen was opened", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().visible().get();
        idle();
        return activity;
    }

    /** Lets the app's calls reach the backend and their answers arrive until the screen opens another; null if none. */
    public static Intent nextScreen(Activity from) {
        for (int i = 0; i < 300; i++) {
            idle();
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null) {
                return next;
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
            idle();
        }
    }

    /**
     * Waits until the screens have their answers: the backend answers no request and receives no
     * new one for a while (an answer, once handled, may ask for the next).
     */
    public static void settle(BackendRule backend) {
        long deadline = System.currentTimeMillis() + 15000, quietSince = System.currentTimeMillis();
        int seen = -1;
        while (System.currentTimeMillis() - quietSince < 300) {
            int received = backend.backend().received().size();
            if (received != seen || backend.backend().answering() > 0) {
                seen = received;
                quietSince = System.currentTimeMillis();
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("the app kept asking the backend");
            }
            idle();
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Touches the view as a finger would: it must be shown and have a size, and the touch goes to
     * its window at the view's centre, so that whatever lies above it takes the touch instead.
     */
    public static void tap(View view) {
        assertNotNull("the view is there", view);
        idle();
        View root = view.getRootView();
        if (root.isLayoutRequested() || root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth() > 0 ? root.getWidth() : 320, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight() > 0 ? root.getHeight() : 470, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is shown", view.isShown());
        assertTrue(name + " has a size", view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        // A turned or partly shown view: the centre of the part shown on the window.
        android.graphics.Rect shownPart = new android.graphics.Rect();
        if (view.getGlobalVisibleRect(shownPart)) {
            x = shownPart.exactCenterX();
            y = shownPart.exactCenterY();
        }
        long now = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
    }
}
