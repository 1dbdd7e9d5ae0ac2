/*
 * Reads a MediaServiceError stored under the "error" key of a playback state's extras, giving null
 * when there are no extras or no such key.
 */
package com.quavaren.media.service

import android.os.Build
import android.support.v4.media.session.PlaybackStateCompat

val PlaybackStateCompat.playbackError: MediaServiceError?
    get() = extras?.let { bundle ->
        if (bundle.containsKey("error")) {
            // The class loader is set so the bundle can unparcel this app-defined type.
            bundle.classLoader = MediaServiceError::class.java.classLoader
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("error", MediaServiceError::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<MediaServiceError>("error")
            }
        } else {
            null
        }
    }
