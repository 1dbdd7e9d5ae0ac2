/*
 * Launches MainActivity against the sample feeds in stubs/server/sample and drives it through the
 * main looper's clock, checking which fragment fills each container and which bottom tab is
 * selected. Every check comes after idling the looper, since fragment changes and the splash
 * timeout take effect only when queued main-thread work runs.
 */
package com.talvetix.cspan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talvetix.cspan.app.download.DownloadFragment;
import com.talvetix.cspan.app.home.HomeFragment;
import com.talvetix.cspan.app.podcast.PodcastListFragment;
import com.talvetix.cspan.app.schedule.ScheduleFragment;
import com.talvetix.cspan.app.splash.SplashFragment;

import java.nio.file.Path;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.host.Host;
import stubs.server.StubServer;

/** The app launched as its host launches it, with the sample feeds served. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The four bottom tabs; assertSelected expects exactly one of them to be selected.
     */
    private static final int[] TABS = {R.id.menu_home, R.id.menu_sched, R.id.menu_podcast, R.id.menu_download};

    private MainActivity activity;

    @Before
    public void launch() throws Exception {
        // Unlike the other tests, this serves a fixed sample folder, so the home screen has feeds
        // to show.
        StubServer.start(Path.of("stubs/server/sample"), System.getProperty("stub.server.address"));
        Host.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void showsTheSplashThenHome() {
        assertTrue(fragmentIn(R.id.login_container) instanceof SplashFragment);

        // Four seconds of looper time is enough for the splash to leave login_container and for
        // home to take the main container.
        idle(4);
        assertNull(fragmentIn(R.id.login_container));
        assertTrue(fragmentIn(R.id.container) instanceof HomeFragment);
        for (int card : new int[] {R.id.cspan_radio, R.id.cspan, R.id.cspan2, R.id.cspan3}) {
            assertTrue(activity.findViewById(card).isShown());
        }
        assertSelected(R.id.menu_home);
        // Home is the screen shown without the app bar; the other tabs show the header instead.
        assertEquals(View.GONE, activity.findViewById(R.id.app_bar_layout).getVisibility());
    }

    @Test
    public void eachTabShowsItsScreenUnderItsTitle() {
        idle(4);
        tap(R.id.menu_sched, ScheduleFragment.class, R.string.schedules_title);
        tap(R.id.menu_podcast, PodcastListFragment.class, R.string.podcasts_title);
        tap(R.id.menu_download, DownloadFragment.class, R.string.downloads_title);

        // Home is tapped last to check that coming back from another tab selects it again and
        // hides the app bar.
        activity.findViewById(R.id.menu_home).performClick();
        idle(1);
        assertTrue(fragmentIn(R.id.container) instanceof HomeFragment);
        assertSelected(R.id.menu_home);
        assertEquals(View.GONE, activity.findViewById(R.id.app_bar_layout).getVisibility());
    }

    private void tap(int tab, Class<? extends Fragment> screen, int title) {
        activity.findViewById(tab).performClick();
        // One second of looper time lets the fragment transaction started by the click run.
        idle(1);
        assertTrue(screen.isInstance(fragmentIn(R.id.container)));
        TextView header = activity.findViewById(R.id.btHeader);
        assertTrue(header.isShown());
        // The header text must equal the screen's title string, for example schedules_title after
        // tapping menu_sched.
        assertEquals(activity.getString(title), header.getText().toString());
        assertSelected(tab);
    }

    private void assertSelected(int selected) {
        for (int tab : TABS) {
            // For each tab, selection must match whether it is the expected one, so a tab left
            // selected from an earlier tap fails.
            assertEquals(tab == selected, activity.findViewById(tab).isSelected());
        }
    }

    private Fragment fragmentIn(int container) {
        // Returns null when the container holds no fragment, which the splash check relies on
        // after the splash is removed.
        return activity.getSupportFragmentManager().findFragmentById(container);
    }

    private static void idle(int seconds) {
        // Advances the looper's fake clock and runs tasks that fall due; no real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
