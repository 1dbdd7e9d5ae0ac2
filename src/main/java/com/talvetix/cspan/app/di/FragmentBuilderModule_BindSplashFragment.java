/*
 * Adds SplashFragment's subcomponent factory to the class-keyed injector map; injection dispatches
 * on the fragment's runtime class to this entry.
 */
package com.talvetix.cspan.app.di;

import com.talvetix.cspan.app.splash.SplashFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells Dagger Android how to create the injector for
 * SplashFragment.
 */

@dagger.Module(subcomponents = FragmentBuilderModule_BindSplashFragment.SplashFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindSplashFragment {
    /**
     * Never constructed; only declarations are read.
     */
    private FragmentBuilderModule_BindSplashFragment() {}

    /**
     * A second binding for this key in one component fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(SplashFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SplashFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface SplashFragmentSubcomponent
            extends AndroidInjector<SplashFragment> {
        /**
         * Each call builds a fresh injector for one fragment.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SplashFragment> { }
    }
}
