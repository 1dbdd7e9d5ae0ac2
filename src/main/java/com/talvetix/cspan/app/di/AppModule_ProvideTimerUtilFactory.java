/*
 * Exposes AppModule's TimerUtil as a dependency-free binding and null-checks the module's result
 * on each request.
 */
package com.talvetix.cspan.app.di;

import com.talvetix.cspan.app.util.TimerUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideTimerUtilFactory implements Factory<TimerUtil> {
  private final AppModule module;

  private AppModule_ProvideTimerUtilFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TimerUtil get() {
    return provideTimerUtil(module);
  }

  public static AppModule_ProvideTimerUtilFactory create(AppModule module) {
    return new AppModule_ProvideTimerUtilFactory(module);
  }

  /**
   * Throws NullPointerException if provideTimerUtil returns null.
   */
  public static TimerUtil provideTimerUtil(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimerUtil());
  }
}
