/*
 * Binds MediaBrowserService through stubs.host.Host the way a car's media browser would. Browsing
 * goes through MediaBrowserCompat, and playback goes through a MediaControllerCompat on the
 * service's session token. The Served rule answers feed, playlist and audio requests. connect
 * serves two podcast feeds and one episode file, waits until the repository holds both feeds, then
 * connects the browser. Media ids are comma-separated strings that begin with a type prefix;
 * children collects them by subscribing to a parent and then unsubscribing. Playback is checked on
 * the rule's AudioManager by polling until it plays the expected URI.
 */
package com.talvetix.cspan.app.auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;

import androidx.media.MediaBrowserServiceCompat;

import com.talvetix.cspan.app.Served;
import com.talvetix.cspan.app.manager.AudioManager;
import com.talvetix.cspan.app.model.PodcastItem;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import stubs.host.Host;

/** The browser service as a car binds and drives it, through MediaBrowserCompat and the session. */
@RunWith(RobolectricTestRunner.class)
public class MediaBrowserServiceTest {
    /**
     * QA is the feed URL the repository uses as the key for the Q&A feed. AUDIO ends in "-" so
     * that "1.mp3" and "2.mp3" complete the two episode URLs.
     */
    private static final String QA = "https://feeds.megaphone.fm/cspanqa";
    private static final String AUDIO = "https://feeds.megaphone.fm/audio/cspanqa-";
    private static final String TODAY = "https://feeds.megaphone.fm/audio/cspanwashingtontoday-1.mp3";

    @Rule
    public Served served = new Served();
    private final Application app = RuntimeEnvironment.getApplication();
    private AudioManager audio;
    private MediaBrowserService service;
    private MediaBrowserCompat browser;
    private MediaControllerCompat car;

    @Before
    public void connect() throws Exception {
        // The channel title is XML-escaped here; the episode ids later carry it as "Q & A".
        served.serve("feeds.megaphone.fm/cspanqa", "<rss><channel><title>Q&amp;A</title><description>Talk.</description>"
                + "<item><title>A Life in Radio</title><enclosure url=\"" + AUDIO + "1.mp3\" type=\"audio/mpeg\"/></item>"
                + "<item><title>Mapping the Coast</title><enclosure url=\"" + AUDIO + "2.mp3\" type=\"audio/mpeg\"/></item>"
                + "</channel></rss>");
        // Only the first episode's audio is served, which is the one the download test plays.
        served.serve("feeds.megaphone.fm/audio/cspanqa-1.mp3", "ID3");
        served.serve("feeds.megaphone.fm/cspanwashingtontoday", "<rss><channel><title>Washington Today</title>"
                + "<item><title>Budget Day</title><enclosure url=\"" + TODAY + "\" type=\"audio/mpeg\"/></item></channel></rss>");
        audio = served.audio();
        // Bound by the browser-service interface action and returned as the service instance, so
        // the tests can reach its repository and download manager.
        service = Host.bindable(MediaBrowserService.class, MediaBrowserServiceCompat.SERVICE_INTERFACE);
        // Both feeds must be loaded before the children of their podcast menus are requested.
        Served.await(() -> service.repository.getPodcastFeed(QA).getValue() != null
                && service.repository.getPodcastFeed("https://feeds.megaphone.fm/cspanwashingtontoday").getValue() != null);
        browser = new MediaBrowserCompat(app, new ComponentName(app, MediaBrowserService.class),
                new MediaBrowserCompat.ConnectionCallback(), null);
        browser.connect();
        // One idle lets the connection callback run; the session token is read only after the
        // browser reports connected.
        Served.idle(1);
        assertTrue(browser.isConnected());
        car = new MediaControllerCompat(app, browser.getSessionToken());
    }

