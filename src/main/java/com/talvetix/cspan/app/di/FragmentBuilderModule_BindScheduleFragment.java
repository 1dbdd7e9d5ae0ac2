/*
 * Adds ScheduleFragment's subcomponent factory to the injector map keyed by class; that
 * subcomponent injects the fragment using the parent component's bindings.
 */
package com.talvetix.cspan.app.di;

import com.talvetix.cspan.app.schedule.ScheduleFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells Dagger Android how to create the injector for
 * ScheduleFragment.
 */

@dagger.Module(subcomponents = FragmentBuilderModule_BindScheduleFragment.ScheduleFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindScheduleFragment {
    /**
     * Private so no instance can be made.
     */
    private FragmentBuilderModule_BindScheduleFragment() {}

    /**
     * Wildcard type lets this factory sit beside other classes' factories.
     */
    @Binds
    @IntoMap
    @ClassKey(ScheduleFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ScheduleFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ScheduleFragmentSubcomponent
            extends AndroidInjector<ScheduleFragment> {
        /**
         * create binds one ScheduleFragment instance into a fresh subcomponent.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ScheduleFragment> { }
    }
}
