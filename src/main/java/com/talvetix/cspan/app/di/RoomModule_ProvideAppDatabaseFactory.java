/*
 * Dagger factory that gets the database from a RoomModule on each get call by delegating to the
 * module's provider method.
 */
package com.talvetix.cspan.app.di;

import com.talvetix.cspan.app.repo.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final RoomModule module;

  public RoomModule_ProvideAppDatabaseFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(module);
  }

  public static RoomModule_ProvideAppDatabaseFactory create(RoomModule module) {
    return new RoomModule_ProvideAppDatabaseFactory(module);
  }

  public static AppDatabase provideAppDatabase(RoomModule instance) {
    // A null result from the module is rejected right away instead of reaching injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase());
  }
}
