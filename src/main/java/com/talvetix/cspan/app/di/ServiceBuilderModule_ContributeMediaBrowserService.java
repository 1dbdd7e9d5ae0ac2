/*
 * Maps MediaBrowserService's class to its subcomponent factory, so injection of that service finds
 * this entry by the instance's exact class.
 */
package com.talvetix.cspan.app.di;

import com.talvetix.cspan.app.auto.MediaBrowserService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells Dagger Android how to create the injector for
 * MediaBrowserService.
 */

@dagger.Module(subcomponents = ServiceBuilderModule_ContributeMediaBrowserService.MediaBrowserServiceSubcomponent.class)
public abstract class ServiceBuilderModule_ContributeMediaBrowserService {
    /**
     * Never instantiated; only the declarations matter.
     */
    private ServiceBuilderModule_ContributeMediaBrowserService() {}

    /**
     * Key must be the exact runtime class; a subclass needs its own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(MediaBrowserService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MediaBrowserServiceSubcomponent.Factory builder);

    @Subcomponent
    public interface MediaBrowserServiceSubcomponent
            extends AndroidInjector<MediaBrowserService> {
        /**
         * create takes the service instance and returns its injector.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<MediaBrowserService> { }
    }
}
