/*
 * Bridges UI code and a bound media service, exposing playback as plain getters and LiveData.
 * onResume and onPause count resumes: the first resume starts and binds the service, and the
 * matching final pause unbinds it and clears cached state. onServiceConnected builds the
 * controller and transport controls, registers mMediaControllerCallback and runs any play request
 * made before the connection existed. The callback copies session playback state and metadata into
 * fields and LiveData. The play and stop methods send builder commands and set UI flags such as
 * playing, stream and visible directly, while PlaybackPositionLiveData ticks the position once a
 * second during observed playback.
 */
package com.talvetix.cspan.app.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.IntDef;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.quavaren.media.service.MediaService;
import com.quavaren.media.service.MediaServiceController;
import com.quavaren.media.service.MediaServiceError;
import com.quavaren.media.service.MediaSessionDelegate;
import com.talvetix.cspan.app.HandledStreamingException;
import com.talvetix.cspan.app.model.PodcastItem;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One shared instance holds the service binding for every caller, and it also acts as the audio
 * focus listener that starts and stops playback.
 */
@SuppressWarnings("deprecation")
@Singleton
public class AudioManager implements android.media.AudioManager.OnAudioFocusChangeListener {

    private static final String TAG = AudioManager.class.getSimpleName();

    public static final String MEDIA_ID_ROOT = "root";
    /**
     * onMediaIdChanged classes a media id starting with this prefix as a live stream, and
     * playStream builds its media id by prepending this prefix to the URL.
     */
    public static final String MEDIA_ID_STREAM_PREFIX = "stream.";
    public static final String MEDIA_ID_STREAM_LIVE = "live.";
    public static final String MEDIA_ID_PODCAST_PREFIX = "podcast.";
    public static final String MEDIA_ID_PODCAST_MENU = MEDIA_ID_PODCAST_PREFIX + "MENU";
    /**
     * An episode media id must be this prefix followed by two integers joined by a dot; for
     * example "episode.12.34" sets podcastHash to 12 and episodeHash to 34.
     */
    public static final String MEDIA_ID_PODCAST_EPISODE_PREFIX = "episode.";
    
    /**
     * These values are passed to PlayCommandBuilder.id, but mediaSource is derived from the media
     * id prefix reported in metadata, not from the id sent with a command.
     */
    public static final int ID_UNKNOWN = 0;
    public static final int ID_LISTEN_LIVE = 1;
    public static final int ID_PODCAST = 2;

    /**
     * These values equal PlaybackStateCompat's codes for the same states, so the raw states posted
     * to playbackStateLiveData can be compared against them; session states without a constant
     * here read as STATE_NONE through getPlaybackState.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_STOPPED = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_ERROR = 7;

    /**
     * Source retention means these annotations only drive lint checks on int arguments and returns
     * and are absent at runtime.
     */
    @IntDef({ID_UNKNOWN, ID_LISTEN_LIVE, ID_PODCAST})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MediaSource {}

