package com.galsavik.jiohumsafar.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the phone does with a push message for the app, and what the user then sees of it. */
final class Push {
    private Push() {
    }

    /**
     * Delivers a data message as the platform does: a MESSAGING_EVENT intent for the app's package,
     * started on the service its manifest names for that action. Returns the service.
     */
    static MyFirebaseMessagingService deliver(Map<String, String> data) {
        Context app = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        data.forEach(event::putExtra);
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(event, 0);
        assertEquals(1, services.size());
        assertEquals(MyFirebaseMessagingService.class.getName(), services.get(0).serviceInfo.name);
        return Robolectric.buildService(MyFirebaseMessagingService.class, event).create().startCommand(0, 1).get();
    }

    /** The one notification shown, as the user sees it in the shade. */
    static Notification shown() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(manager).getAllNotifications();
        assertEquals(1, all.size());
        return all.get(0);
    }

    /** The screen the notification opens when touched. */
    static Intent opens(Notification notification) {
        assertNotNull(notification.contentIntent);
        return shadowOf(notification.contentIntent).getSavedIntent();
    }
}
