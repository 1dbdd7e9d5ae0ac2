/*
 * Drives the About screen, which MainActivity opens in its fullscreen container over the current
 * tab, and checks where each of its labels leads. launch sets touch mode and grants the
 * notification permission before building the activity. It then starts stubs.host.Host and lets
 * four seconds of main-looper time pass. top returns whatever fragment sits in the fullscreen
 * container. started clicks a view inside it and returns the next activity intent Robolectric
 * recorded. The idle after each click lets fragment transactions finish before anything is
 * asserted.
 */
package com.talvetix.cspan.app.about;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.talvetix.cspan.app.MainActivity;
import com.talvetix.cspan.app.R;
import com.talvetix.cspan.app.home.HomeFragment;
import com.talvetix.cspan.app.sleeptimer.SleepTimerFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {
    private MainActivity activity;

    @Before
    public void launch() {
        // A phone's screen is in touch mode; notifications are allowed, so no permission request
        // is started.
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        stubs.host.Host.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Four seconds of simulated time let startup tasks, including delayed ones, run before any
        // test clicks.
        idle(4000);
    }

    private void idle(long ms) {
        // idleFor advances the main looper's clock and runs every task that falls due in that
        // span, so no real waiting is needed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private Fragment top() {
        // Null when nothing is in the fullscreen container, which is how the back tests tell that
        // About has closed.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fullscreen_container);
    }

    private Intent started(int label) {
        top().requireView().findViewById(label).performClick();
        // getNextStartedActivity consumes the recorded intent, so each call returns the intent
        // from this click, or null if the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeInfoOpensAboutOverHomeAndItsLabelsOpenTheirScreens() throws Exception {
        activity.findViewById(R.id.image_info).performClick();
        idle(1000);
        assertTrue(top() instanceof AboutFragment);
        // Over the screen: Home stays below it, and Back takes it off.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
        // The About transaction sits on the back stack under the name "info", which is what Back
        // pops.
        assertEquals("info", activity.getSupportFragmentManager().getBackStackEntryAt(0).getName());

        int[] labels = {R.id.cspan_website_label, R.id.cspan_tech_label, R.id.cspan_privacy_label};
        int[] urls = {R.string.website, R.string.tech_support, R.string.privacy_policy};
        // labels and urls are paired by index. Each label must start ACTION_VIEW with the matching
        // string resource as its data.
        for (int i = 0; i < labels.length; i++) {
            Intent web = started(labels[i]);
            assertEquals(Intent.ACTION_VIEW, web.getAction());
            assertEquals(activity.getString(urls[i]), web.getDataString());
        }

        // Share is wrapped in a chooser, and the actual send intent is the chooser's EXTRA_INTENT.
        Intent chooser = started(R.id.cspan_share_label);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(activity.getString(R.string.share_app_message), share.getStringExtra(Intent.EXTRA_TEXT));

        // The notification label opens the system's per-app notification settings for this
        // package.
        Intent settings = started(R.id.cspan_push_label);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(activity.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        // Feedback goes to a mail app, and only when the device has one.
        assertNull(started(R.id.cspan_send_label));
        // A mail component is registered with a SEND filter for message/rfc822 in the default
        // category, so the second click finds an app to handle it and starts the feedback intent.
        ComponentName mailApp = new ComponentName("org.example.mail", "org.example.mail.Compose");
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        packages.addActivityIfNotPresent(mailApp);
        IntentFilter mail = new IntentFilter(Intent.ACTION_SEND, "message/rfc822");
        mail.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(mailApp, mail);
        Intent feedback = started(R.id.cspan_send_label);
        assertEquals(Intent.ACTION_SEND, feedback.getAction());
        assertEquals("message/rfc822", feedback.getType());
        assertArrayEquals(new String[]{"feedback@station.example"}, feedback.getStringArrayExtra(Intent.EXTRA_EMAIL));

        // The sleep-timer label replaces About in the fullscreen container with the timer screen.
        started(R.id.cspan_sleep_label);
        idle(1000);
        assertTrue(top() instanceof SleepTimerFragment);
    }

    @Test
    public void backArrowAndDeviceBackCloseAboutAndBringBackTheBar() {
        // Home shows no app bar and opens About from its "i"; the other tabs show the bar and open
        // it from the bar's info button.
        for (int tab : new int[]{R.id.menu_home, R.id.menu_download}) {
            activity.findViewById(tab).performClick();
            idle(1000);
            // This records the bar's visibility on this tab before About opens; closing About must
            // restore exactly this value.
            int bar = activity.findViewById(R.id.app_bar_layout).getVisibility();
            // Each tab is checked twice: once closing with About's own arrow, once with a device
            // Back press sent as key down then key up.
            for (boolean arrow : new boolean[]{true, false}) {
                activity.findViewById(tab == R.id.menu_home ? R.id.image_info : R.id.info_button).performClick();
                idle(1000);
                assertTrue(top() instanceof AboutFragment);
                if (arrow) {
                    top().requireView().findViewById(R.id.about_back).performClick();
                } else {
                    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                }
                idle(1000);
                // Both ways of closing must leave the fullscreen container empty.
                assertNull(top());
                assertEquals(bar, activity.findViewById(R.id.app_bar_layout).getVisibility());
            }
        }
    }
}
