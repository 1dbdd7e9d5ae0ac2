package com.talvetix.cspan.app.manager;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds an AudioManager from the context provider, resolved only when get() runs. The component
 * wraps it in DoubleCheck, so the one instance is made on the first get(), which must run on the
 * main thread (the constructor sets LiveData values and creates a Handler).
 */
public final class AudioManager_Factory implements Factory<AudioManager> {
  private final Provider<Context> contextProvider;

  /**
   * Private; instances come from create().
   */
  private AudioManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioManager get() {
    return newInstance(contextProvider.get());
  }

  public static AudioManager_Factory create(Provider<Context> contextProvider) {
    return new AudioManager_Factory(contextProvider);
  }

  public static AudioManager newInstance(Context context) {
    return new AudioManager(context);
  }
}
