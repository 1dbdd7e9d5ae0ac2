/*
 * Assigns the injected WebService to a ScheduleRepository after construction by writing its
 * package-private field directly, which requires this class to sit in the same package.
 */
package com.talvetix.cspan.app.repo;

import com.talvetix.cspan.app.network.WebService;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ScheduleRepository_MembersInjector implements MembersInjector<ScheduleRepository> {
  private final Provider<WebService> webServiceProvider;

  private ScheduleRepository_MembersInjector(Provider<WebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public void injectMembers(ScheduleRepository instance) {
    // Takes a value from the provider on every call rather than caching one.
    injectWebService(instance, webServiceProvider.get());
  }

  public static MembersInjector<ScheduleRepository> create(
      Provider<WebService> webServiceProvider) {
    return new ScheduleRepository_MembersInjector(webServiceProvider);
  }

  public static void injectWebService(ScheduleRepository instance, WebService webService) {
    instance.webService = webService;
  }
}
