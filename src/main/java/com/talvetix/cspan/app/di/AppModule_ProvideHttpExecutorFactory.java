/*
 * Exposes AppModule's HTTP Executor as an injectable binding and null-checks the module's result
 * on each request.
 */
package com.talvetix.cspan.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class AppModule_ProvideHttpExecutorFactory implements Factory<Executor> {
  private final AppModule module;

  private AppModule_ProvideHttpExecutorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    return provideHttpExecutor(module);
  }

  public static AppModule_ProvideHttpExecutorFactory create(AppModule module) {
    return new AppModule_ProvideHttpExecutorFactory(module);
  }

  /**
   * Throws NullPointerException if provideHttpExecutor returns null.
   */
  public static Executor provideHttpExecutor(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpExecutor());
  }
}
