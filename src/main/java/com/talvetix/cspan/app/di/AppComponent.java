/*
 * Acts as the application's root singleton component: it combines Android support injection,
 * AppModule, and the activity and service builder modules, and injects LibApplication. Its builder
 * extends AndroidInjector.Builder, so the application instance is seeded into the graph before
 * build().
 */
package com.talvetix.cspan.app.di;

import com.talvetix.cspan.app.LibApplication;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AppModule.class,
        ActivityBuilderModule.class,
        ServiceBuilderModule.class
})
public interface AppComponent extends AndroidInjector<LibApplication> {

    void inject(LibApplication application);

    @Component.Builder
        // from AndroidInjector<LibApplication> we know what the argument for the Builder<> should be
    abstract class Builder extends AndroidInjector.Builder<LibApplication> {
        /**
         * Narrows build() to return AppComponent, so callers get the concrete component without a
         * cast.
         */
        @Override
        public abstract AppComponent build();
    }

}
