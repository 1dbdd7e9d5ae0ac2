/*
 * Registers a class-keyed factory for SingleScheduleFragment, so injecting that fragment finds
 * this entry by its runtime class and builds a dedicated subcomponent.
 */
package com.talvetix.cspan.app.di;

import com.talvetix.cspan.app.schedule.schedules.SingleScheduleFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells Dagger Android how to create the injector for
 * SingleScheduleFragment.
 */

@dagger.Module(subcomponents = FragmentBuilderModule_BindSingleScheduleFragment.SingleScheduleFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindSingleScheduleFragment {
    /**
     * The holder exists only for its annotations and is never instantiated.
     */
    private FragmentBuilderModule_BindSingleScheduleFragment() {}

    /**
     * Duplicate keys for this class in one component are a build error.
     */
    @Binds
    @IntoMap
    @ClassKey(SingleScheduleFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SingleScheduleFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface SingleScheduleFragmentSubcomponent
            extends AndroidInjector<SingleScheduleFragment> {
        /**
         * create returns a new injector for the given fragment.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SingleScheduleFragment> { }
    }
}
