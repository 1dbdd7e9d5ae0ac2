/*
 * Dagger factory that builds BottomPlayerViewModel from two providers. Each get() pulls an
 * AudioManager and a DownloadManager from the providers and hands them to newInstance, so every
 * call returns a new view model; whether the managers are shared depends on how the providers are
 * scoped.
 */
package com.talvetix.cspan.app.bottom;

import com.talvetix.cspan.app.manager.AudioManager;
import com.talvetix.cspan.app.manager.DownloadManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BottomPlayerViewModel_Factory implements Factory<BottomPlayerViewModel> {
  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private BottomPlayerViewModel_Factory(Provider<AudioManager> audioManagerProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.audioManagerProvider = audioManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public BottomPlayerViewModel get() {
    return newInstance(audioManagerProvider.get(), downloadManagerProvider.get());
  }

  public static BottomPlayerViewModel_Factory create(
      Provider<AudioManager> audioManagerProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    return new BottomPlayerViewModel_Factory(audioManagerProvider, downloadManagerProvider);
  }

  /**
   * Builds the view model directly from managers that are already resolved, without going through
   * the providers.
   */
  public static BottomPlayerViewModel newInstance(AudioManager audioManager,
      DownloadManager downloadManager) {
    return new BottomPlayerViewModel(audioManager, downloadManager);
  }
}
