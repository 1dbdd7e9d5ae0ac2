/*
 * Binds a list of podcast episodes to rows that can play, download, share and expand each episode.
 * onBindViewHolder sets the row's text, checks its download icon against the download manager's
 * current list and adds observers on the player's current podcast and playing state, which
 * highlight the row that is playing. Downloads and playback are matched by title containment
 * against that list, which is read again before each use. Only one row is expanded at a time,
 * tracked by selectedPos, and each bind compares it with the item's expanded flag to decide
 * whether to animate the arrow.
 */
package com.talvetix.cspan.app.podcast;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.app.ShareCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.talvetix.cspan.app.MainViewModel;
import com.talvetix.cspan.app.R;
import com.talvetix.cspan.app.databinding.ItemPodcastBinding;
import com.talvetix.cspan.app.manager.AudioManager;
import com.talvetix.cspan.app.manager.DownloadManager;
import com.talvetix.cspan.app.model.PodcastItem;
import com.talvetix.cspan.app.util.LiveDataObservableBoolean;
import com.talvetix.cspan.app.widget.BindingViewholder;
import com.talvetix.cspan.app.widget.PieProgressDrawable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Binds podcast episodes to item_podcast rows, with play/stop, download with pie progress, share
 * and an expandable description. Downloaded state is matched by title against the current list
 * of downloads.
 */
public class EpisodeAdapter extends RecyclerView.Adapter<BindingViewholder> {

    private Context context;

    /**
     * Owner for every observer this adapter adds, so all of them stop when it is destroyed.
     */
    private LifecycleOwner lifecycleOwner;

    private AudioManager audioManager;

    private DownloadManager downloadManager;

    private Activity activity;

    /**
     * Parent value copied onto each bound item and passed to downloads and streaming playback.
     */
    private String parent;

    private PodcastViewModel viewModel;

    private MainViewModel mainViewModel;

    /**
     * Set afresh on each play click; true once a local copy has been handed to the player.
     */
    private Boolean downloadAvailble;

    private List<PodcastItem> list;

    /**
     * Episodes shown, replaced whole by setItems.
     */
    private List<PodcastItem> items;

    /**
     * Position of the one expanded row, or NO_POSITION when none is expanded.
     */
    private int selectedPos = RecyclerView.NO_POSITION;

    /**
     * Keyed by holder so a holder's old observer can be removed when it is bound again; without
     * this, every bind would add another observer on the same LiveData.
     */
    private final Map<BindingViewholder, Observer<PodcastItem>> podcastObservers = new HashMap<>();

    private final Map<BindingViewholder, Observer<Boolean>> playingObservers = new HashMap<>();


    EpisodeAdapter(Context context,
                   LifecycleOwner lifecycleOwner,
                   AudioManager audioManager,
                   DownloadManager downloadManager,
                   String parent,
                   Activity activity,
                   PodcastViewModel viewModel,
                   MainViewModel mainViewModel)
    {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.audioManager = audioManager;
        this.downloadManager = downloadManager;
        this.activity = activity;
        this.parent = parent;
        this.viewModel = viewModel;
        this.mainViewModel = mainViewModel;

        downloadAvailble = false;

        // The downloaded episodes as they stand. Play, download and downloadCheck all read it, each
        // taking the current list first, since every change to the downloads makes a new one.
        list = downloadManager.getDownloadedEpisodes().getValue();

        // Ids are positions (see getItemId), so an id is only stable while the list does not
        // change.
        setHasStableIds(true);
        items = new ArrayList<>();
    }

