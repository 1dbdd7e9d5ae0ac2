/*
 * Fills PodcastFragment's injected fields from five providers. injectMembers takes one value from
 * each provider on every call and assigns them in a fixed order: first the Android injector and
 * view model factory handled by the superclass injectors, then this class's ViewModelFactory,
 * Picasso and DownloadManager fields. Instances come only from create, since the constructor is
 * private. The static inject methods each set a single field and can be used on their own.
 */
package com.talvetix.cspan.app.podcast;

import androidx.lifecycle.ViewModelProvider;

import com.talvetix.cspan.app.di.ViewModelFactory;
import com.talvetix.cspan.app.manager.DownloadManager;
import com.talvetix.cspan.app.widget.BaseFragment_MembersInjector;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class PodcastFragment_MembersInjector implements MembersInjector<PodcastFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This is the factory typed as ViewModelProvider.Factory and passed to
   * BaseFragment_MembersInjector.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * This is the ViewModelFactory assigned to PodcastFragment's own viewModelFactory field, which
   * onViewCreated passes to ViewModelProvider.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider2;

  private final Provider<Picasso> picassoProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private PodcastFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider2,
      Provider<Picasso> picassoProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelFactoryProvider2 = viewModelFactoryProvider2;
    this.picassoProvider = picassoProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public void injectMembers(PodcastFragment instance) {
    // Superclass members are injected before this class's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider2.get());
    injectPicasso(instance, picassoProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
  }

  public static MembersInjector<PodcastFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider2,
      Provider<Picasso> picassoProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    return new PodcastFragment_MembersInjector(
        androidInjectorProvider,
        viewModelFactoryProvider,
        viewModelFactoryProvider2,
        picassoProvider,
        downloadManagerProvider);
  }

  /**
   * This sets PodcastFragment's field directly. It is a separate call from
   * BaseFragment_MembersInjector.injectViewModelFactory, which receives the other factory
   * provider's value.
   */
  public static void injectViewModelFactory(
      PodcastFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPicasso(PodcastFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectDownloadManager(
      PodcastFragment instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }
}
