/*
 * Builds AboutViewModel instances for dependency injection: create wraps an AudioManager provider,
 * and each get call asks the provider for an AudioManager and passes it to newInstance, so every
 * call returns a new view model.
 */
package com.talvetix.cspan.app.about;

import com.talvetix.cspan.app.manager.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  private final Provider<AudioManager> audioManagerProvider;

  private AboutViewModel_Factory(Provider<AudioManager> audioManagerProvider) {
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public AboutViewModel get() {
    return newInstance(audioManagerProvider.get());
  }

  public static AboutViewModel_Factory create(Provider<AudioManager> audioManagerProvider) {
    return new AboutViewModel_Factory(audioManagerProvider);
  }

  public static AboutViewModel newInstance(AudioManager audioManager) {
    return new AboutViewModel(audioManager);
  }
}
