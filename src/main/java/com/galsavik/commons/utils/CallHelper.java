package com.galsavik.commons.utils;

import android.app.NotificationManager;
import android.content.Context;

public class CallHelper {

    /**
     * Removes the app's notifications from the status bar.
     */
    public static void requestClearNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }

    /**
     * Drops every dot of a file name except the one before the extension: "IMG.2024.01.jpg"
     * becomes "IMG202401.jpg". A name without a dot is returned unchanged.
     */
    public static String removeDotsBeforeExtension(String fileName) {
        int lastDot = fileName.lastIndexOf('.');
        if (lastDot <= 0) {
            return fileName;
        }
        return fileName.substring(0, lastDot).replace(".", "") + fileName.substring(lastDot);
    }
}