    @Override
    public BindingViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_podcast, parent, false);
        return new BindingViewholder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewholder viewHolder, final int position){

        final PodcastItem item = items.get(position);
        // The item is given this adapter's parent, which is written onto the list element itself.
        item.setParent(parent);

        // observes audioManger isPlaying value
        new LiveDataObservableBoolean(lifecycleOwner, audioManager.getIsPlaying());

        final ItemPodcastBinding binding = (ItemPodcastBinding) viewHolder.getBinding();
        /*
         * When loading the view, check if the viewed item is downloaded
         */
        downloadCheck(item, binding);
        // observes audioManager getPodcast() value and sets image view accordingly. A holder keeps
        // one observer of each: those of its last bind, and of the last podcast, are removed first.
        if (podcastObservers.containsKey(viewHolder)) audioManager.getPodcast().removeObserver(podcastObservers.get(viewHolder));
        if (playingObservers.containsKey(viewHolder)) audioManager.getIsPlaying().removeObserver(playingObservers.get(viewHolder));
        // On every non-null current podcast, the holder's playing observer is replaced by one that
        // compares this row's item with that podcast.
        Observer<PodcastItem> podcastObserver = new Observer<PodcastItem>() {
            @Override
            public void onChanged(final PodcastItem podcastItem) {
                if (podcastItem != null) {
                    if (playingObservers.containsKey(viewHolder)) audioManager.getIsPlaying().removeObserver(playingObservers.get(viewHolder));
                    Observer<Boolean> playingObserver = new Observer<Boolean>() {

                        @Override
                        public void onChanged(Boolean isPlaying) {
                            // A row is highlighted when its title contains the current podcast's
                            // title and playback is on; a row titled "Morning Show Extra" would
                            // also match a current podcast titled "Morning Show".
                            if (item.getTitle().contains(podcastItem.getTitle()) && isPlaying) {
                                binding.podcastPlay.setSelected(true);
                                binding.itemWhole.setBackgroundColor(context.getResources().getColor(R.color.selected_pod));
                            } else {
                                binding.podcastPlay.setSelected(false);
                                binding.itemWhole.setBackgroundColor(Color.WHITE);
                            }
                        }
                    };
                    playingObservers.put(viewHolder, playingObserver);
                    audioManager.getIsPlaying().observe(lifecycleOwner, playingObserver);
                }
            }
        };
        podcastObservers.put(viewHolder, podcastObserver);
        audioManager.getPodcast().observe(lifecycleOwner, podcastObserver);

        binding.podcastTitle.setText(item.getTitle());
        binding.podcastDescription.setText(item.getDescription());
        // dateFormatter runs once for each half: the day name and the rest of the date.
        binding.podcastDay.setText(dateFormatter(item)[0]);
        binding.podcastDate.setText(dateFormatter(item)[1]);
        // Duration is stored in seconds and shown in whole minutes through secondsToMinutes.
        binding.podcastDuration.setText(context.getResources().getString(R.string.podcast_min, secondsToMinutes(item.getDuration())));

        binding.podcastPlay.setContentDescription(context.getResources().getString(R.string.access_play_episode, item.getTitle()));
        binding.podcastDownload.setContentDescription(context.getResources().getString(R.string.access_download_episode, item.getTitle()));
        binding.podcastShare.setContentDescription(context.getResources().getString(R.string.access_share_episode, item.getTitle()));
        binding.podcastExpand.setContentDescription(context.getResources().getString(R.string.access_expand_desc, item.getTitle()));

        binding.podcastDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // skip items that are already downloaded or no longer shown in this row
                list = downloadManager.getDownloadedEpisodes().getValue();
                if (list.contains(item) || !item.getTitle().contains(binding.podcastTitle.getText())) {
                    return;
                }

                // The download icon is hidden and a pie progress drawable is shown in its place
                // until the download ends or fails.
                final ImageView view = binding.podcastDownload;
                final ImageView progressImageView = binding.imagePodcastPlayerItemDownloadProgress;

                final PieProgressDrawable pieProgressDrawable = new PieProgressDrawable();
                pieProgressDrawable.setBackgroundColor(Color.WHITE);
                pieProgressDrawable.setColor(context.getResources().getColor(R.color.deep_blue));
                progressImageView.setImageDrawable(pieProgressDrawable);
                progressImageView.setVisibility(View.VISIBLE);
                view.setVisibility(View.INVISIBLE);

                // Each click starts a download and adds a new observer on the LiveData it returns,
                // tied to the adapter's lifecycle owner.
                viewModel.downloadEpisode(item, parent).observe(lifecycleOwner, new Observer<DownloadManager.DownloadStatus>() {
                    @Override
                    public void onChanged(@Nullable DownloadManager.DownloadStatus downloadStatus) {

                        // Runs for every status update, null included, before the status is
                        // checked.
                        if (mainViewModel != null) {
                            mainViewModel.setEpisodeDownloading(item);
                        }

                        if (downloadStatus == null) {
                            return;
                        }
                        switch (downloadStatus.getStatus()) {
                            case DownloadManager.STATUS_IN_PROGRESS:

                                float percent;
                                final long total = downloadStatus.getTotalBytes();
                                final long downloaded = downloadStatus.getBytesDownloaded();
                                // Percent is downloaded over total times 100: 2,500,000 of
                                // 10,000,000 bytes gives 25. An unknown total gives 0.
                                if (total > 0) {
                                    percent = ((float)downloaded / total) * 100;
                                } else {
                                    percent = 0;
                                }
                                // Raised to at least 1 so a pie is always drawn: 50,000 of
                                // 10,000,000 bytes (0.5) shows as 1.
                                if (percent < 1.0f) {
                                    percent = 1.0f;
                                }
                                ((PieProgressDrawable) progressImageView.getDrawable()).setPercent(percent);
                                break;
                            // On completion the icon comes back selected and the row is checked
                            // again against the download list.
                            case DownloadManager.STATUS_COMPLETE:

                                view.setSelected(true);
                                view.setVisibility(View.VISIBLE);
                                progressImageView.setVisibility(View.INVISIBLE);
                                downloadCheck(item, binding);
                                break;
                            // On failure the icon comes back unselected and the main view model is
                            // told that nothing is downloading.
                            case DownloadManager.STATUS_FAILED:

                                view.setSelected(false);
                                view.setVisibility(View.VISIBLE);
                                progressImageView.setVisibility(View.INVISIBLE);
                                if (mainViewModel != null) {
                                    mainViewModel.setEpisodeDownloading(null);
                                }
                                break;

                            case DownloadManager.STATUS_NONE:
                                // the action was short-circuited by prior state
                                view.setSelected(false);
                                view.setVisibility(View.VISIBLE);
                                progressImageView.setVisibility(View.INVISIBLE);
                                break;
                        }
                    }
                });

                // The icon is marked selected as soon as the download is requested; a failed or
                // none status clears it again.
                binding.podcastDownload.setSelected(true);
            }
        });

        binding.podcastShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("EpisodeAdapter", item.toString());

                // Opens a share chooser with plain text made from the episode title and its
                // enclosure URL.
                ShareCompat.IntentBuilder
                        .from(activity)
                        .setChooserTitle("C-SPAN Share")
                        .setType("text/plain")
                        .setText(context.getString(
                                R.string.podcast_share_format,
                                item.getTitle(),
                                item.getEnclosure().getUrl()
                            )
                        )
                        .startChooser();

            }
        });

        // play button stops playback, or plays the episode preferring a downloaded copy
        binding.podcastPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The play icon is selected only while the playing observer highlights this row,
                // so a tap there stops playback.
                if (v.isSelected()) {
                    audioManager.stop();
                    return;
                }
                downloadAvailble = false;
                list = downloadManager.getDownloadedEpisodes().getValue();
                // The first downloaded entry whose title contains this item's title and has a
                // local URI is played from disk, and its own parent is passed to the main view
                // model.
                for(int i = 0; i < list.size(); i++) {
                    if(list.get(i).getTitle().contains(item.getTitle())){
                        String uri = downloadManager.getLocalUri(list.get(i).getEnclosure().getUrl());
                        if(uri != null) {
                            audioManager.playPodcastDownload(item, uri);
                            if (mainViewModel != null) {
                                mainViewModel.setPodcastParent(list.get(i).getParent());
                            }
                            downloadAvailble = true;
                            break;
                        }
                    }
                }
                // With no local copy, the episode is streamed and the adapter's parent is used.
                if (!downloadAvailble) {
                    if (mainViewModel != null) {
                        mainViewModel.setPodcastParent(parent);
                    }
                    audioManager.playPodcastEpisode(item, parent);
                }
            }
        });

        // Toggles a single expanded row. With row 2 expanded, tapping row 5 sets selectedPos to 5
        // and rebinds rows 2 and 5; tapping row 5 again resets it to NO_POSITION.
        binding.podcastExpand.setOnClickListener(v -> {
            int prevPos = selectedPos;
            if (prevPos == position) {
                selectedPos = RecyclerView.NO_POSITION;
                notifyItemChanged(position);
            } else {
                selectedPos = position;
                if (prevPos >= 0) {
                    notifyItemChanged(prevPos);
                }
                notifyItemChanged(position);
            }
        });
        // The item's expanded flag records whether the arrow has already turned, so only the first
        // bind after a change animates and later rebinds set the angle directly.
        if (selectedPos == position) {
            if (!item.getExpanded()) {
                item.setExpanded(true);
                binding.podcastExpand.setRotation(0);
                binding.podcastExpand.post(() ->
                        binding.podcastExpand.animate()
                                .setDuration(300)
                                .rotationBy(180)
                                .start()
                );
            } else {
                // don't animate if just a notifyItemChanged
                binding.podcastExpand.setRotation(180);
            }
            binding.podcastDescription.setMaxLines(20);
        } else {
            if (item.getExpanded()) {
                item.setExpanded(false);
                binding.podcastExpand.setRotation(180);
                binding.podcastExpand.post(() ->
                        binding.podcastExpand.animate()
                                .setDuration(300)
                                .rotationBy(-180)
                                .start()
                );
            } else {
                // don't animate if just a notifyItemChanged
                binding.podcastExpand.setRotation(0);
            }
            binding.podcastDescription.setMaxLines(3);
        }
        // INVISIBLE rather than GONE, so the row keeps the same layout whether or not there is a
        // description.
        if (item.getDescription() == null || item.getDescription().isEmpty()) {
            binding.podcastExpand.setVisibility(View.INVISIBLE);
        } else {
            binding.podcastExpand.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused at the position it was
        // created for.
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The given list is stored as is and every row is rebound.
     */
    public void setItems(List<PodcastItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Function to check if the item being participated in
     * is marked downloaded
     * @param item podcast item for which to check the status
     * @param binding binding instance for the view
     */
    private void downloadCheck(PodcastItem item, ItemPodcastBinding binding) {
        // The icon is selected when the item is in the list and cleared otherwise, so a row bound
        // again for another item does not keep the last one's state.
        list = downloadManager.getDownloadedEpisodes().getValue();
        binding.podcastDownload.setSelected(false);
        for (int i = 0; i < list.size(); i++) {
            // Matching is by title containment, not equality, and the loop checks the whole list.
            if (list.get(i).getTitle().contains(item.getTitle())) {
                binding.podcastDownload.setSelected(true);
            }
        }
    }

    /**
     *  Helper method that splits the date in order to
     *  have a smaller and bigger text view
     */
    private String[] dateFormatter(PodcastItem item) {
        // Parses pubDate with the first pattern, formats it as a full day name and date, then
        // splits at the first comma into the day name and the rest, which keeps its leading space.
        // On a parse failure the date is empty, and the result is two empty strings.
        String currentDate = "";
        SimpleDateFormat oldFormat = new SimpleDateFormat("EEE, dd MMM yyyy hh:mm:ss Z", Locale.US);
        SimpleDateFormat newFormat = new SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.US);

        Calendar calendar = Calendar.getInstance();

        try {
            calendar.setTime(oldFormat.parse(item.getPubDate()));
            currentDate = newFormat.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String[] split = currentDate.split(",", 2);
        // callers read both parts, so keep two entries when the date couldn't be split
        if (split.length < 2) {
            return new String[]{split[0], ""};
        }
        return split;
    }

    /**
     * Three parts are hours, minutes and seconds, and more than 30 seconds adds a minute:
     * "1:02:45" gives 63 minutes. Two parts are minutes and seconds: "12:30" gives 12. A single
     * part is read as seconds. Anything that does not parse, or has more than three parts, is
     * returned unchanged.
     */
    static String toMinutesString(Resources res, String timeString){
        if (timeString != null) {
            try {
                String items[] = timeString.split(":");
                if (items.length == 3) {
                    int min = (Integer.parseInt(items[0]) * 60) +
                            Integer.parseInt(items[1]) +
                            (Integer.parseInt(items[2]) > 30 ? 1 : 0);
                    return res.getQuantityString(R.plurals.duration_minutes, min, min);
                } else if (items.length == 2) {
                    int min = Integer.parseInt(items[0]) + (Integer.parseInt(items[1]) > 30 ? 1 : 0);
                    return res.getQuantityString(R.plurals.duration_minutes, min, min);
                } else if (items.length == 1) {
                    int sec = Integer.parseInt(timeString);
                    return res.getQuantityString(R.plurals.duration_seconds, sec, sec);
                }
            } catch (NumberFormatException e) {
                // turns out it's something in the format we can't understand, we'll return weird format
            }
        }
        // if not a timestring, we'll return whatever is there
        return timeString;
    }

    /**
     * Parses whole seconds and divides by 60 in integer arithmetic, which truncates before
     * Math.round runs: "3599" gives "59". Text that does not parse is returned unchanged, and null
     * stays null.
     */
    static String secondsToMinutes(String duration) {
        if (duration != null) {
            String mySeconds = duration;
            try {
                int seconds = Integer.parseInt(mySeconds);
                mySeconds = String.valueOf(Math.round(seconds / 60));
            } catch (NumberFormatException e) { e.printStackTrace();}
            return mySeconds;
        } else {
            return duration;
        }
    }
}
