/*
 * Launches MainActivity through AppRun over a folder that holds only Q&A's feed, then opens the
 * Podcasts tab. The tests check the grid of shows, a podcast's screen with its episode rows,
 * expand and share, and each way back to the grid, including a feed answered 404 and Back pressed
 * as a feed arrives. launch writes the feed and starts the app before each test, and stop stops
 * StubServer after it. After each action the main looper is idled, and AppRun.waitUntil waits for
 * work that finishes off the main thread.
 */
package com.talvetix.cspan.app.podcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talvetix.cspan.app.AppRun;
import com.talvetix.cspan.app.MainActivity;
import com.talvetix.cspan.app.R;

import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

/** The Podcasts tab and a podcast's screen, opened from MainActivity, against a feed the test writes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PodcastScreensTest {
    /**
     * Format arguments: %1$s is the title, used twice; %2$s the description; %3$s pubDate; %4$s
     * the duration in seconds; %5$s the audio file name in the enclosure url.
     */
    private static final String EPISODE = "<item><title>%1$s</title><itunes:title>%1$s</itunes:title>"
            + "<description>%2$s</description><pubDate>%3$s</pubDate><itunes:duration>%4$s</itunes:duration>"
            + "<enclosure url=\"https://feeds.megaphone.fm/audio/%5$s.mp3\" length=\"10\" type=\"audio/mpeg\"/></item>\n";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private MainActivity activity;

    @Before
    public void launch() throws Exception {
        // The feed is written before launch, so it is already present when the app first asks for
        // it. The escaped title shows as "Q&A". The escaped description decodes to HTML that shows
        // as "Long-form conversations.".
        Path root = folder.getRoot().toPath();
        // Only Q&A's feed is served; every other feed answers 404.
        AppRun.write(root, "feeds.megaphone.fm/cspanqa", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<rss version=\"2.0\" xmlns:itunes=\"http://www.itunes.com/dtds/podcast-1.0.dtd\"><channel>\n"
                + "<title>Q&amp;A</title><itunes:title>Q&amp;A</itunes:title>\n"
                + "<description>&lt;p&gt;Long-form &lt;b&gt;conversations&lt;/b&gt;.&lt;/p&gt;</description>\n"
                + String.format(EPISODE, "A Life in Radio", "A broadcaster looks back.", "Sat, 30 Nov 2024 05:00:00 -0000", "3600", "qa-1")
                + String.format(EPISODE, "Mapping the Coast", "A surveyor charts the shore.", "Mon, 25 Nov 2024 05:00:00 -0000", "4230", "qa-2")
                + "</channel></rss>\n");
        activity = AppRun.launch(root);
        activity.findViewById(R.id.menu_podcast).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stop() {
        // The server is stopped here although AppRun started it.
        StubServer.stop();
    }

    @Test
    public void theGridShowsTheTwelveShowsWithArtAndDescription() throws Exception {
        RecyclerView grid = activity.findViewById(R.id.podcast_list);
        // Rows exist only once scrolled into view, so each show is scrolled to before its tile is
        // read. Art arrives later, hence the wait. The shadow bitmap's resource id tells which
        // drawable was drawn.
        assertEquals(12, grid.getAdapter().getItemCount());
        for (PodcastInfo show : PodcastInfo.values()) {
            grid.scrollToPosition(show.position);
            shadowOf(Looper.getMainLooper()).idle();
            ImageView tile = grid.findViewHolderForAdapterPosition(show.position).itemView.findViewById(R.id.podcast_image);
            AppRun.waitUntil(() -> tile.getDrawable() instanceof BitmapDrawable);
            assertEquals(show.imageResId, shadowOf(((BitmapDrawable) tile.getDrawable()).getBitmap()).getCreatedFromResId());
            assertEquals(activity.getString(show.accessStringResId), tile.getContentDescription());
        }
    }

    @Test
    public void aPodcastShowsItsEpisodesWhichExpandShareAndGoBack() throws Exception {
        open(PodcastInfo.Q_AND_A);
        // Waits until the Q&A feed's two items are in the list.
        AppRun.waitUntil(() -> episodes() != null && episodes().getAdapter() != null && episodes().getAdapter().getItemCount() == 2);
        assertEquals("Q&A", header());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pod_back).getVisibility());
        ImageView art = activity.findViewById(R.id.podcast_image);
        AppRun.waitUntil(() -> art.getDrawable() instanceof BitmapDrawable);
        assertEquals(R.drawable.qa_large, shadowOf(((BitmapDrawable) art.getDrawable()).getBitmap()).getCreatedFromResId());
        assertEquals("Long-form conversations.", text(activity.findViewById(R.id.podcast_text)).trim());
        TabLayout tabs = activity.findViewById(R.id.podcast_tablayout);
        assertEquals("Episodes", tabs.getTabAt(0).getText());
        assertEquals("Downloads", tabs.getTabAt(1).getText());

        View first = row(0);
        assertEquals("A Life in Radio", text(first.findViewById(R.id.podcast_title)));
        assertEquals("Saturday", text(first.findViewById(R.id.podcast_day)));
        assertEquals(" November 30, 2024", text(first.findViewById(R.id.podcast_date)));
        // 3600 s gives "60 min". Below, 4230 s is 70.5 min and shows as "70 min".
        assertEquals("60 min", text(first.findViewById(R.id.podcast_duration)));
        assertEquals("A broadcaster looks back.", text(first.findViewById(R.id.podcast_description)));
        assertEquals("70 min", text(row(1).findViewById(R.id.podcast_duration)));

        // Expanding row 0 gives it 20 lines. Expanding row 1 then puts row 0 back to 3.
        row(0).findViewById(R.id.podcast_expand).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20, description(0).getMaxLines());
        row(1).findViewById(R.id.podcast_expand).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, description(0).getMaxLines());
        assertEquals(20, description(1).getMaxLines());

        // The chooser text is the podcast_share_format string filled with the episode title and
        // its enclosure url.
        row(1).findViewById(R.id.podcast_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("C-SPAN Share", chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals(activity.getString(R.string.podcast_share_format, "Mapping the Coast", "https://feeds.megaphone.fm/audio/qa-2.mp3"),
                chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.pod_back).performClick();
        assertBackOnTheGrid();
    }

    @Test
    public void theDeviceBackReturnsToTheGrid() throws Exception {
        open(PodcastInfo.Q_AND_A);
        AppRun.waitUntil(() -> episodes() != null && episodes().getAdapter() != null && episodes().getAdapter().getItemCount() == 2);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertBackOnTheGrid();
    }

    @Test
    public void aFeedAnswered404LeavesTheListEmptyAndTheAppGoesOn() throws Exception {
        // After Words has no file, so its feed answers 404. The one-second sleep lets that answer
        // arrive off the main thread before idling, and the pager is left without an adapter.
        open(PodcastInfo.AFTER_WORDS);
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(((ViewPager) activity.findViewById(R.id.podcast_viewpager)).getAdapter());
        // Only key-down is sent, and the screen still returns to the grid. Q&A then opens
        // normally, so the failure leaves nothing behind.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertBackOnTheGrid();
        open(PodcastInfo.Q_AND_A);
        AppRun.waitUntil(() -> episodes() != null && episodes().getAdapter() != null && episodes().getAdapter().getItemCount() == 2);
    }

    @Test
    public void backAsTheFeedArrivesReturnsToTheGrid() throws Exception {
        open(PodcastInfo.Q_AND_A);
        // The feed's answer waits for the main thread and Back comes first: the pages the answer
        // makes post their first load, then go with the screen before it runs.
        Thread.sleep(1000);
        // The sleep lets the feed's answer queue on the main thread while Back is dispatched
        // first; the single idle then runs both.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.findViewById(R.id.podcast_list));
        assertNull(activity.findViewById(R.id.podcast_viewpager));
    }

    /**
     * Scroll and idle so the show's row is laid out before its image is clicked.
     */
    private void open(PodcastInfo show) {
        RecyclerView grid = activity.findViewById(R.id.podcast_list);
        grid.scrollToPosition(show.position);
        shadowOf(Looper.getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(show.position).itemView.findViewById(R.id.podcast_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The grid is shown again, the pager is gone, the header is back to podcasts_title and
     * pod_back is GONE.
     */
    private void assertBackOnTheGrid() {
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.findViewById(R.id.podcast_list));
        assertNull(activity.findViewById(R.id.podcast_viewpager));
        assertEquals(activity.getString(R.string.podcasts_title), header());
        assertEquals(View.GONE, activity.findViewById(R.id.pod_back).getVisibility());
    }

    /**
     * Null before the podcast screen's pages exist, hence the null checks in every wait.
     */
    private RecyclerView episodes() {
        return activity.findViewById(R.id.podcast_recyclerview);
    }

    private View row(int position) {
        return episodes().findViewHolderForAdapterPosition(position).itemView;
    }

    private TextView description(int position) {
        return row(position).findViewById(R.id.podcast_description);
    }

    private String header() {
        return text(activity.findViewById(R.id.btHeader));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
