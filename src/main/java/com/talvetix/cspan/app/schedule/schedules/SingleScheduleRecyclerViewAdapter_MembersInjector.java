/*
 * Sets the adapter's view model field from a provider, fetching one instance per injectMembers
 * call. create wraps the provider, and injectViewModel writes the field directly from the same
 * package. The adapter's constructor also assigns this same field.
 */
package com.talvetix.cspan.app.schedule.schedules;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SingleScheduleRecyclerViewAdapter_MembersInjector implements MembersInjector<SingleScheduleRecyclerViewAdapter> {
  private final Provider<SingleScheduleViewModel> viewModelProvider;

  private SingleScheduleRecyclerViewAdapter_MembersInjector(
      Provider<SingleScheduleViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SingleScheduleRecyclerViewAdapter> create(
      Provider<SingleScheduleViewModel> viewModelProvider) {
    return new SingleScheduleRecyclerViewAdapter_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SingleScheduleRecyclerViewAdapter instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SingleScheduleRecyclerViewAdapter instance,
      SingleScheduleViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