    @Test
    public void carBrowsesNetworksAndPodcastsAndPlaysByIdAndByVoice() throws Exception {
        // Playlists for the two networks played below are served first.
        served.serveNetwork("CSPAN2AAC");
        served.serveNetwork("CSPAN3AAC");
        assertEquals(List.of("live., CSPANRADIO", "live., CSPANONE", "live., CSPANTWO", "live., CSPANTHREE",
                "podcast., PODCAST"), children(browser.getRoot()));
        List<String> shows = children("podcast., PODCAST");
        // The podcast menu lists eight shows, and the Q&A show sits at index 5.
        assertEquals(8, shows.size());
        assertEquals("podcast.MENU, QA", shows.get(5));
        // After the "episode." prefix an id carries the episode URL, its title and the show title,
        // so the id alone is enough to play it.
        assertEquals(List.of("episode.," + AUDIO + "1.mp3,A Life in Radio,Q & A",
                "episode.," + AUDIO + "2.mp3,Mapping the Coast,Q & A"), children("podcast.MENU, QA"));
        assertEquals(List.of("episode.," + TODAY + ",Budget Day,Washington Today"), children("podcast.MENU, WASHINGTON"));

        // Playing by id maps the live id to that network's .pls playlist and sets the session's
        // title metadata.
        car.getTransportControls().playFromMediaId("live., CSPANTWO", null);
        awaitPlaying("https://playerservices.streamtheworld.com/pls/CSPAN2AAC.pls");
        assertEquals("CSPAN 2", car.getMetadata().getString(MediaMetadataCompat.METADATA_KEY_TITLE));

        // A spoken search for a network's name resolves to that network.
        car.getTransportControls().playFromSearch("C-SPAN 3", null);
        awaitPlaying("https://playerservices.streamtheworld.com/pls/CSPAN3AAC.pls");
        assertEquals("CSPAN 3", car.getMetadata().getString(MediaMetadataCompat.METADATA_KEY_TITLE));

        // "Play something": the first network.
        served.serveNetwork("CSPANRADIOAAC");
        car.getTransportControls().playFromSearch("", null);
        awaitPlaying("https://playerservices.streamtheworld.com/pls/CSPANRADIOAAC.pls");
    }

    @Test
    public void downloadedEpisodePlaysFromItsFile() throws Exception {
        // The first Q&A episode, the one whose audio file is served.
        PodcastItem episode = service.repository.getPodcastFeed(QA).getValue().getPodcastList().get(0);
        service.downloadManager.download(episode, "Q&A");
        // The system's download service fetches it.
        android.app.DownloadManager system = app.getSystemService(android.app.DownloadManager.class);
        String file;
        // The test acts as the download service here: it reads the queued row's local URI, marks
        // its request successful, and writes the file at that URI.
        try (Cursor cursor = system.query(new android.app.DownloadManager.Query())) {
            cursor.moveToFirst();
            file = cursor.getString(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_LOCAL_URI));
            ShadowDownloadManager.ShadowRequest request = Shadow.extract(((ShadowDownloadManager) Shadow.extract(system))
                    .getRequest(cursor.getLong(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_ID))));
            request.setStatus(android.app.DownloadManager.STATUS_SUCCESSFUL);
        }
        Files.writeString(Path.of(Uri.parse(file).getPath()), "ID3");

        // Playing the same episode id now plays the local file URI rather than the feed URL, as
        // awaitPlaying(file) checks.
        car.getTransportControls().playFromMediaId(children("podcast.MENU, QA").get(0), null);
        awaitPlaying(file);
        assertEquals("A Life in Radio", car.getMetadata().getString(MediaMetadataCompat.METADATA_KEY_TITLE));
    }

    private void awaitPlaying(String uri) throws InterruptedException {
        // Both the URI and the playing state must match, since the previous stream can still
        // report PLAYING while the new one starts.
        Served.await(() -> uri.equals(audio.getMediaUri()) && audio.getPlaybackState() == AudioManager.STATE_PLAYING);
        assertEquals(uri, audio.getMediaUri());
        assertEquals(AudioManager.STATE_PLAYING, audio.getPlaybackState());
    }

    /** The ids of the children the service sends for a parent id. */
    private List<String> children(String parent) {
        List<MediaBrowserCompat.MediaItem> items = new ArrayList<>();
        // Subscribing makes the service send the parent's children to onChildrenLoaded. One idle
        // lets them arrive, and unsubscribing lets a later call for the same parent subscribe
        // afresh.
        browser.subscribe(parent, new MediaBrowserCompat.SubscriptionCallback() {
            @Override
            public void onChildrenLoaded(String parentId, List<MediaBrowserCompat.MediaItem> children) {
                items.addAll(children);
            }
        });
        Served.idle(1);
        browser.unsubscribe(parent);
        return items.stream().map(MediaBrowserCompat.MediaItem::getMediaId).collect(Collectors.toList());
    }
}
