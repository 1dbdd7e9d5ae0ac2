/*
 * Receives Firebase Cloud Messaging tokens and pushes, registers each token with Amazon SNS, and
 * turns each push into a local notification. initialize must run first with a Context. It stores
 * the Crashlytics instance that onMessageReceived reads, creates the notification channel on
 * Android O and later, and fetches the current token. Both that fetch and onNewToken pass the
 * token to sendToken, which queues a SendRegistrationWorker that waits for a network connection
 * and then creates an SNS endpoint and a topic subscription. Incoming pushes go through
 * sendNotification, which checks permission, builds the notification on the shared channel and
 * posts it on the main thread with a rotating id.
 */
package com.talvetix.cspan.app.firebase;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.sns.AmazonSNS;
import com.amazonaws.services.sns.AmazonSNSClient;
import com.amazonaws.services.sns.model.CreatePlatformEndpointRequest;
import com.amazonaws.services.sns.model.CreatePlatformEndpointResult;
import com.amazonaws.services.sns.model.SubscribeResult;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.talvetix.cspan.app.MainActivity;
import com.talvetix.cspan.app.R;

import java.util.Map;

/**
 * Service managing Firebase Cloud Messaging connections
 * Sends registration token to our AWS endpoint
 * Receives translated message and displays as a notification
 */

public class CSpanMessagingService extends FirebaseMessagingService {

    private static final String TAG = CSpanMessagingService.class.getSimpleName();
    /**
     * Set only by initialize. onMessageReceived dereferences it when a push has data but no usable
     * text, so initialize must have run before such a push arrives.
     */
    private static FirebaseCrashlytics crashlytics;

    /**
     * Keys read from the data payload: the title always comes from NOTIFICATION_TITLE, and the
     * body comes from NOTIFICATION_TEXT or, if that key is absent, from NOTIFICATION_TEXT_DEFAULT.
     */
    private static final String NOTIFICATION_TITLE = "name";
    private static final String NOTIFICATION_TEXT = "message";
    private static final String NOTIFICATION_TEXT_DEFAULT = "default";

    /**
     * Next notification id to hand out. It is changed only inside the synchronized
     * getNextNotificationId, so each posted notification gets its own slot in a fixed cycle.
     */
    private static volatile int __notificationId = 1;

    public CSpanMessagingService() {
        super();
    }

    /**
     * Call once with a Context before relying on the service; the token lookup below finishes
     * asynchronously, after this method has returned.
     */
    public static void initialize(Context context) {

        crashlytics = FirebaseCrashlytics.getInstance();

        // Notification channels exist only from API 26. Below that, NotificationCompat ignores the
        // channel id passed to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(context);
        }

