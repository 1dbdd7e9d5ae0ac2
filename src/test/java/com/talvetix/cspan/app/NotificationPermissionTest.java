/*
 * Checks when MainActivity asks for POST_NOTIFICATIONS by advancing the main looper's clock and
 * reading Robolectric's record of the last permission request. No server is started, so only the
 * host is set up.
 */
package com.talvetix.cspan.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubs.host.Host;

@RunWith(RobolectricTestRunner.class)
public class NotificationPermissionTest {

    private static final String[] NOTIFICATIONS = {Manifest.permission.POST_NOTIFICATIONS};

    @Before
    public void startHost() {
        Host.start();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void asksASecondAfterStartAndNotAgainAfterADenial() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // At 900 ms nothing has been asked, and by 1100 ms the request must exist, which places it
        // at about one second after start.
        idle(900);
        assertNull(shadowOf(activity).getLastRequestedPermission());
        idle(200);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(NOTIFICATIONS, request.requestedPermissions);
        // The denial is reported back to the activity, and the next launch must remember it.
        activity.onRequestPermissionsResult(request.requestCode, NOTIFICATIONS,
                new int[] {PackageManager.PERMISSION_DENIED});

        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(4000);
        // A new activity in the same test, given four seconds, still asks nothing after the
        // denial.
        assertNull(shadowOf(next).getLastRequestedPermission());
    }

    @Test
    public void grantedIsNotAsked() {
        // With the permission already granted, no request appears even after four seconds.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(NOTIFICATIONS);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(4000);
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }
}
