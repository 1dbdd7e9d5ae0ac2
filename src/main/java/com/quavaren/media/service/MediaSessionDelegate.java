package com.quavaren.media.service;

import android.os.Bundle;

/**
 * Handles the session's play requests that MediaService cannot resolve by itself: a media id from a
 * browser (Android Auto) or a voice search. Set through MediaService.LocalBinder; called on the
 * main thread. Each method returns true when it handled the request.
 */
public class MediaSessionDelegate {

    public boolean onPlayFromMediaId(String mediaId, Bundle extras) {
        return false;
    }

    public boolean onPlayFromSearch(String query, Bundle extras) {
        return false;
    }
}
