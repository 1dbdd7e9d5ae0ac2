/*
 * Dagger factory that builds an EpisodeDownloadViewModelExtension from a DownloadManager. get()
 * takes a manager from the provider on each call and hands it to newInstance, so each call
 * constructs a new extension. create only wraps the provider, and newInstance lets callers build
 * one directly from a manager.
 */
package com.talvetix.cspan.app;

import com.talvetix.cspan.app.manager.DownloadManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EpisodeDownloadViewModelExtension_Factory implements Factory<EpisodeDownloadViewModelExtension> {
  private final Provider<DownloadManager> downloadManagerProvider;

  private EpisodeDownloadViewModelExtension_Factory(Provider<DownloadManager> downloadManagerProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public EpisodeDownloadViewModelExtension get() {
    return newInstance(downloadManagerProvider.get());
  }

  public static EpisodeDownloadViewModelExtension_Factory create(
      Provider<DownloadManager> downloadManagerProvider) {
    return new EpisodeDownloadViewModelExtension_Factory(downloadManagerProvider);
  }

  public static EpisodeDownloadViewModelExtension newInstance(DownloadManager downloadManager) {
    return new EpisodeDownloadViewModelExtension(downloadManager);
  }
}
