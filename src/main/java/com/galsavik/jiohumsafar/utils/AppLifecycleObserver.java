package com.galsavik.jiohumsafar.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Follows the whole process's lifecycle (registered on ProcessLifecycleOwner by MyApplication), so
 * push messages know whether the app is in the foreground.
 */
public class AppLifecycleObserver implements LifecycleObserver {

    public static boolean isAppInForeground = false;

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onEnterForeground() {
        isAppInForeground = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onEnterBackground() {
        isAppInForeground = false;
    }
}
