/*
 * Registers DownloadFragment's subcomponent factory in the class-keyed injector map, so injecting
 * a DownloadFragment finds its factory by the instance's class.
 */
package com.talvetix.cspan.app.di;

import com.talvetix.cspan.app.download.DownloadFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells Dagger Android how to create the injector for
 * DownloadFragment.
 */

@dagger.Module(subcomponents = FragmentBuilderModule_BindDownloadFragment.DownloadFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindDownloadFragment {
    /**
     * Blocks instantiation; only the annotations matter.
     */
    private FragmentBuilderModule_BindDownloadFragment() {}

    /**
     * Binds the concrete Factory under the wildcard type the map requires.
     */
    @Binds
    @IntoMap
    @ClassKey(DownloadFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DownloadFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface DownloadFragmentSubcomponent
            extends AndroidInjector<DownloadFragment> {
        /**
         * Each create call yields a new injector for the given fragment.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<DownloadFragment> { }
    }
}
