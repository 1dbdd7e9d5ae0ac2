/*
 * Supplies ScheduleAdapter instances for Dagger, creating a new adapter on every get() from the
 * Context and LifecycleOwner that the two providers currently return. The type parameter V,
 * bounded by BaseItem, passes straight through to the adapter. create() wraps the providers, and
 * newInstance() builds an adapter from given values without them.
 */
package com.talvetix.cspan.app.schedule;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.talvetix.cspan.app.model.BaseItem;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScheduleAdapter_Factory<V extends BaseItem> implements Factory<ScheduleAdapter<V>> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private ScheduleAdapter_Factory(Provider<Context> contextProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public ScheduleAdapter<V> get() {
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get());
  }

  public static <V extends BaseItem> ScheduleAdapter_Factory<V> create(
      Provider<Context> contextProvider, Provider<LifecycleOwner> lifecycleOwnerProvider) {
    return new ScheduleAdapter_Factory<V>(contextProvider, lifecycleOwnerProvider);
  }

  public static <V extends BaseItem> ScheduleAdapter<V> newInstance(Context context,
      LifecycleOwner lifecycleOwner) {
    return new ScheduleAdapter<V>(context, lifecycleOwner);
  }
}
