/*
 * Fills a MediaBrowserService's repository, downloadManager and mAudioManager fields, each from
 * its own Provider. create stores the three providers. injectMembers then calls get on each
 * provider in a fixed order (repository, download manager, audio manager) and passes each result
 * to the matching static setter. The static setters write straight into the service's fields, so
 * they can also be called on their own with an object already in hand.
 */
package com.talvetix.cspan.app.auto;

import com.talvetix.cspan.app.manager.AudioManager;
import com.talvetix.cspan.app.manager.DownloadManager;
import com.talvetix.cspan.app.repo.PodcastRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MediaBrowserService_MembersInjector implements MembersInjector<MediaBrowserService> {
  private final Provider<PodcastRepository> repositoryProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<AudioManager> mAudioManagerProvider;

  private MediaBrowserService_MembersInjector(Provider<PodcastRepository> repositoryProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<AudioManager> mAudioManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.mAudioManagerProvider = mAudioManagerProvider;
  }

  @Override
  public void injectMembers(MediaBrowserService instance) {
    injectRepository(instance, repositoryProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectMAudioManager(instance, mAudioManagerProvider.get());
  }

  public static MembersInjector<MediaBrowserService> create(
      Provider<PodcastRepository> repositoryProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<AudioManager> mAudioManagerProvider) {
    return new MediaBrowserService_MembersInjector(repositoryProvider, downloadManagerProvider, mAudioManagerProvider);
  }

  public static void injectRepository(MediaBrowserService instance, PodcastRepository repository) {
    instance.repository = repository;
  }

  public static void injectDownloadManager(MediaBrowserService instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectMAudioManager(MediaBrowserService instance, AudioManager mAudioManager) {
    instance.mAudioManager = mAudioManager;
  }
}
