/*
 * Builds ScheduleRepository instances for Dagger: get() calls the no-argument constructor, then
 * sets the webService field through the members injector, taking a value from the provider on each
 * call.
 */
package com.talvetix.cspan.app.repo;

import com.talvetix.cspan.app.network.WebService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScheduleRepository_Factory implements Factory<ScheduleRepository> {
  private final Provider<WebService> webServiceProvider;

  private ScheduleRepository_Factory(Provider<WebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public ScheduleRepository get() {
    ScheduleRepository instance = newInstance();
    ScheduleRepository_MembersInjector.injectWebService(instance, webServiceProvider.get());
    return instance;
  }

  public static ScheduleRepository_Factory create(Provider<WebService> webServiceProvider) {
    return new ScheduleRepository_Factory(webServiceProvider);
  }

  /**
   * Returns a repository whose webService is still unset; only get() completes the injection.
   */
  public static ScheduleRepository newInstance() {
    return new ScheduleRepository();
  }
}
