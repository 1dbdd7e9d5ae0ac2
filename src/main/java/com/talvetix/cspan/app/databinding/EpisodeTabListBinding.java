/*
 * Exposes the RecyclerView and SwipeRefreshLayout of the episode_tab_list layout through a binding
 * that declares no variables. The inflate overloads create the layout, with or without a parent,
 * and the bind overloads wrap an existing view. Each of them ends in ViewDataBinding with
 * R.layout.episode_tab_list, and that layout id selects the concrete subclass. Callers work with
 * the two public fields directly, for example to attach an adapter or a refresh listener.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvetix.cspan.app.R;

public abstract class EpisodeTabListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView podcastRecyclerview;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Both views arrive already located in the inflated tree. They are final, so they cannot be
   * swapped after construction.
   */
  protected EpisodeTabListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView podcastRecyclerview, SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.podcastRecyclerview = podcastRecyclerview;
    this.refresh = refresh;
  }

  @NonNull
  public static EpisodeTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpisodeTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpisodeTabListBinding>inflateInternal(inflater, R.layout.episode_tab_list, root, attachToRoot, component);
  }

  @NonNull
  public static EpisodeTabListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpisodeTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // container.
    return ViewDataBinding.<EpisodeTabListBinding>inflateInternal(inflater, R.layout.episode_tab_list, null, false, component);
  }

  public static EpisodeTabListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpisodeTabListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an episode_tab_list layout for this cast to hold.
    return (EpisodeTabListBinding)bind(component, view, R.layout.episode_tab_list);
  }
}
