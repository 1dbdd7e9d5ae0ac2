/*
 * Declares the abstract binding for the fragment_single_schedule layout. It exposes that layout's
 * RecyclerView and a bindable SingleScheduleViewModel slot. setViewModel is left to the concrete
 * subclass, which must write mViewModel for getViewModel to return anything but null. The static
 * factories follow the same path as the other fragment bindings: the overloads without a component
 * supply DataBindingUtil's default, and the deprecated overloads inflate or bind with this
 * layout's id.
 */
package com.talvetix.cspan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvetix.cspan.app.R;
import com.talvetix.cspan.app.schedule.schedules.SingleScheduleViewModel;

public abstract class FragmentSingleScheduleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView singleScheduleRv;

  @Bindable
  protected SingleScheduleViewModel mViewModel;

  protected FragmentSingleScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView singleScheduleRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.singleScheduleRv = singleScheduleRv;
  }

  /**
   * The implementation has to register the new model for change tracking as well as store it,
   * otherwise later changes to the model are not observed.
   */
  public abstract void setViewModel(@Nullable SingleScheduleViewModel viewModel);

  @Nullable
  public SingleScheduleViewModel getViewModel() {
    // Returns the field directly, so the value is null until setViewModel has run.
    return mViewModel;
  }

  @NonNull
  public static FragmentSingleScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false root only supplies
    // layout params.
    return ViewDataBinding.<FragmentSingleScheduleBinding>inflateInternal(inflater, R.layout.fragment_single_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSingleScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent means the root's layout_ attributes wait until the caller
    // attaches the view.
    return ViewDataBinding.<FragmentSingleScheduleBinding>inflateInternal(inflater, R.layout.fragment_single_schedule, null, false, component);
  }

  public static FragmentSingleScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSingleScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_single_schedule.
    return (FragmentSingleScheduleBinding)bind(component, view, R.layout.fragment_single_schedule);
  }
}
