/*
 * A static helper that builds a blocking AlertDialog on the given activity with two ways out. Both
 * end with finishAffinity, which closes the activities of the app's task.
 */
package com.galsavik.jiohumsafar.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

/**
 * Shown when the server answers 426 (this app version is no longer accepted): the user can only
 * go to the store page to update, or leave the app.
 */
public class AppUpdateDialog {

    public static void appUpdateDialog(Activity activity) {
        // A missing or finishing activity gets no dialog, since its window can no longer show one.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // setCancelable(false) keeps back and outside taps from closing the dialog, so only Update
        // or Exit ends it.
        new AlertDialog.Builder(activity)
                .setTitle("Update required")
                .setMessage("A new version of the app is available. Please update to continue.")
                .setCancelable(false)
                .setPositiveButton("Update", (dialog, which) -> {
                    String packageName = activity.getPackageName();
                    try {
                        // The package name becomes the id query value; the store app scheme is
                        // tried first, and if no app handles it, the web page opens instead.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                    } catch (ActivityNotFoundException e) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    }
                    // Runs after either link has started, so the app's task closes while the store
                    // opens.
                    activity.finishAffinity();
                })
                .setNegativeButton("Exit", (dialog, which) -> activity.finishAffinity())
                .show();
    }
}
