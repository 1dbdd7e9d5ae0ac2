/*
 * Binds a factory for a per-activity subcomponent into the class-keyed injector map, so
 * MainActivity instances can be injected. The subcomponent installs FragmentBuilderModule, so
 * every fragment injector listed there sits below the activity's injector and can see its
 * bindings.
 */
package com.talvetix.cspan.app.di;

import com.talvetix.cspan.app.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_BindMainActivity {
  /**
   * The class only carries module declarations and is never instantiated.
   */
  private ActivityBuilderModule_BindMainActivity() {}

  /**
   * Keying the entry by MainActivity.class lets the dispatching injector find this factory from
   * the activity's runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      FragmentBuilderModule.class,
    }
  )
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
