/*
 * Declares the binding surface for the podcast bottom player layout. It holds nine view
 * references, six bindable playback variables and static factories. The inflate overloads inflate
 * fragment_bottom_player_podcast, and the bind overloads attach to a view that is already
 * inflated. Both paths use the default component when none is passed. Each variable has an
 * abstract setter, left to a concrete subclass, and a getter that returns the last stored
 * reference or null.
 */
package com.talvetix.cspan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.talvetix.cspan.app.R;
import com.talvetix.cspan.app.bottom.BottomPlayerViewModel;

public abstract class FragmentBottomPlayerPodcastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomPlay;

  @NonNull
  public final ImageView bottomPlayerExpandClick;

  @NonNull
  public final ConstraintLayout bottomPlayerLayout;

  @NonNull
  public final ImageView bottomPlayerSleep;

  @NonNull
  public final TextView bottomPodcastCspan;

  @NonNull
  public final TextView bottomPodcastDuration;

  @NonNull
  public final TextView bottomPodcastEnd;

  @NonNull
  public final SeekBar bottomSeekbar;

  @NonNull
  public final View bottomView;

  /**
   * The bindable fields are protected so the subclass setters can write them. The getters expose
   * the same references.
   */
  @Bindable
  protected BottomPlayerViewModel mViewModelBottomPodcast;

  @Bindable
  protected ObservableBoolean mPlaying;

  @Bindable
  protected ObservableInt mPosition;

  @Bindable
  protected ObservableInt mDuration;

  @Bindable
  protected ObservableField mPodcast;

  @Bindable
  protected ObservableBoolean mStream;

  /**
   * The subclass passes views in slot order after mapping the layout. The constructor stores them
   * once, so these final fields never change for the life of the binding.
   */
  protected FragmentBottomPlayerPodcastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bottomPlay, ImageView bottomPlayerExpandClick,
      ConstraintLayout bottomPlayerLayout, ImageView bottomPlayerSleep, TextView bottomPodcastCspan,
      TextView bottomPodcastDuration, TextView bottomPodcastEnd, SeekBar bottomSeekbar,
      View bottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPlay = bottomPlay;
    this.bottomPlayerExpandClick = bottomPlayerExpandClick;
    this.bottomPlayerLayout = bottomPlayerLayout;
    this.bottomPlayerSleep = bottomPlayerSleep;
    this.bottomPodcastCspan = bottomPodcastCspan;
    this.bottomPodcastDuration = bottomPodcastDuration;
    this.bottomPodcastEnd = bottomPodcastEnd;
    this.bottomSeekbar = bottomSeekbar;
    this.bottomView = bottomView;
  }

  /**
   * Abstract. Whether setting the view model leads to a rebind depends on the concrete binding.
   */
  public abstract void setViewModelBottomPodcast(@Nullable
      BottomPlayerViewModel viewModelBottomPodcast);

  @Nullable
  public BottomPlayerViewModel getViewModelBottomPodcast() {
    return mViewModelBottomPodcast;
  }

  public abstract void setPlaying(@Nullable ObservableBoolean playing);

  @Nullable
  public ObservableBoolean getPlaying() {
    return mPlaying;
  }

  public abstract void setPosition(@Nullable ObservableInt position);

  @Nullable
  public ObservableInt getPosition() {
    return mPosition;
  }

  /**
   * Duration and position are separate observables. Any remaining-time value has to be derived
   * from both in the concrete binding.
   */
  public abstract void setDuration(@Nullable ObservableInt duration);

  @Nullable
  public ObservableInt getDuration() {
    return mDuration;
  }

  public abstract void setPodcast(@Nullable ObservableField podcast);

  @Nullable
  public ObservableField getPodcast() {
    return mPodcast;
  }

  public abstract void setStream(@Nullable ObservableBoolean stream);

  @Nullable
  public ObservableBoolean getStream() {
    return mStream;
  }

  /**
   * Falls through to the four-argument form with the default component. When attachToRoot is true,
   * the layout is added to root.
   */
  @NonNull
  public static FragmentBottomPlayerPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomPlayerPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the result is typed to this binding.
    return ViewDataBinding.<FragmentBottomPlayerPodcastBinding>inflateInternal(inflater, R.layout.fragment_bottom_player_podcast, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomPlayerPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomPlayerPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so parent layout params are not applied.
    return ViewDataBinding.<FragmentBottomPlayerPodcastBinding>inflateInternal(inflater, R.layout.fragment_bottom_player_podcast, null, false, component);
  }

  /**
   * The view must be the root of a fragment_bottom_player_podcast layout, or the cast fails.
   */
  public static FragmentBottomPlayerPodcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomPlayerPodcastBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component argument comes first here, matching the base class's bind signature rather
    // than this class's overloads.
    return (FragmentBottomPlayerPodcastBinding)bind(component, view, R.layout.fragment_bottom_player_podcast);
  }
}
