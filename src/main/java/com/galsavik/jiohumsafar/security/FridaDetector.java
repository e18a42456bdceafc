/*
 * A static check that ends the app when SecurityUtil.isFridaDetected reports true, after a long
 * toast; otherwise it returns without any effect.
 */
package com.galsavik.jiohumsafar.security;

import android.app.Activity;
import android.content.Context;
import android.os.Process;
import android.widget.Toast;

import com.galsavik.jiohumsafar.utils.SecurityUtil;

/**
 * Run by MyApplication shortly after start: when Frida is found, the app closes.
 */
public class FridaDetector {

    public static void checkSecurity(Context context) {
        if (SecurityUtil.isFridaDetected()) {
            Toast.makeText(context, "JioHumsafar can't be used with instrumentation tools.", Toast.LENGTH_LONG).show();
            // Only an Activity context can close the task's activities; with any other context the
            // process is ended directly.
            if (context instanceof Activity) {
                ((Activity) context).finishAffinity();
            }
            // The process is ended by its own pid and then through System.exit, one after the
            // other.
            Process.killProcess(Process.myPid());
            System.exit(0);
        }
    }
}
