/*
 * Fills a SingleScheduleFragment's injected fields from providers. injectMembers first sets the
 * Android injector held by DaggerFragment, then the view model factory, then the view model,
 * calling each provider's get once per call. The static inject methods write the fields directly
 * from the same package, so those fields cannot be private. The fragment later replaces the
 * injected view model with one from ViewModelProvider, which makes viewModelFactory the injected
 * value it actually uses.
 */
package com.talvetix.cspan.app.schedule.schedules;

import com.talvetix.cspan.app.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Provider;

public final class SingleScheduleFragment_MembersInjector implements MembersInjector<SingleScheduleFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SingleScheduleViewModel> viewModelProvider;

  private SingleScheduleFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SingleScheduleViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SingleScheduleFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SingleScheduleViewModel> viewModelProvider) {
    return new SingleScheduleFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SingleScheduleFragment instance) {
    // The DaggerFragment base field is set first, before this class's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModelFactory(SingleScheduleFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectViewModel(SingleScheduleFragment instance,
      SingleScheduleViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
