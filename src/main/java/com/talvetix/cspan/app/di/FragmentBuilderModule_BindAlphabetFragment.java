/*
 * Registers an AlphabetFragment subcomponent factory in the class-keyed injector map; the
 * subcomponent injects the fragment using only its parent components' bindings.
 */
package com.talvetix.cspan.app.di;

import com.talvetix.cspan.app.download.AlphabetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentBuilderModule_BindAlphabetFragment.AlphabetFragmentSubcomponent.class
)
public abstract class FragmentBuilderModule_BindAlphabetFragment {
  private FragmentBuilderModule_BindAlphabetFragment() {}

  /**
   * Keyed by AlphabetFragment.class, so a lookup by the fragment's runtime class finds this
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(AlphabetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AlphabetFragmentSubcomponent.Factory builder);

  /**
   * Without modules or scope, this subcomponent contributes nothing new and resolves every
   * dependency from its ancestors.
   */
  @Subcomponent
  public interface AlphabetFragmentSubcomponent extends AndroidInjector<AlphabetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlphabetFragment> {}
  }
}
