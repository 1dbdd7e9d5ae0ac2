package com.talvetix.cspan.app.auto;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * A voice search ("play ...") as it reaches the session's onPlayFromSearch. An empty query asks
 * for anything. The structured fields of the extras (MediaStore.EXTRA_MEDIA_*) are not used.
 */
class VoiceSearchParams {

    /**
     * The query as spoken, case kept; null when isAny.
     */
    final String query;
    final boolean isAny;

    VoiceSearchParams(String query, Bundle extras) {
        this.isAny = query == null || query.trim().isEmpty();
        this.query = isAny ? null : query;
    }

    @NonNull
    @Override
    public String toString() {
        return "VoiceSearchParams{query=" + query + ", isAny=" + isAny + "}";
    }
}
