/*
 * Provides CspanAppStatusService by resolving a Context and a Moshi instance and passing both to
 * AppModule.providesCspanAppStatusService. The result is null-checked, and nothing is cached here,
 * so each get() repeats the resolution and the module call.
 */
package com.talvetix.cspan.app.di;

import android.content.Context;

import com.talvetix.cspan.app.repo.CspanAppStatusService;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesCspanAppStatusServiceFactory implements Factory<CspanAppStatusService> {
  private final AppModule module;

  /**
   * Context handed to the module along with Moshi.
   */
  private final Provider<Context> contextProvider;

  /**
   * Moshi instance the module receives together with the context.
   */
  private final Provider<Moshi> moshiProvider;

  private AppModule_ProvidesCspanAppStatusServiceFactory(AppModule module,
      Provider<Context> contextProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public CspanAppStatusService get() {
    // Context is resolved first and Moshi second, both before the module method runs.
    return providesCspanAppStatusService(module, contextProvider.get(), moshiProvider.get());
  }

  public static AppModule_ProvidesCspanAppStatusServiceFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<Moshi> moshiProvider) {
    return new AppModule_ProvidesCspanAppStatusServiceFactory(module, contextProvider, moshiProvider);
  }

  /**
   * Static entry taking ready dependencies; a null return from the module throws
   * NullPointerException.
   */
  public static CspanAppStatusService providesCspanAppStatusService(AppModule instance,
      Context context, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.providesCspanAppStatusService(context, moshi));
  }
}