        // A failed task or a null token is only logged. Registration then waits until onNewToken
        // delivers a token.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                Log.d(TAG, "Error getting instance ID", task.getException());
                return;
            }

            String token = task.getResult();
            if (token == null) {
                Log.d(TAG, "Null result getting instance ID");
                return;
            }
            Log.d(TAG, "initialize got token: " + token);
            sendToken(context, token);
        });
    }

    /**
     * Called when Firebase issues or rotates the token. The service is itself a Context, so the
     * token is queued for SNS registration in the same way as in initialize.
     */
    @Override
    public void onNewToken(@NonNull String token) {
        Log.d(TAG, "onNewToken: " + token);
        sendToken(this, token);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {

        // The notification part and the data part are handled independently, so a push carrying
        // both a notification and a "message" data entry posts two notifications.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification != null) {
            Log.d(TAG, "onMessageReceived: notification set");
            String title = notification.getTitle();
            String body = notification.getBody();
            sendNotification(title, body);
        } else {
            Log.d(TAG, "onMessageReceived: notification null");
        }

        Map<String, String> data = remoteMessage.getData();
        Log.d(TAG, "onMessageReceived: data = " + data);
        // err stays null for an empty data map, so nothing is sent to Crashlytics in that case.
        StringBuilder err = null;
        if (data.isEmpty()) {
            Log.d(TAG, "onMessageReceived: empty data");
        } else {
            // Collects every pair for the error report. For example, data {x=1} yields "Unusable
            // Push Received: x = 1, ". The report is sent only if neither text key is present.
            err = new StringBuilder("Unusable Push Received: ");
            for (Map.Entry<String, String> entry : data.entrySet()) {
                Log.d(TAG, "onMessageReceived: data " + entry.getKey() + " = " + entry.getValue());
                err.append(entry.getKey()).append(" = ").append(entry.getValue()).append(", ");
            }
        }
        // "message" takes precedence over "default". A missing name entry gives a null title, and
        // sendNotification replaces it with the app name.
        if (data.containsKey(NOTIFICATION_TEXT)) {
            String title = data.get(NOTIFICATION_TITLE);
            String body = data.get(NOTIFICATION_TEXT);
            sendNotification(title, body);
        } else if (data.containsKey(NOTIFICATION_TEXT_DEFAULT)) {
            String title = data.get(NOTIFICATION_TITLE);
            String body = data.get(NOTIFICATION_TEXT_DEFAULT);
            sendNotification(title, body);
        } else {
            if (err != null) crashlytics.recordException(new Exception(err.toString()));
        }
    }

    /*
     * callback functions that return sync values are by design executed on background thread
     */
    public static class SendRegistrationWorker extends Worker {

        public SendRegistrationWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
            super(context, workerParams);
        }

        @NonNull
        @Override
        public Result doWork() {
            // Reads the token that sendToken stored under the key "token".
            String instanceId = getInputData().getString("token");
            Log.d(TAG, "SendRegistrationWorker doWork: " + instanceId);

            // The credentials, region, platform application and topic all come from string
            // resources. The SNS calls below are blocking, which is acceptable because WorkManager
            // runs doWork on a background thread.
            AWSCredentials credentials = new BasicAWSCredentials(getApplicationContext().getString(R.string.push_name), getApplicationContext().getString(R.string.push_crud));
            AmazonSNS sns = new AmazonSNSClient(credentials);
            sns.setRegion(Region.getRegion(Regions.fromName(getApplicationContext().getString(R.string.push_region))));
            CreatePlatformEndpointRequest endpointRequest = new CreatePlatformEndpointRequest();
            endpointRequest.setToken(instanceId);
            endpointRequest.setPlatformApplicationArn(getApplicationContext().getString(R.string.push_application));
            // Registers the device token with the platform application and returns the endpoint
            // ARN that the subscription needs.
            CreatePlatformEndpointResult endpointResult = sns.createPlatformEndpoint(endpointRequest);
            String endpointArn = endpointResult.getEndpointArn();
            Log.d(TAG, "Got endpoint: " + endpointArn);

            // Subscribes the new endpoint to the topic using the "application" protocol. Success
            // is reported only after both SNS calls have returned.
            SubscribeResult topicResult = sns.subscribe(getApplicationContext().getString(R.string.push_topic), "application", endpointArn);
            String subscriptionArn = topicResult.getSubscriptionArn();
            Log.d(TAG, "Subscribe result: " + subscriptionArn);
            return Result.success();
        }
    }

    /**
     * Each call enqueues a new, non-unique one-time request, so initialize and every onNewToken
     * each queue their own registration. The CONNECTED constraint holds the work until the device
     * has a network connection.
     */
    private static void sendToken(Context context, String token) {
        OneTimeWorkRequest.Builder workRequestBuilder = new OneTimeWorkRequest.Builder(SendRegistrationWorker.class)
                .setInputData(new Data.Builder().putString("token", token).build())
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build());
        WorkManager.getInstance(context).enqueue(workRequestBuilder.build());
    }

    /**
     * Both arguments may be null. An empty title is replaced, but the body is passed to the
     * builder as it is.
     */
    private void sendNotification(@Nullable String title, @Nullable String messageBody) {

        boolean permission = true;
        // From API 33, POST_NOTIFICATIONS is a runtime permission. On older versions permission
        // stays true and the check is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            permission = false;
        }
        Log.d(TAG, "sendNotification: " + title + " - " + messageBody + " - permission " + permission);
        if (!permission) return;

        // TextUtils.isEmpty covers both null and "". For example, a null title becomes the
        // app_name string.
        if (TextUtils.isEmpty(title)) {
            title = getString(R.string.app_name);
        }

        // With CLEAR_TOP, an existing MainActivity is brought forward and the activities above it
        // are finished, instead of stacking a new copy.
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Every notification uses request code 0 and the same intent, so they share one
        // PendingIntent, which stays usable for each tap. A mutability flag is required for apps
        // targeting API 31 and up.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The channel id must match the one that createChannel registers. On API 26 and later, a
        // notification posted to an unregistered channel is not shown.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, getString(R.string.push_notification_channel_id))
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(this, R.color.deep_blue))
                .setContentText(messageBody)
                .setContentTitle(title)
                .setLargeIcon(largeIcon)
                .setSmallIcon(R.drawable.ic_notification_2020)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                .setSound(defaultSoundUri)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentIntent(pendingIntent);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        // onMessageReceived normally runs on a background thread, so usually the Handler path is
        // taken. In that path the id is drawn only when the posted runnable runs.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notificationManager.notify(getNextNotificationId(), notificationBuilder.build());
        } else {
            new Handler(Looper.getMainLooper()).post(() -> notificationManager.notify(getNextNotificationId(), notificationBuilder.build()));
        }
    }

    /**
     * Returns the current value and then increments it, resetting to 1 once the value passes 1023.
     * The sequence is 1, 2, …, 1023, 1, so at most 1023 notifications are distinct before ids are
     * reused and older ones are replaced.
     */
    private synchronized static int getNextNotificationId() {
        if (__notificationId > 1023) __notificationId = 1;
        return __notificationId++;
    }

    /**
     * Calling createNotificationChannel again with the same id updates only its name and
     * description. The importance set here applies only the first time the channel is created.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void createChannel(Context context) {

        Log.d(TAG, "createChannel");
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            NotificationChannel mChannel = new NotificationChannel(context.getString(R.string.push_notification_channel_id), context.getString(R.string.push_notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setDescription(context.getString(R.string.push_notification_channel_description));
            mChannel.setShowBadge(true);
            mChannel.enableVibration(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(mChannel);
            Log.d(TAG, "createChannel complete");
        }
    }
}
