/*
 * Lists one tile per PodcastInfo entry in a RecyclerView. Tapping a tile replaces the activity's
 * container with a PodcastFragment for that position and adds the change to the back stack. The
 * item count comes from PodcastInfo.getEntries() and each row's data from podcastInfoForPosition.
 * A list position is therefore passed straight on as the podcast position.
 */
package com.talvetix.cspan.app.podcast;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvetix.cspan.app.R;
import com.talvetix.cspan.app.databinding.ItemPodcastListBinding;
import com.talvetix.cspan.app.widget.BindingViewholder;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class PodcastListAdapter extends RecyclerView.Adapter<BindingViewholder> {

  private final Context context;
  private final Picasso picasso;

  /**
   * The injected Context is cast to AppCompatActivity on click, so it must be an activity context.
   */
  @Inject
  public PodcastListAdapter(Context context, Picasso picasso) {
    this.context = context;
    this.picasso = picasso;
  }

  @Override
  public BindingViewholder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    final ViewDataBinding binding =
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.item_podcast_list,
            parent,
            false);
    return new BindingViewholder(binding);
  }

  @Override
  public void onBindViewHolder(BindingViewholder viewholder, final int position) {
    // When no entry matches, the row is left unbound and a recycled holder keeps its previous
    // content.
    PodcastInfo podcastInfo = PodcastInfo.podcastInfoForPosition(position);
    if (podcastInfo != null) {
      ItemPodcastListBinding binding = (ItemPodcastListBinding) viewholder.getBinding();
      picasso.load(podcastInfo.imageResId).into(binding.podcastImage);
      binding.podcastImage
          .setContentDescription(context.getResources()
              .getString(podcastInfo.accessStringResId));
      // The listener captures the bind-time position. A recycled row gets a new listener when it
      // is bound again, so the captured value matches the row shown.
      binding.podcastImage.setOnClickListener(view -> {
        Log.d("PodcastListAdapter",
            "onClick : " + view.getContentDescription() + " : " + position);
        ((AppCompatActivity) context).getSupportFragmentManager()
            .beginTransaction()
            .replace(R.id.container, PodcastFragment.getInstance(position),
                "Podcast")
            .addToBackStack("more")
            .commit();
      });
      // Applying bindings now avoids a frame where the recycled row shows stale values.
      binding.executePendingBindings();
    }
  }

  @Override
  public int getItemViewType(int position) {
    // Every row returns the same view type, so all rows share the one item layout.
    return -1;
  }

  @Override
  public int getItemCount() {
    return PodcastInfo.getEntries().size();
  }

  @Override
  public long getItemId(int position) {
    // Returns 0 for every row.
    return 0L;
  }
}
