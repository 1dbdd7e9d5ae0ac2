/*
 * Launches the app against a served folder holding two RSS feeds written by the test, then makes
 * downloads from episode rows. The test plays the system DownloadManager's part through
 * Robolectric's shadow, moving each request by hand to running, successful or failed, and writing
 * its file on success. Helpers find the shown screen's page, its rows by title and their texts;
 * others tap, swipe, pull and idle the main looper. The tests check the row's icon and progress
 * pie, the stored download list, both Downloads tabs and their orders, deletion by swipe, playback
 * from the file, and that observer counts stay fixed as rows are reused.
 */
package com.talvetix.cspan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.arch.core.internal.SafeIterableMap;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.talvetix.cspan.app.bottom.BottomPlayerFragment;
import com.talvetix.cspan.app.download.AlphabetFragment;
import com.talvetix.cspan.app.download.DownloadViewModel;
import com.talvetix.cspan.app.download.RecentFragment;
import com.talvetix.cspan.app.manager.AudioManager;
import com.talvetix.cspan.app.model.PodcastItem;
import com.talvetix.cspan.app.podcast.EpisodeDownloadFragment;
import com.talvetix.cspan.app.podcast.EpisodeFragment;
import com.talvetix.cspan.app.podcast.PodcastFragment;
import com.talvetix.cspan.app.podcast.PodcastInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import stubs.host.Host;
import stubs.server.StubServer;

