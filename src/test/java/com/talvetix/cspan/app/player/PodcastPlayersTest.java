/*
 * Drives MainActivity under Robolectric to play an episode from its row, control it from the
 * mini-player and the full player, and stream a download that is still running from the show's
 * Downloads tab. The Served rule serves the feed and the audio file and hands over the
 * AudioManager that playback state and position are read from. openEpisodes opens the Podcasts
 * menu and the first show before each test. Helpers find rows, pages and full-player views and
 * simulate clicks, swipes and touches, each followed by Served.idle. The tests read idle(n) as n
 * seconds of playback: idle(5) moves progress to about 5000 ms.
 */
package com.talvetix.cspan.app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talvetix.cspan.app.MainActivity;
import com.talvetix.cspan.app.R;
import com.talvetix.cspan.app.Served;
import com.talvetix.cspan.app.manager.AudioManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

/** An episode played from its row, in the podcast mini-player and in the full player. */
@RunWith(RobolectricTestRunner.class)
public class PodcastPlayersTest {
    /**
     * Episode urls end in their number and ".mp3"; the feed's only episode is AUDIO + "1.mp3".
     */
    private static final String AUDIO = "https://feeds.megaphone.fm/audio/cspanwashingtontoday-";

    @Rule
    public Served served = new Served();
    private MainActivity activity;
    private AudioManager audio;

    @Before
    public void openEpisodes() throws Exception {
        // The item has no duration element, so the 600 000 ms length asserted later does not come
        // from the feed text.
        served.serve("feeds.megaphone.fm/cspanwashingtontoday", "<rss><channel><title>Washington Today</title>"
                + "<description>News.</description><item><title>Budget Day</title><pubDate>Sat, 30 Nov 2024 12:00:00 -0000"
                + "</pubDate><enclosure url=\"" + AUDIO + "1.mp3\" type=\"audio/mpeg\"/></item></channel></rss>");
        // The enclosure url is served too, so starting the episode requests a file that exists.
        served.serve("feeds.megaphone.fm/audio/cspanwashingtontoday-1.mp3", "ID3");
        audio = served.audio();
        // setup() takes the activity through create, start and resume; idle(4) lets startup work
        // finish before the Podcasts menu is clicked.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Served.idle(4);
        activity.findViewById(R.id.menu_podcast).performClick();
        Served.idle(1);
        openPodcast();
    }

    /**
     * Taps the first show's tile, then waits until its episodes page has rows. It is also called
     * after going back to the grid.
     */
    private void openPodcast() throws InterruptedException {
        tile(0).performClick();
        // episodes() is null until the podcast fragment and its first child page exist, so the
        // condition checks null first.
        Served.await(() -> episodes() != null && episodes().getChildCount() > 0);
        Served.idle(1);
    }

    @Test
    public void rowPlaysTheEpisodeInTheMiniPlayerWhichPausesResumesAndSeeks() throws Exception {
        // Playback starts after the click rather than during it, hence the wait for STATE_PLAYING.
        click(row(0, R.id.podcast_play));
        Served.await(() -> audio.getPlaybackState() == AudioManager.STATE_PLAYING);
        assertEquals(AUDIO + "1.mp3", audio.getMediaUri());
        assertRow(0, true);
        assertEquals("Budget Day", text(R.id.bottom_podcast_cspan));
        Served.idle(5);
        // A length of 600 000 ms, with progress near 5000 after idle(5). The two texts add up to
        // 9:59, one second short of 10:00, and the same gap holds at 0:08 and 9:51.
        assertEquals(600_000, ((SeekBar) activity.findViewById(R.id.bottom_seekbar)).getMax());
        assertEquals(5000, ((SeekBar) activity.findViewById(R.id.bottom_seekbar)).getProgress(), 1000);
        assertTimes("0:05", "9:54");

        // Paused on the row, resumed in the mini-player where it paused.
        click(row(0, R.id.podcast_play));
        // The pause shows at once, with no wait, unlike starting.
        assertEquals(AudioManager.STATE_PAUSED, audio.getPlaybackState());
        assertRow(0, false);
        assertFalse(activity.findViewById(R.id.bottom_play).isSelected());
        // Three seconds paused leave the times at 0:05 and 9:54, so a paused episode's position
        // does not move with the clock.
        Served.idle(3);
        assertTimes("0:05", "9:54");
        click(activity.findViewById(R.id.bottom_play));
        // From 0:05, one second from click's idle plus two more gives 0:08.
        Served.idle(2);
        assertEquals(AudioManager.STATE_PLAYING, audio.getPlaybackState());
        assertTrue(activity.findViewById(R.id.bottom_play).isSelected());
        assertRow(0, true);
        assertTimes("0:08", "9:51");

        // Paused in the mini-player, played again from the row.
        click(activity.findViewById(R.id.bottom_play));
        assertEquals(AudioManager.STATE_PAUSED, audio.getPlaybackState());
        assertRow(0, false);
        click(row(0, R.id.podcast_play));
        Served.await(() -> audio.getPlaybackState() == AudioManager.STATE_PLAYING);
        assertRow(0, true);

        // A tap at the middle of the seek bar seeks to the middle of the episode.
        SeekBar bar = activity.findViewById(R.id.bottom_seekbar);
        // Down, move and up all at the centre: a tap at half the bar, so half of 600 000 gives 300
        // 000 within 15 000, and the bar follows the player within 3000.
        touch(bar, bar.getWidth() / 2f, bar.getHeight() / 2f, bar.getWidth() / 2f, bar.getHeight() / 2f);
        Served.idle(1);
        assertEquals(300_000, audio.getPosition(), 15_000);
        assertEquals(audio.getPosition(), bar.getProgress(), 3000);
    }