    @IntDef({STATE_NONE, STATE_STOPPED, STATE_PAUSED, STATE_PLAYING, STATE_BUFFERING, STATE_ERROR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlaybackState {}

    /**
     * Counts onResume calls not yet matched by onPause; the service is bound on the first resume
     * and unbound when the count returns to zero.
     */
    private int resumeCount;

    private Context context;
    private final MutableLiveData<MediaSessionCompat.Token> mediaSessionTokenLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> mediaSourceLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> playbackStateLiveData = new MutableLiveData<>();
    private final MutableLiveData<Long> durationLiveData = new MutableLiveData<>();
    private final PlaybackPositionLiveData positionLiveData = new PlaybackPositionLiveData();
    private final MutableLiveData<String> titleLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> subtitleLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> artworkUrlLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> currentStream = new MutableLiveData<>();
    /**
     * Mirrors the last value posted to mediaSourceLiveData but is updated at once, so stop and
     * play can branch on it synchronously.
     */
    private int mediaSource = ID_UNKNOWN;
    private final MutableLiveData<PodcastItem> podcastLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isStreamLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isPlayingLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isVisibleLiveData = new MutableLiveData<>();
    /**
     * Holds the episode being played: podcast play methods set it, playStream clears it, and
     * onServiceConnected reads it to run a pending podcast play.
     */
    private final MutableLiveData<PodcastItem> podcastItem = new MutableLiveData<>();
    private final MutableLiveData<Bundle> tritonAdLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isPausedLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> sleepSet = new MutableLiveData<>();

    /**
     * These three are non-null only between onServiceConnected and the final onPause, and every
     * command method checks transportControl before use.
     */
    private MediaService.LocalBinder mediaServiceBinder;
    private MediaServiceController mediaServiceController;
    private MediaServiceController.TransportControls transportControl;

    /**
     * Handed to the binder on resume and on connection, whichever happens when both exist, and
     * detached on the final pause.
     */
    private MediaSessionDelegate mediaSessionDelegate;
    /**
     * Plain copy of the LiveData value so setPodcastPlayerVisible can skip unchanged updates.
     */
    private boolean isPodcastPlayerVisible;
    private final MutableLiveData<Boolean> podcastPlayerVisibleLiveData;

    // Copied data from MediaMetadata to avoid calling property on every get.
    private long duration;
    private String mediaId;
    private String title;
    private String subtitle;
    private String artworkUrl;

    /**
     * Last state reported by the session; it is null before connection and after the final pause,
     * which makes getPlaybackState return STATE_NONE and getPosition return 0.
     */
    private PlaybackStateCompat playbackState;

    private int playWhenConnected;
    private String playUrlWhenConnected;
    private String playTitleWhenConnected;

    private String liveStream;
    private String podImage;

    private String channelId;
    private String analyticsLabel;

    /**
     * Updated only when an episode media id parses cleanly; a malformed id leaves the previous
     * values in place.
     */
    private int podcastHash;
    private int episodeHash;

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Regaining focus resumes playback and a transient loss calls stop, which pauses podcasts;
        // other focus changes, such as permanent loss or ducking, are ignored.
        if (focusChange == android.media.AudioManager.AUDIOFOCUS_GAIN) {
            play();
        } else if (focusChange == android.media.AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            stop();
        }
    }

    /**
     * MEDIA SERVICE CONTROLS
     */

    @Inject
    AudioManager(Context context) {
        this.context = context;

        Log.d(TAG, "Initialized AudioManager");

        // Starts at false to match the isPodcastPlayerVisible default, so observers get a
        // consistent first value.
        podcastPlayerVisibleLiveData = new MutableLiveData<>();
        podcastPlayerVisibleLiveData.setValue(false);
    }

    /**
     * Binding is asynchronous, so transportControl stays null until onServiceConnected runs, and
     * play requests made in the meantime are recorded as pending instead.
     */
    public void onResume() {
        // The post-increment tests the old count: at 0 it binds and becomes 1, and at 1 it becomes
        // 2 without binding again.
        if (resumeCount++ == 0 && mediaServiceBinder == null) {
            MediaService.safeStart(context);
            Intent intent = new Intent(context, MediaService.class);
            context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
        // On later resumes the binder already exists, so the delegate is reattached here rather
        // than in onServiceConnected.
        if (mediaServiceBinder != null && mediaSessionDelegate != null) {
            mediaServiceBinder.setMediaSessionDelegate(mediaSessionDelegate);
        }
    }

    /**
     * Stores the delegate first so onResume or a later onServiceConnected can attach it.
     */
    public void onResume(MediaSessionDelegate mediaSessionDelegate) {
        this.mediaSessionDelegate = mediaSessionDelegate;
        onResume();
    }

    public void onPause() {
        // Only the pause that balances the first resume tears down the binding; earlier pauses
        // only decrement the count.
        if (--resumeCount == 0) {
            if (mediaServiceBinder != null) {
                // The delegate is detached before the binder reference is dropped, so the service
                // no longer holds it.
                mediaServiceBinder.setMediaSessionDelegate(null);
                mediaServiceBinder = null;
            }
            mediaSessionDelegate = null;

            context.unbindService(serviceConnection);
            mediaServiceController = null;
            transportControl = null;
            playbackState = null;

            // Cached metadata and UI LiveData are reset so that nothing from the old session shows
            // before the next connection reports fresh values.
            playbackStateLiveData.setValue(null);
            duration = 0;
            durationLiveData.setValue(0L);
            mediaId = title = subtitle = artworkUrl = null;
            isPlayingLiveData.setValue(false);

            // Clear LiveData
            podcastPlayerVisibleLiveData.setValue(false);
            podcastLiveData.setValue(null);
            podcastItem.setValue(null);
            isPausedLiveData.setValue(false);
            isStreamLiveData.setValue(false);
            titleLiveData.setValue(null);
        }
    }

    /**
     * Gets the media URI for the currently playing item.
     *
     */
    public String getMediaUri() {
        // Returns null before the service connects and after the final pause.
        return mediaServiceController != null ? mediaServiceController.getOriginalUri() : null;
    }

    public LiveData<MediaSessionCompat.Token> getMediaSessionTokenLiveData() {
        return mediaSessionTokenLiveData;
    }

    /**
     * Gets the media source: ID_LISTEN_LIVE for streams, ID_PODCAST for podcast
     * episodes, otherwise ID_UNKNOWN.
     *
     */
    @MediaSource
    public int getMediaSource() {
        return mediaSource;
    }

    public LiveData<Integer> getMediaSourceLiveData() {
        return mediaSourceLiveData;
    }

    /**
     * Gets the media state
     *
     */
    @PlaybackState
    public int getPlaybackState() {
        // A null state means no connection yet; session states not listed below, such as
        // connecting or fast-forwarding, also collapse to STATE_NONE.
        if (playbackState == null) {
            return STATE_NONE;
        }
        switch (playbackState.getState()) {
            case android.support.v4.media.session.PlaybackStateCompat.STATE_STOPPED:
                return STATE_STOPPED;
            case android.support.v4.media.session.PlaybackStateCompat.STATE_PAUSED:
                return STATE_PAUSED;
            case android.support.v4.media.session.PlaybackStateCompat.STATE_PLAYING:
                return STATE_PLAYING;
            case android.support.v4.media.session.PlaybackStateCompat.STATE_BUFFERING:
                return STATE_BUFFERING;
            case android.support.v4.media.session.PlaybackStateCompat.STATE_ERROR:
                return STATE_ERROR;
            default:
                return STATE_NONE;
        }
    }

    public LiveData<Integer> getPlaybackStateLiveData() {
        return playbackStateLiveData;
    }

    /**
     * setIsPlaying
     *
     * Handle observable for media session's play state
     * @params Boolean
     *
     * **/
    public void setPlaying(Boolean isPlaying) {
        Log.d(TAG, "setIsPlaying : " +  isPlaying);
        isPlayingLiveData.setValue(isPlaying);
    }

    public void setCurrentStream(String url) {
        currentStream.setValue(url);
    }

    public void setIsStream(Boolean isStream) {
        isStreamLiveData.setValue(isStream);
    }

    public void setVisible(Boolean visible) {
        isVisibleLiveData.setValue(visible);
    }

    public void setPause(Boolean isPause) {
        isPausedLiveData.setValue(isPause);
    }

    public void setPodcast(PodcastItem podcastItem) {
        this.podcastItem.setValue(podcastItem);
    }

    public void setSleep(Boolean sleep) {
        this.sleepSet.setValue(sleep);
    }

    public long getDuration() {
        return duration;
    }

    public LiveData<Long> getDurationLiveData() {
        return durationLiveData;
    }

    public long getPosition() {
        // A missing state or a position the session reports as unknown is read as 0.
        if (playbackState == null || playbackState.getPosition() == PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN) {
            return 0;
        }
        // Extrapolates from the session's last report at its reported speed, 0 while not playing.
        // For example, position 30000 ms reported at elapsedRealtime 100000 at speed 1.5, read
        // at 105000, gives 37500.
        return playbackState.getPosition() + (long) (playbackState.getPlaybackSpeed() *
            (SystemClock.elapsedRealtime() - playbackState.getLastPositionUpdateTime()));
    }

    public LiveData<Long> getPositionLiveData() {
        return positionLiveData;
    }

    public String getTitle() {
        return title;
    }

    public MutableLiveData<String> getTitleLiveData() {
        return titleLiveData;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public MutableLiveData<String> getSubtitleLiveData() {
        return subtitleLiveData;
    }

    public String getArtworkUrl() {
        return artworkUrl;
    }

    public MutableLiveData<String> getArtworkUrlLiveData() {
        return artworkUrlLiveData;
    }

    public boolean isPodcastPlayerVisible() {
        return isPodcastPlayerVisible;
    }

    public MutableLiveData<Boolean> getPodcastPlayerVisibleLiveData() {
        return podcastPlayerVisibleLiveData;
    }

    /**
     * Returns the same LiveData as getDurationLiveData.
     */
    public LiveData<Long> getDurationLiveDate() { return durationLiveData; }

    public LiveData<Bundle> getTritonAdLiveData() { return tritonAdLiveData; }

    public void setPodcastPlayerVisible(boolean podcastPlayerVisible) {
        // The value is pushed only on a real change, so observers never receive repeated equal
        // values.
        if (isPodcastPlayerVisible != podcastPlayerVisible) {
            isPodcastPlayerVisible = podcastPlayerVisible;
            podcastPlayerVisibleLiveData.setValue(isPodcastPlayerVisible);
        }
    }

    public void setPlaybackSpeed(float speed) {
        // Before the connection the speed is dropped, not queued as a pending play is.
        if (transportControl != null) {
            transportControl.setPlaybackSpeed(speed);
        }
    }

    /**
     * Plays a live stream url with the given title.
     *
     **/
    public void playStream(String url,  String title) {
        // For example, url "abc" gives media id "stream.abc", which onMediaIdChanged later maps to
        // ID_LISTEN_LIVE.
        String streamMediaId = MEDIA_ID_STREAM_PREFIX + url;
        // The stream URL is published even when playback is deferred until connection.
        setCurrentStream(url);

        if (transportControl != null) {
            // Every stream command here uses streamType 0 with metadata capture and album art
            // loading, while podcast commands use streamType 1.
            new MediaServiceController.PlayCommandBuilder(Uri.parse(url), title)
                    .id(AudioManager.ID_LISTEN_LIVE)
                    .defaultImageUrl("")
                    .mediaId(streamMediaId)
                    .streamType(0)
                    .captureMetadata(true)
                    .loadAlbumArt(true)
                    .execute(transportControl);
            // The UI flags are set optimistically, before the session reports any state.
            setVisible(true);
            setIsStream(true);
            setPlaying(true);
        } else {
            // Pending-play marker: 1 for streams, 2 for podcasts, 0 for none. The URL and title
            // are kept for onServiceConnected, which plays them.
            playWhenConnected = 1;
            playTitleWhenConnected = title;
            playUrlWhenConnected = url;
        }
        // Switching to a stream drops the current episode, so a podcast play still pending is not
        // run on connection.
        if (this.podcastItem.getValue() != null) {
            setPodcast(null);
        }
    }

    public void playAutoStream(String url, String title) {
        if (transportControl != null) {
            // This command is sent as a podcast type, with ID_PODCAST and streamType 1, and
            // without a media id.
            new MediaServiceController.PlayCommandBuilder(Uri.parse(url), title)
                    .id(AudioManager.ID_PODCAST)
                    .streamType(1)
                    .subtitle("C-Span Radio")
                    .execute(transportControl);
            setVisible(true);
            setPlaying(false);
            setIsStream(false);
        } else {
            playWhenConnected = 2;
        }
    }

    public void play24Stream() {
        if (transportControl != null) {
            // Plays one fixed stream URL and title under a fixed media id.
            new MediaServiceController.PlayCommandBuilder(Uri.parse("http://playerservices.streamtheworld.com/pls/BOBANDTOM.pls"), "Bob and Tom 24/7")
                    .id(AudioManager.ID_LISTEN_LIVE)
                    .mediaId(MEDIA_ID_STREAM_PREFIX + "bob&tom" + "247")
                    .streamType(0)
                    .captureMetadata(true)
                    .loadAlbumArt(true)
                    .execute(transportControl);
            setVisible(true);
            setIsStream(true);
            setPlaying(true);
        } else {
            playWhenConnected = 1;
            playTitleWhenConnected = null;
            playUrlWhenConnected = null;
        }
    }

    public void playPreview(String path) {
        String previewTitle = "Recording Preview";
        if (transportControl != null) {
            // Plays a local file through a file Uri, and all three UI flags are set false, unlike
            // the other play methods.
            new MediaServiceController.PlayCommandBuilder(Uri.fromFile(new File(path)), previewTitle)
                    .id(AudioManager.ID_LISTEN_LIVE)
                    .mediaId(MEDIA_ID_STREAM_PREFIX + "bob&tom" + "247")
                    .streamType(0)
                    .captureMetadata(true)
                    .loadAlbumArt(true)
                    .execute(transportControl);
            setVisible(false);
            setIsStream(false);
            setPlaying(false);
        } else {
            playWhenConnected = 1;
            playTitleWhenConnected = null;
            playUrlWhenConnected = null;
        }
    }


    /**
     * Plays a podcast episode from its enclosure url.
     *
     **/
    public void playPodcastEpisode(PodcastItem podcastItem, String parentTitle) {
        // Any older pending request is cleared first, so only this episode can run on connection.
        playWhenConnected = 0;
        playUrlWhenConnected = null;
        playTitleWhenConnected = null;
        // Sets the parent title on the item itself before publishing it, so observers of
        // podcastItem receive it with its parent set.
        podcastItem.setParent(parentTitle);
        setPodcast(podcastItem);
        if (transportControl != null) {
            new MediaServiceController.PlayCommandBuilder(Uri.parse(podcastItem.getEnclosure().getUrl()), podcastItem.getTitle())
                .id(AudioManager.ID_PODCAST)
                .streamType(1)
                .subtitle(podcastItem.getTitle())
                .execute(transportControl);
            setVisible(true);
            setPlaying(true);
            setIsStream(false);
        } else {
            // On connection, onServiceConnected replays this request through playPodcastDownload
            // with the enclosure URL as its path, so the same Uri.parse call applies.
            playWhenConnected = 2;
            playUrlWhenConnected = podcastItem.getEnclosure().getUrl();
        }
    }

    /**
     * Plays a downloaded podcast episode.
     *
     **/
    public void playPodcastDownload(PodcastItem podcastItem, String downloadPath) {
        playWhenConnected = 0;
        playUrlWhenConnected = null;
        playTitleWhenConnected = null;
        setPodcast(podcastItem);
        if (transportControl != null) {
            // The local path is played, and the enclosure URL is passed as remoteUrl along with
            // it.
            new  MediaServiceController.PlayCommandBuilder(Uri.parse(downloadPath), podcastItem.getTitle())
                .id(AudioManager.ID_PODCAST)
                .remoteUrl(podcastItem.getEnclosure().getUrl())
                .streamType(1)
                .subtitle(podcastItem.getTitle())
                .execute(transportControl);
            setVisible(true);
            setPlaying(true);
            setIsStream(false);
        } else {
            playWhenConnected = 2;
            playUrlWhenConnected = downloadPath;
        }
    }

    public void playPodcastDownload(String downloadPath, String title) {
        playWhenConnected = 0;
        playUrlWhenConnected = null;
        playTitleWhenConnected = null;
        // No podcast item is published here, so podcastItem keeps whatever it held before.
        if (transportControl != null) {
            new MediaServiceController.PlayCommandBuilder(Uri.parse(downloadPath), title)
                    .id(AudioManager.ID_PODCAST)
                    .streamType(1)
                    .subtitle("C-Span Radio")
                    .execute(transportControl);
            setVisible(true);
            setPlaying(true);
            setIsStream(false);
        } else {
            playWhenConnected = 2;
        }
    }

    public void stop() {
        // Stopping also cancels any request still waiting for the connection; before the
        // connection that is all it does.
        playWhenConnected = 0;
        playUrlWhenConnected = null;
        playTitleWhenConnected = null;
        if (transportControl != null) {
            // Live streams are fully stopped while the player stays visible and the stream flag
            // stays true; any other source, ID_UNKNOWN included, is paused and flagged as paused
            // instead.
            if (mediaSource == ID_LISTEN_LIVE) {
                transportControl.stop();
                setVisible(true);
                setPlaying(false);
                setIsStream(true);
            } else {
                transportControl.pause();
                setPause(true);
                setPlaying(false);
                setIsStream(false);
            }
        }
    }

    public void play() {
        if (transportControl != null) {
            transportControl.play();
            setPlaying(true);
            // onActive starts ticking only if the session already reports playing; right after a
            // resume it usually does not yet, and the ticker then starts from
            // onPlaybackStateChanged.
            positionLiveData.onActive();
        }
        // The stream flag follows mediaSource even without a connection; ID_UNKNOWN leaves it
        // unchanged.
        if (mediaSource ==  ID_LISTEN_LIVE) {
            setIsStream(true);
        } else if (mediaSource == ID_PODCAST) {
            setIsStream(false);
        }
    }

    /**
     * Resumes like play but always marks the source as a stream, whatever mediaSource holds.
     */
    public void streamPlay() {
        if (transportControl != null) {
            transportControl.play();
            setPlaying(true);
            setIsStream(true);
            positionLiveData.onActive();
        }
    }

    public void seekTo(long position) {
        if (transportControl != null) {
            // The seek is dropped before the connection.
            transportControl.seekTo(position);
        }
    }

    public void error(String errorMessage) {
        if (transportControl != null) {
            transportControl.error(errorMessage);
        }
    }

    /**
     * Internal method to be called when player changes media Id,
     *
     **/
    private void onMediaIdChanged() {
        // The stream prefix is checked first, and any id matching neither prefix, or a null id,
        // gives ID_UNKNOWN.
        int newMediaSource = ID_UNKNOWN;
        if (mediaId != null) {
            if (mediaId.startsWith(MEDIA_ID_STREAM_PREFIX)) {
                newMediaSource = ID_LISTEN_LIVE;
            } else if (mediaId.startsWith(MEDIA_ID_PODCAST_EPISODE_PREFIX)) {
                newMediaSource = ID_PODCAST;

                // split takes a regular expression, so the dot must be escaped; an unescaped dot
                // would match every character. For example, "episode.123.45" gives ["123", "45"].
                String[] parts = mediaId.substring(MEDIA_ID_PODCAST_EPISODE_PREFIX.length()).split("\\.");
                // Ids such as "episode.12" or "episode.1.2.3" are rejected here, but the source
                // still becomes ID_PODCAST.
                if (parts.length != 2) {
                    Log.e(TAG, "Invalid number of parts getting podcast and episode hash from " + mediaId);
                } else {
                    try {
                        podcastHash = Integer.parseInt(parts[0]);
                        episodeHash = Integer.parseInt(parts[1]);
                    } catch (NumberFormatException e) {
                        Log.e(TAG, "NumberFormatException getting podcast and episode hash from " + mediaId);
                    }
                }
            }
        }

        // postValue delivers to observers later on the main thread, while the mediaSource field
        // changes at once, so a direct read can be ahead of the LiveData.
        if (newMediaSource != mediaSource) {
            mediaSource = newMediaSource;
            mediaSourceLiveData.postValue(newMediaSource);
        }
    }

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Log.d(TAG, "onServiceConnected");

            try {
                // The cast needs the service's LocalBinder, which is what the service returns when
                // bound in the same process.
                mediaServiceBinder = (MediaService.LocalBinder) iBinder;
                mediaServiceController = new MediaServiceController(context, mediaServiceBinder.getMediaToken());
                transportControl = mediaServiceController.getTransportControls();
                // The callback is fed the current state and metadata directly, so the cached
                // fields and LiveData fill in without waiting for the session's next change.
                mediaServiceController.registerCallback(mMediaControllerCallback);
                mMediaControllerCallback.onPlaybackStateChanged(mediaServiceController.getPlaybackState());
                mMediaControllerCallback.onMetadataChanged(mediaServiceController.getMetadata());

                if (mediaSessionDelegate != null) {
                    mediaServiceBinder.setMediaSessionDelegate(mediaSessionDelegate);
                }

                // The token is published only once; later connections keep the first one.
                if (mediaSessionTokenLiveData.getValue() == null) {
                    mediaSessionTokenLiveData.setValue(mediaServiceController.getSessionToken());
                }

                // A play asked for before the connection runs now: a stream from its URL and
                // title, an episode (published by setPodcast) from its URL or downloaded file. All
                // pending fields are reset after connecting.
                if (playWhenConnected == 1) {
                    // For a pending stream the URL and title saved by playStream or play24Stream
                    // are played now.
                    playStream(playUrlWhenConnected, playTitleWhenConnected);
                } else if (playWhenConnected == 2) {
                    podImage = null;
                    // A pending podcast runs only if both an item and a URL were saved; otherwise
                    // it is dropped when the marker is reset below.
                    if (podcastItem.getValue() != null && playUrlWhenConnected != null) {
                        playPodcastDownload(podcastItem.getValue(), playUrlWhenConnected);
                    }
                }

                // The reset comes last because the replayed calls above may set the pending fields
                // again on their own.
                playWhenConnected = 0;
                playTitleWhenConnected = playUrlWhenConnected = null;
            } catch (RemoteException e) {
                Log.e(TAG, "Error connecting to media service: " + e.getMessage(), e);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Only the position ticker stops here; the binder, controller and transport controls
            // stay set until the final onPause.
            positionLiveData.onInactive();
        }
    };

    /**
     * Mirrors the media session's playback state and metadata into LiveData and logs playback errors.
     */
    private final MediaControllerCompat.Callback mMediaControllerCallback = new MediaControllerCompat.Callback() {

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            // The ticker runs only for STATE_PLAYING, while isPlaying is true for both buffering
            // and playing.
            Log.d(TAG, "onPlaybackStateChanged : " + state);

            playbackState = state;
            positionLiveData.onPlaybackStateChanged(state != null && state.getState() == PlaybackStateCompat.STATE_PLAYING);
            playbackStateLiveData.postValue(state != null ? state.getState() : null);
            isPlayingLiveData.postValue((state != null && (PlaybackStateCompat.STATE_BUFFERING == state.getState() || PlaybackStateCompat.STATE_PLAYING == state.getState())));
            // On pause or stop the position is frozen at the last ticked value, or computed if
            // none exists yet; a stopped session reports speed 0, so getPosition then returns the
            // reported position.
            if (state != null && (PlaybackStateCompat.STATE_PAUSED == state.getState() || PlaybackStateCompat.STATE_STOPPED == state.getState())) {
                long position = getPositionLiveData().getValue() != null ? getPositionLiveData().getValue() : getPosition();
                positionLiveData.setValue(position);
            }

            // Each state change checks the controller for a playback error and sends any error
            // found to crash reporting.
            MediaServiceError error = mediaServiceController != null ? mediaServiceController.getPlaybackError() : null;
            if (error != null) {
                Log.d(TAG, "Playback Error with state " + (state != null ? state.getState() : "null") + ": " + error);
                logMediaServiceError(error);
            }
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            // Null metadata resets the duration and media id, which drops mediaSource to
            // ID_UNKNOWN, but the title, subtitle and artwork keep their last values.
            if (metadata == null) {
                if (duration != 0) {
                    duration = 0;
                    durationLiveData.postValue(0L);
                }
                if (mediaId != null) {
                    mediaId = null;
                    onMediaIdChanged();
                }
                return;
            }

            // A missing duration reads as 0 from MediaMetadataCompat.getLong.
            long newDuration = metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION);
            Log.d(TAG, "newDuration = " + newDuration);
            if (duration != newDuration) {
                duration = newDuration;
                durationLiveData.postValue(newDuration);
            }

            String newMediaId = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
            // Each field is copied and posted only when it changes; TextUtils.equals counts two
            // nulls as equal, so a null value missing again posts nothing.
            if (!TextUtils.equals(mediaId, newMediaId)) {
                mediaId = newMediaId;
                onMediaIdChanged();
            }

            String newTitle = metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE);
            if (!TextUtils.equals(title, newTitle)) {
                title = newTitle;
                titleLiveData.postValue(newTitle);
            }

            // The subtitle is taken from the artist key.
            String newSubtitle = metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST);
            if (!TextUtils.equals(subtitle, newSubtitle)) {
                subtitle = newSubtitle;
                subtitleLiveData.postValue(newSubtitle);
            }

