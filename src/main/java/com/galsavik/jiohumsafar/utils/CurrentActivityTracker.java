package com.galsavik.jiohumsafar.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Remembers the screen in front, so a push message can tell whether the splash screen is showing.
 */
public class CurrentActivityTracker {

    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public static void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    public static void clearCurrentActivity() {
        currentActivity.clear();
    }

    /**
     * Simple class name of the screen in front, e.g. "SplashActivity", or "" when none is set.
     */
    public static String getCurrentActivityName() {
        Activity activity = currentActivity.get();
        return activity == null ? "" : activity.getClass().getSimpleName();
    }
}
