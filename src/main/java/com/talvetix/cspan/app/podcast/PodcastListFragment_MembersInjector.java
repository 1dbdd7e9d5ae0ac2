/*
 * Dagger members injector for PodcastListFragment. It fills the Android injector used by the
 * DaggerFragment base, the view-model factory used by BaseFragment, and the fragment's own Picasso
 * field. Each provider's get() is called once for every injected instance, so scoping depends on
 * the providers passed to create().
 */
package com.talvetix.cspan.app.podcast;

import androidx.lifecycle.ViewModelProvider;

import com.talvetix.cspan.app.widget.BaseFragment_MembersInjector;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class PodcastListFragment_MembersInjector implements MembersInjector<PodcastListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Picasso> picassoProvider;

  private PodcastListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Picasso> picassoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public void injectMembers(PodcastListFragment instance) {
    // Fields from the superclasses are set first, and the fragment's own field last.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static MembersInjector<PodcastListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Picasso> picassoProvider) {
    return new PodcastListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, picassoProvider);
  }

  /**
   * Writes the package-private field directly, so this class must stay in the fragment's package.
   */
  public static void injectPicasso(PodcastListFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
