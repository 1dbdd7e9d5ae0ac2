/*
 * Declares the binding surface for the bottom live player layout: five view references, three
 * bindable variables and static factories. The inflate overloads build a binding by inflating
 * fragment_bottom_player_live, and the bind overloads attach one to a view that is already
 * inflated. Both paths fall back to the default binding component when none is given. A concrete
 * subclass supplies the setters and the view updates.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talvetix.cspan.app.R;
import com.talvetix.cspan.app.bottom.BottomPlayerLiveViewModel;

public abstract class FragmentBottomPlayerLiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomLiveCspan;

  @NonNull
  public final TextView bottomNowPlayingLabel;

  @NonNull
  public final ImageView bottomPlay;

  @NonNull
  public final ConstraintLayout bottomPlayerLayout;

  @NonNull
  public final ImageView bottomPlayerSleep;

  /**
   * These fields are protected so the subclass setters can write them. The getters below return
   * whatever was last stored, or null.
   */
  @Bindable
  protected ObservableBoolean mPlaying;

  @Bindable
  protected BottomPlayerLiveViewModel mViewModelBottomLive;

  @Bindable
  protected LiveData<Boolean> mIsPlaying;

  /**
   * The subclass passes the views in slot order after mapping. _localFieldCount sizes the table of
   * observer slots in the base class.
   */
  protected FragmentBottomPlayerLiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottomLiveCspan, TextView bottomNowPlayingLabel,
      ImageView bottomPlay, ConstraintLayout bottomPlayerLayout, ImageView bottomPlayerSleep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLiveCspan = bottomLiveCspan;
    this.bottomNowPlayingLabel = bottomNowPlayingLabel;
    this.bottomPlay = bottomPlay;
    this.bottomPlayerLayout = bottomPlayerLayout;
    this.bottomPlayerSleep = bottomPlayerSleep;
  }

  /**
   * Abstract. The concrete binding decides whether setting this variable triggers a rebind.
   */
  public abstract void setPlaying(@Nullable ObservableBoolean playing);

  @Nullable
  public ObservableBoolean getPlaying() {
    return mPlaying;
  }

  public abstract void setIsPlaying(@Nullable LiveData<Boolean> isPlaying);

  public abstract void setViewModelBottomLive(@Nullable
      BottomPlayerLiveViewModel viewModelBottomLive);

  @Nullable
  public BottomPlayerLiveViewModel getViewModelBottomLive() {
    return mViewModelBottomLive;
  }

  @Nullable
  public LiveData<Boolean> getIsPlaying() {
    return mIsPlaying;
  }

  /**
   * Uses the default component. When attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static FragmentBottomPlayerLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomPlayerLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this factory to fragment_bottom_player_live. The result's concrete type
    // comes from that layout.
    return ViewDataBinding.<FragmentBottomPlayerLiveBinding>inflateInternal(inflater, R.layout.fragment_bottom_player_live, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomPlayerLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomPlayerLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout params from a parent are not applied.
    return ViewDataBinding.<FragmentBottomPlayerLiveBinding>inflateInternal(inflater, R.layout.fragment_bottom_player_live, null, false, component);
  }

  /**
   * The view must be the root of a fragment_bottom_player_live layout for the cast to hold.
   */
  public static FragmentBottomPlayerLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomPlayerLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBottomPlayerLiveBinding)bind(component, view, R.layout.fragment_bottom_player_live);
  }
}
