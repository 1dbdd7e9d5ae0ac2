/*
 * Declares the binding for one sleep timer row: a public image and label taken from the
 * item_sleep_times layout, plus a view model and a SleepTimer item that the subclass stores
 * through the abstract setters. Callers either inflate the layout, which gives a fresh view tree
 * together with its binding, or bind an existing view that was inflated from that layout. The
 * getters return whatever the setters last stored in the protected fields.
 */
package com.talvetix.cspan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvetix.cspan.app.R;
import com.talvetix.cspan.app.model.SleepTimer;
import com.talvetix.cspan.app.sleeptimer.SleepTimerViewModel;

public abstract class ItemSleepTimesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView timeImage;

  @NonNull
  public final TextView timeLabel;

  @Bindable
  protected SleepTimerViewModel mViewModel;

  @Bindable
  protected SleepTimer mItem;

  protected ItemSleepTimesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView timeImage, TextView timeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeImage = timeImage;
    this.timeLabel = timeLabel;
  }

  public abstract void setViewModel(@Nullable SleepTimerViewModel viewModel);

  @Nullable
  public SleepTimerViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable SleepTimer item);

  @Nullable
  public SleepTimer getItem() {
    return mItem;
  }

  /**
   * Delegates to the four-argument overload with the default component. With attachToRoot true the
   * row is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemSleepTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSleepTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSleepTimesBinding>inflateInternal(inflater, R.layout.item_sleep_times, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSleepTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSleepTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSleepTimesBinding>inflateInternal(inflater, R.layout.item_sleep_times, null, false, component);
  }

  /**
   * Expects a view whose tree was inflated from item_sleep_times, since the runtime's result is
   * cast to this type.
   */
  public static ItemSleepTimesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSleepTimesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSleepTimesBinding)bind(component, view, R.layout.item_sleep_times);
  }
}