/**
 * Downloads as the user makes them, from an episode's row of a feed the test writes; the test does
 * the device's download service's part (stubs.host.Downloads), moving each request through its
 * states. Then the podcast's and the app's Downloads tabs, deleting and playing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp") // every row on screen
public class DownloadsTest {
    /**
     * Every enclosure url is this prefix plus the item id and ".mp3", so a request's uri can be
     * checked against it.
     */
    private static final String AUDIO = "https://feeds.megaphone.fm/audio/";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MainActivity activity;
    private ShadowDownloadManager system;
    /**
     * Counts the requests made through download(). It is used as the next request id, which holds
     * while the shadow hands out ids 0, 1, 2 in the order requests are enqueued.
     */
    private int enqueued;

    @Before
    public void start() throws Exception {
        Path root = folder.getRoot().toPath();
        // The ampersand is escaped as XML requires, and the stored parent is checked to be the
        // decoded "Q&A".
        AppRun.write(root, "feeds.megaphone.fm/cspanqa", feed("Q&amp;A", item("qa-1", "A Life in Radio", "Sat, 30 Nov 2024 05:00:00 -0000")
                + item("qa-2", "Mapping the Coast", "Sat, 23 Nov 2024 05:00:00 -0000")
                + item("qa-3", "Bridges", "Sat, 16 Nov 2024 05:00:00 -0000")));
        AppRun.write(root, "feeds.megaphone.fm/cspanafterwords", feed("After Words", item("aw-1", "Courts", "Sun, 01 Dec 2024 10:00:00 -0000")
                + item("aw-2", "Undated", "December 2024")));
        // launch returns once MainActivity is past its splash; the system DownloadManager's shadow
        // is where the app's requests land.
        activity = AppRun.launch(root);
        system = shadowOf(activity.getSystemService(DownloadManager.class));
    }

    @After
    public void stop() {
        // Each test starts its own server on its own temporary folder, so the server is stopped
        // after each test.
        StubServer.stop();
    }

    @Test
    public void downloadFromARowShowsThePieThenTheDownloadedIcon() throws Exception {
        openPodcast(PodcastInfo.Q_AND_A);
        View row = row(list(EpisodeFragment.class, R.id.podcast_recyclerview), "Mapping the Coast");
        View icon = row.findViewById(R.id.podcast_download);
        View pie = row.findViewById(R.id.image_podcast_player_item_download_progress);
        // Taken before the click, so the stored timestamp can be checked to fall between this time
        // and the end of the download.
        long before = System.currentTimeMillis();
        icon.performClick();
        // idle(0) runs only what is already due on the main looper, which is enough for the click
        // to enqueue the request and swap the icon for the pie.
        idle(0);
        assertEquals(View.INVISIBLE, icon.getVisibility());
        assertEquals(View.VISIBLE, pie.getVisibility());
        ShadowDownloadManager.ShadowRequest request = shadowOf(system.getRequest(0));
        assertEquals(AUDIO + "qa-2.mp3", request.getUri().toString());

        request.setStatus(DownloadManager.STATUS_RUNNING);
        request.setTotalSize(2048);
        request.setBytesSoFar(512);
        // A quarter of the bytes fills a quarter of the pie (90 of 360 degrees).
        AppRun.waitUntil(() -> (float) ReflectionHelpers.getField(((ImageView) pie).getDrawable(), "_drawTo") == 90f);
        assertEquals(View.INVISIBLE, icon.getVisibility());

        finish(0, true);
        AppRun.waitUntil(() -> icon.getVisibility() == View.VISIBLE);
        // The same icon view shows the downloaded state by being selected.
        assertTrue(icon.isSelected());
        assertEquals(View.INVISIBLE, pie.getVisibility());
        List<PodcastItem> stored = downloads();
        assertEquals(1, stored.size());
        assertEquals("Mapping the Coast", stored.get(0).getTitle());
        assertEquals("Q&A", stored.get(0).getParent());
        assertTrue(stored.get(0).getTimeStamp() >= before && stored.get(0).getTimeStamp() <= System.currentTimeMillis());

        // The row plays the new download's file: the stream isn't served.
        row.findViewById(R.id.podcast_play).performClick();
        // Host.companion() holds the service's player, whose state is polled until the file starts
        // playing.
        AppRun.waitUntil(() -> Host.companion().playerManager.getPlaybackState() == AudioManager.STATE_PLAYING);
    }

    @Test
    public void thePodcastsDownloadsTabListsItsShowsDownloadsOldestFirst() throws Exception {
        openPodcast(PodcastInfo.AFTER_WORDS);
        // After Words is downloaded first, so the Q&A page has to leave out another show's
        // download.
        download("Courts", true);
        openPodcast(PodcastInfo.Q_AND_A);
        download("Mapping the Coast", true);
        download("A Life in Radio", true);
        ViewPager pager = activity.findViewById(R.id.podcast_viewpager);
        pager.setCurrentItem(1);
        idle(1);
        RecyclerView page = list(EpisodeDownloadFragment.class, R.id.podcast_recyclerview);
        // Oldest first means download order: Mapping the Coast was downloaded before A Life in
        // Radio, although it was published later.
        assertEquals(List.of("Mapping the Coast", "A Life in Radio"), titles(page));

        // The page has reloaded several times; another download still leaves one row each.
        pager.setCurrentItem(0);
        idle(1);
        // Bridges is tapped but not finished, so the page still lists only the two completed
        // downloads. Its request id is 3, after ids 0 to 2 used by download(), which is why finish
        // below takes 3 directly.
        row(list(EpisodeFragment.class, R.id.podcast_recyclerview), "Bridges").findViewById(R.id.podcast_download).performClick();
        pager.setCurrentItem(1);
        idle(1);
        assertEquals(List.of("Mapping the Coast", "A Life in Radio"), titles(page));
        finish(3, true);
        // The test waits for the adapter to hold three items, then idles so that the new row is
        // laid out before titles() reads the children.
        AppRun.waitUntil(() -> page.getAdapter().getItemCount() == 3);
        idle(1);
        assertEquals(List.of("Mapping the Coast", "A Life in Radio", "Bridges"), titles(page));
    }

    @Test
    public void theDownloadsTabListsRecentAndAToZ() throws Exception {
        openPodcast(PodcastInfo.AFTER_WORDS);
        download("Courts", true);
        openPodcast(PodcastInfo.Q_AND_A);
        download("Mapping the Coast", true);
        download("A Life in Radio", true);
        activity.findViewById(R.id.menu_download).performClick();
        idle(1);

        RecyclerView recent = list(RecentFragment.class, R.id.download_recyclerview);
        // Recent lists the newest download first, the reverse of the podcast tab; A to Z sorts by
        // title.
        assertEquals(List.of("A Life in Radio", "Mapping the Coast", "Courts"), titles(recent));
        ((ViewPager) activity.findViewById(R.id.download_viewpager)).setCurrentItem(1);
        idle(1);
        RecyclerView az = list(AlphabetFragment.class, R.id.download_recyclerview);
        assertEquals(List.of("A Life in Radio", "Courts", "Mapping the Coast"), titles(az));

        for (RecyclerView list : List.of(recent, az)) {
            View row = row(list, "Courts");
            // The day and date come from the feed's pubDate, and the date text keeps a leading
            // space.
            assertEquals("Sunday", text(row, R.id.podcast_day));
            assertEquals(" December 1, 2024", text(row, R.id.podcast_date));
            // The feed's duration of 3600 seconds shows as 60 min.
            assertEquals("60 min", text(row, R.id.podcast_duration));
            assertEquals("About Courts", text(row, R.id.podcast_description));
            ImageView art = row.findViewById(R.id.podcast_image);
            AppRun.waitUntil(() -> art.getDrawable() != null);
            // getCreatedFromResId tells which resource made the bitmap, so the artwork must be the
            // podcast's own image resource.
            assertEquals(PodcastInfo.AFTER_WORDS.imageResId, shadowOf(((BitmapDrawable) art.getDrawable()).getBitmap()).getCreatedFromResId());
        }
    }

    @Test
    public void swipingADownloadAwayAsksThenDeletesItOrPutsItBack() throws Exception {
        openPodcast(PodcastInfo.Q_AND_A);
        download("Mapping the Coast", true);
        download("A Life in Radio", true);
        // Request 0 is Mapping the Coast's; its file has to be gone after the deletion below.
        File file = new File(shadowOf(system.getRequest(0)).getDestination().getPath());
        activity.findViewById(R.id.menu_download).performClick();
        idle(1);
        RecyclerView recent = list(RecentFragment.class, R.id.download_recyclerview);

        // Swiping A Life in Radio and then cancelling must put its row back at translation 0 and
        // keep both downloads.
        swipe(recent, row(recent, "A Life in Radio"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.delete_podcast_prompt), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(1);
        assertEquals(List.of("A Life in Radio", "Mapping the Coast"), titles(recent));
        // Drawing the decorations again lets the swipe helper update the row's translation before
        // it is checked.
        drawn(recent);
        assertEquals(0, row(recent, "A Life in Radio").getTranslationX(), 0);
        assertEquals(2, downloads().size());

        swipe(recent, row(recent, "Mapping the Coast"));
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1);
        assertEquals(List.of("A Life in Radio"), titles(recent));
        assertEquals(List.of("A Life in Radio"), downloads().stream().map(PodcastItem::getTitle).collect(Collectors.toList()));
        assertFalse(file.exists());
        // Deleting also drops the deleted download's request from the DownloadManager, leaving
        // only the other request.
        assertEquals(1, system.getRequestCount());
    }

    @Test
    public void aDownloadPlaysFromItsFileWithThePodcastPlayer() throws Exception {
        openPodcast(PodcastInfo.Q_AND_A);
        download("Mapping the Coast", true);
        activity.findViewById(R.id.menu_download).performClick();
        idle(1);
        // The stream isn't served: only the local file can play.
        row(list(RecentFragment.class, R.id.download_recyclerview), "Mapping the Coast").findViewById(R.id.podcast_play).performClick();
        AudioManager audio = Host.companion().playerManager;
        AppRun.waitUntil(() -> audio.getPlaybackState() == AudioManager.STATE_PLAYING);
        // Playback reports the episode's title, and the bottom player is shown for it.
        assertEquals("Mapping the Coast", audio.getTitleLiveData().getValue());
        idle(1);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.bottom_player) instanceof BottomPlayerFragment);
    }

    @Test
    public void aFailedDownloadLeavesNoEntryAndNoDownloadedIcon() throws Exception {
        openPodcast(PodcastInfo.Q_AND_A);
        View row = row(list(EpisodeFragment.class, R.id.podcast_recyclerview), "Bridges");
        // A failed download must leave no stored entry and no request, and nothing in the
        // downloadprefs preferences.
        download("Bridges", false);
        assertFalse(row.findViewById(R.id.podcast_download).isSelected());
        assertEquals(View.INVISIBLE, row.findViewById(R.id.image_podcast_player_item_download_progress).getVisibility());
        assertEquals(List.of(), downloads());
        assertEquals(0, system.getRequestCount());
        assertTrue(activity.getSharedPreferences("downloadprefs", 0).getAll().isEmpty());
    }

    @Test
    public void aDownloadTheSystemDropsCountsAsFailed() throws Exception {
        openPodcast(PodcastInfo.Q_AND_A);
        View row = row(list(EpisodeFragment.class, R.id.podcast_recyclerview), "Bridges");
        row.findViewById(R.id.podcast_download).performClick();
        idle(0);
        // Cancelled from the system's downloads: its query no longer returns it.
        activity.getSystemService(DownloadManager.class).remove(0);
        AppRun.waitUntil(() -> row.findViewById(R.id.podcast_download).getVisibility() == View.VISIBLE);
        assertFalse(row.findViewById(R.id.podcast_download).isSelected());
        assertEquals(List.of(), downloads());
    }

    @Test
    public void aDownloadWithAnUnreadableDateIsListedWithoutOne() throws Exception {
        openPodcast(PodcastInfo.AFTER_WORDS);
        // The rows still show, with an empty day and date, when the pubDate cannot be read.
        download("Undated", true);
        activity.findViewById(R.id.menu_download).performClick();
        idle(1);
        ((ViewPager) activity.findViewById(R.id.download_viewpager)).setCurrentItem(1);
        idle(1);
        for (Class<? extends Fragment> page : List.of(RecentFragment.class, AlphabetFragment.class)) {
            View row = row(list(page, R.id.download_recyclerview), "Undated");
            assertEquals("", text(row, R.id.podcast_day));
            assertEquals("", text(row, R.id.podcast_date));
        }
    }

    @Test
    public void rowsAndTheDownloadsPageAddNoObserversAsTheyAreUsedAgain() throws Exception {
        openPodcast(PodcastInfo.Q_AND_A);
        download("Mapping the Coast", true);
        download("A Life in Radio", true);
        ViewPager pager = activity.findViewById(R.id.podcast_viewpager);
        // The same LiveData is read across all rounds, so its observer count reflects every row
        // bound to it.
        LiveData<PodcastItem> downloading = activity.provideMainViewModel().getEpisodeDownloading();
        List<List<Integer>> counts = new ArrayList<>();
        // Each round chooses the Downloads page again, pulls both pages and plays from the rows.
        for (int round = 0; round < 3; round++) {
            // Moving to pages 1, 0 and then 1 leaves and revisits the Downloads page, rebuilding
            // its rows.
            for (int page : new int[] {1, 0, 1}) {
                pager.setCurrentItem(page);
                idle(1);
            }
            pull(EpisodeFragment.class);
            pull(EpisodeDownloadFragment.class);
            counts.add(observersAsRowsPlay(list(EpisodeDownloadFragment.class, R.id.podcast_recyclerview), downloading));
        }
        activity.findViewById(R.id.menu_download).performClick();
        idle(1);
        // Each round opens and closes a row on both tabs and plays from the rows.
        for (int round = 0; round < 3; round++) {
            for (Class<? extends Fragment> page : List.of(RecentFragment.class, AlphabetFragment.class)) {
                for (int tap = 0; tap < 2; tap++) {
                    row(list(page, R.id.download_recyclerview), "Mapping the Coast").findViewById(R.id.podcast_expand).performClick();
                    idle(1);
                }
            }
            counts.add(observersAsRowsPlay(list(RecentFragment.class, R.id.download_recyclerview), downloading));
        }
        // After the first round on each screen, a round adds none.
        assertEquals(counts.get(1), counts.get(2));
        assertEquals(counts.get(4), counts.get(5));
    }

    /**
     * The list's rows play the two downloads in turn. Gives the observers of the downloading
     * episode, of what plays (each row binds one) and those the plays add of whether it plays
     * (each row's one for the episode before is replaced).
     */
    private List<Integer> observersAsRowsPlay(RecyclerView list, LiveData<?> downloading) throws Exception {
        AudioManager audio = Host.companion().playerManager;
        // Taken before the plays, so the last count holds only the isPlaying observers that the
        // plays add.
        int playing = observers(audio.getIsPlaying());
        for (String title : List.of("Mapping the Coast", "A Life in Radio")) {
            row(list, title).findViewById(R.id.podcast_play).performClick();
            AppRun.waitUntil(() -> title.equals(audio.getTitleLiveData().getValue()) && audio.getPlaybackState() == AudioManager.STATE_PLAYING);
        }
        return List.of(observers(downloading), observers(audio.getPodcast()), observers(audio.getIsPlaying()) - playing);
    }

    /** What a pull on the page does: its layout's listener, the page, runs. */
    private void pull(Class<? extends Fragment> page) {
        // The shown screen is the container's fragment, and its pages are that fragment's child
        // fragments.
        for (Fragment fragment : activity.getSupportFragmentManager().findFragmentById(R.id.container).getChildFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                ((SwipeRefreshLayout.OnRefreshListener) fragment).onRefresh();
            }
        }
        idle(1);
    }

    private static int observers(LiveData<?> data) {
        // LiveData keeps its observers in the private mObservers map, whose size counts every
        // observer, active or not.
        return ((SafeIterableMap<?, ?>) ReflectionHelpers.getField(data, "mObservers")).size();
    }

    private List<PodcastItem> downloads() {
        // Built with the activity's factory and scope, so the test reads the activity-scoped
        // DownloadViewModel.
        return new ViewModelProvider(activity, activity.viewModelFactory)
                .get(DownloadViewModel.class).getDownloadList().getValue();
    }

    /** Does the device's part: the request ends with its file written, or fails. */
    private void finish(long id, boolean ok) throws Exception {
        ShadowDownloadManager.ShadowRequest request = shadowOf(system.getRequest(id));
        if (ok) {
            // A few bytes are written to the request's destination before success is reported, so
            // the app finds a real file to play and to delete.
            Files.writeString(new File(request.getDestination().getPath()).toPath(), "ID3");
        }
        request.setStatus(ok ? DownloadManager.STATUS_SUCCESSFUL : DownloadManager.STATUS_FAILED);
    }

    /** Taps the row's download icon and lets the device finish the download (or fail it). */
    private void download(String title, boolean ok) throws Exception {
        View icon = row(list(EpisodeFragment.class, R.id.podcast_recyclerview), title).findViewById(R.id.podcast_download);
        icon.performClick();
        idle(0);
        // enqueued equals this click's request id only if every earlier request in the test went
        // through download().
        finish(enqueued++, ok);
        // The icon becomes visible again once the app has seen the final status, after a success
        // or a failure.
        AppRun.waitUntil(() -> icon.getVisibility() == View.VISIBLE);
    }

    /** Drags the row to the left across the list and lets go, drawing as the finger moves. */
    private void swipe(RecyclerView list, View row) {
        long t = SystemClock.uptimeMillis();
        // The touch is at the row's vertical middle, starting 10 pixels in from the list's right
        // edge.
        float y = row.getTop() + row.getHeight() / 2f;
        float x = list.getWidth() - 10;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Each of the ten moves goes a tenth of the width further left; for a 400-pixel list,
            // move 10 is at 390 minus 400, so 10 pixels past the left edge.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * list.getWidth() / 10f, y, 0));
            drawn(list);
        }
        // The finger lifts at x 0, 110 ms after the press.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 0, y, 0));
        idle(1);
    }

    /** Draws the list's decorations as a frame does; the swipe helper moves swiped rows there. */
    private static void drawn(RecyclerView list) {
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            // A fresh Canvas and State are enough, because only the helper's movement of rows
            // matters here, not what gets painted.
            list.getItemDecorationAt(i).onDraw(new Canvas(), list, new RecyclerView.State());
        }
    }

    /** The list of the shown screen's page, once it is there. */
    private RecyclerView list(Class<? extends Fragment> page, int id) {
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        for (Fragment fragment : screen.getChildFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.requireView().findViewById(id);
            }
        }
        // Returns null while the page's fragment is not yet added; openPodcast's wait relies on
        // this.
        return null;
    }

    /** The titles of the shown rows, top to bottom. */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Only laid-out children are counted; the assert below fails unless every adapter item is
        // on screen, which the tall screen qualifier allows.
        for (int i = 0; i < list.getLayoutManager().getChildCount(); i++) {
            titles.add(text(list.getLayoutManager().getChildAt(i), R.id.podcast_title));
        }
        assertEquals(titles.size(), list.getAdapter().getItemCount());
        return titles;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private void openPodcast(PodcastInfo show) throws Exception {
        activity.findViewById(R.id.menu_podcast).performClick();
        idle(1);
        RecyclerView grid = activity.findViewById(R.id.podcast_list);
        // The grid is scrolled first so that the show's view holder exists when it is looked up.
        grid.scrollToPosition(show.position);
        idle(1);
        grid.findViewHolderForAdapterPosition(show.position).itemView.findViewById(R.id.podcast_image).performClick();
        // The test waits for the podcast screen, its episode page and at least one laid-out row,
        // because the feed arrives over the network.
        AppRun.waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof PodcastFragment
                && list(EpisodeFragment.class, R.id.podcast_recyclerview) != null
                && list(EpisodeFragment.class, R.id.podcast_recyclerview).getChildCount() > 0);
    }

    /** The shown row of the list whose title is the given one. */
    private static View row(RecyclerView rows, String title) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (title.equals(text(row, R.id.podcast_title))) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    private static String feed(String title, String items) {
        // Titles and items are put into the XML as given, so the caller escapes them, as the Q&A
        // feed does.
        return "<rss><channel><title>" + title + "</title><description>Show</description>" + items + "</channel></rss>";
    }

    private static String item(String id, String title, String date) {
        // Every item gets a 3600-second duration and an enclosure at AUDIO plus the id, the uri
        // that its download request must carry.
        return "<item><title>" + title + "</title><description>About " + title + "</description><pubDate>" + date
                + "</pubDate><duration>3600</duration><enclosure url=\"" + AUDIO + id + ".mp3\" type=\"audio/mpeg\"/></item>";
    }

    private static void idle(int seconds) {
        // Advances the main looper's clock by the given seconds and runs everything that falls
        // due; with 0, only what is due now runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
