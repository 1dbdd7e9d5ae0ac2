/*
 * Sets SleepTimerFragment's injected fields from four providers. injectMembers fills the inherited
 * fields first: the Android injector declared for DaggerFragment, then the view-model factory
 * declared for BaseFragment. After that it fills timerUtil and countDownManager, which the
 * fragment declares itself. Each provider's get() is called once per injection, so whether
 * instances are shared across fragments depends on how each binding is scoped. Instances come only
 * from create, because the constructor is private.
 */
package com.talvetix.cspan.app.sleeptimer;

import androidx.lifecycle.ViewModelProvider;

import com.talvetix.cspan.app.manager.CountDownManager;
import com.talvetix.cspan.app.util.TimerUtil;
import com.talvetix.cspan.app.widget.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class SleepTimerFragment_MembersInjector implements MembersInjector<SleepTimerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TimerUtil> timerUtilProvider;

  private final Provider<CountDownManager> countDownManagerProvider;

  private SleepTimerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TimerUtil> timerUtilProvider,
      Provider<CountDownManager> countDownManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.timerUtilProvider = timerUtilProvider;
    this.countDownManagerProvider = countDownManagerProvider;
  }

  public static MembersInjector<SleepTimerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TimerUtil> timerUtilProvider,
      Provider<CountDownManager> countDownManagerProvider) {
    return new SleepTimerFragment_MembersInjector(
        androidInjectorProvider,
        viewModelFactoryProvider,
        timerUtilProvider,
        countDownManagerProvider);
  }

  @Override
  public void injectMembers(SleepTimerFragment instance) {
    // Superclass fields are injected before the fragment's own, so all four are set before any
    // lifecycle method reads them.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTimerUtil(instance, timerUtilProvider.get());
    injectCountDownManager(instance, countDownManagerProvider.get());
  }

  /**
   * These setters assign the fragment's package-private fields directly, which works only because
   * this class is in the same package.
   */
  public static void injectTimerUtil(SleepTimerFragment instance, TimerUtil timerUtil) {
    instance.timerUtil = timerUtil;
  }

  public static void injectCountDownManager(
      SleepTimerFragment instance, CountDownManager countDownManager) {
    instance.countDownManager = countDownManager;
  }
}
