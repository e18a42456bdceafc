package com.galsavik.commons.utils;

import android.content.Context;
import android.widget.Toast;

public class CustomToast {

    public static void showLongToastMessage(Context context, String message) {
        show(context, message, Toast.LENGTH_LONG);
    }

    public static void showShortToastMessage(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    private static void show(Context context, String message, int duration) {
        // Callbacks may arrive after their screen is gone; a missing context shows nothing.
        if (context != null) {
            Toast.makeText(context, message, duration).show();
        }
    }
}
