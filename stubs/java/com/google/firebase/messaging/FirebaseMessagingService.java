/*
 * Stand-in for Firebase Cloud Messaging's service (firebase-messaging is not served without the
 * Play services it needs). A plain stand-in: the push host delivers nothing here; a host or a test
 * calls onNewToken / onMessageReceived as FCM would.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;

public class FirebaseMessagingService extends Service {

    public void onNewToken(@NonNull String token) {
    }

    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
