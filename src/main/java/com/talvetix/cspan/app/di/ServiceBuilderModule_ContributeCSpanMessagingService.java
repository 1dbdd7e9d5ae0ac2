/*
 * Adds CSpanMessagingService's class as a key to the injector factory map, so injecting that
 * service builds a subcomponent that inherits the parent component's bindings.
 */
package com.talvetix.cspan.app.di;

import com.talvetix.cspan.app.firebase.CSpanMessagingService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells Dagger Android how to create the injector for
 * CSpanMessagingService.
 */

@dagger.Module(subcomponents = ServiceBuilderModule_ContributeCSpanMessagingService.CSpanMessagingServiceSubcomponent.class)
public abstract class ServiceBuilderModule_ContributeCSpanMessagingService {
    /**
     * Blocks construction; Dagger reads only the annotations.
     */
    private ServiceBuilderModule_ContributeCSpanMessagingService() {}

    /**
     * A duplicate key for this class in the same component fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(CSpanMessagingService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CSpanMessagingServiceSubcomponent.Factory builder);

    @Subcomponent
    public interface CSpanMessagingServiceSubcomponent
            extends AndroidInjector<CSpanMessagingService> {
        /**
         * Each create call yields a fresh injector for the given service.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<CSpanMessagingService> { }
    }
}
