/*
 * Fills a FullPlayerFragment's injected fields for Dagger. create stores four providers, and
 * injectMembers fetches one value from each and assigns them in a fixed order. The Android
 * injector and the view model factory go in through the DaggerFragment and BaseFragment injectors.
 * timerUtil and picasso then go in through the static helpers here, which write the
 * package-visible fields directly.
 */
package com.talvetix.cspan.app.player;

import androidx.lifecycle.ViewModelProvider;

import com.talvetix.cspan.app.util.TimerUtil;
import com.talvetix.cspan.app.widget.BaseFragment_MembersInjector;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class FullPlayerFragment_MembersInjector
    implements MembersInjector<FullPlayerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TimerUtil> timerUtilProvider;

  private final Provider<Picasso> picassoProvider;

  private FullPlayerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TimerUtil> timerUtilProvider, Provider<Picasso> picassoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.timerUtilProvider = timerUtilProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<FullPlayerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TimerUtil> timerUtilProvider, Provider<Picasso> picassoProvider) {
    return new FullPlayerFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, timerUtilProvider, picassoProvider);
  }

  @Override
  public void injectMembers(FullPlayerFragment instance) {
    // Supertype members are injected first, so the base classes' fields are set before this
    // fragment's own.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTimerUtil(instance, timerUtilProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Static, so the field can be set without building an injector; the fragment's field must not be
   * private for this direct assignment to compile.
   */
  public static void injectTimerUtil(FullPlayerFragment instance, TimerUtil timerUtil) {
    instance.timerUtil = timerUtil;
  }

  public static void injectPicasso(FullPlayerFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
