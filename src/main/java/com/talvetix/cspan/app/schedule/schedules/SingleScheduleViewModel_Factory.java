/*
 * Builds SingleScheduleViewModel instances from a ScheduleRepository provider. get asks the
 * provider for a repository and constructs a new view model on every call, keeping no instance
 * itself. create wraps the provider, and newInstance builds directly from a repository.
 */
package com.talvetix.cspan.app.schedule.schedules;

import com.talvetix.cspan.app.repo.ScheduleRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SingleScheduleViewModel_Factory implements Factory<SingleScheduleViewModel> {
  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  private SingleScheduleViewModel_Factory(
      Provider<ScheduleRepository> scheduleRepositoryProvider) {
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
  }

  @Override
  public SingleScheduleViewModel get() {
    return newInstance(scheduleRepositoryProvider.get());
  }

  public static SingleScheduleViewModel_Factory create(
      Provider<ScheduleRepository> scheduleRepositoryProvider) {
    return new SingleScheduleViewModel_Factory(scheduleRepositoryProvider);
  }

  public static SingleScheduleViewModel newInstance(ScheduleRepository scheduleRepository) {
    return new SingleScheduleViewModel(scheduleRepository);
  }
}
