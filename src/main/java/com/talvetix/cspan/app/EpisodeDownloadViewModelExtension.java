/*
 * Keeps the download state of podcast episodes as LiveData on top of DownloadManager, one entry
 * per enclosure URL. ensureDownloadStatus finds or creates the DownloadLiveData for an episode and
 * points it at the manager's current progress LiveData. isDownloaded and getDownloadProgress are
 * both mapped from that same entry. onDownloadEpisode reads the entry's current value to choose
 * between starting a download and emitting confirmRemoveDownload, and onRemoveDownloadConfirmed
 * carries out the removal. isDownloaded, getDownloadProgress and onDownloadEpisode can reach
 * LiveData.setValue, so they must run on the main thread.
 */
package com.talvetix.cspan.app;

import android.util.Log;

import androidx.collection.SimpleArrayMap;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import com.talvetix.cspan.app.manager.DownloadManager;
import com.talvetix.cspan.app.model.PodcastItem;
import com.talvetix.cspan.app.widget.SingleLiveEvent;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

public class EpisodeDownloadViewModelExtension {

  private static final String TAG = "DownloadExtension";

  private final DownloadManager downloadManager;
  /**
   * Map holding download status per enclosure URL
   */
  private final SimpleArrayMap<String, DownloadLiveData> downloadStatusMap;
  /**
   * Emits the episode each time its download reports STATUS_FAILED; it is set only from inside
   * DownloadLiveData.
   */
  private final SingleLiveEvent<PodcastItem> downloadError;
  private final SingleLiveEvent<PodcastItem> confirmRemoveDownload;

  @Inject
  EpisodeDownloadViewModelExtension(DownloadManager downloadManager) {
    this.downloadManager = downloadManager;
    downloadStatusMap = new SimpleArrayMap<>();
    downloadError = new SingleLiveEvent<>();
    confirmRemoveDownload = new SingleLiveEvent<>();
  }

  public LiveData<PodcastItem> getDownloadError() {
    return downloadError;
  }

  public LiveData<PodcastItem> getConfirmRemoveDownload() {
    return confirmRemoveDownload;
  }

  /**
   * Each call builds a new mapped LiveData over the shared per-URL entry. The result is true only
   * for STATUS_COMPLETE and false for a null status or any other state.
   */
  public LiveData<Boolean> isDownloaded(PodcastItem episode) {
    return Transformations.map(ensureDownloadStatus(episode),
        (Function1<DownloadManager.DownloadStatus, Boolean>) status -> status != null && DownloadManager.STATUS_COMPLETE == status.getStatus());
  }

  public LiveData<Float> getDownloadProgress(PodcastItem episode) {
    // The result is -1 unless the download is in progress. A running download with a non-positive total reports 0.
    return Transformations.map(ensureDownloadStatus(episode), (Function1<DownloadManager.DownloadStatus, Float>) status -> {
      float progress = -1.0f;
      if (status != null && DownloadManager.STATUS_IN_PROGRESS == status.getStatus()) {
        // Example: 512 of 2048 bytes gives 512f / 2048 * 100 = 25.0. The float cast happens before
        // the division, so integer division does not truncate the result to 0.
        int size = status.getTotalBytes();
        if (size > 0)
          progress = (float) status.getBytesDownloaded() / size * 100.0f;
        else
          progress = 0.0f;
      }
      return progress;
    });
  }

  /**
   * Removal is keyed by the enclosure URL, the same key downloadStatusMap uses. The map entry
   * itself is kept.
   */
  public void onRemoveDownloadConfirmed(PodcastItem episode) {
    downloadManager.remove(episode.getEnclosure().getUrl());
  }

  public void onDownloadEpisode(PodcastItem episode) {
    Log.d(TAG, "onDownloadEpisode " + episode.getEnclosure().getUrl());
    // Refreshing the entry's source copies that source's current value, so the getValue check
    // below sees the manager's state at this moment, even if nothing observes the entry.
    DownloadLiveData status = ensureDownloadStatus(episode);
    // Any known status except STATUS_FAILED asks to confirm removal instead of starting a second download.
    // This includes a running download. No status, or a failed one, starts a new download.
    if (status.getValue() != null && status.getValue().getStatus() != DownloadManager.STATUS_FAILED) {
      confirmRemoveDownload.setValue(episode);
      return;
    }
    // The LiveData returned by download replaces the progress source set during
    // ensureDownloadStatus, so later status values and failures come from the new download.
    status.setSource(downloadManager.download(episode, ""));
  }

  /**
   * Every episode sharing an enclosure URL gets the same DownloadLiveData, so all mapped views
   * over it see one status. The entry keeps the first episode seen for that URL, and downloadError
   * reports that episode even when a later one triggered the failure.
   */
  private DownloadLiveData ensureDownloadStatus(PodcastItem episode) {
    DownloadLiveData status = downloadStatusMap.get(episode.getEnclosure().getUrl());
    if (status == null) {
      status = new DownloadLiveData(episode);
      downloadStatusMap.put(episode.getEnclosure().getUrl(), status);
    }
    // Runs on every lookup. If the manager returns the same LiveData instance as before, setSource
    // keeps the existing observer; a different instance replaces the old one.
    status.setSource(downloadManager.getDownloadProgress(episode));
    return status;
  }

  /**
   * A non-static inner class, so it can reach the outer instance's downloadError. It mirrors at
   * most one source at a time.
   */
  private class DownloadLiveData extends MediatorLiveData<DownloadManager.DownloadStatus> {
    private LiveData<DownloadManager.DownloadStatus> source;
    private final PodcastItem episode;

    DownloadLiveData(PodcastItem episode) {
      this.episode = episode;
    }

    void setSource(LiveData<DownloadManager.DownloadStatus> src) {
      // The swap is skipped for the same instance, which keeps a single observer on it instead of
      // removing and re-adding one.
      if (this.source != src) {
        if (this.source != null) {
          this.removeSource(this.source);
        }
        if (src != null) {
          // Copies the current value at once without waiting for the source to emit.
          // onDownloadEpisode relies on this when it reads getValue right after
          // ensureDownloadStatus.
          this.setValue(src.getValue());
          this.addSource(src, status -> {
            this.setValue(status);
            // Each emission with STATUS_FAILED raises downloadError again.
            if (status != null && status.getStatus() == DownloadManager.STATUS_FAILED) {
              downloadError.setValue(episode);
            }
          });
        }
      }
      this.source = src;
      // A null source clears the value, so isDownloaded maps to false and getDownloadProgress maps
      // to -1.
      if (this.source == null) {
        this.setValue(null);
      }
    }
  }
}
