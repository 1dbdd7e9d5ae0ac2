/*
 * Wraps AppModule.provideMoshiConverterFactory: it pulls a Moshi instance from moshiProvider,
 * passes it to the module, and rejects a null converter factory. The Moshi dependency is resolved
 * again on every get().
 */
package com.talvetix.cspan.app.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.converter.moshi.MoshiConverterFactory;

public final class AppModule_ProvideMoshiConverterFactoryFactory implements Factory<MoshiConverterFactory> {
  private final AppModule module;

  /**
   * Supplies the Moshi instance that configures the converter; any adapters registered on it
   * decide how JSON is mapped.
   */
  private final Provider<Moshi> moshiProvider;

  private AppModule_ProvideMoshiConverterFactoryFactory(AppModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MoshiConverterFactory get() {
    return provideMoshiConverterFactory(module, moshiProvider.get());
  }

  public static AppModule_ProvideMoshiConverterFactoryFactory create(AppModule module,
      Provider<Moshi> moshiProvider) {
    return new AppModule_ProvideMoshiConverterFactoryFactory(module, moshiProvider);
  }

  /**
   * Static entry that takes an already-built Moshi and skips the provider entirely.
   */
  public static MoshiConverterFactory provideMoshiConverterFactory(AppModule instance,
      Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoshiConverterFactory(moshi));
  }
}
