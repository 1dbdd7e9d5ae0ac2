/*
 * Declares the binding for the schedule_tab_list layout, exposing the RecyclerView that shows the
 * schedule and a ScheduleViewModel field filled by the subclass's setter. Instances come from
 * inflating that layout, which builds the view tree with its binding, or from binding a view
 * already inflated from it. getViewModelSchedule returns the field as last stored, which is null
 * before any set.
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
import com.talvetix.cspan.app.schedule.ScheduleViewModel;

public abstract class ScheduleTabListBinding extends ViewDataBinding {
  /**
   * The binding only holds this reference; nothing in its binding pass configures the list.
   */
  @NonNull
  public final RecyclerView scheduleRecyclerview;

  @Bindable
  protected ScheduleViewModel mViewModelSchedule;

  protected ScheduleTabListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView scheduleRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scheduleRecyclerview = scheduleRecyclerview;
  }

  public abstract void setViewModelSchedule(@Nullable ScheduleViewModel viewModelSchedule);

  @Nullable
  public ScheduleViewModel getViewModelSchedule() {
    return mViewModelSchedule;
  }

  /**
   * Forwards with the default component. When attachToRoot is false, root only supplies layout
   * parameters and the view is returned unattached.
   */
  @NonNull
  public static ScheduleTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduleTabListBinding>inflateInternal(inflater, R.layout.schedule_tab_list, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleTabListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScheduleTabListBinding>inflateInternal(inflater, R.layout.schedule_tab_list, null, false, component);
  }

  /**
   * The view must come from schedule_tab_list, since the result is cast to this type.
   */
  public static ScheduleTabListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleTabListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScheduleTabListBinding)bind(component, view, R.layout.schedule_tab_list);
  }
}
