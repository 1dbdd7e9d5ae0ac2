/*
 * Builds the OkHttpClient binding from a Cache drawn from cacheProvider, so the client depends on
 * whatever Cache binding the graph supplies. Each get() calls the module again.
 */
package com.talvetix.cspan.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class AppModule_GetOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  /**
   * Source of the Cache handed to AppModule.getOkHttpClient; it is resolved before the module
   * method runs.
   */
  private final Provider<Cache> cacheProvider;

  private AppModule_GetOkHttpClientFactory(AppModule module, Provider<Cache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    return getOkHttpClient(module, cacheProvider.get());
  }

  public static AppModule_GetOkHttpClientFactory create(AppModule module,
      Provider<Cache> cacheProvider) {
    return new AppModule_GetOkHttpClientFactory(module, cacheProvider);
  }

  /**
   * A null client from the module fails here with NullPointerException instead of reaching
   * consumers.
   */
  public static OkHttpClient getOkHttpClient(AppModule instance, Cache cache) {
    return Preconditions.checkNotNullFromProvides(instance.getOkHttpClient(cache));
  }
}
