/*
 * Maps RecentFragment's class to its subcomponent factory, so a lookup by that class returns the
 * factory that builds the fragment's injector.
 */
package com.talvetix.cspan.app.di;

import com.talvetix.cspan.app.download.RecentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells Dagger Android how to create the injector for
 * RecentFragment.
 */

@dagger.Module(subcomponents = FragmentBuilderModule_BindRecentFragment.RecentFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindRecentFragment {
    /**
     * Never constructed; Dagger reads the declarations.
     */
    private FragmentBuilderModule_BindRecentFragment() {}

    /**
     * Lookup uses the exact runtime class, not a supertype.
     */
    @Binds
    @IntoMap
    @ClassKey(RecentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RecentFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface RecentFragmentSubcomponent
            extends AndroidInjector<RecentFragment> {
        /**
         * One new subcomponent is built per create call.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<RecentFragment> { }
    }
}
