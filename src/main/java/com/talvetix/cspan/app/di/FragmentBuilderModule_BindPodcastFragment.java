/*
 * Adds one class-keyed factory entry so injecting a PodcastFragment goes through its own
 * subcomponent built from the factory declared below.
 */
package com.talvetix.cspan.app.di;

import com.talvetix.cspan.app.podcast.PodcastFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells Dagger Android how to create the injector for
 * PodcastFragment.
 */

@dagger.Module(subcomponents = FragmentBuilderModule_BindPodcastFragment.PodcastFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindPodcastFragment {
    /**
     * Blocks construction; only declarations are used.
     */
    private FragmentBuilderModule_BindPodcastFragment() {}

    /**
     * Exposes the concrete Factory under the map's wildcard value type.
     */
    @Binds
    @IntoMap
    @ClassKey(PodcastFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PodcastFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface PodcastFragmentSubcomponent
            extends AndroidInjector<PodcastFragment> {
        /**
         * create ties a new subcomponent to one PodcastFragment instance.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<PodcastFragment> { }
    }
}
