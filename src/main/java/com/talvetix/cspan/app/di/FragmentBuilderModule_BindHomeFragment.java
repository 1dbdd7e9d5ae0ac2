/*
 * Adds HomeFragment's subcomponent factory to the injector map under HomeFragment's class, so a
 * lookup by that class returns this factory.
 */
package com.talvetix.cspan.app.di;

import com.talvetix.cspan.app.home.HomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells Dagger Android how to create the injector for
 * HomeFragment.
 */

@dagger.Module(subcomponents = FragmentBuilderModule_BindHomeFragment.HomeFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindHomeFragment {
    /**
     * Never instantiated; only annotations are read.
     */
    private FragmentBuilderModule_BindHomeFragment() {}

    /**
     * One key per class per component; a duplicate fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(HomeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            HomeFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface HomeFragmentSubcomponent
            extends AndroidInjector<HomeFragment> {
        /**
         * Builds a fresh injector for each fragment passed in.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<HomeFragment> { }
    }
}
