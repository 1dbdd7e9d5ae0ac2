/*
 * Dagger members injector that fills AlphabetFragment's injected fields from providers.
 * injectMembers first sets the android injector and the view model factory through the base
 * classes' injectors, then sets Picasso, AudioManager and DownloadManager through the static
 * methods here. Each provider is asked once per injection.
 */
package com.talvetix.cspan.app.download;

import androidx.lifecycle.ViewModelProvider;

import com.talvetix.cspan.app.manager.AudioManager;
import com.talvetix.cspan.app.manager.DownloadManager;
import com.talvetix.cspan.app.widget.BaseFragment_MembersInjector;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class AlphabetFragment_MembersInjector implements MembersInjector<AlphabetFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private AlphabetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Picasso> picassoProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.picassoProvider = picassoProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  /**
   * Builds an injector over the five providers, in the order injectMembers uses them.
   */
  public static MembersInjector<AlphabetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Picasso> picassoProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    return new AlphabetFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, picassoProvider, audioManagerProvider, downloadManagerProvider);
  }

  @Override
  public void injectMembers(AlphabetFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectAudioManager(instance, audioManagerProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's injected fields cannot be private, and this
   * class must share their package to reach them.
   */
  public static void injectPicasso(AlphabetFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectAudioManager(AlphabetFragment instance, AudioManager audioManager) {
    instance.audioManager = audioManager;
  }

  public static void injectDownloadManager(AlphabetFragment instance,
      DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }
}
