/*
 * Binds a factory for an AboutFragment subcomponent into the class-keyed injector map, so an
 * AboutFragment can be injected from its parent component's bindings.
 */
package com.talvetix.cspan.app.di;

import com.talvetix.cspan.app.about.AboutFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentBuilderModule_BindAboutFragment.AboutFragmentSubcomponent.class
)
public abstract class FragmentBuilderModule_BindAboutFragment {
  private FragmentBuilderModule_BindAboutFragment() {}

  /**
   * The AboutFragment.class key lets the injector look up this factory from the fragment's runtime
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(AboutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AboutFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules, so it adds no bindings and only injects members from what its parents
   * provide.
   */
  @Subcomponent
  public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutFragment> {}
  }
}
