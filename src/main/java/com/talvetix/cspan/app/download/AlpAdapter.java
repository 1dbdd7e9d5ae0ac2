/*
 * RecyclerView adapter for a list of downloaded podcast episodes. Each row shows title,
 * description, weekday and date, length in minutes and a show image, and offers play, share,
 * expand and delete. Rows come from setItems, and deleteItem removes both the stored download and
 * the row. While bound, each row watches the audio manager's current podcast and playing flag
 * through observers kept per view holder, and highlights itself when its episode is playing.
 * selectedPos records the single expanded row, and onBindViewHolder turns it into arrow rotation
 * and description line limits.
 */
package com.talvetix.cspan.app.download;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ShareCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.talvetix.cspan.app.MainViewModel;
import com.talvetix.cspan.app.R;
import com.talvetix.cspan.app.databinding.ItemDownloadBinding;
import com.talvetix.cspan.app.manager.AudioManager;
import com.talvetix.cspan.app.manager.DownloadManager;
import com.talvetix.cspan.app.model.PodcastItem;
import com.talvetix.cspan.app.podcast.PodcastInfo;
import com.talvetix.cspan.app.util.LiveDataObservableBoolean;
import com.talvetix.cspan.app.widget.BindingViewholder;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AlpAdapter  extends RecyclerView.Adapter<BindingViewholder> {

        private static final String TAG = AlpAdapter.class.getSimpleName();
        private List<PodcastItem> list;
        /**
         * Rows shown by the adapter. setItems replaces it and deleteItem removes from it, and
         * every index into it is an adapter position.
         */
        private List<PodcastItem> alpitems;
        private Context context;
        private LifecycleOwner lifecycleOwner;
        private AudioManager audioManager;
        private DownloadManager downloadManager;
        private Picasso picasso;
        private Activity activity;
        /**
         * Adapter position of the expanded row, or NO_POSITION when every row is collapsed. The
         * expand click and deleteItem keep it in step with the rows.
         */
        private int selectedPos = RecyclerView.NO_POSITION;
        private MainViewModel mainViewModel;
        private Boolean downloadAvailble;
        /**
         * Keyed by view holder rather than position, so a recycled holder finds the observers it
         * registered on its last bind. Entries are replaced rather than removed, so each map holds
         * at most one observer per holder that has been bound.
         */
        private final Map<BindingViewholder, Observer<PodcastItem>> podcastObservers = new HashMap<>();
        private final Map<BindingViewholder, Observer<Boolean>> playingObservers = new HashMap<>();


        /**
         * Stores the collaborators the rows need. mainViewModel may be null and is checked before
         * use when playing. The list stays empty until setItems is called.
         */
        AlpAdapter( Context context,
                    LifecycleOwner lifecycleOwner,
                    AudioManager audioManager,
                    DownloadManager downloadManager,
                    Picasso picasso,
                    Activity activity,
                    MainViewModel mainViewModel
        ){

            this.context = context;
            this.lifecycleOwner = lifecycleOwner;
            this.audioManager = audioManager;
            this.downloadManager = downloadManager;
            this.picasso = picasso;
            this.activity = activity;
            this.mainViewModel = mainViewModel;
            downloadAvailble = false;

            list = downloadManager.getDownloadedEpisodes().getValue();
            alpitems = new ArrayList<>();
        }


        @NonNull
        @Override
        public BindingViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row view to the list itself.
            // Passing the parent still lets the layout's root parameters be resolved.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_download, parent, false);
            return new BindingViewholder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull final BindingViewholder holder, int position) {

            PodcastItem item = alpitems.get(position);
            // A fresh ObservableBoolean built from the lifecycle owner and the isPlaying LiveData.
            // It is handed to the binding only once the play button is tapped.
            ObservableBoolean playing = new LiveDataObservableBoolean(lifecycleOwner, audioManager.getIsPlaying());

            final ItemDownloadBinding binding = (ItemDownloadBinding) holder.getBinding();

            // Observers are tied to lifecycleOwner and stop when it is destroyed. The highlight
            // needs both a non-null podcast and isPlaying true. A holder keeps one observer of
            // each: those of its last bind, and of the last podcast, are removed first.
            if (podcastObservers.containsKey(holder)) audioManager.getPodcast().removeObserver(podcastObservers.get(holder));
            if (playingObservers.containsKey(holder)) audioManager.getIsPlaying().removeObserver(playingObservers.get(holder));
            // Each non-null podcast value swaps in a new playing observer, so the highlight is
            // recomputed for that podcast against isPlaying. A null podcast registers nothing new.
            Observer<PodcastItem> podcastObserver = podcast -> {
                if(podcast != null){
                    Log.d(TAG, "audioManager.getPodcast()");
                    if (playingObservers.containsKey(holder)) audioManager.getIsPlaying().removeObserver(playingObservers.get(holder));
                    Observer<Boolean> playingObserver = isPlaying -> {
                        if(isPlaying != null) {
                            Log.d(TAG, "audioManager.getIsPlaying() 1");
                            if (podcast != null) {
                                Log.d(TAG, "audioManager.getIsPlaying() 2");
                                // Matching is by substring: a row titled "Book Talk: Episode 5" is
                                // highlighted while a podcast titled "Episode 5" plays. The
                                // selected state set here on podcastPlay is what the play click
                                // reads to choose between stop and play.
                                if(item.getTitle().contains(podcast.getTitle()) && isPlaying){
                                    Log.d(TAG, "audioManager.getIsPlaying() 3");
                                    binding.podcastPlay.setSelected(true);
                                    binding.itemWhole.setBackgroundColor(context.getResources().getColor(R.color.selected_pod));
                                } else {
                                    Log.d(TAG, "audioManager.getIsPlaying() 4");
                                    binding.podcastPlay.setSelected(false);
                                    binding.itemWhole.setBackgroundColor(Color.WHITE);
                                }
                            }
                        }
                    };
                    playingObservers.put(holder, playingObserver);
                    audioManager.getIsPlaying().observe(lifecycleOwner, playingObserver);
                }
            };
            podcastObservers.put(holder, podcastObserver);
            audioManager.getPodcast().observe(lifecycleOwner, podcastObserver);


            binding.podcastTitle.setText(item.getTitle());
            binding.podcastDescription.setText(item.getDescription());
            // dateFormatter runs once per field. Index 0 is the weekday and index 1 is the rest of
            // the date.
            binding.podcastDay.setText(dateFormatter(item)[0]);
            binding.podcastDate.setText(dateFormatter(item)[1]);
            // The duration is read as whole seconds and turned into minutes before it is formatted
            // into podcast_min.
            binding.podcastDuration.setText(context.getResources().getString(R.string.podcast_min, secondsToMinutes(item.getDuration())));


            binding.podcastPlay.setContentDescription(context.getResources().getString(R.string.access_play_episode, item.getTitle()));
            binding.podcastShare.setContentDescription(context.getResources().getString(R.string.access_share_episode, item.getTitle()));
            binding.podcastExpand.setContentDescription(context.getResources().getString(R.string.access_expand_desc, item.getTitle()));
            binding.delete.setContentDescription(context.getResources().getString(R.string.access_delete_episode, item.getTitle()));


            // Only a non-empty parent is looked up, and only a positive result from imageForTitle
            // is loaded as a drawable resource into podcastImage.
            if(item.getParent() != null && !item.getParent().isEmpty()) {
                int podcastImage = PodcastInfo.imageForTitle(item.getParent());
                if(podcastImage > 0){
                    picasso.load(podcastImage).into(binding.podcastImage);
                }
            }


            //Onclick Play Item
            binding.podcastPlay.setOnClickListener(v -> {
                // The selected state comes from the highlight observer, so tapping the button of
                // the episode now playing stops playback instead of restarting it.
                if(v.isSelected()){
                    audioManager.stop();
                } else {

                    // An episode without an enclosure has no address to play from, so the tap does
                    // nothing.
                    if (item.getEnclosure() != null) {

                        String remoteUri = item.getEnclosure().getUrl();
                        String localUri = downloadManager.getLocalUri(remoteUri);
                        Log.d(TAG, "onItemClick " + remoteUri + " / " + localUri);

                        // Prefer the downloaded file, otherwise stream the episode
                        if(localUri != null) {
                            audioManager.playPodcastDownload(item, localUri);
                        } else {
                            audioManager.playPodcastEpisode(item, item.getParent());
                        }

                        // Records the episode's parent on the shared main view model when one was
                        // supplied.
                        if (mainViewModel != null) {
                            mainViewModel.setPodcastParent(item.getParent());
                        }
                        binding.setPlaying(playing);
                    }
                }
            });

            //Onclick Share
            binding.podcastShare.setOnClickListener(v -> {
                // Opens the system chooser from the host activity with plain text holding the
                // title and the enclosure URL.
                ShareCompat.IntentBuilder.from(activity)
                        .setChooserTitle("C-SPAN Share")
                        .setType("text/plain")
                        .setText("Listen to " + item.getTitle() + "-\n" + item.getEnclosure().getUrl())
                        .startChooser();
            });

            //Onclick Expand podcast description
            binding.podcastExpand.setOnClickListener(v -> {
                // Only one row is expanded at a time. Tapping the open row collapses it. Tapping
                // another row moves selectedPos and rebinds both rows so their arrows and line
                // limits update. The row's position is read at the tap, as a deletion above it
                // moves it without a rebind.
                int previousItem = selectedPos;
                if(previousItem == holder.getAdapterPosition()) {
                    selectedPos = RecyclerView.NO_POSITION;
                    notifyItemChanged(holder.getAdapterPosition());
                } else {
                    selectedPos = holder.getAdapterPosition();
                    if(previousItem >= 0){
                        notifyItemChanged(previousItem);
                    }
                    notifyItemChanged(holder.getAdapterPosition());
                }
            });


            // item.getExpanded holds the state the arrow was last drawn in, so the 300 ms turn
            // runs only when that state changes. Otherwise the rotation is set directly: 180
            // degrees when expanded, 0 when collapsed. The animation is posted so it starts after
            // this bind has set the starting angle. Expanded rows allow 20 description lines and
            // collapsed rows 3.
            if (selectedPos == position) {
                if (!item.getExpanded()) {
                    item.setExpanded(true);
                    binding.podcastExpand.setRotation(0);
                    binding.podcastExpand.post(() -> binding.podcastExpand.animate().setDuration(300).rotationBy(180f).start());

                } else { binding.podcastExpand.setRotation(180);}

                binding.podcastDescription.setMaxLines(20);

            } else {

                if(item.getExpanded()){
                    item.setExpanded(false);
                    binding.podcastExpand.setRotation(180);
                    binding.podcastExpand.post(() -> binding.podcastExpand.animate().setDuration(300).rotationBy(-180f).start());
                } else { binding.podcastExpand.setRotation(0);}

                binding.podcastDescription.setMaxLines(3);
            }

            // INVISIBLE rather than GONE keeps the arrow's space, so rows without a description
            // keep the same layout.
            if (item.getDescription() == null || item.getDescription().isEmpty()) {
                binding.podcastExpand.setVisibility(View.INVISIBLE);
            } else {
                binding.podcastExpand.setVisibility(View.VISIBLE);
            }
        }


        @Override
        public int getItemCount() {
            return alpitems.size();
        }

        /**
         * All rows share id 0 and a single view type, NO_POSITION, which is -1, so these two
         * methods give the list no per-row identity.
         */
        @Override
        public long getItemId(int position){
            return 0L;
        }

        @Override
        public int getItemViewType(int position){
            return RecyclerView.NO_POSITION;
        }


        /**
         * Keeps the given list object itself, so deleteItem also removes from the caller's list.
         * notifyDataSetChanged redraws every row.
         */
        public void setItems(List<PodcastItem> list) {
            this.alpitems = list;
            notifyDataSetChanged();
        }


        /**
         * Removes the download from DownloadManager by enclosure URL first, then drops the row.
         * position must be a current adapter position. The expanded row keeps its item: it moves
         * up with the rows below, or closes when it is the one deleted.
         */
        void deleteItem(int position) {
            downloadManager.remove(alpitems.get(position).getEnclosure().getUrl());
            alpitems.remove(position);
            // Example: with row 4 expanded, deleting row 2 shifts the expanded row to position 3,
            // so selectedPos becomes 3. Deleting row 6 leaves it at 4.
            if (position < selectedPos) selectedPos--;
            else if (position == selectedPos) selectedPos = RecyclerView.NO_POSITION;

            notifyItemRemoved(position);
        }

        /**
         * Returns the pubDate rewritten as full weekday, month name, day and year, split in two:
         * the weekday before the first comma, and the rest after it, which keeps its leading
         * space.
         */
        private String[] dateFormatter(PodcastItem item){
            // Locale.US lets English day and month names in pubDate parse on any device locale. If
            // parsing fails, both parts are empty strings.
            SimpleDateFormat inputFormat = new SimpleDateFormat("EEE, dd MMM yyyy hh:mm:ss Z", Locale.US);
            SimpleDateFormat outputFormat = new SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.US);
            Calendar cal = Calendar.getInstance();
            String formattedDate = "";

            try { cal.setTime(inputFormat.parse(item.getPubDate())); formattedDate = outputFormat.format(cal.getTime());
            } catch (ParseException e) {e.printStackTrace();}

            // The limit of 2 splits only at the first comma, so the comma between day and year
            // stays in the second part.
            String[] split = formattedDate.split(",", 2);
            // the caller reads both parts, so keep two entries when the date couldn't be split
            return split.length < 2 ? new String[]{split[0], ""} : split;
        }


        /**
         * Formats an H:MM:SS or MM:SS duration as plural minutes, adding one when the seconds
         * exceed 30: 1:05:40 gives 66, 12:31 gives 13 and 12:30 stays 12. A single number is shown
         * as seconds. Any other shape, a part that is not an integer, or null returns the input
         * unchanged.
         */
        private static String toMinutesString(Resources res, String duration){
            if(duration != null) {
                try {
                    String[] split = duration.split(":");
                    if(split.length == 3){
                        int dur = Integer.parseInt(split[0])*60 + Integer.parseInt(split[1]);
                        if (Integer.parseInt(split[2]) > 30) dur++;
                        return res.getQuantityString(R.plurals.duration_minutes, dur, dur);
                    } else if(split.length == 2){
                        int dur = Integer.parseInt(split[0]) + (Integer.parseInt(split[1]) > 30 ? 1 : 0);
                        return res.getQuantityString(R.plurals.duration_minutes, dur, dur);
                    } else if(split.length == 1){
                        int dur = Integer.parseInt(duration);
                        return res.getQuantityString(R.plurals.duration_seconds, dur, dur);
                    }
                } catch (NumberFormatException e){}
            }
            return duration;
        }


        /**
         * Turns a count of seconds into whole minutes as a string. dur / 60 is integer division,
         * so the value is already truncated before Math.round: 150 gives 2 and 59 gives 0. Null or
         * non-numeric input is returned unchanged.
         */
        static String secondsToMinutes(String duration){

            if(duration != null){
                try {
                    int dur = Integer.parseInt(duration);
                    dur = Math.round(dur /60);
                    duration = String.valueOf(dur);
                } catch (NumberFormatException e){
                    e.printStackTrace();
                }
            }
            return duration;
        }

}
