/*
 * Adds one class-keyed entry to the injector factory map so an EpisodeDownloadFragment is injected
 * through its own subcomponent, which sees the parent component's bindings.
 */
package com.talvetix.cspan.app.di;

import com.talvetix.cspan.app.podcast.EpisodeDownloadFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells Dagger Android how to create the injector for
 * EpisodeDownloadFragment.
 */

@dagger.Module(subcomponents = FragmentBuilderModule_BindEpisodeDownloadFragment.EpisodeDownloadFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindEpisodeDownloadFragment {
    /**
     * Prevents instances; Dagger uses only the declarations.
     */
    private FragmentBuilderModule_BindEpisodeDownloadFragment() {}

    /**
     * ClassKey must match the exact runtime class, because lookup is by the instance's class, not
     * a supertype.
     */
    @Binds
    @IntoMap
    @ClassKey(EpisodeDownloadFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            EpisodeDownloadFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface EpisodeDownloadFragmentSubcomponent
            extends AndroidInjector<EpisodeDownloadFragment> {
        /**
         * create takes the fragment being injected and returns its injector.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<EpisodeDownloadFragment> { }
    }
}