            String newArtworkUrl = metadata.getString(MediaMetadataCompat.METADATA_KEY_ART_URI);
            if (!TextUtils.equals(artworkUrl, newArtworkUrl)) {
                artworkUrl = newArtworkUrl;
                artworkUrlLiveData.postValue(newArtworkUrl);
            }
        }
    };

    public LiveData<PodcastItem> getPodcastLiveData() { return podcastLiveData; }

    public LiveData<Boolean> getIsPlaying() { return isPlayingLiveData; }

    public LiveData<Boolean> getIsStream() { return isStreamLiveData; }

    public LiveData<PodcastItem> getPodcast() { return podcastItem; }

    public LiveData<Boolean> getSleep() { return sleepSet; }

    public LiveData<String> getCurrentStream() { return currentStream; }

    public LiveData<Boolean> getVisible() { return isVisibleLiveData; }

    /**
     * Publishes the playback position once a second, but only while the session is playing and the
     * LiveData has active observers.
     */
    private class PlaybackPositionLiveData extends MutableLiveData<Long> implements Runnable {

        private final Handler handler;

        PlaybackPositionLiveData() {
            // The Handler uses the looper of the thread that constructs AudioManager, so every
            // tick and setValue runs on that thread.
            this.handler = new Handler();
        }

        @Override
        protected void onActive() {
            if (getPlaybackState() == STATE_PLAYING) {
                handler.post(this);
            }
        }

        @Override
        protected void onInactive() {
            // Runs when the last observer goes inactive and when the service disconnects,
            // cancelling any scheduled tick.
            handler.removeCallbacks(this);
        }

        @Override
        public void run() {
            // The tick reschedules itself every 1000 ms until no observer is active; for example,
            // one started at time t updates at t, t+1s and t+2s.
            if (hasActiveObservers()) {
                positionLiveData.setValue(getPosition());
                handler.postDelayed(this, 1000);
            }
        }

        void onPlaybackStateChanged(boolean isPlaying) {
            // Ticking starts only when the session is playing and someone is observing; any other
            // state cancels the scheduled tick.
            if (isPlaying && hasActiveObservers()) {
                handler.post(this);
            } else {
                handler.removeCallbacks(this);
            }
        }
    }

    /**
     * Used for logging streaming error to Crashlytics.
     */
    private void logMediaServiceError(MediaServiceError error) {
        // The full error text is stored as a custom key, and the error message goes into a
        // non-fatal HandledStreamingException recorded with it.
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCustomKey("streaming_error_trace", error.toString());
        crashlytics.recordException(new HandledStreamingException(error.getMessage()));
    }
}
