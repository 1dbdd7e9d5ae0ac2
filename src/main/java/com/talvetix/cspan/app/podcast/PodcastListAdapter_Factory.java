/*
 * Builds PodcastListAdapter instances from a Context provider and a Picasso provider. get creates
 * a new adapter on every call, asking both providers again each time. newInstance builds one from
 * values already in hand, and create is the only way to obtain the factory, since its constructor
 * is private.
 */
package com.talvetix.cspan.app.podcast;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PodcastListAdapter_Factory implements Factory<PodcastListAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<Picasso> picassoProvider;

  private PodcastListAdapter_Factory(
      Provider<Context> contextProvider, Provider<Picasso> picassoProvider) {
    this.contextProvider = contextProvider;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public PodcastListAdapter get() {
    // Each call returns a separate adapter; nothing is cached here.
    return newInstance(contextProvider.get(), picassoProvider.get());
  }

  public static PodcastListAdapter_Factory create(
      Provider<Context> contextProvider, Provider<Picasso> picassoProvider) {
    return new PodcastListAdapter_Factory(contextProvider, picassoProvider);
  }

  public static PodcastListAdapter newInstance(Context context, Picasso picasso) {
    return new PodcastListAdapter(context, picasso);
  }
}
