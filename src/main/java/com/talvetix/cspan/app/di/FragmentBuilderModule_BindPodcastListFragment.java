/*
 * Registers PodcastListFragment's subcomponent factory in the class-keyed injector map, so
 * injection of that fragment is dispatched by its runtime class.
 */
package com.talvetix.cspan.app.di;

import com.talvetix.cspan.app.podcast.PodcastListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells Dagger Android how to create the injector for
 * PodcastListFragment.
 */

@dagger.Module(subcomponents = FragmentBuilderModule_BindPodcastListFragment.PodcastListFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindPodcastListFragment {
    /**
     * The holder class is never instantiated.
     */
    private FragmentBuilderModule_BindPodcastListFragment() {}

    /**
     * A second entry with this same class key in a component fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(PodcastListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PodcastListFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface PodcastListFragmentSubcomponent
            extends AndroidInjector<PodcastListFragment> {
        /**
         * create takes the fragment to inject and returns a new injector.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<PodcastListFragment> { }
    }
}
