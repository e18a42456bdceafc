package com.galsavik.commons.utils;

import com.google.firebase.messaging.FirebaseMessaging;

public class FcmRemover {

    /**
     * Deletes this device's push token so that a logged-out user gets no more notifications.
     */
    public static void fcmRemove() {
        try {
            FirebaseMessaging.getInstance().deleteToken();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
