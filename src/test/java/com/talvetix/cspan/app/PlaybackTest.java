/*
 * Drives the AudioManager that the host's companion holds, so its state outlives any activity a
 * test builds and destroys. Each test serves the playlist, feed or audio it needs into a temporary
 * folder, calls a play method, then waits until the playback state reaches the expected value.
 * Position checks use looper time: idle advances the main looper's clock, and the expected
 * positions follow from the seconds idled. The last test drops and renews the service hold with
 * onPause and onResume, to check that a play asked for before the connection still starts.
 */
package com.talvetix.cspan.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.talvetix.cspan.app.manager.AudioManager;
import com.talvetix.cspan.app.model.Podcast;
import com.talvetix.cspan.app.model.PodcastItem;
import com.talvetix.cspan.app.podcast.PodcastViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.host.Host;
import stubs.server.StubServer;

/**
 * Playback through the app's AudioManager (the one the companion holds), its MediaService and
 * MediaPlayer, with playlists, feeds and audio served from a folder by the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    /**
     * The playlist URL the app is given; STREAM is the entry inside the served playlist.
     */
    private static final String RADIO = "https://playerservices.streamtheworld.com/pls/CSPANRADIOAAC.pls";
    private static final String STREAM = "https://playerservices.streamtheworld.com/live/CSPANRADIOAAC.mp3";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private AudioManager audio;

    @Before
    public void start() throws Exception {
        StubServer.start(folder.getRoot().toPath(), System.getProperty("stub.server.address"));
        Host.start();
        // Taken from the companion, so it is the same instance the activity's screens would use.
        audio = Host.companion().playerManager;
        // Every live-network test needs this stream, so it is served once here; the playlist
        // differs per test and each test serves its own.
        serve("playerservices.streamtheworld.com/live/CSPANRADIOAAC.mp3", "ID3");
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void liveStreamPlaysTheStreamItsPlaylistNames() throws Exception {
        serve("playerservices.streamtheworld.com/pls/CSPANRADIOAAC.pls", "[playlist]\nFile1=" + STREAM + "\nNumberOfEntries=1\n");

        audio.playStream(RADIO, "C-SPAN Radio");
        // await gives up silently after about 4 s if the state never changes, so the assertion
        // below is what reports the failure.
        await(() -> audio.getPlaybackState() == AudioManager.STATE_PLAYING);

        assertEquals(AudioManager.STATE_PLAYING, audio.getPlaybackState());
        assertEquals(true, audio.getIsPlaying().getValue());
        assertEquals(AudioManager.ID_LISTEN_LIVE, audio.getMediaSource());
        // The title is the one passed to playStream, not anything read from the playlist.
        assertEquals("C-SPAN Radio", audio.getTitleLiveData().getValue());
    }

    @Test
    public void podcastEpisodePlaysPausesResumesAndSeeks() throws Exception {
        serve("feeds.megaphone.fm/cspanqa", "<rss><channel><title>Q&amp;A</title><item><title>A Life in Radio</title>"
                + "<enclosure url=\"https://feeds.megaphone.fm/audio/cspanqa-1.mp3\" type=\"audio/mpeg\"/></item></channel></rss>");
        serve("feeds.megaphone.fm/audio/cspanqa-1.mp3", "ID3");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The episode comes through the feed and the view model, so the PodcastItem passed on is
        // the one the app would pass.
        LiveData<Podcast> feed = new ViewModelProvider(activity, activity.viewModelFactory).get(PodcastViewModel.class).getQandA();
        await(() -> feed.getValue() != null);
        PodcastItem episode = feed.getValue().getPodcastList().get(0);

        audio.playPodcastEpisode(episode, feed.getValue().getTitle());
        await(() -> audio.getPlaybackState() == AudioManager.STATE_PLAYING);
        assertEquals(AudioManager.ID_PODCAST, audio.getMediaSource());
        assertEquals("A Life in Radio", audio.getTitleLiveData().getValue());
        // The reported duration is Host.DURATION, which comes from the host's player, since the
        // feed gives none.
        assertEquals(Long.valueOf(Host.DURATION), audio.getDurationLiveData().getValue());
        assertEquals(true, audio.getIsPlaying().getValue());
        idle(5);
        // Five seconds of looper time after starting puts the position at 5000 ms, within 100 ms.
        assertEquals(5000, audio.getPosition(), 100);

        // The app pauses an episode with stop(); the shown position stays where it paused.
        audio.stop();
        // Three seconds pass while paused, and the position must not move.
        idle(3);
        assertEquals(AudioManager.STATE_PAUSED, audio.getPlaybackState());
        assertEquals(false, audio.getIsPlaying().getValue());
        assertEquals(5000, audio.getPositionLiveData().getValue(), 100);

        audio.play();
        idle(2);
        assertEquals(AudioManager.STATE_PLAYING, audio.getPlaybackState());
        // Resuming from 5000 ms and idling 2 s gives 7000 ms, so the position carried over from
        // the pause.
        assertEquals(7000, audio.getPosition(), 100);

        audio.seekTo(120_000);
        idle(1);
        // Seeking to 120000 ms and idling 1 s gives 121000 ms, so playback goes on from the seek
        // point.
        assertEquals(121_000, audio.getPosition(), 100);
    }

    @Test
    public void playlistPlaysItsFirstEntryAndFailsWithoutOne() throws Exception {
        // Only the first entry's stream is served: any other choice fails.
        serve("playerservices.streamtheworld.com/pls/CSPANRADIOAAC.pls", "[playlist]\nFile1=" + STREAM
                + "\nFile2=https://playerservices.streamtheworld.com/live/OTHER.mp3\nNumberOfEntries=2\n");
        // Reaching STATE_PLAYING shows File1 was chosen.
        audio.playStream(RADIO, "C-SPAN Radio");
        await(() -> audio.getPlaybackState() == AudioManager.STATE_PLAYING);
        assertEquals(AudioManager.STATE_PLAYING, audio.getPlaybackState());

        // A playlist with no entries leaves nothing to play.
        serve("playerservices.streamtheworld.com/pls/CSPAN1AAC.pls", "[playlist]\nNumberOfEntries=0\n");
        audio.playStream("https://playerservices.streamtheworld.com/pls/CSPAN1AAC.pls", "C-SPAN");
        await(() -> audio.getPlaybackState() == AudioManager.STATE_ERROR);
        assertEquals(AudioManager.STATE_ERROR, audio.getPlaybackState());
        // After the error, isPlaying is false even though the previous stream was playing.
        assertEquals(false, audio.getIsPlaying().getValue());
    }

    @Test
    public void stopThenPlayReplaysTheLastItem() throws Exception {
        serve("playerservices.streamtheworld.com/pls/CSPANRADIOAAC.pls", "[playlist]\nFile1=" + STREAM + "\n");
        audio.playStream(RADIO, "C-SPAN Radio");
        await(() -> audio.getPlaybackState() == AudioManager.STATE_PLAYING);

        audio.stop();
        idle(1);
        // For a live stream stop() gives STATE_STOPPED, whereas for a podcast episode it gave
        // STATE_PAUSED.
        assertEquals(AudioManager.STATE_STOPPED, audio.getPlaybackState());
        assertEquals(false, audio.getIsPlaying().getValue());

        // play() with no arguments replays the last item, here the live network with its title.
        audio.play();
        await(() -> audio.getPlaybackState() == AudioManager.STATE_PLAYING);
        assertEquals(AudioManager.STATE_PLAYING, audio.getPlaybackState());
        assertEquals(AudioManager.ID_LISTEN_LIVE, audio.getMediaSource());
        assertEquals("C-SPAN Radio", audio.getTitleLiveData().getValue());
    }

    @Test
    public void aPlayAskedForWhileTheServiceConnectsStartsOnceConnected() throws Exception {
        serve("playerservices.streamtheworld.com/pls/CSPANRADIOAAC.pls", "[playlist]\nFile1=" + STREAM + "\n");
        serve("feeds.megaphone.fm/cspanqa", "<rss><channel><title>Q&amp;A</title><item><title>A Life in Radio</title>"
                + "<enclosure url=\"https://feeds.megaphone.fm/audio/cspanqa-1.mp3\" type=\"audio/mpeg\"/></item></channel></rss>");
        serve("feeds.megaphone.fm/audio/cspanqa-1.mp3", "ID3");
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        LiveData<Podcast> feed = new ViewModelProvider(app.get(), app.get().viewModelFactory).get(PodcastViewModel.class).getQandA();
        await(() -> feed.getValue() != null);
        // With the activity torn down, the onPause and onResume calls below are the only ones
        // acting on the manager.
        app.pause().stop().destroy();

        // The last hold on the service goes and a new one asks for it; the play comes before the
        // connection does.
        audio.onPause();
        audio.onResume();
        // playStream follows onResume before the looper runs, so the connection cannot have
        // arrived yet.
        audio.playStream(RADIO, "C-SPAN Radio");
        await(() -> audio.getPlaybackState() == AudioManager.STATE_PLAYING);
        // The media URI is the playlist URL given to playStream, not the stream it resolved to.
        assertEquals(RADIO, audio.getMediaUri());
        assertEquals("C-SPAN Radio", audio.getTitleLiveData().getValue());

        audio.onPause();
        audio.onResume();
        audio.playPodcastEpisode(feed.getValue().getPodcastList().get(0), "Q&A");
        await(() -> audio.getPlaybackState() == AudioManager.STATE_PLAYING);
        // For an episode, the media URI is the enclosure URL from the feed.
        assertEquals("https://feeds.megaphone.fm/audio/cspanqa-1.mp3", audio.getMediaUri());
        assertEquals("A Life in Radio", audio.getTitleLiveData().getValue());
    }

    private void serve(String path, String content) throws Exception {
        // The path is the host and request path under the served root, as in the playlist and
        // stream paths above.
        Path file = folder.getRoot().toPath().resolve(path);
        Files.createDirectories(file.getParent());
        Files.writeString(file, content);
    }

    private static void idle(int seconds) {
        // Advances the looper's clock by whole seconds; the playback positions asserted above
        // follow this clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Runs the main looper until done holds, while other threads fetch (at most 4 s). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 20 ms; each idles the main looper so work posted to the main
        // thread runs before done is checked again.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
