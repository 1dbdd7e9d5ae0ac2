package com.talvetix.cspan.app;

import com.talvetix.cspan.app.di.AppComponent;
import com.talvetix.cspan.app.di.DaggerAppComponent;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import javax.inject.Inject;

/**
 * The application builds the Dagger graph; activities, fragments and services are injected from
 * it.
 */
public class LibApplication extends DaggerApplication {

    @Inject
    AppComponent appComponent;

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerAppComponent.builder().create(this);
    }
}
