/*
 * Exposes the single RecyclerView of the fragment_podcast_list layout as a typed field. It
 * provides static factories to inflate that layout or to bind a view that is already inflated.
 * Overloads without a component fill in DataBindingUtil's default component and call the
 * deprecated overloads. Those overloads end in ViewDataBinding.inflateInternal or bind with the
 * fragment_podcast_list id.
 */
package com.talvetix.cspan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvetix.cspan.app.R;

public abstract class FragmentPodcastListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView podcastList;

  protected FragmentPodcastListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView podcastList) {
    super(_bindingComponent, _root, _localFieldCount);
    // The list is the only view field, so callers reach the layout's RecyclerView only through
    // this reference.
    this.podcastList = podcastList;
  }

  @NonNull
  public static FragmentPodcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is still used for layout params but does not receive the
    // new view.
    return ViewDataBinding.<FragmentPodcastListBinding>inflateInternal(inflater, R.layout.fragment_podcast_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPodcastListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes stay unresolved until the caller attaches the
    // returned root.
    return ViewDataBinding.<FragmentPodcastListBinding>inflateInternal(inflater, R.layout.fragment_podcast_list, null, false, component);
  }

  public static FragmentPodcastListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPodcastListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from fragment_podcast_list, because the library picks
    // the binding class by that layout id.
    return (FragmentPodcastListBinding)bind(component, view, R.layout.fragment_podcast_list);
  }
}
