/*
 * Registers a subcomponent factory for FullPlayerFragment in the class-keyed injector map;
 * injecting such a fragment looks up this factory and builds its injector.
 */
package com.talvetix.cspan.app.di;

import com.talvetix.cspan.app.player.FullPlayerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells Dagger Android how to create the injector for
 * FullPlayerFragment.
 */

@dagger.Module(subcomponents = FragmentBuilderModule_BindFullPLayerFragment.FullPlayerFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindFullPLayerFragment {
    /**
     * Holder only; never constructed.
     */
    private FragmentBuilderModule_BindFullPLayerFragment() {}

    /**
     * The wildcard Factory type lets factories for different classes share one map.
     */
    @Binds
    @IntoMap
    @ClassKey(FullPlayerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            FullPlayerFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface FullPlayerFragmentSubcomponent
            extends AndroidInjector<FullPlayerFragment> {
        /**
         * create receives the fragment instance to inject.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<FullPlayerFragment> { }
    }
}
