/*
 * Exposes the single image view of the podcast list item layout and the static ways to obtain that
 * binding: inflate builds R.layout.item_podcast_list, and bind wraps a view already inflated from
 * it. No variables are declared, so nothing here is set from data.
 */
package com.talvetix.cspan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvetix.cspan.app.R;

public abstract class ItemPodcastListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView podcastImage;

  /**
   * The subclass passes the image view it located and its count of local observable fields; the
   * view reference is final after construction.
   */
  protected ItemPodcastListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView podcastImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.podcastImage = podcastImage;
  }

  @NonNull
  public static ItemPodcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPodcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPodcastListBinding>inflateInternal(inflater, R.layout.item_podcast_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPodcastListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPodcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the inflated root is left for the caller to add.
    return ViewDataBinding.<ItemPodcastListBinding>inflateInternal(inflater, R.layout.item_podcast_list, null, false, component);
  }

  @NonNull
  public static ItemPodcastListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPodcastListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_podcast_list.
    return (ItemPodcastListBinding) bind(component, view, R.layout.item_podcast_list);
  }
}
