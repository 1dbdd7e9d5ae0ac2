/*
 * Builds DownloadManager instances for Dagger. create stores the Context and Moshi providers, and
 * each get() call fetches a value from both and hands them to newInstance. newInstance constructs
 * a new DownloadManager on every call and caches nothing, so one can also be built directly when
 * both dependencies are already at hand.
 */
package com.talvetix.cspan.app.manager;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("DanglingJavadoc")
public final class DownloadManager_Factory implements Factory<DownloadManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  private DownloadManager_Factory(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public DownloadManager get() {
    return newInstance(contextProvider.get(), moshiProvider.get());
  }

  public static DownloadManager_Factory create(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    return new DownloadManager_Factory(contextProvider, moshiProvider);
  }

  public static DownloadManager newInstance(Context context, Moshi moshi) {
    return new DownloadManager(context, moshi);
  }
}
