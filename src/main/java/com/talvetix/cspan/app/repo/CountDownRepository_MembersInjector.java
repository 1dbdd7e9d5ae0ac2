/*
 * Dagger members injector for CountDownRepository. It sets the timerUtil and audioManager fields
 * from their providers, replacing any values the constructor assigned. Each injection calls both
 * providers' get() once.
 */
package com.talvetix.cspan.app.repo;

import com.talvetix.cspan.app.manager.AudioManager;
import com.talvetix.cspan.app.util.TimerUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CountDownRepository_MembersInjector implements MembersInjector<CountDownRepository> {
  private final Provider<TimerUtil> timerUtilProvider;

  private final Provider<AudioManager> audioManagerProvider;

  private CountDownRepository_MembersInjector(Provider<TimerUtil> timerUtilProvider,
      Provider<AudioManager> audioManagerProvider) {
    this.timerUtilProvider = timerUtilProvider;
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public void injectMembers(CountDownRepository instance) {
    // TimerUtil is injected first and AudioManager second, each from a fresh get().
    injectTimerUtil(instance, timerUtilProvider.get());
    injectAudioManager(instance, audioManagerProvider.get());
  }

  public static MembersInjector<CountDownRepository> create(Provider<TimerUtil> timerUtilProvider,
      Provider<AudioManager> audioManagerProvider) {
    return new CountDownRepository_MembersInjector(timerUtilProvider, audioManagerProvider);
  }

  /**
   * Assigns the package-private field directly, so this class has to stay in the repository's
   * package.
   */
  public static void injectTimerUtil(CountDownRepository instance, TimerUtil timerUtil) {
    instance.timerUtil = timerUtil;
  }

  public static void injectAudioManager(CountDownRepository instance, AudioManager audioManager) {
    instance.audioManager = audioManager;
  }
}
