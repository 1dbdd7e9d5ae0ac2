/*
 * Dagger factory that builds CountDownManager from three providers: get() asks each provider for a
 * value on every call and passes them to the package-private constructor through newInstance().
 */
package com.talvetix.cspan.app.manager;

import android.content.Context;

import com.talvetix.cspan.app.util.TimerUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CountDownManager_Factory implements Factory<CountDownManager> {
  private final Provider<Context> contextProvider;

  private final Provider<TimerUtil> timerUtilProvider;

  private final Provider<AudioManager> audioManagerProvider;

  private CountDownManager_Factory(Provider<Context> contextProvider,
      Provider<TimerUtil> timerUtilProvider, Provider<AudioManager> audioManagerProvider) {
    this.contextProvider = contextProvider;
    this.timerUtilProvider = timerUtilProvider;
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public CountDownManager get() {
    // Each call constructs a new manager; this class itself caches nothing.
    return newInstance(contextProvider.get(), timerUtilProvider.get(), audioManagerProvider.get());
  }

  public static CountDownManager_Factory create(Provider<Context> contextProvider,
      Provider<TimerUtil> timerUtilProvider, Provider<AudioManager> audioManagerProvider) {
    return new CountDownManager_Factory(contextProvider, timerUtilProvider, audioManagerProvider);
  }

  /**
   * Usable without providers, by callers that already hold the three dependencies.
   */
  public static CountDownManager newInstance(Context context, TimerUtil timerUtil,
      AudioManager audioManager) {
    return new CountDownManager(context, timerUtil, audioManager);
  }
}
