/*
 * Shows downloaded podcast episodes as rows of a RecyclerView, taking its rows from the list
 * passed to setItems. Each bind fills a row's text, accessibility descriptions and image, and
 * wires its share, play and expand clicks. It also registers observers on the audio manager's
 * current podcast and playing state, which highlight the row being played. One expanded row is
 * tracked in selectedPos: the expand click changes it and deleteItem shifts it. Play uses a local
 * file when the download manager knows one for the enclosure URL, and otherwise plays the episode
 * through its parent.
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

public class DownloadAdapter extends RecyclerView.Adapter<BindingViewholder> {
    private final Context context;
    private final LifecycleOwner lifecycleOwner;
    private final AudioManager audioManager;
    private final DownloadManager downloadManager;
    private final Picasso picasso;
    private final Activity activity;
    private final MainViewModel mainViewModel;
    private final Boolean downloadAvailble;
    private final List<PodcastItem> list;
    /**
     * The rows actually shown; every position, count and deletion refers to this list. setItems
     * stores the caller's list by reference, so deleteItem also removes from the caller's list.
     */
    private List<PodcastItem> newItems;
    /**
     * Observers added by the last bind of each holder, kept so that the next bind of the same
     * holder can detach them first. put replaces an entry but nothing removes one, so each holder
     * ever bound keeps one entry.
     */
    private final Map<BindingViewholder, Observer<PodcastItem>> podcastObservers = new HashMap<>();
    private final Map<BindingViewholder, Observer<Boolean>> playingObservers = new HashMap<>();

    /**
     * Adapter position of the single expanded row, or NO_POSITION when no row is expanded;
     * onBindViewHolder compares it with the position being bound.
     */
    private int selectedPos = RecyclerView.NO_POSITION;


    DownloadAdapter(Context context,
                    LifecycleOwner lifecycleOwner,
                    AudioManager audioManager,
                    DownloadManager downloadManager,
                    Picasso picasso,
                    Activity activity,
                    MainViewModel mainViewModel) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.audioManager = audioManager;
        this.downloadManager = downloadManager;
        this.picasso = picasso;
        this.activity = activity;
        this.mainViewModel = mainViewModel;
        this.downloadAvailble = false;
        // The LiveData's value at construction time; this field is not updated when the downloads
        // change later.
        this.list = downloadManager.getDownloadedEpisodes().getValue();
        newItems = new ArrayList<>();
    }


    @NonNull
    @Override
    public BindingViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because the RecyclerView adds the row view
        // itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_download, parent, false);
        return new BindingViewholder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewholder holder, int position) {
        // The expand click reads the row's position when tapped, as a deletion above it moves it
        // without a rebind.
        final PodcastItem item = newItems.get(position);
        // A new flag tied to the audio manager's playing LiveData is made on each bind, but it is
        // handed to the binding only after a play click.
        ObservableBoolean playing = new LiveDataObservableBoolean(lifecycleOwner, audioManager.getIsPlaying());
        ItemDownloadBinding binding = (ItemDownloadBinding) holder.getBinding();

        // The row is highlighted while playback is on and this item's title contains the current
        // podcast's title. Any other playing state resets it to white. A holder keeps one
        // observer of each: those of its last bind, and of the last podcast, are removed first.
        if (podcastObservers.containsKey(holder)) audioManager.getPodcast().removeObserver(podcastObservers.get(holder));
        if (playingObservers.containsKey(holder)) audioManager.getIsPlaying().removeObserver(playingObservers.get(holder));
        // Each non-null current podcast replaces this holder's playing observer with one that
        // compares that podcast's title to this row's item.
        Observer<PodcastItem> podcastObserver = podcastItem -> {
            if(podcastItem != null) {
                if (playingObservers.containsKey(holder)) audioManager.getIsPlaying().removeObserver(playingObservers.get(holder));
                Observer<Boolean> playingObserver = isPlaying -> {
                    if(isPlaying != null) {
                        if(podcastItem != null) {
                            // Matching is by substring: a row titled "Weekly Roundup Extra" is
                            // highlighted while "Weekly Roundup" plays.
                            if(item.getTitle().contains(podcastItem.getTitle()) && isPlaying){
                                binding.podcastPlay.setSelected(true);
                                binding.itemWhole.setBackgroundColor(context.getResources().getColor(R.color.selected_pod));
                            } else {
                                binding.podcastPlay.setSelected(false);
                                binding.itemWhole.setBackgroundColor(Color.WHITE);
                            }
                        } else {
                            if(!isPlaying){
                                binding.podcastPlay.setSelected(false);
                                binding.itemWhole.setBackgroundColor(Color.WHITE);

                            }
                        }
                    }
                };
                playingObservers.put(holder, playingObserver);
                // LiveData hands an active observer its current value at once, so a rebound row is
                // painted right away, and the observer stops with the lifecycle owner given to the
                // constructor.
                audioManager.getIsPlaying().observe(lifecycleOwner, playingObserver);
            }

            };
        podcastObservers.put(holder, podcastObserver);
        audioManager.getPodcast().observe(lifecycleOwner, podcastObserver);

            binding.podcastTitle.setText(item.getTitle());
            binding.podcastDescription.setText(item.getDescription());
            // dateFormatter splits at the first comma, so index 0 is the weekday name and index 1
            // is the month, day and year with a leading space.
            binding.podcastDay.setText(dateFormatter(item)[0]);
            binding.podcastDate.setText(dateFormatter(item)[1]);
            // secondsToMinutes turns a seconds string into whole minutes, for example "150" into
            // "2", before it fills the format string.
            binding.podcastDuration.setText(context.getResources().getString(R.string.podcast_min, secondsToMinutes(item.getDuration())));

            binding.podcastPlay.setContentDescription(context.getResources().getString(R.string.access_play_episode, item.getTitle()));
            binding.podcastShare.setContentDescription(context.getResources().getString(R.string.access_share_episode, item.getTitle()));
            binding.podcastExpand.setContentDescription(context.getResources().getString(R.string.access_expand_desc, item.getTitle()));
            binding.delete.setContentDescription(context.getResources().getString(R.string.access_delete_episode, item.getTitle()));
            int img;
            // The image is loaded only when the parent title maps to a positive resource id.
            if (item.getParent() != null && !item.getParent().isEmpty()) {
                img = PodcastInfo.imageForTitle(item.getParent());
                if (img > 0)
                    picasso.load(img).into(binding.podcastImage);
            }
            // The shared text is "Listen to ", the title, a dash, a line break and the enclosure
            // URL, offered through the system chooser.
            binding.podcastShare.setOnClickListener(v -> new ShareCompat.IntentBuilder(activity)
                    .setChooserTitle("C-SPAN Share")
                    .setType("text/plain")
                    .setText("Listen to " + item.getTitle() + "-" + "\n" +item.getEnclosure().getUrl())
                    .startChooser());

            binding.podcastPlay.setOnClickListener(v -> {
               // The selected state is set by the playing observer while this row plays, so the
               // same button stops playback.
               if(v.isSelected()) {
                   audioManager.stop();
               } else {
                   // Without an enclosure there is nothing to play, and the click does nothing.
                   if(item.getEnclosure() != null) {
                       String remoteUri  = item.getEnclosure().getUrl();
                       String localUri = downloadManager.getLocalUri(remoteUri);
                       Log.d("DownloadAdapter", "onItemClick "+remoteUri+" / "+localUri);
                       if (localUri != null) {
                           audioManager.playPodcastDownload(item, localUri);
                       } else {
                           audioManager.playPodcastEpisode(item, item.getParent());
                       }
                       if (mainViewModel != null)
                           mainViewModel.setPodcastParent(item.getParent());
                       // Binding the flag only now lets the layout follow the playing state from
                       // the moment this row is started.
                       binding.setPlaying(playing);
                   }
               }

            });

            // Tapping the expanded row collapses it; tapping another row expands that row and
            // rebinds the old one. For example, with selectedPos 2, tapping row 5 sets it to 5 and
            // rebinds rows 2 and 5; tapping row 5 again clears it and rebinds row 5 only.
            binding.podcastExpand.setOnClickListener(v -> {
                final int oldPos = selectedPos;
                if (oldPos == holder.getAdapterPosition()) {
                    selectedPos = RecyclerView.NO_POSITION;
                } else {
                    selectedPos = holder.getAdapterPosition();
                    if (oldPos >= 0) {
                        notifyItemChanged(oldPos);
                    }
                }
                notifyItemChanged(holder.getAdapterPosition());
            });

            // The item's expanded flag remembers the last state drawn. The 180 degree arrow turn
            // is animated only when that state changes, and otherwise the rotation is set
            // directly: 180 when expanded, 0 when collapsed.
            if (selectedPos == position) {
                if(!item.getExpanded()){
                    item.setExpanded(true);
                    binding.podcastExpand.setRotation(0);
                    // Posted, so the animation starts after the row has been laid out.
                    binding.podcastExpand.post(() -> binding.podcastExpand.animate().setDuration(300).rotationBy(180).start());

                } else {
                    binding.podcastExpand.setRotation(180);

                }
                // An expanded description shows up to 20 lines; a collapsed one shows 3.
                binding.podcastDescription.setMaxLines(20);
            } else{
                if(item.getExpanded()){
                    item.setExpanded(false);
                    binding.podcastExpand.setRotation(180);
                    binding.podcastExpand.post(() -> binding.podcastExpand.animate().setDuration(300).rotationBy(-180).start());
                } else {
                    binding.podcastExpand.setRotation(0);

                }
                binding.podcastDescription.setMaxLines(3);
            }

            if (item.getDescription() != null && !item.getDescription().isEmpty()) {
                binding.podcastExpand.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the arrow's space, so rows with and without a
                // description line up.
                binding.podcastExpand.setVisibility(View.INVISIBLE);
            }

    }

    @Override
    public int getItemCount() {
        return newItems.size();
    }

    @Override
    public long getItemId(int position) {
        // All rows report the same id and the same view type, and onCreateViewHolder does not read
        // viewType.
        return 0;
    }
    @Override
    public int getItemViewType(int position) {
        return -1;
    }

    public void setItems(List<PodcastItem> items) {
        this.newItems = items;
        // Rebinds every row; selectedPos is kept as it is.
        notifyDataSetChanged();
    }

    void deleteItem(int position) {
        // The download is removed by its enclosure URL before the row is removed. position must be
        // a valid index into the current items. The expanded row keeps its item: it moves up with
        // the rows below, or closes when it is the one deleted.
        downloadManager.remove(newItems.get(position).getEnclosure().getUrl());
        newItems.remove(position);
        // For example, deleting row 1 while row 4 is expanded makes selectedPos 3, the expanded
        // row's new position.
        if (position < selectedPos) selectedPos--;
        else if (position == selectedPos) selectedPos = RecyclerView.NO_POSITION;
        notifyItemRemoved(position);
    }


    /**
     * Parses the pubDate as weekday, day, month, year, time and zone, then formats it with full
     * weekday and month names. Locale.US keeps English names on any device. A ParseException gives
     * a pair of empty strings.
     */
    private String[] dateFormatter(PodcastItem item) {
        SimpleDateFormat inputDate = new SimpleDateFormat("EEE, dd MMM yyyy hh:mm:ss Z", Locale.US);
        SimpleDateFormat outputDate = new SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.US);
        String date = null;
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(inputDate.parse(item.getPubDate()));
            date = outputDate.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            // Both the day and the date parts are read by the caller
            return new String[]{"", ""};
        }
        return date.split(",",2);
    }

    /**
     * Turns "H:MM:SS" or "MM:SS" into a minute plural, rounding up when the seconds exceed 30:
     * "1:05:45" gives 66 and "12:20" gives 12. A single number becomes a seconds plural, for
     * example "45". Null, other shapes and non-numeric parts are returned unchanged.
     */
    private static String toMinutesString(Resources resources, String duration) {
        if (duration != null) {
            try {
                String dur[] = duration.split(":");
                if (dur.length == 3) {
                    int min = (Integer.parseInt(dur[0]) * 60) + Integer.parseInt(dur[1]);
                    if (Integer.parseInt(dur[2]) > 30f)
                        min++;
                    return resources.getQuantityString(R.plurals.duration_minutes, min, min);
                } else if (dur.length == 2) {
                    int min = Integer.parseInt(dur[0]) + (Integer.parseInt(dur[1]) > 30 ? 1 : 0);
                    return resources.getQuantityString(R.plurals.duration_minutes, min, min);
                } else if (dur.length == 1) {
                    int sec = Integer.parseInt(duration);
                    return resources.getQuantityString(R.plurals.duration_seconds, sec, sec);
                }
            } catch (NumberFormatException ignored) {
            }
        }
        return duration;
    }

    /**
     * Integer division drops the remainder before rounding, so "150" gives "2" and "59" gives "0".
     * Null or non-numeric input is returned unchanged.
     */
    static String secondsToMinutes(String seconds){

        String approx = seconds;
        if(seconds != null) {
            try {
                approx = String.valueOf(Math.round((Integer.parseInt(seconds) / 60)));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return approx;
    }

}
