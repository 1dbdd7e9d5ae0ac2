/*
 * Stand-in for Firebase Crashlytics (not served without Play services). A plain stand-in: what the
 * app reports is written to the device log under the tag "FirebaseCrashlytics" instead of being
 * sent to the crash service.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

import androidx.annotation.NonNull;

public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(@NonNull Throwable throwable) {
        Log.e(TAG, "recordException", throwable);
    }

    public void setCustomKey(@NonNull String key, String value) {
        Log.i(TAG, "setCustomKey " + key + " = " + value);
    }
}
