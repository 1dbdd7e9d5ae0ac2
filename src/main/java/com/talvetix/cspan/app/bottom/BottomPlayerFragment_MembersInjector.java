/*
 * Fills a BottomPlayerFragment's injected fields from three Providers. injectMembers first sets
 * the Android injector declared by DaggerFragment, then the factory field declared by
 * BaseFragment, then the fragment's own viewModelFactory, so superclass fields are filled before
 * the subclass field. Two factory providers are kept because both the base class and this fragment
 * declare a field of that type.
 */
package com.talvetix.cspan.app.bottom;

import androidx.lifecycle.ViewModelProvider;

import com.talvetix.cspan.app.widget.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class BottomPlayerFragment_MembersInjector implements MembersInjector<BottomPlayerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider2;

  private BottomPlayerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelFactoryProvider2 = viewModelFactoryProvider2;
  }

  @Override
  public void injectMembers(BottomPlayerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // This is a separate get call, so the two factory fields hold the same object only if the
    // binding returns one shared instance.
    injectViewModelFactory(instance, viewModelFactoryProvider2.get());
  }

  public static MembersInjector<BottomPlayerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2) {
    return new BottomPlayerFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, viewModelFactoryProvider2);
  }

  /**
   * Writes the field directly, so the field must stay visible from this package.
   */
  public static void injectViewModelFactory(BottomPlayerFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
