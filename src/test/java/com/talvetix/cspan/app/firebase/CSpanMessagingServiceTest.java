/*
 * Tests CSpanMessagingService, which handles FCM messages, and the push registration that
 * launching MainActivity triggers. A custom runner keeps org.apache.http out of Robolectric's
 * sandbox. The registration test starts StubServer in a temporary folder and marks the network
 * validated. It then launches and polls the records file the server writes until the endpoint and
 * subscription lines appear. The message tests build the service directly, call onMessageReceived,
 * and read the notifications Robolectric's NotificationManager recorded. The posting tests grant
 * POST_NOTIFICATIONS first; the last test leaves it out and expects nothing.
 */
package com.talvetix.cspan.app.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.talvetix.cspan.app.MainActivity;
import com.talvetix.cspan.app.R;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.ShadowLog;

import stubs.host.Host;
import stubs.server.StubServer;

@RunWith(CSpanMessagingServiceTest.Runner.class)
public class CSpanMessagingServiceTest {

    /**
     * Android's framework jar holds a few old org.apache.http classes that Robolectric would load in
     * place of the Apache HTTP client's own, which the AWS SDK uses: they are left to the class path.
     * Robolectric tells sandboxes apart by classes, not packages, so one class is named as well.
     */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            // Starts from Robolectric's default configuration and only adds the exclusions, so all
            // other classes stay instrumented.
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotAcquirePackage("org.apache.http.")
                    .doNotAcquireClass("org.apache.http.conn.ssl.AllowAllHostnameVerifier").build();
        }
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;

    @Before
    public void startApp() {
        app = RuntimeEnvironment.getApplication();
        // Host.start runs before every test; only the registration test also starts StubServer.
        Host.start();
    }

    @After
    public void stop() {
        // StubServer.stop runs after every test, including those that never started a server.
        StubServer.stop();
    }

    private void launch() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Four seconds of main-looper time let startup work run, including tasks posted with a
        // delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    /** FCM hands the message to the manifest's messaging service. */
    private static void push(Map<String, String> data, RemoteMessage.Notification notification) {
        // A fresh service instance handles each message, which is built from the given data and
        // notification. Either argument may be null.
        Robolectric.buildService(CSpanMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(data, notification));
    }

    private List<Notification> posted() {
        // Notifications in the order they were posted, so index 0 is the first push.
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void startRegistersTheTokenAsAnSnsEndpointSubscribedToTheTopic() throws Exception {
        Path root = folder.getRoot().toPath();
        // The server listens at the address in the stub.server.address system property and writes
        // what it receives under root.
        StubServer.start(root, System.getProperty("stub.server.address"));
        // The device is online, so WorkManager runs the queued registration (constraint CONNECTED).
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);

        launch();
        Path records = root.resolve(StubServer.RECORDS);
        // This polls for up to 100 rounds, each idling the looper 100 ms and sleeping 100 ms,
        // until the records file has two lines. The real sleep gives background work time while
        // the looper advances.
        for (int i = 0; i < 100 && (!Files.exists(records) || Files.readAllLines(records).size() < 2); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }

        List<String> lines = Files.readAllLines(records);
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // Each record line is a kind followed by space-separated values, so the second word of the
        // first line is the endpoint.
        String endpoint = lines.get(0).split(" ")[1];
        // The endpoint must be the push application's value with ":app/" changed to ":endpoint/",
        // then a slash and an id.
        assertTrue(endpoint, endpoint.startsWith(app.getString(R.string.push_application).replace(":app/", ":endpoint/") + "/"));
        assertEquals("endpoint " + endpoint + " token=" + token, lines.get(0));
        // The subscription names the topic, a colon and a non-blank id, with protocol application
        // and the same endpoint.
        assertTrue(lines.get(1), lines.get(1).matches("subscription " + app.getString(R.string.push_topic)
                + ":\\S+ protocol=application endpoint=" + endpoint));
        // Exactly two records are expected: one endpoint creation and one subscription, with
        // neither repeated.
        assertEquals(2, lines.size());
    }

    @Test
    public void notificationBlockIsPostedOnTheAppsChannelAndEachNotificationOpensTheApp() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        launch();
        push(null, new RemoteMessage.Notification("Senate vote", "Live at noon"));
        push(null, new RemoteMessage.Notification("House vote", "Live at one"));

        Notification notification = posted().get(0);
        assertEquals("Senate vote", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Live at noon", notification.extras.getString(Notification.EXTRA_TEXT));
        // The channel is looked up by the notification's own channel id, so this also checks that
        // the channel exists with these strings.
        NotificationChannel channel = app.getSystemService(NotificationManager.class)
                .getNotificationChannel(notification.getChannelId());
        assertEquals(app.getString(R.string.push_notification_channel_id), channel.getId());
        assertEquals(app.getString(R.string.push_notification_channel_name), channel.getName().toString());
        assertEquals(app.getString(R.string.push_notification_channel_description), channel.getDescription());

        assertEquals(2, posted().size());
        for (Notification tapped : posted()) {
            // Sending each content intent records the activity it starts, and every one must be
            // MainActivity.
            tapped.contentIntent.send();
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        }
    }

    @Test
    public void dataTakesMessageOverDefaultAndAnUnusablePayloadIsReported() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        launch();
        // With "name" and "message" present, they become the title and text, and "default" is not
        // used.
        push(Map.of("name", "Q&A", "message", "New episode", "default", "Ignored"), null);
        // With only "default", the title falls back to the app name and the default value becomes
        // the text.
        push(Map.of("default", "Plain publish"), null);
        // With none of these keys nothing is posted. Instead one report is logged under the
        // Crashlytics tag, listing each key as "key = value, ".
        push(Map.of("id", "7"), null);

        List<Notification> notifications = posted();
        assertEquals(2, notifications.size());
        assertEquals("Q&A", notifications.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New episode", notifications.get(0).extras.getString(Notification.EXTRA_TEXT));
        assertEquals(app.getString(R.string.app_name), notifications.get(1).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Plain publish", notifications.get(1).extras.getString(Notification.EXTRA_TEXT));
        List<ShadowLog.LogItem> reports = ShadowLog.getLogsForTag("FirebaseCrashlytics");
        assertEquals(1, reports.size());
        assertEquals("Unusable Push Received: id = 7, ", reports.get(0).throwable.getMessage());
    }

    @Test
    public void withoutTheNotificationPermissionNothingIsPosted() {
        launch();
        // Without the permission, even a push carrying both data and a notification posts nothing.
        push(Map.of("message", "New episode"), new RemoteMessage.Notification("Senate vote", "Live at noon"));
        assertEquals(0, posted().size());
    }
}
