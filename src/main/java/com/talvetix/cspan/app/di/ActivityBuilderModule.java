/*
 * Registers MainActivity for member injection and gives its injector the fragment injectors
 * declared in FragmentBuilderModule.
 */
package com.talvetix.cspan.app.di;

import com.talvetix.cspan.app.MainActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
abstract class ActivityBuilderModule {

    @ContributesAndroidInjector(
            modules = {FragmentBuilderModule.class}
    )
    abstract MainActivity bindMainActivity();
}
