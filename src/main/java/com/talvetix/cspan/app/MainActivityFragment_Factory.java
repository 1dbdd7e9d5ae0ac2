/*
 * Dagger factory that builds a MainActivityFragment and injects its members in one step. get()
 * calls newInstance for a bare fragment, then sets the Android injector, the view model factory
 * and the Picasso instance from their providers before returning it. Each call makes a new
 * fragment and asks each provider again. create only wraps the three providers, while newInstance
 * skips injection, so a fragment made by it alone still needs those members set.
 */
package com.talvetix.cspan.app;

import androidx.lifecycle.ViewModelProvider;

import com.squareup.picasso.Picasso;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainActivityFragment_Factory implements Factory<MainActivityFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Picasso> picassoProvider;

  private MainActivityFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Picasso> picassoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public MainActivityFragment get() {
    // Members are set only after construction, so the fragment's constructor cannot rely on any of
    // them.
    MainActivityFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    MainActivityFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MainActivityFragment_MembersInjector.injectPicasso(instance, picassoProvider.get());
    return instance;
  }

  public static MainActivityFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Picasso> picassoProvider) {
    return new MainActivityFragment_Factory(androidInjectorProvider, viewModelFactoryProvider, picassoProvider);
  }

  public static MainActivityFragment newInstance() {
    return new MainActivityFragment();
  }
}
