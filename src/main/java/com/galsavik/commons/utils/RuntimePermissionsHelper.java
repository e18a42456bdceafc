package com.galsavik.commons.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.galsavik.commons.R;

public class RuntimePermissionsHelper {

    private final Context context;
    private final RunTimePermissionListner listener;

    public RuntimePermissionsHelper(Context context, RunTimePermissionListner listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Explains that permissions are missing and offers the app's settings page to grant them.
     */
    public void showSettingsDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.commons_permissions_title)
                .setMessage(R.string.commons_permissions_message)
                .setCancelable(false)
                .setPositiveButton(R.string.commons_go_to_settings, (dialog, which) -> {
                    dialog.cancel();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                })
                .setNegativeButton(R.string.commons_cancel, (dialog, which) -> dialog.cancel())
                .show();
    }
}
