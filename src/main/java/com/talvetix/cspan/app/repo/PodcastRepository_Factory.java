/*
 * Dagger factory that builds a new PodcastRepository from the WebService provider on every get().
 * The class's @Singleton scope is applied by the component that wraps this factory, not by the
 * factory itself.
 */
package com.talvetix.cspan.app.repo;

import com.talvetix.cspan.app.network.WebService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PodcastRepository_Factory implements Factory<PodcastRepository> {
  private final Provider<WebService> webServiceProvider;

  private PodcastRepository_Factory(Provider<WebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public PodcastRepository get() {
    // Pulls a WebService and constructs a new repository on each call.
    return newInstance(webServiceProvider.get());
  }

  public static PodcastRepository_Factory create(Provider<WebService> webServiceProvider) {
    return new PodcastRepository_Factory(webServiceProvider);
  }

  public static PodcastRepository newInstance(WebService webService) {
    return new PodcastRepository(webService);
  }
}
