package com.quavaren.media.service;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

/**
 * A controller of MediaService's session. It wraps MediaControllerCompat, which is final, and adds
 * what the service publishes beyond the standard session: the playback error and the original uri.
 */
public class MediaServiceController {

    private final MediaControllerCompat controller;
    private final TransportControls transportControls;

    /**
     * Declares RemoteException for callers that treat a session which is gone as a failed
     * connection; MediaControllerCompat itself reports none here.
     */
    public MediaServiceController(Context context, MediaSessionCompat.Token token) throws RemoteException {
        controller = new MediaControllerCompat(context, token);
        transportControls = new TransportControls(controller.getTransportControls());
    }

    public TransportControls getTransportControls() {
        return transportControls;
    }

    /**
     * Callbacks arrive on the looper of the calling thread.
     */
    public void registerCallback(MediaControllerCompat.Callback callback) {
        controller.registerCallback(callback);
    }

    public PlaybackStateCompat getPlaybackState() {
        return controller.getPlaybackState();
    }

    public MediaMetadataCompat getMetadata() {
        return controller.getMetadata();
    }

    public MediaSessionCompat.Token getSessionToken() {
        return controller.getSessionToken();
    }

    /**
     * The error of the current state, or null unless the state is STATE_ERROR.
     */
    public MediaServiceError getPlaybackError() {
        PlaybackStateCompat state = controller.getPlaybackState();
        return state != null ? ExtensionsKt.getPlaybackError(state) : null;
    }

    /**
     * The uri the app knows the current item by: the remote url given for a downloaded file, else
     * the uri that was played.
     */
    public String getOriginalUri() {
        MediaMetadataCompat metadata = controller.getMetadata();
        return metadata != null ? metadata.getString(MediaService.METADATA_KEY_ORIGINAL_URI) : null;
    }

    /**
     * Wraps MediaControllerCompat.TransportControls, whose constructor is not public.
     */
    public static class TransportControls {

        private final MediaControllerCompat.TransportControls controls;

        TransportControls(MediaControllerCompat.TransportControls controls) {
            this.controls = controls;
        }

        public void play() {
            controls.play();
        }

        public void pause() {
            controls.pause();
        }

        public void stop() {
            controls.stop();
        }

        public void seekTo(long position) {
            controls.seekTo(position);
        }

        public void setPlaybackSpeed(float speed) {
            controls.setPlaybackSpeed(speed);
        }

        /**
         * Stops playback and puts the session in STATE_ERROR with this message.
         */
        public void error(String message) {
            Bundle extras = new Bundle();
            extras.putString(MediaService.EXTRA_MESSAGE, message);
            controls.sendCustomAction(MediaService.ACTION_ERROR, extras);
        }

        void playFromUri(Uri uri, Bundle extras) {
            controls.playFromUri(uri, extras);
        }
    }

    /**
     * Builds a play command: the uri plus these fields, sent in the extras of playFromUri.
     */
    public static class PlayCommandBuilder {

        private final Uri uri;
        private final Bundle extras = new Bundle();

        public PlayCommandBuilder(Uri uri, String title) {
            this.uri = uri;
            extras.putString(MediaService.EXTRA_TITLE, title);
        }

        /**
         * The caller's source tag; part of the media id MediaService makes for on-demand items.
         */
        public PlayCommandBuilder id(int id) {
            extras.putInt(MediaService.EXTRA_ID, id);
            return this;
        }

        public PlayCommandBuilder mediaId(String mediaId) {
            extras.putString(MediaService.EXTRA_MEDIA_ID, mediaId);
            return this;
        }

        /**
         * 0 for a live stream (no position, duration or seeking), 1 for an on-demand item.
         */
        public PlayCommandBuilder streamType(int streamType) {
            extras.putInt(MediaService.EXTRA_STREAM_TYPE, streamType);
            return this;
        }

        /**
         * Asks for the titles carried inside a stream. MediaPlayer hands none out, so the session
         * keeps the title given here.
         */
        public PlayCommandBuilder captureMetadata(boolean captureMetadata) {
            extras.putBoolean(MediaService.EXTRA_CAPTURE_METADATA, captureMetadata);
            return this;
        }

        /**
         * Shows artwork with the item: the default image url if there is one, and the app icon.
         */
        public PlayCommandBuilder loadAlbumArt(boolean loadAlbumArt) {
            extras.putBoolean(MediaService.EXTRA_LOAD_ALBUM_ART, loadAlbumArt);
            return this;
        }

        /**
         * The artwork url; "" means none.
         */
        public PlayCommandBuilder defaultImageUrl(String defaultImageUrl) {
            extras.putString(MediaService.EXTRA_DEFAULT_IMAGE_URL, defaultImageUrl);
            return this;
        }

        public PlayCommandBuilder subtitle(String subtitle) {
            extras.putString(MediaService.EXTRA_SUBTITLE, subtitle);
            return this;
        }

        /**
         * The remote url of a downloaded file, returned by getOriginalUri.
         */
        public PlayCommandBuilder remoteUrl(String remoteUrl) {
            extras.putString(MediaService.EXTRA_REMOTE_URL, remoteUrl);
            return this;
        }

        public void execute(TransportControls transportControls) {
            transportControls.playFromUri(uri, extras);
        }
    }
}
