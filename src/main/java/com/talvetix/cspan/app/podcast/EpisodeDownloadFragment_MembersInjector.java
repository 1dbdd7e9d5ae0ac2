/*
 * Fills the injected fields of EpisodeDownloadFragment from Dagger providers. injectMembers first
 * sets the superclass fields: the Android injector for DaggerFragment and the view model factory
 * for BaseFragment. It then sets this fragment's own view model factory, audio manager and
 * download manager, calling each provider's get once per injection. The static inject methods
 * assign fields directly, which works because those fields have package access in the same
 * package.
 */
package com.talvetix.cspan.app.podcast;

import androidx.lifecycle.ViewModelProvider;

import com.talvetix.cspan.app.di.ViewModelFactory;
import com.talvetix.cspan.app.manager.AudioManager;
import com.talvetix.cspan.app.manager.DownloadManager;
import com.talvetix.cspan.app.widget.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class EpisodeDownloadFragment_MembersInjector implements MembersInjector<EpisodeDownloadFragment> {
  // fields
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  /**
   * Factory for BaseFragment's own field. It is kept apart from the ViewModelFactory that this
   * fragment uses in onViewCreated.
   */
  private final Provider<ViewModelProvider.Factory> baseViewModelFactoryProvider;
  private final Provider<ViewModelFactory> viewModelFactoryProvider;
  private final Provider<AudioManager> audioManagerProvider;
  private final Provider<DownloadManager> downloadManagerProvider;

  // constructor
  private EpisodeDownloadFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> baseViewModelFactoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseViewModelFactoryProvider = baseViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public void injectMembers(EpisodeDownloadFragment instance) {
    // Superclass members are set first, then this class's three fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, baseViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAudioManager(instance, audioManagerProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
  }

  /**
   * The constructor is private, so this method is the only way to build an injector over the given
   * providers.
   */
  public static MembersInjector<EpisodeDownloadFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> baseViewModelFactoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    return new EpisodeDownloadFragment_MembersInjector(androidInjectorProvider, baseViewModelFactoryProvider, viewModelFactoryProvider, audioManagerProvider, downloadManagerProvider);
  }

  // field injection
  public static void injectViewModelFactory(EpisodeDownloadFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // field injection
  public static void injectAudioManager(EpisodeDownloadFragment instance,
      AudioManager audioManager) {
    instance.audioManager = audioManager;
  }

  // field injection
  public static void injectDownloadManager(EpisodeDownloadFragment instance,
      DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }
}
