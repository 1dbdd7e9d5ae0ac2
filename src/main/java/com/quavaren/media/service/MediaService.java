package com.quavaren.media.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.ServiceCompat;
import androidx.core.content.ContextCompat;
import androidx.media.AudioAttributesCompat;
import androidx.media.AudioFocusRequestCompat;
import androidx.media.AudioManagerCompat;
import androidx.media.session.MediaButtonReceiver;

import com.quavaren.media.companion.MediaCompanionService;
import com.talvetix.cspan.app.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Plays one item at a time with MediaPlayer and publishes it through one MediaSessionCompat.
 * Commands come through the session (see MediaServiceController); a play command is a uri with the
 * PlayCommandBuilder fields in its extras. It must run in the app's process: binders cast the
 * returned IBinder to LocalBinder.
 */
public class MediaService extends Service {

    private static final String TAG = "MediaService";

    /**
     * Metadata key of the uri the app knows the item by (see MediaServiceController.getOriginalUri).
     */
    static final String METADATA_KEY_ORIGINAL_URI = "com.quavaren.media.ORIGINAL_URI";

    // The play command's extras, written by MediaServiceController.PlayCommandBuilder.
    static final String EXTRA_TITLE = "com.quavaren.media.TITLE";
    static final String EXTRA_ID = "com.quavaren.media.ID";
    static final String EXTRA_MEDIA_ID = "com.quavaren.media.MEDIA_ID";
    static final String EXTRA_STREAM_TYPE = "com.quavaren.media.STREAM_TYPE";
    static final String EXTRA_CAPTURE_METADATA = "com.quavaren.media.CAPTURE_METADATA";
    static final String EXTRA_LOAD_ALBUM_ART = "com.quavaren.media.LOAD_ALBUM_ART";
    static final String EXTRA_DEFAULT_IMAGE_URL = "com.quavaren.media.DEFAULT_IMAGE_URL";
    static final String EXTRA_SUBTITLE = "com.quavaren.media.SUBTITLE";
    static final String EXTRA_REMOTE_URL = "com.quavaren.media.REMOTE_URL";

    /**
     * Custom session action sent by TransportControls.error, with the message under EXTRA_MESSAGE.
     */
    static final String ACTION_ERROR = "error";
    static final String EXTRA_MESSAGE = "com.quavaren.media.MESSAGE";
    /**
     * Key of the MediaServiceError in the playback state's extras, read by Extensions.kt.
     */
    private static final String EXTRA_ERROR = "error";

    private static final int STREAM_TYPE_LIVE = 0;
    private static final int STREAM_TYPE_ON_DEMAND = 1;

    private static final String META_DATA_COMPANION = "com.quavaren.media.companion";
    private static final String CHANNEL_ID = "com.quavaren.media.playback";
    // Outside 1..1023, the ids of the app's push notifications.
    private static final int NOTIFICATION_ID = 4096;

    private final LocalBinder binder = new LocalBinder();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<MediaCompanionService> companions = new ArrayList<>();
    private boolean companionBound;

    private MediaSessionCompat session;
    private MediaSessionDelegate delegate;
    private NotificationManagerCompat notificationManager;
    private AudioManager audioManager;
    private AudioFocusRequestCompat focusRequest;
    private OkHttpClient httpClient;
    private Bitmap appIcon;

    // The current item: the uri as asked for and the play command's extras.
    private Uri itemUri;
    private Bundle item;

    /**
     * Null when nothing is loaded: before the first item, and after a stop, an error, a completion
     * or the pause of a live stream. play() then loads the item again.
     */
    private MediaPlayer player;
    private Call playlistCall;
    private boolean prepared;
    private boolean playWhenPrepared;
    private boolean resumeOnFocusGain;
    // On-demand only: where a reloaded item starts, and the target of a seek still running.
    private long resumePosition;
    private long pendingSeek = -1;
    private float speed = 1f;

    private int state = PlaybackStateCompat.STATE_NONE;
    private MediaServiceError error;
    private boolean foreground;
    private boolean noisyRegistered;

    /**
     * Starts the service so that it outlives the bindings of the screens. Best effort: a start
     * refused from the background is only logged, binding still creates the service.
     */
    public static void safeStart(Context context) {
        try {
            context.startService(new Intent(context, MediaService.class));
        } catch (RuntimeException e) {
            Log.w(TAG, "Cannot start MediaService: " + e);
        }
    }

    public class LocalBinder extends Binder {

        public MediaSessionCompat.Token getMediaToken() {
            return session.getSessionToken();
        }

