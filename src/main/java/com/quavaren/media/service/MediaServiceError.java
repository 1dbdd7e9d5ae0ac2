package com.quavaren.media.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * A playback failure of MediaService. It travels in the PlaybackStateCompat extras under the key
 * "error" (see Extensions.kt): getMessage is the short cause, toString adds the detail (what the
 * player reported and the source).
 */
public class MediaServiceError implements Parcelable {
    private final String message;
    private final String detail;

    public MediaServiceError(String message, String detail) {
        this.message = message;
        this.detail = detail;
    }

    protected MediaServiceError(Parcel in) {
        message = in.readString();
        detail = in.readString();
    }

    public String getMessage() {
        return message;
    }

    @NonNull
    @Override
    public String toString() {
        return "MediaServiceError{" + message + (detail != null ? "; " + detail : "") + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(detail);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaServiceError> CREATOR = new Creator<MediaServiceError>() {
        @Override
        public MediaServiceError createFromParcel(Parcel in) {
            return new MediaServiceError(in);
        }

        @Override
        public MediaServiceError[] newArray(int size) {
            return new MediaServiceError[size];
        }
    };
}
