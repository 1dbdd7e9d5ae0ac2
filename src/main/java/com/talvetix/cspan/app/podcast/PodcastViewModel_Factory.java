/*
 * Dagger factory that builds PodcastViewModel from providers of its three constructor
 * dependencies. get() pulls from each provider and constructs a new view model every time. Whether
 * the dependencies are shared depends on the providers passed to create().
 */
package com.talvetix.cspan.app.podcast;

import com.talvetix.cspan.app.manager.AudioManager;
import com.talvetix.cspan.app.manager.DownloadManager;
import com.talvetix.cspan.app.repo.PodcastRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PodcastViewModel_Factory implements Factory<PodcastViewModel> {
  private final Provider<PodcastRepository> podcastRepositoryProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<AudioManager> audioManagerProvider;

  private PodcastViewModel_Factory(Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<AudioManager> audioManagerProvider) {
    this.podcastRepositoryProvider = podcastRepositoryProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public PodcastViewModel get() {
    // Creates a new PodcastViewModel on each call, with no caching here.
    return newInstance(podcastRepositoryProvider.get(), downloadManagerProvider.get(), audioManagerProvider.get());
  }

  public static PodcastViewModel_Factory create(
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<AudioManager> audioManagerProvider) {
    return new PodcastViewModel_Factory(podcastRepositoryProvider, downloadManagerProvider, audioManagerProvider);
  }

  /**
   * Lets generated code build the view model from plain values without wrapping them in providers.
   */
  public static PodcastViewModel newInstance(PodcastRepository podcastRepository,
      DownloadManager downloadManager, AudioManager audioManager) {
    return new PodcastViewModel(podcastRepository, downloadManager, audioManager);
  }
}
