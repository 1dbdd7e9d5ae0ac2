/*
 * Stand-in for Firebase Cloud Messaging's message: its data map and its optional notification
 * block, as the push host hands them to FirebaseMessagingService.onMessageReceived.
 */
package com.google.firebase.messaging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Map;

/**
 * Holds only a caller-built data map and a title/body notification, while Firebase's class also
 * gives the sender, message id and more.
 */
public class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(@Nullable Map<String, String> data, @Nullable Notification notification) {
        this.data = data != null ? data : Collections.emptyMap();
        this.notification = notification;
    }

    @NonNull
    public Map<String, String> getData() {
        return data;
    }

    @Nullable
    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
