/*
 * Binds the download_tab_list layout to a DownloadViewModel and exposes its RecyclerView. Callers
 * get an instance through one of the inflate overloads, which inflate the layout, or through bind,
 * which wraps a view that is already inflated. Every path ends in ViewDataBinding with
 * R.layout.download_tab_list, and that layout id selects the concrete subclass. The view model
 * sits in a bindable field, and the subclass decides what setting it triggers.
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
import com.talvetix.cspan.app.download.DownloadViewModel;

public abstract class DownloadTabListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView downloadRecyclerview;

  /**
   * Bindable, so the variable can be looked up by its BR id. The getter below returns whatever the
   * subclass setter stored, and null before any setter call.
   */
  @Bindable
  protected DownloadViewModel mViewModelDownList;

  /**
   * _localFieldCount tells ViewDataBinding how many observer slots to reserve for change tracking.
   * The RecyclerView arrives already located in the inflated tree.
   */
  protected DownloadTabListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView downloadRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadRecyclerview = downloadRecyclerview;
  }

  public abstract void setViewModelDownList(DownloadViewModel viewModelDownList);

  public DownloadViewModel getViewModelDownList() {
    return mViewModelDownList;
  }

  @NonNull
  public static DownloadTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DownloadTabListBinding>inflateInternal(inflater, R.layout.download_tab_list, root, attachToRoot, component);
  }

  @NonNull
  public static DownloadTabListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // container.
    return ViewDataBinding.<DownloadTabListBinding>inflateInternal(inflater, R.layout.download_tab_list, null, false, component);
  }

  public static DownloadTabListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadTabListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a download_tab_list layout.
    return (DownloadTabListBinding)bind(component, view, R.layout.download_tab_list);
  }
}
