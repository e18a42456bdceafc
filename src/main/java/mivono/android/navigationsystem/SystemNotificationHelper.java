package mivono.android.navigationsystem;

import android.content.Context;

/**
 * Holds the application context for the notifications that the engine raises.
 */
public final class SystemNotificationHelper {
    private static Context applicationContext;

    private SystemNotificationHelper() {}

    public static void setApplicationContext(Context context) {
        applicationContext = context;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
