/*
 * Builds SleepTimerViewModel from five providers. get() asks each provider again on every call, so
 * each call constructs a new view model. newInstance serves callers that already hold the five
 * dependencies, and create is the only way to obtain a factory, because the constructor is
 * private.
 */
package com.talvetix.cspan.app.sleeptimer;

import android.content.Context;

import com.talvetix.cspan.app.manager.AudioManager;
import com.talvetix.cspan.app.manager.CountDownManager;
import com.talvetix.cspan.app.util.TimerUtil;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SleepTimerViewModel_Factory implements Factory<SleepTimerViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<TimerUtil> timerUtilProvider;

  private final Provider<CountDownManager> countDownManagerProvider;

  private SleepTimerViewModel_Factory(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider, Provider<AudioManager> audioManagerProvider,
      Provider<TimerUtil> timerUtilProvider, Provider<CountDownManager> countDownManagerProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.timerUtilProvider = timerUtilProvider;
    this.countDownManagerProvider = countDownManagerProvider;
  }

  @Override
  public SleepTimerViewModel get() {
    // Arguments are passed in constructor order: context, Moshi, AudioManager, TimerUtil,
    // CountDownManager.
    return newInstance(contextProvider.get(), moshiProvider.get(), audioManagerProvider.get(), timerUtilProvider.get(), countDownManagerProvider.get());
  }

  public static SleepTimerViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider, Provider<AudioManager> audioManagerProvider,
      Provider<TimerUtil> timerUtilProvider, Provider<CountDownManager> countDownManagerProvider) {
    return new SleepTimerViewModel_Factory(contextProvider, moshiProvider, audioManagerProvider, timerUtilProvider, countDownManagerProvider);
  }

  public static SleepTimerViewModel newInstance(Context context, Moshi moshi,
      AudioManager mAudioManager, TimerUtil timerUtil, CountDownManager countDownManager) {
    // Can call the view model's package-private constructor because both classes share the same
    // package.
    return new SleepTimerViewModel(context, moshi, mAudioManager, timerUtil, countDownManager);
  }
}
