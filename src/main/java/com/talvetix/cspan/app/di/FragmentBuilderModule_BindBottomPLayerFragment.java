/*
 * Registers a BottomPlayerFragment subcomponent factory in the class-keyed injector map, so the
 * fragment is injected from bindings of the components above it.
 */
package com.talvetix.cspan.app.di;

import com.talvetix.cspan.app.bottom.BottomPlayerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentBuilderModule_BindBottomPLayerFragment.BottomPlayerFragmentSubcomponent.class
)
public abstract class FragmentBuilderModule_BindBottomPLayerFragment {
  /**
   * The class only holds module declarations and is never instantiated.
   */
  private FragmentBuilderModule_BindBottomPLayerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BottomPlayerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BottomPlayerFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules, so BottomPlayerFragment's dependencies must all come from parent
   * components, or the graph fails to build.
   */
  @Subcomponent
  public interface BottomPlayerFragmentSubcomponent extends AndroidInjector<BottomPlayerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BottomPlayerFragment> {}
  }
}
