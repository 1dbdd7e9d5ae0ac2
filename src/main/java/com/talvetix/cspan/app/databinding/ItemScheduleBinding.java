/*
 * Declares the four view fields of the schedule item layout and two bindable variables: the
 * Program shown and the SingleScheduleViewModel that handles its actions. Callers obtain a binding
 * with inflate or bind, then supply item and viewModel through the abstract setters, which the
 * concrete subclass implements. The getters return whatever was last set, and null before any
 * setter call.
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
import com.talvetix.cspan.app.model.Program;
import com.talvetix.cspan.app.schedule.schedules.SingleScheduleViewModel;

public abstract class ItemScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView scheduleLive;

  @NonNull
  public final TextView scheduleMetadata;

  @NonNull
  public final ImageView scheduleShare;

  @NonNull
  public final TextView scheduleTime;

  @Bindable
  protected Program mItem;

  @Bindable
  protected SingleScheduleViewModel mViewModel;

  /**
   * Takes the four views the subclass located and keeps each in a final field, so the references
   * are fixed for the binding's life.
   */
  protected ItemScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView scheduleLive, TextView scheduleMetadata, ImageView scheduleShare,
      TextView scheduleTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scheduleLive = scheduleLive;
    this.scheduleMetadata = scheduleMetadata;
    this.scheduleShare = scheduleShare;
    this.scheduleTime = scheduleTime;
  }

  /**
   * The implementation sets the item bit and requests a rebind, which refreshes the time, title,
   * live badge and share description.
   */
  public abstract void setItem(@Nullable Program item);

  @Nullable
  public Program getItem() {
    return mItem;
  }

  /**
   * The implementation also registers the view model as local field 0, so its change notices set
   * the view-model bit.
   */
  public abstract void setViewModel(@Nullable SingleScheduleViewModel viewModel);

  @Nullable
  public SingleScheduleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScheduleBinding>inflateInternal(inflater, R.layout.item_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root view.
    return ViewDataBinding.<ItemScheduleBinding>inflateInternal(inflater, R.layout.item_schedule, null, false, component);
  }

  @NonNull
  public static ItemScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_schedule.
    return (ItemScheduleBinding) bind(component, view, R.layout.item_schedule);
  }
}
