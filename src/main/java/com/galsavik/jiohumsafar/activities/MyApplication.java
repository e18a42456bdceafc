/*
 * Runs process-wide setup once at application start. It starts MaxGuard, schedules
 * FridaDetector.checkSecurity two seconds later on this thread's Handler, and registers
 * AppLifecycleObserver on the process lifecycle.
 */
package com.galsavik.jiohumsafar.activities;

import android.app.Application;
import android.os.Handler;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.farimarwat.maxguard.MaxGuard;
import com.galsavik.jiohumsafar.security.FridaDetector;
import com.galsavik.jiohumsafar.utils.AppLifecycleObserver;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // An exception from any step is printed and swallowed, so startup continues, but the steps
        // after the one that failed are skipped.
        try {
            MaxGuard maxGuard = new MaxGuard();
            maxGuard.startMaxGuard();
            new Handler().postDelayed(() -> {
                //Frida Detector works here
                FridaDetector.checkSecurity(this);
            }, 2000);

            ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleObserver());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
