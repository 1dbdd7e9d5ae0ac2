/*
 * Provides SharedPreferencesManager by resolving a Context and a Gson instance and passing both to
 * AppModule.providesSharedPreferencesManager. Each get() repeats the resolution and null-checks
 * the module's result.
 */
package com.talvetix.cspan.app.di;

import android.content.Context;

import com.google.gson.Gson;
import com.talvetix.cspan.app.manager.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesSharedPreferencesManagerFactory implements Factory<SharedPreferencesManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Gson instance handed to the module alongside the context.
   */
  private final Provider<Gson> gsonProvider;

  private AppModule_ProvidesSharedPreferencesManagerFactory(AppModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SharedPreferencesManager get() {
    // Context is resolved before Gson; an exception from either provider prevents the module call.
    return providesSharedPreferencesManager(module, contextProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvidesSharedPreferencesManagerFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvidesSharedPreferencesManagerFactory(module, contextProvider, gsonProvider);
  }

  /**
   * Static form for callers that already hold a context and Gson; throws NullPointerException if
   * the module returns null.
   */
  public static SharedPreferencesManager providesSharedPreferencesManager(AppModule instance,
      Context context, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPreferencesManager(context, gson));
  }
}
