/*
 * Builds DownloadViewModel instances for dependency injection. create stores the download and
 * audio manager providers, and each get asks both providers for an instance and passes them to the
 * constructor through newInstance.
 */
package com.talvetix.cspan.app.download;

import com.talvetix.cspan.app.manager.AudioManager;
import com.talvetix.cspan.app.manager.DownloadManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DownloadViewModel_Factory implements Factory<DownloadViewModel> {
  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<AudioManager> audioManagerProvider;

  private DownloadViewModel_Factory(Provider<DownloadManager> downloadManagerProvider,
      Provider<AudioManager> audioManagerProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public DownloadViewModel get() {
    // Both providers are asked on every call, so whether the managers are shared between view
    // models depends on how they are provided.
    return newInstance(downloadManagerProvider.get(), audioManagerProvider.get());
  }

  public static DownloadViewModel_Factory create(
      Provider<DownloadManager> downloadManagerProvider,
      Provider<AudioManager> audioManagerProvider) {
    return new DownloadViewModel_Factory(downloadManagerProvider, audioManagerProvider);
  }

  /**
   * Lets a caller that already holds both managers build the view model without providers.
   */
  public static DownloadViewModel newInstance(DownloadManager downloadManager,
      AudioManager audioManager) {
    return new DownloadViewModel(downloadManager, audioManager);
  }
}
