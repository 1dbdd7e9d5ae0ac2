/*
 * Holds typed references to the fourteen views of the fragment_sleep layout and two bindable
 * variables, an AboutViewModel and a SleepTimerViewModel. Both setters are abstract, and the
 * getters return the protected fields directly. A model therefore becomes visible through
 * getViewModel or getViewModelAbout only after the concrete subclass writes the field. The static
 * factories inflate fragment_sleep or bind an existing view, and the overloads without a component
 * pass DataBindingUtil's default to the deprecated overloads that do the work.
 */
package com.talvetix.cspan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvetix.cspan.app.R;
import com.talvetix.cspan.app.about.AboutViewModel;
import com.talvetix.cspan.app.sleeptimer.SleepTimerViewModel;

public abstract class FragmentSleepBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierSleep;

  @NonNull
  public final ConstraintLayout remainingOff;

  @NonNull
  public final ConstraintLayout remainingSection;

  @NonNull
  public final ImageView sleepBack;

  @NonNull
  public final TextView sleepLabel;

  @NonNull
  public final TextView sleepMinuteLabel;

  @NonNull
  public final TextView sleepOffLabel;

  @NonNull
  public final TextView sleepRemainingLabel;

  @NonNull
  public final TextView sleepRemainingTime;

  @NonNull
  public final TextView sleepSave;

  @NonNull
  public final View split1;

  @NonNull
  public final View split2;

  @NonNull
  public final View split3;

  @NonNull
  public final RecyclerView timeList;

  @Bindable
  protected AboutViewModel mViewModelAbout;

  /**
   * This is the second bindable slot and it is independent of mViewModelAbout, so a layout can be
   * bound with either one, both or neither.
   */
  @Bindable
  protected SleepTimerViewModel mViewModel;

  /**
   * The fourteen view arguments arrive in the same order as the fields and are stored unchanged,
   * so any change to the constructor order must match the subclass's call.
   */
  protected FragmentSleepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierSleep, ConstraintLayout remainingOff, ConstraintLayout remainingSection,
      ImageView sleepBack, TextView sleepLabel, TextView sleepMinuteLabel, TextView sleepOffLabel,
      TextView sleepRemainingLabel, TextView sleepRemainingTime, TextView sleepSave, View split1,
      View split2, View split3, RecyclerView timeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierSleep = barrierSleep;
    this.remainingOff = remainingOff;
    this.remainingSection = remainingSection;
    this.sleepBack = sleepBack;
    this.sleepLabel = sleepLabel;
    this.sleepMinuteLabel = sleepMinuteLabel;
    this.sleepOffLabel = sleepOffLabel;
    this.sleepRemainingLabel = sleepRemainingLabel;
    this.sleepRemainingTime = sleepRemainingTime;
    this.sleepSave = sleepSave;
    this.split1 = split1;
    this.split2 = split2;
    this.split3 = split3;
    this.timeList = timeList;
  }

  /**
   * The implementation decides whether setting this variable registers it for change tracking and
   * requests a rebind.
   */
  public abstract void setViewModelAbout(@Nullable AboutViewModel viewModelAbout);

  @Nullable
  public AboutViewModel getViewModelAbout() {
    // Returns null until setViewModelAbout has stored a model.
    return mViewModelAbout;
  }

  public abstract void setViewModel(@Nullable SleepTimerViewModel viewModel);

  @Nullable
  public SleepTimerViewModel getViewModel() {
    // Reads the field directly, so the value is whatever the subclass last wrote, or null before
    // any write.
    return mViewModel;
  }

  @NonNull
  public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and does not receive the
    // inflated view.
    return ViewDataBinding.<FragmentSleepBinding>inflateInternal(inflater, R.layout.fragment_sleep, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent leaves the root's layout_ attributes unresolved until the caller
    // attaches the returned view.
    return ViewDataBinding.<FragmentSleepBinding>inflateInternal(inflater, R.layout.fragment_sleep, null, false, component);
  }

  public static FragmentSleepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSleepBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_sleep, because that layout id
    // selects the binding class.
    return (FragmentSleepBinding)bind(component, view, R.layout.fragment_sleep);
  }
}
