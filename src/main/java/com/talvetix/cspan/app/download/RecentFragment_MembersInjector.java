/*
 * Fills a RecentFragment's injected fields. injectMembers first sets the Android injector and the
 * view model factory through the base classes' injectors, then sets Picasso, the audio manager and
 * the download manager. Each value is taken from its provider at injection time, so a new provider
 * result is used for each fragment injected. The static inject methods each assign one field and
 * can also be called on their own.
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

public final class RecentFragment_MembersInjector implements MembersInjector<RecentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private RecentFragment_MembersInjector(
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

  public static MembersInjector<RecentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Picasso> picassoProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    // The provider order here must match the constructor's parameter order, since all five share
    // no distinguishing types beyond their generics.
    return new RecentFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, picassoProvider, audioManagerProvider, downloadManagerProvider);
  }

  @Override
  public void injectMembers(RecentFragment instance) {
    // Base-class fields are set before this class's own, following the class hierarchy from the
    // top down.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectAudioManager(instance, audioManagerProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
  }

  /**
   * Assigns the field directly, which works only because the field is not private and this class
   * shares its package.
   */
  public static void injectPicasso(RecentFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectAudioManager(RecentFragment instance, AudioManager audioManager) {
    instance.audioManager = audioManager;
  }

  public static void injectDownloadManager(RecentFragment instance,
      DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }
}
