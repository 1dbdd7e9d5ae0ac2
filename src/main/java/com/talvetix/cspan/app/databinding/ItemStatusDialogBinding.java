/*
 * Holds direct references to the four views of the item_status_dialog layout (a header, a text,
 * and cancel and download buttons) and has no bound variables. A caller gets an instance by
 * inflating the layout, which creates the view tree with its binding, or by binding a view already
 * inflated from that layout. It then sets text and click handlers on the public fields itself.
 */
package com.talvetix.cspan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvetix.cspan.app.R;

public abstract class ItemStatusDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button downloadBtn;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView text;

  /**
   * The view arguments become final public fields; the runtime that creates the binding supplies
   * them from the inflated tree.
   */
  protected ItemStatusDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn, Button downloadBtn, TextView header, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.downloadBtn = downloadBtn;
    this.header = header;
    this.text = text;
  }

  /**
   * Without a component argument, the default binding component from DataBindingUtil is used.
   * attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static ItemStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStatusDialogBinding>inflateInternal(inflater, R.layout.item_status_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStatusDialogBinding>inflateInternal(inflater, R.layout.item_status_dialog, null, false, component);
  }

  /**
   * The view must come from item_status_dialog, because the runtime's result is cast to this type.
   */
  public static ItemStatusDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStatusDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStatusDialogBinding)bind(component, view, R.layout.item_status_dialog);
  }
}
