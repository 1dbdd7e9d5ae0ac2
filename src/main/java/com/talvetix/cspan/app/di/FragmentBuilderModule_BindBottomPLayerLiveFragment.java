/*
 * Adds one entry, keyed by BottomPlayerLiveFragment's class, to the map of injector factories, so
 * a lookup by that class finds the subcomponent factory declared below.
 */
package com.talvetix.cspan.app.di;

import com.talvetix.cspan.app.bottom.BottomPlayerLiveFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells Dagger Android how to create the injector for
 * BottomPlayerLiveFragment.
 */

@dagger.Module(subcomponents = FragmentBuilderModule_BindBottomPLayerLiveFragment.BottomPlayerLiveFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindBottomPLayerLiveFragment {
    /**
     * Never instantiated; Dagger reads only the annotated abstract declarations.
     */
    private FragmentBuilderModule_BindBottomPLayerLiveFragment() {}

    /**
     * A second binding under the same class key in one component fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(BottomPlayerLiveFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            BottomPlayerLiveFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface BottomPlayerLiveFragmentSubcomponent
            extends AndroidInjector<BottomPlayerLiveFragment> {
        /**
         * create(instance) builds a fresh subcomponent tied to that one fragment.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<BottomPlayerLiveFragment> { }
    }
}
