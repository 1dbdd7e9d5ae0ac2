/*
 * Maps EpisodeFragment's class to the factory of a subcomponent that injects that fragment, so
 * injection dispatches by the fragment's runtime class.
 */
package com.talvetix.cspan.app.di;

import com.talvetix.cspan.app.podcast.EpisodeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells Dagger Android how to create the injector for
 * EpisodeFragment.
 */

@dagger.Module(subcomponents = FragmentBuilderModule_BindEpisodeFragment.EpisodeFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindEpisodeFragment {
    /**
     * No instances are ever made of this holder.
     */
    private FragmentBuilderModule_BindEpisodeFragment() {}

    /**
     * Duplicate keys for EpisodeFragment in one component are a build error.
     */
    @Binds
    @IntoMap
    @ClassKey(EpisodeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            EpisodeFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface EpisodeFragmentSubcomponent
            extends AndroidInjector<EpisodeFragment> {
        /**
         * A new subcomponent is built per create call, per fragment instance.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<EpisodeFragment> { }
    }
}
