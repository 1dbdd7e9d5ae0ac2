/*
 * Supplies the OkHttp Cache binding by taking a Context from its provider, passing it to
 * AppModule.getOkHttpCache, and rejecting a null result.
 */
package com.talvetix.cspan.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Cache;

public final class AppModule_GetOkHttpCacheFactory implements Factory<Cache> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private AppModule_GetOkHttpCacheFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the Context and calls the module on every call; this class keeps no instance between
   * calls.
   */
  @Override
  public Cache get() {
    return getOkHttpCache(module, contextProvider.get());
  }

  public static AppModule_GetOkHttpCacheFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_GetOkHttpCacheFactory(module, contextProvider);
  }

  /**
   * Static entry usable without a factory object; checkNotNullFromProvides throws
   * NullPointerException if the module method returned null.
   */
  public static Cache getOkHttpCache(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.getOkHttpCache(context));
  }
}