        /**
         * The delegate gets the session's play-from-media-id and play-from-search requests; null
         * clears it.
         */
        public void setMediaSessionDelegate(MediaSessionDelegate mediaSessionDelegate) {
            delegate = mediaSessionDelegate;
        }

        public MediaService getService() {
            return MediaService.this;
        }
    }

    /**
     * Called by a companion once it is bound; it gets onMediaServiceDestroyed when this service goes.
     */
    public void addCompanion(MediaCompanionService companion) {
        if (!companions.contains(companion)) {
            companions.add(companion);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = NotificationManagerCompat.from(this);
        notificationManager.createNotificationChannel(
                new NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                        .setName(getString(R.string.media_channel_name))
                        .build());
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        focusRequest = new AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
                .setAudioAttributes(new AudioAttributesCompat.Builder()
                        .setUsage(AudioAttributesCompat.USAGE_MEDIA)
                        .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC)
                        .build())
                .setOnAudioFocusChangeListener(focusListener, handler)
                .build();

        session = new MediaSessionCompat(this, TAG);
        session.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        session.setCallback(sessionCallback);
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            session.setSessionActivity(PendingIntent.getActivity(this, 0, launch,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        session.setPlaybackState(new PlaybackStateCompat.Builder().setActions(actions()).build());
        session.setActive(true);

        bindCompanion();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MediaButtonReceiver.handleIntent(session, intent);
        if (intent != null && Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
            // MediaButtonReceiver starts this service as a foreground service, which must then enter
            // the foreground once, even when the key changes nothing. The key reaches the session
            // callback later, so the foreground is left again unless something plays already.
            startForegroundSafely(buildNotification());
            updatePlaybackUi();
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        stop();
        for (MediaCompanionService companion : companions) {
            companion.onMediaServiceDestroyed(this);
        }
        companions.clear();
        if (companionBound) {
            unbindService(companionConnection);
            companionBound = false;
        }
        session.release();
        super.onDestroy();
    }

    /**
     * Binds the companion service named by the meta-data com.quavaren.media.companion on this
     * service's manifest entry. Binding, unlike starting, is allowed from the background; the
     * companion binds back and registers through addCompanion.
     */
    private void bindCompanion() {
        try {
            ServiceInfo info = getPackageManager().getServiceInfo(
                    new ComponentName(this, getClass()), PackageManager.GET_META_DATA);
            String companion = info.metaData != null ? info.metaData.getString(META_DATA_COMPANION) : null;
            if (companion != null) {
                companionBound = bindService(new Intent().setClassName(this, companion),
                        companionConnection, Context.BIND_AUTO_CREATE);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, "MediaService is not in the manifest", e);
        }
    }

    /**
     * The companion returns no binder; the binding only keeps it running.
     */
    private final ServiceConnection companionConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    private final MediaSessionCompat.Callback sessionCallback = new MediaSessionCompat.Callback() {
        @Override
        public void onPlayFromUri(Uri uri, Bundle extras) {
            playItem(uri, extras != null ? extras : new Bundle());
        }

        @Override
        public void onPlay() {
            play();
        }

        @Override
        public void onPause() {
            pause();
        }

        @Override
        public void onStop() {
            stop();
        }

        @Override
        public void onSeekTo(long position) {
            seekTo(position);
        }

        @Override
        public void onSetPlaybackSpeed(float playbackSpeed) {
            setSpeed(playbackSpeed);
        }

        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            if (delegate == null || !delegate.onPlayFromMediaId(mediaId, extras)) {
                Log.w(TAG, "No delegate played media id " + mediaId);
            }
        }

        @Override
        public void onPlayFromSearch(String query, Bundle extras) {
            if (delegate == null || !delegate.onPlayFromSearch(query, extras)) {
                Log.w(TAG, "No delegate played search " + query);
            }
        }

        @Override
        public void onCustomAction(String action, Bundle extras) {
            if (ACTION_ERROR.equals(action)) {
                String message = extras != null ? extras.getString(EXTRA_MESSAGE) : null;
                fail(new MediaServiceError(message != null ? message : "Error reported by the app",
                        "reported through TransportControls.error; " + describeItem()));
            }
        }
    };

    private void playItem(Uri uri, Bundle command) {
        // Straight from the old item to BUFFERING: no PAUSED or STOPPED in between.
        releasePlayer();
        itemUri = uri;
        item = command;
        resumePosition = 0;
        session.setMetadata(buildMetadata(0));
        play();
    }

    private void play() {
        if (itemUri == null) {
            return;
        }
        resumeOnFocusGain = false;
        if (AudioManagerCompat.requestAudioFocus(audioManager, focusRequest) != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            // Another app holds the focus (a call, say); the item waits for the next play.
            Log.w(TAG, "Audio focus denied");
            playWhenPrepared = false;
            setState(player != null ? PlaybackStateCompat.STATE_PAUSED : PlaybackStateCompat.STATE_STOPPED);
        } else if (player == null) {
            load();
        } else if (prepared) {
            startPlayer();
        } else {
            playWhenPrepared = true;
            setState(PlaybackStateCompat.STATE_BUFFERING);
        }
    }

    /**
     * Loads the current item into a new player, which starts once prepared. A .pls playlist, which
     * MediaPlayer cannot read, is fetched first and its first entry is played, whatever the stream
     * type.
     */
    private void load() {
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        playWhenPrepared = true;
        mp.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        mp.setWakeMode(this, PowerManager.PARTIAL_WAKE_LOCK);
        mp.setOnPreparedListener(this::onPrepared);
        mp.setOnCompletionListener(this::onCompletion);
        mp.setOnSeekCompleteListener(this::onSeekComplete);
        mp.setOnErrorListener(this::onError);
        setState(PlaybackStateCompat.STATE_BUFFERING);

        String path = itemUri.getPath();
        if (path != null && path.toLowerCase(Locale.US).endsWith(".pls")) {
            fetchPlaylist(mp, itemUri);
        } else {
            open(mp, itemUri);
        }
    }

    private void open(MediaPlayer mp, Uri source) {
        try {
            // Takes http(s), file:// and content:// uris.
            mp.setDataSource(this, source);
            mp.prepareAsync();
        } catch (IOException | RuntimeException e) {
            fail(new MediaServiceError("Cannot open the media", "source " + source + "; " + describeItem()
                    + "; " + Log.getStackTraceString(e)));
        }
    }

    /**
     * Fetches the playlist on OkHttp's thread and opens its File1 entry on the main thread, unless
     * the player was replaced or released in the meantime.
     */
    private void fetchPlaylist(MediaPlayer mp, Uri playlist) {
        if (httpClient == null) {
            httpClient = new OkHttpClient();
        }
        Request request;
        try {
            request = new Request.Builder().url(playlist.toString()).build();
        } catch (IllegalArgumentException e) {
            fail(new MediaServiceError("Cannot load the playlist", "not an http url: " + playlist));
            return;
        }
        playlistCall = httpClient.newCall(request);
        playlistCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> {
                    if (mp == player) {
                        fail(new MediaServiceError("Cannot load the playlist", playlist + "; " + Log.getStackTraceString(e)));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String entry;
                try (ResponseBody body = response.body()) {
                    entry = response.isSuccessful() && body != null ? firstEntry(body.string()) : null;
                }
                int code = response.code();
                handler.post(() -> {
                    if (mp != player) {
                        return;
                    }
                    if (entry != null) {
                        open(mp, Uri.parse(entry));
                    } else {
                        fail(new MediaServiceError("The playlist has no entry", playlist + "; HTTP " + code));
                    }
                });
            }
        });
    }

    /**
     * The value of the "File1=" line of a .pls playlist, or null.
     */
    private static String firstEntry(String playlist) {
        for (String line : playlist.split("\\r?\\n")) {
            line = line.trim();
            if (line.regionMatches(true, 0, "File1=", 0, 6) && line.length() > 6) {
                return line.substring(6).trim();
            }
        }
        return null;
    }

    private void onPrepared(MediaPlayer mp) {
        if (mp != player) {
            return;
        }
        prepared = true;
        error = null;
        if (isOnDemand()) {
            session.setMetadata(buildMetadata(Math.max(mp.getDuration(), 0)));
            if (resumePosition > 0) {
                seekTo(resumePosition);
            }
        }
        if (playWhenPrepared) {
            startPlayer();
        } else {
            setState(PlaybackStateCompat.STATE_PAUSED);
        }
    }

    private void startPlayer() {
        player.start();
        applySpeed();
        setState(PlaybackStateCompat.STATE_PLAYING);
    }

    private void pause() {
        if (player == null) {
            return;
        }
        resumeOnFocusGain = false;
        playWhenPrepared = false;
        if (isOnDemand()) {
            if (prepared && player.isPlaying()) {
                player.pause();
            }
        } else {
            // A live stream has no position to come back to: it is dropped, and play() joins it
            // again where it is then.
            releasePlayer();
        }
        setState(PlaybackStateCompat.STATE_PAUSED);
    }

    private void stop() {
        if (player != null && prepared && isOnDemand()) {
            resumePosition = currentPosition();
        }
        releasePlayer();
        resumeOnFocusGain = false;
        AudioManagerCompat.abandonAudioFocusRequest(audioManager, focusRequest);
        if (itemUri != null) {
            setState(PlaybackStateCompat.STATE_STOPPED);
        }
    }

    private void onCompletion(MediaPlayer mp) {
        if (mp == player) {
            // The next play starts the item over.
            releasePlayer();
            resumePosition = 0;
            stop();
        }
    }

    private boolean onError(MediaPlayer mp, int what, int extra) {
        if (mp == player) {
            fail(new MediaServiceError("Playback failed", "MediaPlayer what=" + what + " extra=" + extra
                    + "; " + describeItem()));
        }
        // Handled: no onCompletion follows.
        return true;
    }

    /**
     * Drops the player and reports the error; play() loads the item again.
     */
    private void fail(MediaServiceError failure) {
        Log.w(TAG, failure.toString());
        releasePlayer();
        resumeOnFocusGain = false;
        AudioManagerCompat.abandonAudioFocusRequest(audioManager, focusRequest);
        error = failure;
        setState(PlaybackStateCompat.STATE_ERROR);
    }

    private void seekTo(long position) {
        if (!isOnDemand()) {
            return;
        }
        long target = Math.max(position, 0);
        resumePosition = target;
        if (player != null && prepared) {
            pendingSeek = target;
            player.seekTo((int) target);
        }
        setState(state);
    }

    private void onSeekComplete(MediaPlayer mp) {
        if (mp == player) {
            pendingSeek = -1;
            setState(state);
        }
    }

    private void setSpeed(float playbackSpeed) {
        speed = playbackSpeed;
        if (state == PlaybackStateCompat.STATE_PLAYING) {
            applySpeed();
            setState(state);
        }
    }

    /**
     * Only called while playing: setPlaybackParams starts a paused player. The speed of a paused
     * item is applied by the next start.
     */
    private void applySpeed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
            } catch (IllegalArgumentException | IllegalStateException e) {
                Log.w(TAG, "Cannot set the speed " + speed + ": " + e);
            }
        }
    }

    private void releasePlayer() {
        if (playlistCall != null) {
            playlistCall.cancel();
            playlistCall = null;
        }
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        pendingSeek = -1;
    }

    private boolean isOnDemand() {
        return item != null && item.getInt(EXTRA_STREAM_TYPE, STREAM_TYPE_ON_DEMAND) != STREAM_TYPE_LIVE;
    }

    private long currentPosition() {
        if (!isOnDemand()) {
            return PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN;
        }
        if (pendingSeek >= 0) {
            return pendingSeek;
        }
        return player != null && prepared ? player.getCurrentPosition() : resumePosition;
    }

    private long actions() {
        long actions = PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
                | PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_STOP
                | PlaybackStateCompat.ACTION_PLAY_FROM_URI | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
                | PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH | PlaybackStateCompat.ACTION_SET_PLAYBACK_SPEED;
        return isOnDemand() ? actions | PlaybackStateCompat.ACTION_SEEK_TO : actions;
    }

    /**
     * Publishes the state with the position in ms at this moment (unknown for a live stream), then
     * updates the notification. Only STATE_ERROR carries the error, so each failure reaches the
     * app's log once.
     */
    private void setState(int newState) {
        state = newState;
        PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder()
                .setActions(actions())
                .setState(newState, currentPosition(), newState == PlaybackStateCompat.STATE_PLAYING ? speed : 0f,
                        SystemClock.elapsedRealtime());
        if (newState == PlaybackStateCompat.STATE_ERROR && error != null) {
            builder.setErrorMessage(PlaybackStateCompat.ERROR_CODE_APP_ERROR, error.getMessage());
            Bundle extras = new Bundle();
            extras.putParcelable(EXTRA_ERROR, error);
            builder.setExtras(extras);
        }
        session.setPlaybackState(builder.build());
        updatePlaybackUi();
    }

    /**
     * The id is the one given, else for an on-demand item "episode.<id>.<hash of the original
     * uri>", the form by which the app tells podcast episodes. Duration is in ms, 0 for live.
     */
    private MediaMetadataCompat buildMetadata(long duration) {
        String originalUri = item.getString(EXTRA_REMOTE_URL, itemUri.toString());
        String mediaId = item.getString(EXTRA_MEDIA_ID);
        if (mediaId == null && isOnDemand()) {
            mediaId = "episode." + item.getInt(EXTRA_ID) + "." + originalUri.hashCode();
        }
        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, mediaId)
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, item.getString(EXTRA_TITLE))
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, item.getString(EXTRA_SUBTITLE))
                .putString(METADATA_KEY_ORIGINAL_URI, originalUri)
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration);
        String imageUrl = item.getString(EXTRA_DEFAULT_IMAGE_URL);
        if (!TextUtils.isEmpty(imageUrl)) {
            builder.putString(MediaMetadataCompat.METADATA_KEY_ART_URI, imageUrl);
        }
        // No image is downloaded: the bitmap shown with the item is the app icon.
        if (item.getBoolean(EXTRA_LOAD_ALBUM_ART)) {
            if (appIcon == null) {
                appIcon = BitmapFactory.decodeResource(getResources(), getApplicationInfo().icon);
            }
            builder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, appIcon);
        }
        return builder.build();
    }

    /**
     * In the foreground with the notification while playing or buffering. Paused, the notification
     * stays without the foreground so that playback can be resumed from it; stopped or failed, it
     * goes. The becoming-noisy receiver is registered only while playing or buffering.
     */
    private void updatePlaybackUi() {
        boolean active = state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_BUFFERING;
        if (active) {
            if (!noisyRegistered) {
                ContextCompat.registerReceiver(this, noisyReceiver,
                        new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY), ContextCompat.RECEIVER_NOT_EXPORTED);
                noisyRegistered = true;
            }
            startForegroundSafely(buildNotification());
            return;
        }
        if (noisyRegistered) {
            unregisterReceiver(noisyReceiver);
            noisyRegistered = false;
        }
        boolean paused = state == PlaybackStateCompat.STATE_PAUSED;
        if (foreground) {
            ServiceCompat.stopForeground(this, paused ? ServiceCompat.STOP_FOREGROUND_DETACH : ServiceCompat.STOP_FOREGROUND_REMOVE);
            foreground = false;
        }
        if (paused) {
            notificationManager.notify(NOTIFICATION_ID, buildNotification());
        } else {
            notificationManager.cancel(NOTIFICATION_ID);
        }
    }

    private void startForegroundSafely(Notification notification) {
        try {
            ServiceCompat.startForeground(this, NOTIFICATION_ID, notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
            foreground = true;
        } catch (IllegalStateException e) {
            // Android 12 and up refuse foreground starts from the background
            // (ForegroundServiceStartNotAllowedException); the notification is shown all the same.
            Log.w(TAG, "Cannot enter the foreground: " + e);
            notificationManager.notify(NOTIFICATION_ID, notification);
        }
    }

    private Notification buildNotification() {
        boolean active = state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_BUFFERING;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_2020)
                .setContentIntent(session.getController().getSessionActivity())
                .setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_STOP))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOnlyAlertOnce(true)
                .addAction(active
                        ? action(R.drawable.media_pause, R.string.media_action_pause, PlaybackStateCompat.ACTION_PAUSE)
                        : action(R.drawable.shape_play, R.string.media_action_play, PlaybackStateCompat.ACTION_PLAY))
                .addAction(action(R.drawable.shape_stop, R.string.media_action_stop, PlaybackStateCompat.ACTION_STOP))
                .setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                        .setMediaSession(session.getSessionToken())
                        .setShowActionsInCompactView(0, 1));
        if (item != null) {
            builder.setContentTitle(item.getString(EXTRA_TITLE))
                    .setContentText(item.getString(EXTRA_SUBTITLE));
            if (item.getBoolean(EXTRA_LOAD_ALBUM_ART)) {
                builder.setLargeIcon(appIcon);
            }
        }
        return builder.build();
    }

    private NotificationCompat.Action action(int icon, int title, long action) {
        return new NotificationCompat.Action(icon, getString(title),
                MediaButtonReceiver.buildMediaButtonPendingIntent(this, action));
    }

    private String describeItem() {
        return "uri " + itemUri + ", streamType " + (item != null ? item.getInt(EXTRA_STREAM_TYPE, STREAM_TYPE_ON_DEMAND) : "none");
    }

    private final BroadcastReceiver noisyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Headphones unplugged: pause rather than play on the speaker.
            pause();
        }
    };

    private final AudioManager.OnAudioFocusChangeListener focusListener = focusChange -> {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                if (player != null) {
                    player.setVolume(1f, 1f);
                }
                if (resumeOnFocusGain) {
                    play();
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                if (player != null) {
                    player.setVolume(0.2f, 0.2f);
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT: {
                // Resumed when the focus comes back, as after a call.
                boolean wasPlaying = state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_BUFFERING;
                pause();
                resumeOnFocusGain = wasPlaying;
                break;
            }
            case AudioManager.AUDIOFOCUS_LOSS:
                pause();
                AudioManagerCompat.abandonAudioFocusRequest(audioManager, focusRequest);
                break;
            default:
                break;
        }
    };
}
