package com.talvetix.cspan.app.di;

import com.talvetix.cspan.app.AppMediaCompanionService;
import com.talvetix.cspan.app.auto.MediaBrowserService;
import com.talvetix.cspan.app.firebase.CSpanMessagingService;

import dagger.android.ContributesAndroidInjector;

/**
 * This module tells Dagger Android how to create injectors for all
 * the services that can inject dependencies.
 */

@dagger.Module
public abstract class ServiceBuilderModule {
    /**
     * Each method must be abstract and parameterless; its return type is the class that receives a
     * subcomponent and an injector map entry.
     */
    @ContributesAndroidInjector
    abstract CSpanMessagingService contributeCSpanMessagingService();

    @ContributesAndroidInjector
    abstract AppMediaCompanionService contributeAppMediaCompanionService();

    @ContributesAndroidInjector
    abstract MediaBrowserService contributeMediaBrowserService();
}
