/*
 * Declares the view fields and variable slots for the downloaded-podcast item layout, plus the
 * static ways to obtain a binding for it. inflate builds R.layout.item_podcast_download through
 * the library, and bind attaches to a view already inflated from that layout. The concrete
 * subclass supplies the setters, and the getters return the protected view model and
 * ObservableBoolean playing fields.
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

import com.talvetix.cspan.app.R;
import com.talvetix.cspan.app.podcast.PodcastViewModel;

public abstract class ItemPodcastDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemWhole;

  @NonNull
  public final View podView1;

  @NonNull
  public final View podView2;

  @NonNull
  public final TextView podcastDate;

  @NonNull
  public final TextView podcastDay;

  @NonNull
  public final TextView podcastDescription;

  @NonNull
  public final ImageView podcastDownload;

  @NonNull
  public final TextView podcastDuration;

  @NonNull
  public final ImageView podcastExpand;

  @NonNull
  public final ImageView podcastPlay;

  @NonNull
  public final ImageView podcastShare;

  @NonNull
  public final TextView podcastTitle;

  @Bindable
  protected PodcastViewModel mViewModelPodcast;

  @Bindable
  protected ObservableBoolean mPlaying;

  /**
   * The subclass passes the views it located along with its count of local observable fields; each
   * view goes into a final field, so these references never change after construction.
   */
  protected ItemPodcastDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemWhole, View podView1, View podView2, TextView podcastDate,
      TextView podcastDay, TextView podcastDescription, ImageView podcastDownload,
      TextView podcastDuration, ImageView podcastExpand, ImageView podcastPlay,
      ImageView podcastShare, TextView podcastTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemWhole = itemWhole;
    this.podView1 = podView1;
    this.podView2 = podView2;
    this.podcastDate = podcastDate;
    this.podcastDay = podcastDay;
    this.podcastDescription = podcastDescription;
    this.podcastDownload = podcastDownload;
    this.podcastDuration = podcastDuration;
    this.podcastExpand = podcastExpand;
    this.podcastPlay = podcastPlay;
    this.podcastShare = podcastShare;
    this.podcastTitle = podcastTitle;
  }

  public abstract void setViewModelPodcast(@Nullable PodcastViewModel viewModelPodcast);

  @Nullable
  public PodcastViewModel getViewModelPodcast() {
    return mViewModelPodcast;
  }

  /**
   * The implementation registers the observable, so a later set() on it reaches the view too, not
   * only this call.
   */
  public abstract void setPlaying(@Nullable ObservableBoolean playing);

  @Nullable
  public ObservableBoolean getPlaying() {
    return mPlaying;
  }

  @NonNull
  public static ItemPodcastDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPodcastDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemPodcastDownloadBinding>inflateInternal(inflater, R.layout.item_podcast_download, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPodcastDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPodcastDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemPodcastDownloadBinding>inflateInternal(inflater, R.layout.item_podcast_download, null, false, component);
  }

  @NonNull
  public static ItemPodcastDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPodcastDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from item_podcast_download; the cast
    // assumes the view came from that layout.
    return (ItemPodcastDownloadBinding) bind(component, view, R.layout.item_podcast_download);
  }
}
