/*
 * Supplies BottomPlayerLiveViewModel instances to the dependency graph. create wraps an
 * AudioManager Provider, and each get call asks that provider for an AudioManager and builds a new
 * view model through newInstance. newInstance can also be called directly with an AudioManager
 * already in hand.
 */
package com.talvetix.cspan.app.bottom;

import com.talvetix.cspan.app.manager.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BottomPlayerLiveViewModel_Factory implements Factory<BottomPlayerLiveViewModel> {
  private final Provider<AudioManager> audioManagerProvider;

  private BottomPlayerLiveViewModel_Factory(Provider<AudioManager> audioManagerProvider) {
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public BottomPlayerLiveViewModel get() {
    return newInstance(audioManagerProvider.get());
  }

  public static BottomPlayerLiveViewModel_Factory create(
      Provider<AudioManager> audioManagerProvider) {
    return new BottomPlayerLiveViewModel_Factory(audioManagerProvider);
  }

  public static BottomPlayerLiveViewModel newInstance(AudioManager audioManager) {
    return new BottomPlayerLiveViewModel(audioManager);
  }
}
