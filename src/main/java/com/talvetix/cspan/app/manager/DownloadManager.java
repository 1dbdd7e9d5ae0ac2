/*
 * Tracks podcast episode downloads made through the Android system download service, keyed by
 * enclosure URL. Two preference entries persist each download: the system id stored under the URL,
 * and the episode JSON stored under the id's text. At construction, checkDownloads() rebuilds the
 * in-memory URL-to-id map from these entries and the service. download() enqueues a request and
 * returns a per-URL status LiveData. While that LiveData has active observers, its id sits in a
 * watch list that a background thread polls, and the thread's results reach a Handler that posts
 * them back into the LiveData.
 */
package com.talvetix.cspan.app.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.collection.ArraySet;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talvetix.cspan.app.model.PodcastItem;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DownloadManager {
    /**
     * Marks ints meant to hold one of the STATUS_ constants below; with SOURCE retention it leaves
     * nothing in the compiled class.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
    }

    /**
     * Shared by getStatus(), getDownloadStatus() and DownloadStatus. Only a DownloadStatus ever
     * carries STATUS_FAILED, because the two query methods report a failed download as STATUS_NONE
     * after removing it.
     */
    public static final int STATUS_NONE = 0;
    public static final int STATUS_IN_PROGRESS = 1;
    public static final int STATUS_COMPLETE = 2;
    public static final int STATUS_FAILED = 3;

    /**
     * Names each downloaded file by the time it was requested, down to milliseconds, with the
     * URL's extension appended.
     */
    private static final SimpleDateFormat FILENAME_FORMAT = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US);
    private static final String PREFS_NAME = "downloadprefs";
    private static final String TAG = "DownloadManager";
    private final android.app.DownloadManager _downloadManager;
    private final Context _context;

    // persistent
    private final SimpleArrayMap<String, Long> _downloadsByUri = new SimpleArrayMap<>();
    private final JsonAdapter<PodcastItem> _jsonAdapter;
    /**
     * Holds two kinds of entries per download: the enclosure URL mapped to the system id as a
     * long, and the id's decimal string mapped to the episode JSON. _downloadsByUri is the
     * in-memory copy of the URL-to-id entries, and checkDownloads() tells the two kinds apart by
     * URL keys starting with "http".
     */
    private final SharedPreferences _sharedPreferences;

    // in-memory
    private final SimpleArrayMap<String, DownloadStatusLiveData> _statusByUri = new SimpleArrayMap<>();
    private final MutableLiveData<Boolean> _downloadsAvailableLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> parent = new MutableLiveData<>();
    private final MutableLiveData<List<PodcastItem>> _downloadedEpisodes = new MutableLiveData<>();

    /**
     * Ids of downloads whose status LiveData currently has active observers, mapped to their URLs;
     * the watch thread polls these. Additions, removals and the thread's snapshot all take
     * _watchListLock.
     */
    private final LongSparseArray<String> _watchList = new LongSparseArray<>();
    private final Object _watchListLock = new Object();
    /**
     * Replaced by startWatcher() and cleared by the thread itself on exit, both under
     * _watchListLock.
     */
    private WatchThread _watchThread;
    private final WatchHandler _watchHandler;
    /**
     * Filled by updateDownloadsAvailable() and sorted in place by the two private sorting methods,
     * so both work on the same list and the most recent sort sets its order.
     */
    private final List<PodcastItem> episodesByPodcast = new ArrayList<>();

    @Inject
    public DownloadManager(Context context,
                           Moshi moshi) {
        _context = context;
        _jsonAdapter = moshi.adapter(PodcastItem.class);
        _downloadManager = (android.app.DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        _sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        // LiveData.setValue, reached below through checkDownloads(), must run on the main thread,
        // so the constructor belongs there. The no-arg Handler created here binds to the Looper of
        // the constructing thread, and the watch results are later delivered on that thread.
        _watchHandler = new WatchHandler(this);

        // getExternalFilesDir can return null when shared storage is unavailable, in which case no
        // directory is created here.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir != null)
            dir.mkdirs();

        // make sure downloads don't get orphaned
        checkDownloads();
    }

    /**
     * Reconciles the service's download list with the saved URL entries. Failed rows are removed
     * from the service and lose their JSON entry, and all other rows seed _downloadsByUri. A saved
     * URL entry survives only if the service still knows its id and the cursor did not already
     * supply that URL. For example, a saved entry pointing at id 42 is deleted once the service
     * has no row 42. If the query throws, the id set stays empty, so every saved URL entry is
     * dropped.
     */
    private void checkDownloads() {
        // sync status
        SharedPreferences.Editor editor = _sharedPreferences.edit();
        Set<Long> actualDownloadIds = new ArraySet<>();
        try {
            android.app.DownloadManager.Query query = new android.app.DownloadManager.Query();
            try (Cursor cursor = _downloadManager.query(query)) {
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        Long id = cursor.getLong(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_ID));
                        String url = cursor.getString(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_URI));
                        int status = cursor.getInt(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_STATUS));
                        if (status == android.app.DownloadManager.STATUS_FAILED) {
                            // remove bad entry
                            _downloadManager.remove(id);
                            editor.remove(id.toString());
                            continue;
                        }
                        // Rows come from the service itself, so they take precedence over what the
                        // preference file holds for the same URL.
                        _downloadsByUri.put(url, id);
                        actualDownloadIds.add(id);
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            Log.d(TAG, "Error with download query", e);
        }
        // Only keys beginning with "http" are URL entries; the JSON entries are keyed by numeric
        // ids and are skipped.
        for (String entry : new ArraySet<>(_sharedPreferences.getAll().keySet())) {
            if (!entry.startsWith("http")) {
                continue;
            }
            Long id = _sharedPreferences.getLong(entry, 0);
            if (!actualDownloadIds.contains(id) || _downloadsByUri.containsKey(entry)) {
                editor.remove(entry);
                continue;
            }
            _downloadsByUri.put(entry, id);
        }
        // The queued removals are written in one asynchronous apply, and then the availability
        // flag and episode list are refreshed from the rebuilt map.
        editor.apply();
        updateDownloadsAvailable();
    }

    // notifies whether any downloads exist
    public LiveData<Boolean> getDownloadsAvailable() {
        return _downloadsAvailableLiveData;
    }

    public void setParent(String parentTitle) {
        parent.setValue(parentTitle);
    }

    // gets the status of the download
    public @Status
    int getStatus(String uri) {
        // Only URLs in _downloadsByUri are queried; unknown URLs and ids missing from the service
        // both give STATUS_NONE.
        Long id = _downloadsByUri.get(uri);
        if (id != null) {
            android.app.DownloadManager.Query query = new android.app.DownloadManager.Query().setFilterById(id);
            try (Cursor cursor = _downloadManager.query(query)) {
                if (cursor.moveToFirst()) {
                    int status = cursor.getInt(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_STATUS));
                    // A failed download is removed from the service, the map and both preference
                    // entries, then reported as STATUS_NONE so it can be requested again.
                    if (status == android.app.DownloadManager.STATUS_FAILED) {
                        // remove bad entry
                        _downloadManager.remove(id);
                        _downloadsByUri.remove(uri);
                        _sharedPreferences.edit()
                                .remove(id.toString())
                                .remove(uri)
                                .apply();
                    } else if (status == android.app.DownloadManager.STATUS_SUCCESSFUL) {
                        return STATUS_COMPLETE;
                    } else {
                        // some other status
                        return STATUS_IN_PROGRESS;
                    }
                }
            }
        }
        return STATUS_NONE;
    }

    //gets the status of the download, in a LiveData of its own for each call
    public LiveData<Integer> getDownloadStatus(String uri) {
        // Unlike download(), this builds a new LiveData on every call and sets its value once,
        // synchronously; the value does not change as the download progresses. The failure cleanup
        // matches getStatus().
        MutableLiveData<Integer> downloadStatus = new MutableLiveData<>();
        Long id = _downloadsByUri.get(uri);
        if (id != null) {
            android.app.DownloadManager.Query query = new android.app.DownloadManager.Query().setFilterById(id);
            try (Cursor cursor = _downloadManager.query(query)) {
                if (cursor.moveToFirst()) {
                    int status = cursor.getInt(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_STATUS));
                    if (status == android.app.DownloadManager.STATUS_FAILED) {
                        // remove bad entry
                        _downloadManager.remove(id);
                        _downloadsByUri.remove(uri);
                        _sharedPreferences.edit()
                                .remove(id.toString())
                                .remove(uri)
                                .apply();
                    } else if (status == android.app.DownloadManager.STATUS_SUCCESSFUL) {
                        downloadStatus.setValue(STATUS_COMPLETE);
                        return downloadStatus;
                    } else {
                        // some other status
                        downloadStatus.setValue(STATUS_IN_PROGRESS);
                        return downloadStatus;
                    }
                }
            }
        }
        downloadStatus.setValue(STATUS_NONE);
        return downloadStatus;
    }

    //returns a local uri for the download
    public String getLocalUri(String uri) {
        Long id = _downloadsByUri.get(uri);
        if (id != null) {
            // The query also filters on a successful status, so a download that is still running
            // or has failed yields null, just like an unknown URL.
            android.app.DownloadManager.Query query = new android.app.DownloadManager.Query()
                    .setFilterById(id).setFilterByStatus(android.app.DownloadManager.STATUS_SUCCESSFUL);
            try (Cursor cursor = _downloadManager.query(query)) {
                if (cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_LOCAL_URI));
                }
            }
        }
        return null;
    }

    // removes a download from list and from phone
    public void remove(String uri) {
        // Because the id is taken out of the map first, a second remove() of the same URL only
        // refreshes availability.
        Long id = _downloadsByUri.remove(uri);
        if (id != null) {
            // reset the status live data, if there is one
            DownloadStatusLiveData liveData = _statusByUri.get(uri);
            // Observers first receive a STATUS_NONE value so any progress display resets, and then
            // the LiveData is dropped so a later download() creates a fresh one.
            if (liveData != null) {
                liveData.setValue(DownloadStatus.none(uri));
                _statusByUri.remove(uri);
            }
            _downloadManager.remove(id);
            _sharedPreferences.edit()
                    .remove(id.toString())
                    .remove(uri)
                    .apply();
        }
        updateDownloadsAvailable();
    }

    // removes all of the downloads
    public void removeAll() {
        // Works from the last published episode list, so downloads whose JSON could not be read,
        // and which therefore never appeared in that list, keep their entries.
        if (getDownloadedEpisodes().getValue() != null && !getDownloadedEpisodes().getValue().isEmpty()) {
            for (PodcastItem item : getDownloadedEpisodes().getValue()) {
                // Items are matched to downloads by enclosure URL, the same key download() used.
                String uri = item.getEnclosure().getUrl();

                Long id = _downloadsByUri.remove(uri);
                if (id != null) {
                    // reset the status live data, if there is one
                    DownloadStatusLiveData liveData = _statusByUri.get(uri);
                    if (liveData != null) {
                        liveData.setValue(DownloadStatus.none(uri));
                        _statusByUri.remove(uri);
                    }
                    _downloadManager.remove(id);
                    _sharedPreferences.edit()
                            .remove(id.toString())
                            .remove(uri)
                            .apply();

                }
            }
        }
        updateDownloadsAvailable();
    }

    // deals with downloading
    public LiveData<DownloadStatus> download(PodcastItem item, String parent) {
        String uri = item.getEnclosure().getUrl();
        // Without a URL nothing is enqueued and null is returned, so callers must check before
        // observing.
        if (uri == null) return null;
        Long id = _downloadsByUri.get(uri);
        // An id already on record means this URL was requested before; no second request is made
        // and only the status LiveData is returned.
        if (id == null) {
            // not in download manager, so start download here
            PodcastItem downloadItem = item.newDownload();
            downloadItem.setTimeStamp(System.currentTimeMillis());
            downloadItem.setParent(parent);
            //build filename
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri);
            // The extension is taken from the URL's last path segment; a segment with no dot gives
            // an empty string, and the file is then named with mp3.
            if (extension == null || extension.isEmpty()) {
                extension = "mp3";
            }
            String filename = FILENAME_FORMAT.format(new Date()) + "." + extension;
            String itemJson = _jsonAdapter.toJson(downloadItem);
            // The MIME type is always audio/mpeg whatever extension was chosen above, and the
            // system notification is hidden.
            android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(Uri.parse(uri))
                    .setDestinationInExternalFilesDir(_context, Environment.DIRECTORY_DOWNLOADS, filename)
                    .setMimeType("audio/mpeg")
                    .setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_HIDDEN)
                    .setTitle(item.getTitle());
            id = _downloadManager.enqueue(request);
            _downloadsByUri.put(uri, id);
            // Both preference entries are written together: the episode JSON under the id and the
            // id under the URL. checkDownloads() and getEpisodes() read this pair back.
            _sharedPreferences.edit()
                    .putString(id.toString(), itemJson)
                    .putLong(uri, id)
                    .apply();

            updateDownloadsAvailable();
        }
        // Every caller shares one LiveData per URL. A new one starts as in progress with 0 of 0
        // bytes even for a finished download; the watch thread corrects it once an observer
        // becomes active.
        DownloadStatusLiveData liveData = _statusByUri.get(uri);
        if (liveData == null) {
            liveData = new DownloadStatusLiveData(uri);
            liveData.setValue(DownloadStatus.inProgress(uri, 0, 0));
            _statusByUri.put(uri, liveData);
        }
        return liveData;
    }

    // returns status of download
    public LiveData<DownloadStatus> getDownloadProgress(PodcastItem item) {
        String uri = item.getEnclosure().getUrl();
        if (uri == null || uri.isEmpty())
            return null;
        // Null when download() has not created a LiveData for this URL since the manager was
        // built, or after remove(), removeAll() or a watched failure dropped it.
        return _statusByUri.get(uri);
    }

    //returns list of downloaded episodes
    public LiveData<List<PodcastItem>> getDownloadedEpisodes() {
        return _downloadedEpisodes;
    }

    //gets a list of all the episodes in the _downloadsByUri ArrayMap
    public List<PodcastItem> getEpisodes() {
        // Rebuilt from preferences on each call. Ids with no JSON entry, or with JSON that fails
        // to parse, are left out, so the result can be shorter than the map.
        List<PodcastItem> episodes = new ArrayList<>(_downloadsByUri.size());
        for (int ii = 0, count = _downloadsByUri.size(); ii < count; ii++) {
            Long id = _downloadsByUri.valueAt(ii);
            String json = _sharedPreferences.getString(id.toString(), null);
            PodcastItem item = null;
            if (json != null) {
                try {
                    item = _jsonAdapter.fromJson(json);
                } catch (IOException e) {
                    //unparseable entries are skipped
                }
                if (item != null) {
                    episodes.add(item);
                }
            }
        }
        return episodes;
    }

    //updates the availability flag and the list of downloaded episodes
    private void updateDownloadsAvailable() {
        // The flag is set only when it differs from the current value, including the first call
        // when it is still null, so observers are not notified of a repeat.
        Boolean prevDownloadsAvailable = _downloadsAvailableLiveData.getValue();
        if (!_downloadsByUri.isEmpty()) {
            if (prevDownloadsAvailable == null || !prevDownloadsAvailable) {
                _downloadsAvailableLiveData.setValue(true);
            }
        } else {
            if (prevDownloadsAvailable == null || prevDownloadsAvailable) {
                _downloadsAvailableLiveData.setValue(false);
            }
        }

        // Same rebuild as getEpisodes(), published as a fresh list; each parsed item is also
        // appended to episodesByPodcast.
        List<PodcastItem> episodes = new ArrayList<>(_downloadsByUri.size());
        for (int ii = 0, count = _downloadsByUri.size(); ii < count; ii++) {
            Long id = _downloadsByUri.valueAt(ii);
            String json = _sharedPreferences.getString(id.toString(), null);
            PodcastItem item = null;
            if (json != null) {
                try {
                    item = _jsonAdapter.fromJson(json);
                } catch (IOException e) {
                    //unparseable entries are skipped
                }
                if (item != null) {
                    episodes.add(item);
                    episodesByPodcast.add(item);
                }
            }
        }
        _downloadedEpisodes.setValue(episodes);
    }

    //List of episode sorted by parent field (Podcast name)
    private List<PodcastItem> getEpisodesByPodcast() {
        // Orders by podcast name, then by title within the same podcast.
        Comparator<PodcastItem> podcastItemComparator = (e1, e2) -> {
            int compare = e1.getParent().compareTo(e2.getParent());
            if (compare == 0) {
                compare = e1.getTitle().compareTo(e2.getTitle());
            }
            return compare;
        };
        Collections.sort(episodesByPodcast, podcastItemComparator);
        return episodesByPodcast;
    }

    //List of episodes sorted by download timeStamp date
    private List<PodcastItem> getEpisodesByDownloadDate() {
        // Ascending by the request time set in download(), so the earliest request comes first.
        Comparator<PodcastItem> byDownload = (e1, e2) -> e1.getTimeStamp().compareTo(e2.getTimeStamp());
        Collections.sort(episodesByPodcast, byDownload);
        return episodesByPodcast;
    }

    //For status of download
    public static class DownloadStatus {
        /**
         * Immutable snapshot posted to a download's LiveData; each change creates a new instance.
         */
        private final String _url;
        private final @Status
        int _status;
        private final int _bytesDownloaded;
        private final int _totalBytes;

        static DownloadStatus inProgress(String uri, int bytesDownloaded, int totalBytes) {
            return new DownloadStatus(uri, STATUS_IN_PROGRESS, bytesDownloaded, totalBytes);
        }

        static DownloadStatus complete(String uri) {
            // Complete reports 1 of 1 bytes, so downloaded divided by total reads as 100% without
            // the real size. The failed and none states report 0 of 0, and any caller computing a
            // fraction must guard against that.
            return new DownloadStatus(uri, STATUS_COMPLETE, 1, 1);
        }

        static DownloadStatus failed(String uri) {
            return new DownloadStatus(uri, STATUS_FAILED, 0, 0);
        }

        public static DownloadStatus none(String uri) {
            return new DownloadStatus(uri, STATUS_NONE, 0, 0);
        }

        private DownloadStatus(String uri, @Status int status, int bytesDownloaded, int totalBytes) {
            _url = uri;
            _status = status;
            _bytesDownloaded = bytesDownloaded;
            _totalBytes = totalBytes;
        }

        public String getUrl() {
            return _url;
        }

        public @Status
        int getStatus() {
            return _status;
        }

        public int getBytesDownloaded() {
            return _bytesDownloaded;
        }

        public int getTotalBytes() {
            return _totalBytes;
        }
    }

    //LiveData for download status
    private class DownloadStatusLiveData extends MutableLiveData<DownloadStatus> {
        private final String url;

        DownloadStatusLiveData(String uri) {
            url = uri;
        }

        /**
         * LiveData calls onActive when its active observer count goes from zero to one and
         * onInactive when the count returns to zero, so only observed downloads are polled.
         */
        @Override
        protected void onActive() {
            startWatching(url);
        }

        @Override
        protected void onInactive() {
            stopWatching(url);
        }
    }

    // starts watching download status
    private void startWatching(String uri) {
        // URLs with no recorded id are ignored, so nothing is watched for a download that has
        // already been removed.
        Long id = _downloadsByUri.get(uri);
        if (id != null) {
            synchronized (_watchListLock) {
                _watchList.put(id, uri);
            }
            startWatcher();
        }
    }

    // stops watching
    private void stopWatching(String uri) {
        Long id = _downloadsByUri.get(uri);
        if (id != null) {
            synchronized (_watchListLock) {
                _watchList.remove(id);
            }
        }
    }

    // starts a new watcher thread when the first download is watched
    private void startWatcher() {
        // A thread starts only when this call leaves exactly one watched id. With more ids, the
        // running thread picks up the new one on its next snapshot. Any older thread still on
        // record is interrupted, so it stops at its next check.
        boolean doStart = false;
        synchronized (_watchListLock) {
            if (_watchList.size() == 1) {
                if (_watchThread != null) {
                    _watchThread.interrupt();
                }
                _watchThread = new WatchThread();
                doStart = true;
            }
        }
        if (doStart) {
            // Started outside the lock, because the thread takes the same lock for each snapshot.
            _watchThread.start();
        }
    }

    // posts download progress to the status live data
    private void onProgressUpdate(Long id, int bytesDownloaded, int totalBytes) {
        // Only ids still on the watch list are delivered, so a message that arrives after its
        // observer went away is dropped.
        String uri = _watchList.get(id);
        if (uri != null) {
            DownloadStatusLiveData liveData = _statusByUri.get(uri);
            if (liveData != null) {
                liveData.setValue(DownloadStatus.inProgress(uri, bytesDownloaded, totalBytes));
            }
        }
    }

    // downloads complete
    private void onCompleted(Long id) {
        String uri = _watchList.get(id);
        if (uri != null) {
            DownloadStatusLiveData liveData = _statusByUri.get(uri);
            if (liveData != null) {
                liveData.setValue(DownloadStatus.complete(uri));
            }
        }

        // A completed id leaves the watch list but keeps its LiveData, so the finished state stays
        // readable.
        synchronized (_watchListLock) {
            _watchList.remove(id);
        }
    }

    // download failed
    private void onFailed(Long id) {
        // Unlike completion, failure discards the download entirely: the LiveData, the watch
        // entry, the service record, the map entry and both preference entries. Availability is
        // then published again.
        String uri = _watchList.get(id);
        if (uri != null) {
            DownloadStatusLiveData liveData = _statusByUri.get(uri);
            if (liveData != null) {
                liveData.setValue(DownloadStatus.failed(uri));
                _statusByUri.remove(uri);
            }
        }

        synchronized (_watchListLock) {
            _watchList.remove(id);
        }

        _downloadManager.remove(id);
        _downloadsByUri.remove(uri);
        _sharedPreferences.edit()
                .remove(id.toString())
                .remove(uri)
                .apply();

        updateDownloadsAvailable();
    }

    //watchThread
    private class WatchThread extends Thread {
        WatchThread() {
            super(WatchThread.class.getName());
        }

        @Override
        public void run() {
            boolean doContinue = true;
            long[] ids = null;
            while (doContinue && !isInterrupted()) {
                // The ids are copied under the lock so that the query runs without holding it; the
                // array is reused while the count stays the same.
                synchronized (_watchListLock) {
                    int length = _watchList.size();
                    if (ids == null || ids.length != length) {
                        ids = new long[length];
                    }
                    for (int ii = 0; ii < length; ii++) {
                        ids[ii] = _watchList.keyAt(ii);
                    }
                }
                // An empty list ends the thread; startWatcher() creates a new one when an id is
                // added again.
                if (ids.length == 0) {
                    doContinue = false;
                    continue;
                }
                // Every id starts as a presumed failure and is cleared when the service returns a
                // row for it, so an id the service no longer has is reported as failed.
                Set<Long> failures = new ArraySet<>(ids.length);
                for (long mId : ids) {
                    failures.add(mId);
                }
                android.app.DownloadManager.Query query = new android.app.DownloadManager.Query().setFilterById(ids);
                Cursor cursor = _downloadManager.query(query);
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            Long id = cursor.getLong(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_ID));
                            int status = cursor.getInt(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_STATUS));
                            if (status == android.app.DownloadManager.STATUS_SUCCESSFUL) {
                                _watchHandler.sendCompleted(id);
                            } else if (status == android.app.DownloadManager.STATUS_FAILED) {
                                _watchHandler.sendFailed(id);
                            } else {
                                // Sizes are read as int; the service reports -1 for the total
                                // while the size is still unknown.
                                int bytesDownloaded = cursor.getInt(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                                int totalBytes = cursor.getInt(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                                _watchHandler.sendProgressUpdate(id, bytesDownloaded, totalBytes);
                            }
                            failures.remove(id);
                        } while (cursor.moveToNext());
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                for (Long id : failures) {
                    _watchHandler.sendFailed(id);
                }
                try {
                    // Polls every 10 ms. An interrupt from startWatcher() that arrives during the
                    // sleep ends the loop here, and one arriving at any other point is caught by
                    // the isInterrupted() check.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Log.d(TAG, "Watching thread interrupted: " + e.getMessage(), e);
                    doContinue = false;
                }
            }
            // The field is cleared only if no newer thread has replaced this one, so
            // startWatcher() does not lose track of a live thread.
            synchronized (_watchListLock) {
                if (_watchThread == this) {
                    _watchThread = null;
                }
            }
        }
    }
    /**
     * Carries results from the watch thread to the Looper thread it was created on, so the on*
     * callbacks and every setValue they make run there. Progress messages put the byte counts in
     * arg1 and arg2 and the boxed id in obj; the other two kinds use only obj.
     */
    private static class WatchHandler extends Handler {
        private static final int MESSAGE_PROGRESS = 0;
        private static final int MESSAGE_COMPLETE = 1;
        private static final int MESSAGE_FAILED = 2;

        private final DownloadManager _downloadManager;

        WatchHandler(DownloadManager downloadManager) {
            _downloadManager = downloadManager;
        }

        @Override
        public void handleMessage(Message msg) {
            // Unknown message codes are ignored.
            switch (msg.what) {
                case MESSAGE_PROGRESS:
                    _downloadManager.onProgressUpdate(
                            (Long) msg.obj, msg.arg1, msg.arg2);
                    break;
                case MESSAGE_COMPLETE:
                    _downloadManager.onCompleted((Long) msg.obj);
                    break;
                case MESSAGE_FAILED:
                    _downloadManager.onFailed((Long) msg.obj);
                    break;
            }
        }

        void sendProgressUpdate(Long id, int bytesDownloaded, int totalBytes) {
            sendMessage(obtainMessage(MESSAGE_PROGRESS, bytesDownloaded, totalBytes, id));
        }

        void sendCompleted(Long id) {
            sendMessage(obtainMessage(MESSAGE_COMPLETE, id));
        }

        void sendFailed(Long id) {
            sendMessage(obtainMessage(MESSAGE_FAILED, id));
        }
    }
}
