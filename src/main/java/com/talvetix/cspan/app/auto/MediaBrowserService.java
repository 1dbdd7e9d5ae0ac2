/*
 * Exposes the app's audio to media browser clients as a tree of media IDs and plays what they
 * pick. onCreate subscribes to eight podcast feeds and the audio session token; each feed observer
 * caches its Podcast and tells clients the matching folder changed, and onLoadChildren builds each
 * list from those caches. The root lists four live streams and a podcast folder with eight show
 * folders, whose episode IDs carry the episode URL and title. AudioMediaSessionDelegate turns
 * play-by-ID and voice-search requests into AudioManager calls, preferring a downloaded copy of an
 * episode over streaming it.
 */
package com.talvetix.cspan.app.auto;

import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.media.MediaBrowserServiceCompat;

import com.quavaren.media.service.MediaSessionDelegate;
import com.talvetix.cspan.app.manager.AudioManager;
import com.talvetix.cspan.app.manager.DownloadManager;
import com.talvetix.cspan.app.model.Podcast;
import com.talvetix.cspan.app.model.PodcastItem;
import com.talvetix.cspan.app.repo.PodcastRepository;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MediaBrowserService extends MediaBrowserServiceCompat {

    private static final String TAG = MediaBrowserService.class.getSimpleName();

    /**
     * Filled by AndroidInjection.inject in onCreate and null before that call.
     */
    @Inject AudioManager mAudioManager;
    @Inject PodcastRepository repository;
    @Inject DownloadManager downloadManager;

    /**
     * Each feed URL is BASE_URL plus one show slug; onCreate and onDestroy build the same strings
     * so every removeObserver targets the feed that was observed.
     */
    private static String BASE_URL = "https://feeds.megaphone.fm/";
    private static String AFTERWORD = "cspanafterwords";
    private static String COMMUNICATOR = "cspanthecommunicators";
    private static String LANDMARK = "cspanlandmarkcases";
    private static String LEC_HISTORY = "cspanlecturesinhistory";
    private static String NEWSMAKER = "cspannewsmakers";
    private static String QA = "cspanqa";
    private static String CSPANPOD = "cspantheweekly";
    /**
     * Washington Today's feed, which podcastWashi tracks; podcastWeekl tracks CSPANPOD.
     */
    private static String RADIOFEED = "cspanwashingtontoday";

    /**
     * Latest Podcast for each show, null until its feed first delivers; onLoadChildren sends an
     * empty folder while the field is null.
     */
    private Podcast podcastAfter;
    private Podcast podcastCommu;
    private Podcast podcastLandM;
    private Podcast podcastLectu;
    private Podcast podcastNewsM;
    private Podcast podcastQA;
    private Podcast podcastWashi;
    private Podcast podcastWeekl;

    /**
     * Both lists are built on the first request and the same list objects are sent on every later
     * request.
     */
    private List<MediaBrowserCompat.MediaItem> mRootChildren, mPodcastFolders;
    /**
     * Every client gets this one root, and its ID "root" is the first case onLoadChildren answers.
     */
    private final BrowserRoot mBrowserRoot = new BrowserRoot("root", null);

    /**
     * Each token AudioManager publishes becomes this service's session token, which clients need
     * in order to control playback.
     */
    private final Observer<MediaSessionCompat.Token> mMediaSessionTokenObserver = this::setSessionToken;
    /**
     * These observers cache the latest Podcast and tell subscribed clients that the show's folder
     * changed, so a folder opened before its feed has loaded is sent again once it arrives.
     */
    private final Observer<Podcast> podcastAfterObserver = podcast -> {
        podcastAfter = podcast;
        notifyChildrenChanged("podcast.MENU, AFTERWORDS");
    };
    private final Observer<Podcast> podcastCommuObserver = podcast -> {
        podcastCommu = podcast;
        notifyChildrenChanged("podcast.MENU, COMMUNICATOR");
    };
    private final Observer<Podcast> podcastLandMObserver = podcast -> {
        podcastLandM = podcast;
        notifyChildrenChanged("podcast.MENU, LANDMARK");
    };
    private final Observer<Podcast> podcastLectuObserver = podcast -> {
        podcastLectu = podcast;
        notifyChildrenChanged("podcast.MENU, LECTURES");
    };
    private final Observer<Podcast> podcastNewsMObserver = podcast -> {
        podcastNewsM = podcast;
        notifyChildrenChanged("podcast.MENU, NEWS");
    };
    private final Observer<Podcast> podcastQAObserver = podcast -> {
        podcastQA = podcast;
        notifyChildrenChanged("podcast.MENU, QA");
    };
    private final Observer<Podcast> podcastWashiObserver = podcast -> {
        podcastWashi = podcast;
        notifyChildrenChanged("podcast.MENU, WASHINGTON");
    };
    private final Observer<Podcast> podcastWeeklObserver = podcast -> {
        podcastWeekl = podcast;
        notifyChildrenChanged("podcast.MENU, WEEKLY");
    };

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate and before any use of the injected fields below.
        AndroidInjection.inject(this);
        super.onCreate();
        // observeForever is used because a service has no lifecycle owner, so these observers stay
        // until onDestroy removes them; removal only matches if getPodcastFeed hands back the same
        // LiveData for the same URL.
        repository.getPodcastFeed(BASE_URL + AFTERWORD).observeForever(podcastAfterObserver);
        repository.getPodcastFeed(BASE_URL + COMMUNICATOR).observeForever(podcastCommuObserver);
        repository.getPodcastFeed(BASE_URL + LANDMARK).observeForever(podcastLandMObserver);
        repository.getPodcastFeed(BASE_URL + LEC_HISTORY).observeForever(podcastLectuObserver);
        repository.getPodcastFeed(BASE_URL + NEWSMAKER).observeForever(podcastNewsMObserver);
        repository.getPodcastFeed(BASE_URL + QA).observeForever(podcastQAObserver);
        repository.getPodcastFeed(BASE_URL + RADIOFEED).observeForever(podcastWashiObserver);
        repository.getPodcastFeed(BASE_URL + CSPANPOD).observeForever(podcastWeeklObserver);

        mAudioManager.getMediaSessionTokenLiveData().observeForever(mMediaSessionTokenObserver);
        // Passes the delegate defined at the end of this class to AudioManager, and onDestroy
        // calls onPause to pair with it.
        mAudioManager.onResume(new AudioMediaSessionDelegate());

    }

    @Override
    public void onDestroy() {
        repository.getPodcastFeed(BASE_URL + AFTERWORD).removeObserver(podcastAfterObserver);
        repository.getPodcastFeed(BASE_URL + COMMUNICATOR).removeObserver(podcastCommuObserver);
        repository.getPodcastFeed(BASE_URL + LANDMARK).removeObserver(podcastLandMObserver);
        repository.getPodcastFeed(BASE_URL + LEC_HISTORY).removeObserver(podcastLectuObserver);
        repository.getPodcastFeed(BASE_URL + NEWSMAKER).removeObserver(podcastNewsMObserver);
        repository.getPodcastFeed(BASE_URL + QA).removeObserver(podcastQAObserver);
        repository.getPodcastFeed(BASE_URL + RADIOFEED).removeObserver(podcastWashiObserver);
        repository.getPodcastFeed(BASE_URL + CSPANPOD).removeObserver(podcastWeeklObserver);

        // Stops the audio manager before dropping the token observer, the reverse of the order
        // onCreate used.
        mAudioManager.onPause();
        mAudioManager.getMediaSessionTokenLiveData().removeObserver(mMediaSessionTokenObserver);
    }

    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, Bundle rootHints) {
        return mBrowserRoot;
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        List<MediaBrowserCompat.MediaItem> pods = new ArrayList<>();
        if (parentId.equals("root")) {

            if (mRootChildren == null) {
                mRootChildren = new ArrayList<>(5);
                // Live items have an empty subtitle and IDs starting "live.", which
                // onPlayFromMediaId uses to choose a stream.
                mRootChildren.add(playableMedia("CSPAN Radio", "live., CSPANRADIO", ""));
                mRootChildren.add(playableMedia("CSPAN ", "live., CSPANONE", ""));
                mRootChildren.add(playableMedia("CSPAN Two", "live., CSPANTWO", ""));
                mRootChildren.add(playableMedia("CSPAN Three", "live., CSPANTHREE", ""));
                mRootChildren.add(browsableMedia("Podcast", "podcast., PODCAST"));
            }

            result.sendResult(mRootChildren);

        } else if (parentId.contains("PODCAST")){

            // Each folder ID here equals the string its feed observer passes to
            // notifyChildrenChanged, which is how a late-loading feed refreshes the right folder.
            if (mPodcastFolders == null) {
                mPodcastFolders = new ArrayList<>(8);
                mPodcastFolders.add(browsableMedia("After Words", "podcast.MENU, AFTERWORDS"));
                mPodcastFolders.add(browsableMedia("The Communicators", "podcast.MENU, COMMUNICATOR"));
                mPodcastFolders.add(browsableMedia("Landmark Cases", "podcast.MENU, LANDMARK"));
                mPodcastFolders.add(browsableMedia("Lectures in History", "podcast.MENU, LECTURES"));
                mPodcastFolders.add(browsableMedia("News Makers", "podcast.MENU, NEWS"));
                mPodcastFolders.add(browsableMedia("Q & A", "podcast.MENU, QA"));
                mPodcastFolders.add(browsableMedia("Washington Today", "podcast.MENU, WASHINGTON"));
                mPodcastFolders.add(browsableMedia("Cspan's The Weekly", "podcast.MENU, WEEKLY"));

            }

            result.sendResult(mPodcastFolders);

        } else if (parentId.contains("AFTERWORDS")){

            pods.clear();
            // While the feed has not loaded this sends an empty list; the feed observer's
            // notifyChildrenChanged later makes subscribed clients ask again.
            if (podcastAfter != null) {
                for (PodcastItem item : podcastAfter.getPodcastList()) {
                    pods.add(playableMedia(
                            item.getTitle(),
                            "episode.,"
                                    + item.getEnclosure().getUrl() + ","
                                    + item.getTitle() + ","
                                    + "Afterwords",
                            "Afterwords"
                    ));
                }
            }

            result.sendResult(pods);

        } else if (parentId.contains("COMMUNICATOR")) {
            pods.clear();
            if (podcastCommu != null) {
                for (PodcastItem item : podcastCommu.getPodcastList()) {
                    pods.add(playableMedia(
                            item.getTitle(),
                            "episode.,"
                                    + item.getEnclosure().getUrl() + ","
                                    + item.getTitle() + ","
                                    + "Communicators",
                            "Communicators"
                    ));
                }
            }

            result.sendResult(pods);

        } else if (parentId.contains("LANDMARK")) {
            pods.clear();
            if (podcastLandM != null) {
                for (PodcastItem item : podcastLandM.getPodcastList()) {
                    pods.add(playableMedia(
                            item.getTitle(),
                            "episode.,"
                                    + item.getEnclosure().getUrl() + ","
                                    + item.getTitle() + ","
                                    + "Landmark Case",
                            "Landmark Case"
                    ));
                }
            }

            result.sendResult(pods);

        } else if (parentId.contains("LECTURES")) {
            pods.clear();
            if (podcastLectu != null) {
                for (PodcastItem item : podcastLectu.getPodcastList()) {
                    pods.add(playableMedia(
                            item.getTitle(),
                            "episode.,"
                                    + item.getEnclosure().getUrl() + ","
                                    + item.getTitle() + ","
                                    + "Lectures in History",
                            "Lectures in History"
                    ));
                }
            }

            result.sendResult(pods);

        } else if (parentId.contains("NEWS")) {
            pods.clear();
            if (podcastNewsM != null) {
                for (PodcastItem item : podcastNewsM.getPodcastList()) {
                    pods.add(playableMedia(
                            item.getTitle(),
                            "episode.,"
                                    + item.getEnclosure().getUrl() + ","
                                    + item.getTitle() + ","
                                    + "News Makers",
                            "News Makers"
                    ));
                }
            }

            result.sendResult(pods);

        } else if (parentId.contains("QA")) {
            pods.clear();
            if (podcastQA != null) {
                for (PodcastItem item : podcastQA.getPodcastList()) {
                    pods.add(playableMedia(
                            item.getTitle(),
                            "episode.,"
                                    + item.getEnclosure().getUrl() + ","
                                    + item.getTitle() + ","
                                    + "Q & A",
                            "Q & A"
                    ));
                }
            }

            result.sendResult(pods);

        } else if (parentId.contains("WASHINGTON")) {
            pods.clear();
            if (podcastWashi != null) {
                for (PodcastItem item : podcastWashi.getPodcastList()) {
                    pods.add(playableMedia(
                            item.getTitle(),
                            "episode.,"
                                    + item.getEnclosure().getUrl() + ","
                                    + item.getTitle() + ","
                                    + "Washington Today",
                            "Washington Today"
                    ));
                }
            }

            result.sendResult(pods);

        } else if (parentId.contains("WEEKLY")) {
            pods.clear();
            if (podcastWeekl != null) {
                for (PodcastItem item : podcastWeekl.getPodcastList()) {
                    pods.add(playableMedia(
                            item.getTitle(),
                            "episode.,"
                                    + item.getEnclosure().getUrl() + ","
                                    + item.getTitle() + ","
                                    + "C-span's The Weekly",
                            "C-span's The Weekly"
                    ));
                }
            }

            result.sendResult(pods);

        } else {

           // Unknown IDs still get a result, since a client waiting on this call needs one.
           result.sendResult(Collections.emptyList());

        }

    }

    /**
     * Browsable items open as folders: a client that selects one calls onLoadChildren with this
     * ID.
     */
    private MediaBrowserCompat.MediaItem browsableMedia(String title, String id) {
        MediaDescriptionCompat description = new MediaDescriptionCompat.Builder()
                .setMediaId(id)
                .setTitle(title)
                .build();
        return new MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_BROWSABLE);
    }

    /**
     * Playable items are sent back to onPlayFromMediaId with this ID when chosen; the subtitle is
     * shown under the title.
     */
    private MediaBrowserCompat.MediaItem playableMedia(String title, String id, String subtitle) {
        MediaDescriptionCompat description = new MediaDescriptionCompat.Builder()
                .setMediaId(id)
                .setTitle(title)
                .setSubtitle(subtitle)
                .build();
        return new MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
    }

    /**
     * Answers play requests from media clients by mapping media IDs and voice queries to
     * AudioManager calls; both handlers return true even when nothing was started.
     */
    private class AudioMediaSessionDelegate extends MediaSessionDelegate {
        @Override
        public boolean onPlayFromMediaId(String mediaId, Bundle extras) {
            Log.d(TAG, "onPlayFromMediaId: " + mediaId);

            if (mediaId != null) {
                // A live ID's keyword picks one of four streams; a live ID holding none of them
                // plays nothing.
                if (mediaId.startsWith("live.")) {
                    if (mediaId.contains("CSPANRADIO")) {
                        mAudioManager.playAutoStream("https://playerservices.streamtheworld.com/pls/CSPANRADIOAAC.pls",
                                "CSPAN RADIO");
                    } else if (mediaId.contains("CSPANONE")) {
                        mAudioManager.playAutoStream("https://playerservices.streamtheworld.com/pls/CSPAN1AAC.pls",
                                "CSPAN 1");
                    } else if (mediaId.contains("CSPANTWO")) {
                        mAudioManager.playAutoStream("https://playerservices.streamtheworld.com/pls/CSPAN2AAC.pls",
                                "CSPAN 2");
                    } else if (mediaId.contains("CSPANTHREE")) {
                        mAudioManager.playAutoStream("https://playerservices.streamtheworld.com/pls/CSPAN3AAC.pls",
                                "CSPAN 3");
                    }
                } else if (mediaId.startsWith("episode.")) {
                    // "episode.,u,T,Afterwords" gives ["episode.", "u", "T", "Afterwords"]: the url
                    // and the title. A comma inside the URL or the title shifts the fields.
                    String[] tokens = mediaId.split(",", 4);
                    // Looks for a downloaded copy first: the first downloaded item whose title
                    // contains the requested title triggers a lookup of a local file by episode
                    // URL, and a found file plays and returns. Because contains is used, a request
                    // for "Ep 1" also matches a download titled "Ep 10".
                    List<PodcastItem> podcastItems = downloadManager.getDownloadedEpisodes().getValue();
                    if (podcastItems != null && !podcastItems.isEmpty()) {
                        for (PodcastItem item : podcastItems) {
                            if (item.getTitle().contains(tokens[2])) {
                                String localUri = downloadManager.getLocalUri(tokens[1]);
                                if (localUri != null) {
                                    mAudioManager.playPodcastDownload(localUri, tokens[2]);
                                    return true;
                                }
                            }
                        }
                    }
                    // Reached when nothing is downloaded, no title matched or no local file exists
                    // for the URL, so the episode streams from its URL.
                    mAudioManager.playAutoStream(tokens[1], tokens[2]);
                }
            }

            return true;
        }

        @Override
        public boolean onPlayFromSearch(String query, Bundle extras) {
            // VoiceSearchParams reads the query and extras; isAny marks a request to play
            // anything, and query holds the spoken text.
            VoiceSearchParams params = new VoiceSearchParams(query, extras);
            Log.d(TAG, "onPlayFromSearch: " + params);

            // Play-anything plays the first live network, C-SPAN Radio.
            if (params.isAny) {
                // Goes through the live branch of onPlayFromMediaId with the same ID the root list
                // gives the first live item.
                onPlayFromMediaId("live., CSPANRADIO", null);
            } else if (params.query.contains("c-span radio")
                    || params.query.contains("radio")
                    || params.query.contains("C-SPAN RADIO")
                    || params.query.contains("C-SPAN Radio")) {

                mAudioManager.playAutoStream("https://playerservices.streamtheworld.com/pls/CSPANRADIOAAC.pls",
                        "CSPAN RADIO");

            } else if (params.query.equals("c-span")
                    || params.query.equals("C-SPAN")) {

                mAudioManager.playAutoStream("https://playerservices.streamtheworld.com/pls/CSPAN1AAC.pls",
                        "CSPAN 1");

            } else if (params.query.contains("c-span two")
                    || params.query.contains("c-span 2")
                    || params.query.contains("two")
                    || params.query.contains("C-SPAN 2")) {

                mAudioManager.playAutoStream("https://playerservices.streamtheworld.com/pls/CSPAN2AAC.pls",
                        "CSPAN 2");

            } else if (params.query.contains("c-span three")
                    || params.query.contains("c-span 3")
                    || params.query.contains("three")
                    || params.query.contains("C-SPAN 3")) {

                mAudioManager.playAutoStream("https://playerservices.streamtheworld.com/pls/CSPAN3AAC.pls",
                        "CSPAN 3");

            }
            return true;
        }
    }
}
