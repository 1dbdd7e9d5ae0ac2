/*
 * Maps MainActivityFragment's class to a subcomponent factory; injecting that fragment builds a
 * subcomponent that inherits the parent component's bindings.
 */
package com.talvetix.cspan.app.di;

import com.talvetix.cspan.app.MainActivityFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells Dagger Android how to create the injector for
 * MainActivityFragment.
 */

@dagger.Module(subcomponents = FragmentBuilderModule_BindMainActivityFragment.MainActivityFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindMainActivityFragment {
    /**
     * Private so the module holder cannot be constructed.
     */
    private FragmentBuilderModule_BindMainActivityFragment() {}

    /**
     * The key is the exact class, so subclasses need their own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(MainActivityFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MainActivityFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface MainActivityFragmentSubcomponent
            extends AndroidInjector<MainActivityFragment> {
        /**
         * Each create call makes a new subcomponent for the given fragment.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<MainActivityFragment> { }
    }
}
