// Stand-in for Firebase Cloud Messaging's client: one registration token for this app process.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private static String token;

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** The token, made once per process; the instance-id stand-in hands out the same one. */
    public static synchronized String token() {
        if (token == null) token = UUID.randomUUID().toString().replace("-", "");
        return token;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token());
    }

    /** Drops the token; the next getToken makes a new one. */
    public Task<Void> deleteToken() {
        synchronized (FirebaseMessaging.class) {
            token = null;
        }
        return Tasks.forResult(null);
    }
}
