/*
 * Declares the binding for the full player screen. It holds twenty-one views from
 * fragment_big_player as final public fields, plus eight bindable variables that a subclass turns
 * into view updates. The variables mix observable types: ObservableBoolean and ObservableInt for
 * playing, stream, position and duration, a raw ObservableField for the podcast, and LiveData for
 * the download state and progress. Each variable has an abstract setter for the subclass and a
 * getter that returns the stored reference. Instances come from the inflate or bind overloads,
 * which all resolve through the fragment_big_player layout id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talvetix.cspan.app.R;
import com.talvetix.cspan.app.player.FullPlayerViewModel;

public abstract class FragmentBigPlayerBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final ConstraintLayout cspanFullplayer;

  @NonNull
  public final ImageView imagePodcastPlayerItemDownloadProgress;

  @NonNull
  public final ImageView playerAlbumArt;

  @NonNull
  public final ImageView playerBackward;

  @NonNull
  public final ImageView playerClose;

  @NonNull
  public final CardView playerContainer;

  @NonNull
  public final TextView playerCurrentTime;

  @NonNull
  public final TextView playerDate;

  @NonNull
  public final TextView playerDay;

  @NonNull
  public final ImageView playerDownload;

  @NonNull
  public final ImageView playerForward;

  @NonNull
  public final ImageView playerImageHeader;

  @NonNull
  public final ImageView playerPlayPause;

  @NonNull
  public final TextView playerRemainingTime;

  @NonNull
  public final SeekBar playerSeekbar;

  @NonNull
  public final ImageView playerShare;

  @NonNull
  public final ImageView playerSleep;

  @NonNull
  public final TextView playerSpeed;

  @NonNull
  public final TextView playerTitle;

  @NonNull
  public final View split;

  /**
   * Setting this does nothing in this class. The abstract setter leaves the subclass to store it
   * and request a rebind.
   */
  @Bindable
  protected FullPlayerViewModel mViewModelFullPlayer;

  /**
   * Holds the observable itself rather than its value, so once it is registered a flip can reach
   * the binding without the setter being called again.
   */
  @Bindable
  protected ObservableBoolean mPlaying;

  /**
   * Position and duration are separate observables, so either one can change without the other
   * being replaced.
   */
  @Bindable
  protected ObservableInt mPosition;

  @Bindable
  protected ObservableInt mDuration;

  @Bindable
  protected ObservableBoolean mStream;

  /**
   * A raw ObservableField with no type argument, so its value reaches the subclass as Object and
   * must be cast there.
   */
  @Bindable
  protected ObservableField mPodcast;

  /**
   * LiveData rather than an Observable, so its updates reach the binding only while a lifecycle
   * owner is set and active.
   */
  @Bindable
  protected LiveData<Boolean> mDownloaded;

  /**
   * Carries a Float, so a null value is possible and any unboxing of it in the subclass can throw.
   */
  @Bindable
  protected LiveData<Float> mDownloadProgress;

  /**
   * _localFieldCount is the number of observer slots the subclass needs. The views are positional,
   * so the subclass must pass them in exactly this order.
   */
  protected FragmentBigPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, ConstraintLayout cspanFullplayer, ImageView imagePodcastPlayerItemDownloadProgress,
      ImageView playerAlbumArt, ImageView playerBackward, ImageView playerClose,
      CardView playerContainer, TextView playerCurrentTime, TextView playerDate, TextView playerDay,
      ImageView playerDownload, ImageView playerForward, ImageView playerImageHeader,
      ImageView playerPlayPause, TextView playerRemainingTime, SeekBar playerSeekbar,
      ImageView playerShare, ImageView playerSleep, TextView playerSpeed, TextView playerTitle,
      View split) {
    // Both the base setup and the view assignments finish before any variable setter can run, so
    // the view fields are ready when a setter requests a rebind.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.cspanFullplayer = cspanFullplayer;
    this.imagePodcastPlayerItemDownloadProgress = imagePodcastPlayerItemDownloadProgress;
    this.playerAlbumArt = playerAlbumArt;
    this.playerBackward = playerBackward;
    this.playerClose = playerClose;
    this.playerContainer = playerContainer;
    this.playerCurrentTime = playerCurrentTime;
    this.playerDate = playerDate;
    this.playerDay = playerDay;
    this.playerDownload = playerDownload;
    this.playerForward = playerForward;
    this.playerImageHeader = playerImageHeader;
    this.playerPlayPause = playerPlayPause;
    this.playerRemainingTime = playerRemainingTime;
    this.playerSeekbar = playerSeekbar;
    this.playerShare = playerShare;
    this.playerSleep = playerSleep;
    this.playerSpeed = playerSpeed;
    this.playerTitle = playerTitle;
    this.split = split;
  }

  public abstract void setViewModelFullPlayer(FullPlayerViewModel viewModelFullPlayer);

  public FullPlayerViewModel getViewModelFullPlayer() {
    // Returns the reference last stored by the subclass, and null until a setter has stored one.
    // The same holds for every getter below.
    return mViewModelFullPlayer;
  }

  public abstract void setPlaying(ObservableBoolean playing);

  public ObservableBoolean getPlaying() {
    return mPlaying;
  }

  public abstract void setPosition(ObservableInt position);

  public ObservableInt getPosition() {
    return mPosition;
  }

  public abstract void setDuration(ObservableInt duration);

  public ObservableInt getDuration() {
    return mDuration;
  }

  public abstract void setStream(ObservableBoolean stream);

  public ObservableBoolean getStream() {
    return mStream;
  }

  public abstract void setPodcast(ObservableField podcast);

  public ObservableField getPodcast() {
    return mPodcast;
  }

  public abstract void setDownloaded(LiveData<Boolean> downloaded);

  public LiveData<Boolean> getDownloaded() {
    return mDownloaded;
  }

  public abstract void setDownloadProgress(LiveData<Float> downloadProgress);

  public LiveData<Float> getDownloadProgress() {
    return mDownloadProgress;
  }

  @NonNull
  public static FragmentBigPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBigPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the concrete subclass registered for
    // fragment_big_player.
    return ViewDataBinding.<FragmentBigPlayerBinding>inflateInternal(inflater, R.layout.fragment_big_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBigPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBigPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // container.
    return ViewDataBinding.<FragmentBigPlayerBinding>inflateInternal(inflater, R.layout.fragment_big_player, null, false, component);
  }

  public static FragmentBigPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBigPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_big_player layout.
    return (FragmentBigPlayerBinding)bind(component, view, R.layout.fragment_big_player);
  }
}
