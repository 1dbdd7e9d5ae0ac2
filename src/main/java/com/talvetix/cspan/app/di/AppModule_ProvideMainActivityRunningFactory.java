/*
 * Supplies the MutableLiveData<Boolean> returned by AppModule.provideMainActivityRunning. Nothing
 * here caches it, so whether observers share one instance depends on how the binding is scoped.
 */
package com.talvetix.cspan.app.di;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideMainActivityRunningFactory implements Factory<MutableLiveData<Boolean>> {
  private final AppModule module;

  private AppModule_ProvideMainActivityRunningFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<Boolean> get() {
    return provideMainActivityRunning(module);
  }

  public static AppModule_ProvideMainActivityRunningFactory create(AppModule module) {
    return new AppModule_ProvideMainActivityRunningFactory(module);
  }

  /**
   * A null LiveData from the module is rejected with NullPointerException.
   */
  public static MutableLiveData<Boolean> provideMainActivityRunning(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainActivityRunning());
  }
}
