/*
 * Stand-in for Firebase Cloud Messaging's token source. The push host is not reachable here, so
 * the registration token is made on this device, once per process, like an FCM token that stays
 * until it is refreshed.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final String token = "fcm-" + UUID.randomUUID();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Task.completed(token, null);
    }
}
