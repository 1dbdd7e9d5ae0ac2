/*
 * Creates a new ScheduleViewModel around the ScheduleRepository its provider yields, on each
 * get(). newInstance does the same with a repository already in hand.
 */
package com.talvetix.cspan.app.schedule;

import com.talvetix.cspan.app.repo.ScheduleRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScheduleViewModel_Factory implements Factory<ScheduleViewModel> {
  private final Provider<ScheduleRepository> repositoryProvider;

  private ScheduleViewModel_Factory(Provider<ScheduleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScheduleViewModel get() {
    // The repository is fetched here rather than in create(), so it is not built until a view
    // model is first requested.
    return newInstance(repositoryProvider.get());
  }

  public static ScheduleViewModel_Factory create(Provider<ScheduleRepository> repositoryProvider) {
    return new ScheduleViewModel_Factory(repositoryProvider);
  }

  public static ScheduleViewModel newInstance(ScheduleRepository repository) {
    return new ScheduleViewModel(repository);
  }
}