    @Test
    public void fullPlayerShowsTheEpisodeSkipsChangesSpeedSharesAndCloses() throws Exception {
        click(row(0, R.id.podcast_play));
        Served.await(() -> audio.getPlaybackState() == AudioManager.STATE_PLAYING);

        // Opens the full player fragment tagged "fullplayer". The date text keeps its leading
        // space, so an exact match needs it.
        click(activity.findViewById(R.id.bottom_player_expand_click));
        assertEquals("Budget Day", ((TextView) full(R.id.player_title)).getText().toString());
        assertEquals("Saturday", ((TextView) full(R.id.player_day)).getText().toString());
        assertEquals(" November 30, 2024", ((TextView) full(R.id.player_date)).getText().toString());
        // The show's art.
        Served.await(() -> ((ImageView) full(R.id.player_album_art)).getDrawable() != null);
        Bitmap art = ((BitmapDrawable) ((ImageView) full(R.id.player_album_art)).getDrawable()).getBitmap();
        assertTrue(art.sameAs(BitmapFactory.decodeResource(activity.getResources(), R.drawable.washington_today_large)));

        // Paused, a skip counts from where playback paused, however long ago; play resumes there.
        Served.idle(20);
        click(full(R.id.player_play_pause));
        assertEquals(AudioManager.STATE_PAUSED, audio.getPlaybackState());
        long paused = session().getPosition();
        Served.idle(30);
        skip(R.id.player_backward, paused - 15_000);
        click(full(R.id.player_play_pause));
        assertEquals(AudioManager.STATE_PLAYING, audio.getPlaybackState());
        // A second after play.
        assertEquals(paused - 14_000, session().getPosition(), 200);

        // At 1.5x, a skip counts from where the faster playback has got to.
        click(full(R.id.player_speed));
        click(full(R.id.player_speed));
        assertSpeed("1.5x", 1.5f);
        Served.idle(10);
        skip(R.id.player_backward, session().getPosition() - 15_000);
        click(full(R.id.player_speed));

        // Skips stay within the episode: from 0 to a second short of its end.
        Served.idle(5);
        // The first backward skip leaves less than 15 s here, so the second stops at 0. Forward
        // from 0 gives 30 000, plus 560 s of playing gives about 590 100. Forward 30 s would reach
        // 620 100, past the 600 000 length, so it stops at 599 000, and back 15 s gives 584 000.
        long position = audio.getPosition();
        skip(R.id.player_backward, position - 15_000);
        skip(R.id.player_backward, 0);
        skip(R.id.player_forward, 30_000);
        Served.idle(560);
        skip(R.id.player_forward, 599_000);
        skip(R.id.player_backward, 584_000);

        // From 1x, four clicks go round the cycle once and end at 1.25x, the speed checked again
        // after the full player is reopened.
        assertSpeed("1x", 1f);
        click(full(R.id.player_speed));
        assertSpeed("1.25x", 1.25f);
        click(full(R.id.player_speed));
        assertSpeed("1.5x", 1.5f);
        click(full(R.id.player_speed));
        assertSpeed("1x", 1f);
        click(full(R.id.player_speed));
        assertSpeed("1.25x", 1.25f);

        // The chooser wraps a send intent whose text is "Listen to ", the title, " - " and the
        // enclosure url.
        click(full(R.id.player_share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Listen to Budget Day - " + AUDIO + "1.mp3",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        click(full(R.id.player_close));
        assertNull(fullPlayer());

        // Opened again by a swipe up on the mini-player: the chosen speed is kept.
        View mini = activity.getSupportFragmentManager().findFragmentById(R.id.bottom_player).requireView();
        swipe(mini.findViewById(R.id.bottom_view), -1);
        assertSpeed("1.25x", 1.25f);
        // Pauses playback, so the player reopened below is opened while paused. The Back key then
        // closes the full player.
        click(full(R.id.player_play_pause));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Served.idle(1);
        assertNull(fullPlayer());

        // Opened while paused, its seek bar stands where playback paused.
        click(activity.findViewById(R.id.bottom_player_expand_click));
        assertNotNull(fullPlayer());
        assertEquals(audio.getPosition(), ((SeekBar) full(R.id.player_seekbar)).getProgress(), 1000);
        // Direction 1 swipes down over the full player's bottom_view, which closes it.
        swipe(full(R.id.bottom_view), 1);
        assertNull(fullPlayer());
    }

    @Test
    public void aDownloadStillRunningStreamsFromItsShowsDownloadsTabUnderTheShow() throws Exception {
        // The download click enqueues a request. Marking request 0 as STATUS_RUNNING through
        // Robolectric's shadow leaves the download unfinished.
        click(row(0, R.id.podcast_download));
        DownloadManager system = activity.getSystemService(DownloadManager.class);
        Shadow.<ShadowDownloadManager.ShadowRequest>extract(Shadow.<ShadowDownloadManager>extract(system).getRequest(0))
                .setStatus(DownloadManager.STATUS_RUNNING);
        // Back to the grid and open the show again, so its pages are rebuilt with the download
        // present; page 1 is Downloads.
        click(activity.findViewById(R.id.pod_back));
        openPodcast();
        ((ViewPager) activity.findViewById(R.id.podcast_viewpager)).setCurrentItem(1);
        Served.idle(1);

        // The download row plays from the enclosure url, and the current item's parent is the
        // show's title.
        click(page(1).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.podcast_play));
        Served.await(() -> audio.getPlaybackState() == AudioManager.STATE_PLAYING);
        assertEquals(AUDIO + "1.mp3", audio.getMediaUri());
        assertEquals("Washington Today", audio.getPodcast().getValue().getParent());
    }

    /**
     * findViewHolderForAdapterPosition is null for positions not laid out, so the tile must be on
     * screen.
     */
    private View tile(int position) {
        RecyclerView grid = activity.findViewById(R.id.podcast_list);
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.podcast_image);
    }

