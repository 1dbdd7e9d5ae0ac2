/*
 * Produces the Picasso binding from a Context and an OkHttpClient, each taken from its provider on
 * every get(), and hands both to AppModule.providePicasso. A null result is rejected.
 */
package com.talvetix.cspan.app.di;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Client given to the module, so Picasso's image requests can run on the same kind of HTTP
   * client the graph provides elsewhere.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private AppModule_ProvidePicassoFactory(AppModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Picasso get() {
    // The Context is resolved before the client; a failure in either provider stops the call
    // before the module method runs.
    return providePicasso(module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static AppModule_ProvidePicassoFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvidePicassoFactory(module, contextProvider, okHttpClientProvider);
  }

  /**
   * Static form for callers that already hold the context and client; throws NullPointerException
   * if providePicasso returns null.
   */
  public static Picasso providePicasso(AppModule instance, Context context, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.providePicasso(context, client));
  }
}
