/*
 * Builds MainViewModel instances from three providers. create only stores the providers. Each get
 * call then asks each provider for a value and passes them to newInstance, so every call returns a
 * new MainViewModel. newInstance can also be called directly with ready values.
 */
package com.talvetix.cspan.app;

import com.talvetix.cspan.app.manager.AudioManager;
import com.talvetix.cspan.app.manager.SharedPreferencesManager;
import com.talvetix.cspan.app.repo.CspanAppStatusService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<CspanAppStatusService> cspanAppStatusServiceProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private MainViewModel_Factory(Provider<AudioManager> audioManagerProvider,
      Provider<CspanAppStatusService> cspanAppStatusServiceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.audioManagerProvider = audioManagerProvider;
    this.cspanAppStatusServiceProvider = cspanAppStatusServiceProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public MainViewModel get() {
    // Arguments are passed in the same order as MainViewModel's constructor parameters.
    return newInstance(audioManagerProvider.get(), cspanAppStatusServiceProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static MainViewModel_Factory create(Provider<AudioManager> audioManagerProvider,
      Provider<CspanAppStatusService> cspanAppStatusServiceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new MainViewModel_Factory(audioManagerProvider, cspanAppStatusServiceProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Sits in MainViewModel's package, so it can call the constructor, which is not public.
   */
  public static MainViewModel newInstance(AudioManager audioManager,
      CspanAppStatusService cspanAppStatusService, SharedPreferencesManager sharedPreferencesManager) {
    return new MainViewModel(audioManager, cspanAppStatusService, sharedPreferencesManager);
  }
}