    private RecyclerView episodes() {
        return page(0);
    }

    /** The list of the shown podcast's page: its episodes (0) or its downloads (1). */
    private RecyclerView page(int index) {
        // The podcast screen is found by tag "Podcast". The child list is null until the fragment
        // and enough child pages exist, which the waits in openPodcast depend on.
        Fragment podcast = activity.getSupportFragmentManager().findFragmentByTag("Podcast");
        if (podcast == null || podcast.getChildFragmentManager().getFragments().size() <= index) {
            return null;
        }
        View page = podcast.getChildFragmentManager().getFragments().get(index).getView();
        return page == null ? null : page.findViewById(R.id.podcast_recyclerview);
    }

    private View row(int position, int id) {
        return episodes().findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * A playing row has its play button selected and the selected_pod background colour. Otherwise
     * the button is not selected and the background is opaque white; the background must be a
     * ColorDrawable.
     */
    private void assertRow(int position, boolean playing) {
        assertEquals(playing, row(position, R.id.podcast_play).isSelected());
        int colour = playing ? ContextCompat.getColor(activity, R.color.selected_pod) : 0xFFFFFFFF;
        assertEquals(colour, ((ColorDrawable) row(position, R.id.item_whole).getBackground()).getColor());
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The mini-player's elapsed and remaining texts.
     */
    private void assertTimes(String elapsed, String remaining) {
        assertEquals(elapsed, text(R.id.bottom_podcast_duration));
        assertEquals(remaining, text(R.id.bottom_podcast_end));
    }

    /**
     * Null once the full player has been closed by its button, Back or a swipe down.
     */
    private Fragment fullPlayer() {
        return activity.getSupportFragmentManager().findFragmentByTag("fullplayer");
    }

    private View full(int id) {
        return fullPlayer().requireView().findViewById(id);
    }

    /**
     * Checks the speed label and the session's playback speed together, within 0.001.
     */
    private void assertSpeed(String label, float speed) {
        assertEquals(label, ((TextView) full(R.id.player_speed)).getText().toString());
        assertEquals(speed, session().getPlaybackSpeed(), 0.001f);
    }

    /** The session's state now, as the player reported it and the session library plays it forward. */
    private PlaybackStateCompat session() {
        // A new controller for each call, on the token from the AudioManager's LiveData.
        return new MediaControllerCompat(activity, audio.getMediaSessionTokenLiveData().getValue()).getPlaybackState();
    }

    /**
     * After the click, 0.1 s of idling; that playback falls within the 200 ms tolerance around the
     * target.
     */
    private void skip(int button, long to) {
        full(button).performClick();
        Served.idle(0.1);
        assertEquals(to, audio.getPosition(), 200);
    }

    /**
     * Each click also idles one second, which plays one second when the episode is playing; the
     * expected positions above count it.
     */
    private static void click(View view) {
        view.performClick();
        Served.idle(1);
    }

    /** A fling of 300 px up (direction -1) or down (1) over the view. */
    private static void swipe(View view, int direction) {
        // Starts at the view's centre and moves 300 px vertically.
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        touch(view, x, y, x, y + direction * 300);
    }

    /**
     * Down, a move to the midpoint 50 ms later, and up at 100 ms, all with the same down time,
     * then one second of idle. With equal start and end points it is a tap.
     */
    private static void touch(View view, float x0, float y0, float x1, float y1) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, x1, y1, 0));
        Served.idle(1);
    }
}
