/*
 * Dagger factory for AlpViewModel. get() asks each provider for its manager and builds a new view
 * model on every call, so any reuse depends on the caller. create wraps the two providers.
 * newInstance builds straight from ready managers, in the constructor's argument order.
 */
package com.talvetix.cspan.app.download;

import com.talvetix.cspan.app.manager.AudioManager;
import com.talvetix.cspan.app.manager.DownloadManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlpViewModel_Factory implements Factory<AlpViewModel> {
  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<AudioManager> audioManagerProvider;

  private AlpViewModel_Factory(
      Provider<DownloadManager> downloadManagerProvider,
      Provider<AudioManager> audioManagerProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public AlpViewModel get() {
    return newInstance(downloadManagerProvider.get(), audioManagerProvider.get());
  }

  public static AlpViewModel_Factory create(
      Provider<DownloadManager> downloadManagerProvider,
      Provider<AudioManager> audioManagerProvider) {
    return new AlpViewModel_Factory(downloadManagerProvider, audioManagerProvider);
  }

  public static AlpViewModel newInstance(DownloadManager downloadManager,
      AudioManager audioManager) {
    return new AlpViewModel(downloadManager, audioManager);
  }
}
