/*
 * Builds HomeViewModel instances for Dagger: create stores an AudioManager provider, and each get
 * call asks that provider for a manager and passes it to newInstance, so every call makes a fresh
 * view model.
 */
package com.talvetix.cspan.app.home;

import com.talvetix.cspan.app.manager.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<AudioManager> audioManagerProvider;

  private HomeViewModel_Factory(Provider<AudioManager> audioManagerProvider) {
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(audioManagerProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<AudioManager> audioManagerProvider) {
    return new HomeViewModel_Factory(audioManagerProvider);
  }

  public static HomeViewModel newInstance(AudioManager audioManager) {
    return new HomeViewModel(audioManager);
  }
}
