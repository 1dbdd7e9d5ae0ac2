/*
 * Sets up EpisodeFragment's injected fields from four providers. The base-class injectors set the
 * Android injector and the view model factory, and this class's own setters set the audio and
 * download managers.
 */
package com.talvetix.cspan.app.podcast;

import androidx.lifecycle.ViewModelProvider;

import com.talvetix.cspan.app.manager.AudioManager;
import com.talvetix.cspan.app.manager.DownloadManager;
import com.talvetix.cspan.app.widget.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

/**
 * Built only through create. Each injectMembers call takes a value from every provider anew.
 */
public final class EpisodeFragment_MembersInjector implements MembersInjector<EpisodeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private EpisodeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  public static MembersInjector<EpisodeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    return new EpisodeFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, audioManagerProvider, downloadManagerProvider);
  }

  /**
   * Base-class fields are set first, then the two fields declared in EpisodeFragment. All four are
   * set before the instance is used.
   */
  @Override
  public void injectMembers(EpisodeFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAudioManager(instance, audioManagerProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
  }

  /**
   * Static so other injectors can call it on its own; it writes the package-private field
   * directly.
   */
  public static void injectAudioManager(EpisodeFragment instance, AudioManager audioManager) {
    instance.audioManager = audioManager;
  }

  /**
   * Same direct field write as injectAudioManager, for downloadManager.
   */
  public static void injectDownloadManager(EpisodeFragment instance,
      DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }
}
