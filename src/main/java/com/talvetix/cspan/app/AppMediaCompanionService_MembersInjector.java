/*
 * Fills the four package-visible @Inject fields of AppMediaCompanionService from providers. create
 * stores one provider per field in an instance. injectMembers asks each provider once per call and
 * assigns the result through static helpers in the order timerUtil, mMainActivityRunning,
 * playerManager, countdown. The helpers are public and static, so a single field can also be set
 * without a provider.
 */
package com.talvetix.cspan.app;

import androidx.lifecycle.MutableLiveData;

import com.talvetix.cspan.app.manager.AudioManager;
import com.talvetix.cspan.app.manager.CountDownManager;
import com.talvetix.cspan.app.util.TimerUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

public final class AppMediaCompanionService_MembersInjector implements MembersInjector<AppMediaCompanionService> {
  private final Provider<TimerUtil> timerUtilProvider;

  private final Provider<MutableLiveData<Boolean>> mMainActivityRunningProvider;

  private final Provider<AudioManager> playerManagerProvider;

  private final Provider<CountDownManager> countdownProvider;

  /**
   * Private, so instances come only from create.
   */
  private AppMediaCompanionService_MembersInjector(Provider<TimerUtil> timerUtilProvider,
      Provider<MutableLiveData<Boolean>> mMainActivityRunningProvider,
      Provider<AudioManager> playerManagerProvider, Provider<CountDownManager> countdownProvider) {
    this.timerUtilProvider = timerUtilProvider;
    this.mMainActivityRunningProvider = mMainActivityRunningProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.countdownProvider = countdownProvider;
  }

  public static MembersInjector<AppMediaCompanionService> create(
      Provider<TimerUtil> timerUtilProvider,
      Provider<MutableLiveData<Boolean>> mMainActivityRunningProvider,
      Provider<AudioManager> playerManagerProvider, Provider<CountDownManager> countdownProvider) {
    return new AppMediaCompanionService_MembersInjector(timerUtilProvider, mMainActivityRunningProvider, playerManagerProvider, countdownProvider);
  }

  @Override
  public void injectMembers(AppMediaCompanionService instance) {
    // Each get() runs at injection time, so the service receives whatever each provider returns at
    // that moment.
    injectTimerUtil(instance, timerUtilProvider.get());
    injectMMainActivityRunning(instance, mMainActivityRunningProvider.get());
    injectPlayerManager(instance, playerManagerProvider.get());
    injectCountdown(instance, countdownProvider.get());
  }

  public static void injectTimerUtil(AppMediaCompanionService instance, TimerUtil timerUtil) {
    // Writes the field directly, which works because the service's injected fields are
    // package-private and this class is in the same package.
    instance.timerUtil = timerUtil;
  }

  /**
   * Carries the same qualifier as the service's field, so the live data bound under
   * "mainActivityRunning" is the one supplied here.
   */
  @Named("mainActivityRunning")
  public static void injectMMainActivityRunning(AppMediaCompanionService instance,
      MutableLiveData<Boolean> mMainActivityRunning) {
    instance.mMainActivityRunning = mMainActivityRunning;
  }

  public static void injectPlayerManager(AppMediaCompanionService instance,
      AudioManager playerManager) {
    instance.playerManager = playerManager;
  }

  public static void injectCountdown(AppMediaCompanionService instance, CountDownManager countdown) {
    instance.countdown = countdown;
  }
}
