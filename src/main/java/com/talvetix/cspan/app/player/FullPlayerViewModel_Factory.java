/*
 * Dagger factory that builds FullPlayerViewModel from four providers. create stores the providers,
 * and each get() call asks every provider for a value and hands them to newInstance, which calls
 * the injected constructor. Whether get() yields the same manager objects each time depends on the
 * providers, not on this class.
 */
package com.talvetix.cspan.app.player;

import com.talvetix.cspan.app.EpisodeDownloadViewModelExtension;
import com.talvetix.cspan.app.manager.AudioManager;
import com.talvetix.cspan.app.manager.DownloadManager;
import com.talvetix.cspan.app.util.TimerUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FullPlayerViewModel_Factory implements Factory<FullPlayerViewModel> {
  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<TimerUtil> timerUtilProvider;

  private final Provider<EpisodeDownloadViewModelExtension> episodeDownloadViewModelExtensionProvider;

  private FullPlayerViewModel_Factory(Provider<AudioManager> audioManagerProvider,
      Provider<DownloadManager> downloadManagerProvider, Provider<TimerUtil> timerUtilProvider,
      Provider<EpisodeDownloadViewModelExtension> episodeDownloadViewModelExtensionProvider) {
    this.audioManagerProvider = audioManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.timerUtilProvider = timerUtilProvider;
    this.episodeDownloadViewModelExtensionProvider = episodeDownloadViewModelExtensionProvider;
  }

  @Override
  public FullPlayerViewModel get() {
    // The providers are read in constructor order: audio manager, download manager, timer, then
    // download extension.
    return newInstance(audioManagerProvider.get(), downloadManagerProvider.get(), timerUtilProvider.get(), episodeDownloadViewModelExtensionProvider.get());
  }

  public static FullPlayerViewModel_Factory create(
      Provider<AudioManager> audioManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<TimerUtil> timerUtilProvider,
      Provider<EpisodeDownloadViewModelExtension> episodeDownloadViewModelExtensionProvider) {
    return new FullPlayerViewModel_Factory(audioManagerProvider, downloadManagerProvider, timerUtilProvider, episodeDownloadViewModelExtensionProvider);
  }

  /**
   * Builds the view model from ready instances, without going through providers.
   */
  public static FullPlayerViewModel newInstance(AudioManager audioManager,
      DownloadManager downloadManager, TimerUtil timerUtil,
      EpisodeDownloadViewModelExtension episodeDownloadViewModelExtension) {
    return new FullPlayerViewModel(audioManager, downloadManager, timerUtil, episodeDownloadViewModelExtension);
  }
}
