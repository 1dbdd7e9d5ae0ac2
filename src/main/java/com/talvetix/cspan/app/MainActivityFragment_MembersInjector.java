/*
 * Fills the injectable fields of a MainActivityFragment from three providers. create stores the
 * providers, and each injectMembers call takes a value from each provider: first the inherited
 * Android injector, then the view-model factory, then Picasso. The static inject methods write a
 * single field and can also be called directly with ready values.
 */
package com.talvetix.cspan.app;

import androidx.lifecycle.ViewModelProvider;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

/**
 * Holds no state apart from the three providers, so one instance can inject any number of
 * fragments.
 */
public final class MainActivityFragment_MembersInjector implements MembersInjector<MainActivityFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Picasso> picassoProvider;

  /**
   * Private, so instances are obtained only through create.
   */
  private MainActivityFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Picasso> picassoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public void injectMembers(MainActivityFragment instance) {
    // The androidInjector field belongs to the DaggerFragment base class, so it is set through
    // that class's own injector helper rather than a setter here.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static MembersInjector<MainActivityFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Picasso> picassoProvider) {
    return new MainActivityFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, picassoProvider);
  }

  public static void injectViewModelFactory(MainActivityFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must not be private and must stay visible to
    // this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPicasso(MainActivityFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
