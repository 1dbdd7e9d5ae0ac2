/*
 * Dagger members injector for LibApplication. injectMembers first fills the base application's
 * Android injector through DaggerApplication_MembersInjector, then writes an AppComponent into the
 * application. Each call takes fresh values from both providers. create only wraps the two
 * providers, and injectAppComponent is static so other code can set the component without an
 * injector instance.
 */
package com.talvetix.cspan.app;

import com.talvetix.cspan.app.di.AppComponent;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

public final class LibApplication_MembersInjector implements MembersInjector<LibApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppComponent> appComponentProvider;

  private LibApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppComponent> appComponentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public void injectMembers(LibApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppComponent(instance, appComponentProvider.get());
  }

  public static MembersInjector<LibApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppComponent> appComponentProvider) {
    return new LibApplication_MembersInjector(androidInjectorProvider, appComponentProvider);
  }

  public static void injectAppComponent(LibApplication instance, AppComponent appComponent) {
    // This is a direct field write, so appComponent in LibApplication must be visible from this
    // package and must not be private.
    instance.appComponent = appComponent;
  }
}
