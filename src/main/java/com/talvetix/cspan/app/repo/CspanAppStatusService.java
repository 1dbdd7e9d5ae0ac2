package com.talvetix.cspan.app.repo;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

/**
 * Fetches the app's status from the vendor's status file once, on the first getAppStatus call, off
 * the main thread. The value stays null when the file can't be read or decoded.
 */
public class CspanAppStatusService {
    private static final String TAG = CspanAppStatusService.class.getSimpleName();

    static final String STATUS_URL = "https://status.quavaren.example/cspan/android/status.json";

    private final JsonAdapter<QuavarenStatus> adapter;
    private final MutableLiveData<QuavarenStatus> appStatus = new MutableLiveData<>();
    private boolean requested;

    @Inject
    public CspanAppStatusService(Context context, Moshi moshi) {
        adapter = moshi.adapter(QuavarenStatus.class);
    }

    public LiveData<QuavarenStatus> getAppStatus() {
        if (!requested) {
            requested = true;
            new Thread(this::fetch, TAG).start();
        }
        return appStatus;
    }

    private void fetch() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(STATUS_URL).openConnection();
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    Log.d(TAG, "status answered " + connection.getResponseCode());
                    return;
                }
                appStatus.postValue(adapter.fromJson(read(connection.getInputStream())));
            } finally {
                connection.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            // Moshi reports a malformed file as an IOException (JsonDataException is a runtime one).
            Log.d(TAG, "status not read", e);
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    /**
     * The status file: {"status": "2", "android": "<link to the app's download page>"}. "2" asks
     * the user to update, "3" says the app is phased out; any other status asks nothing.
     */
    public static class QuavarenStatus {
        private String status;
        private String android;

        public String getStatus() {
            return status;
        }

        public String getAndroid() {
            return android;
        }
    }
}
