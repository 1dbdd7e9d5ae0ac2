/*
 * Registers AppMediaCompanionService's subcomponent factory in the class-keyed injector map, so
 * injecting that service looks up this factory by its runtime class and builds its injector.
 */
package com.talvetix.cspan.app.di;

import com.talvetix.cspan.app.AppMediaCompanionService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells Dagger Android how to create the injector for
 * AppMediaCompanionService.
 */

@dagger.Module(subcomponents = ServiceBuilderModule_ContributeAppMediaCompanionService.AppMediaCompanionServiceSubcomponent.class)
public abstract class ServiceBuilderModule_ContributeAppMediaCompanionService {
    /**
     * Holder only; never instantiated.
     */
    private ServiceBuilderModule_ContributeAppMediaCompanionService() {}

    /**
     * Binds the concrete Factory under the wildcard type so service and other factories share one
     * map shape.
     */
    @Binds
    @IntoMap
    @ClassKey(AppMediaCompanionService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AppMediaCompanionServiceSubcomponent.Factory builder);

    @Subcomponent
    public interface AppMediaCompanionServiceSubcomponent
            extends AndroidInjector<AppMediaCompanionService> {
        /**
         * create binds one service instance into a new subcomponent.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<AppMediaCompanionService> { }
    }
}
