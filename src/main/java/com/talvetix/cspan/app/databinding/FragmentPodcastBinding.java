/*
 * Holds typed references to the six views of the fragment_podcast layout, including a card, an
 * image, a tab strip, a text view, a pager and a nested scroll container. Its static factories
 * either inflate that layout or attach to a view that is already inflated. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, and
 * those do the work with the fragment_podcast layout id. Because the class is abstract, every
 * instance they return is a concrete subclass.
 */
package com.talvetix.cspan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talvetix.cspan.app.R;

public abstract class FragmentPodcastBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView podcastImage;

  @NonNull
  public final TabLayout podcastTablayout;

  @NonNull
  public final TextView podcastText;

  @NonNull
  public final ViewPager podcastViewpager;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Each view argument is stored unchanged in its final field, and _localFieldCount goes straight
   * to ViewDataBinding, so the subclass decides how many observable slots exist.
   */
  protected FragmentPodcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView podcastImage, TabLayout podcastTablayout, TextView podcastText,
      ViewPager podcastViewpager, NestedScrollView scroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.podcastImage = podcastImage;
    this.podcastTablayout = podcastTablayout;
    this.podcastText = podcastText;
    this.podcastViewpager = podcastViewpager;
    this.scroll = scroll;
  }

  @NonNull
  public static FragmentPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes along whatever default component DataBindingUtil currently holds, so every inflation
    // shares the same component setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This follows LayoutInflater rules: with attachToRoot true the new tree is added to root, and
    // with false root only supplies layout params.
    return ViewDataBinding.<FragmentPodcastBinding>inflateInternal(inflater, R.layout.fragment_podcast, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and no attach means the root's XML layout_ attributes are not
    // resolved against any parent until the caller adds the view.
    return ViewDataBinding.<FragmentPodcastBinding>inflateInternal(inflater, R.layout.fragment_podcast, null, false, component);
  }

  public static FragmentPodcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPodcastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_podcast, because that layout id
    // selects the binding class.
    return (FragmentPodcastBinding)bind(component, view, R.layout.fragment_podcast);
  }
}
