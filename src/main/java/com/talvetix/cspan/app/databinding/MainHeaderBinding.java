/*
 * Declares the binding for the main_header layout: public references to a header label, the
 * ConstraintLayout that holds the header, an info button and a plain view, plus a MainViewModel
 * field that the subclass's setter fills. Callers inflate the layout to get a new tree with its
 * binding, or bind an existing view from that layout. getViewModelMain returns the field's current
 * value, which stays null until setViewModelMain is called.
 */
package com.talvetix.cspan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvetix.cspan.app.MainViewModel;
import com.talvetix.cspan.app.R;

public abstract class MainHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView btHeader;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView infoButton;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View podView;

  @Bindable
  protected MainViewModel mViewModelMain;

  protected MainHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btHeader, ConstraintLayout headerLayout, ImageView infoButton, View podView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btHeader = btHeader;
    this.headerLayout = headerLayout;
    this.infoButton = infoButton;
    this.podView = podView;
  }

  public abstract void setViewModelMain(@Nullable MainViewModel viewModelMain);

  @Nullable
  public MainViewModel getViewModelMain() {
    return mViewModelMain;
  }

  /**
   * Uses the default component and forwards to the overload that inflates R.layout.main_header.
   */
  @NonNull
  public static MainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainHeaderBinding>inflateInternal(inflater, R.layout.main_header, root, attachToRoot, component);
  }

  @NonNull
  public static MainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainHeaderBinding>inflateInternal(inflater, R.layout.main_header, null, false, component);
  }

  public static MainHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the runtime's result, so the view must have been inflated from main_header.
   */
  @Deprecated
  public static MainHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainHeaderBinding)bind(component, view, R.layout.main_header);
  }
}
