/*
 * Maps SleepTimerFragment's class to its subcomponent factory, so each injection of that fragment
 * builds its injector from the factory declared below.
 */
package com.talvetix.cspan.app.di;

import com.talvetix.cspan.app.sleeptimer.SleepTimerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells Dagger Android how to create the injector for
 * SleepTimerFragment.
 */

@dagger.Module(subcomponents = FragmentBuilderModule_BindSleepTimerFragment.SleepTimerFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindSleepTimerFragment {
    /**
     * No instances; only the annotations are used.
     */
    private FragmentBuilderModule_BindSleepTimerFragment() {}

    /**
     * Key is the exact class, so a subclass would not match this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(SleepTimerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SleepTimerFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface SleepTimerFragmentSubcomponent
            extends AndroidInjector<SleepTimerFragment> {
        /**
         * create ties the subcomponent to the passed fragment.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SleepTimerFragment> { }
    }
}
