/*
 * Dagger factory that builds a new CspanAppStatusService from a Context and a Moshi instance on
 * every get(). Any sharing of those two comes from the providers given to create().
 */
package com.talvetix.cspan.app.repo;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CspanAppStatusService_Factory implements Factory<CspanAppStatusService> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  private CspanAppStatusService_Factory(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public CspanAppStatusService get() {
    return newInstance(contextProvider.get(), moshiProvider.get());
  }

  public static CspanAppStatusService_Factory create(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    return new CspanAppStatusService_Factory(contextProvider, moshiProvider);
  }

  /**
   * Builds the service from plain values, without providers.
   */
  public static CspanAppStatusService newInstance(Context context, Moshi moshi) {
    return new CspanAppStatusService(context, moshi);
  }
}
