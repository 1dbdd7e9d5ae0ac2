/*
 * Binds downloaded podcast episodes to the rows of a RecyclerView, with one layout type for every
 * row. Each bind fills the text fields and wires the play, share and expand buttons. It also
 * registers observers on the AudioManager's podcast and is-playing LiveData so the row follows
 * playback. Play uses a local file reported by the DownloadManager when there is one, and
 * otherwise streams the episode under the adapter's parent name. A single selectedPos marks the
 * one expanded row, and setItems replaces the whole list and rebinds every row.
 */
package com.talvetix.cspan.app.podcast;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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
import com.talvetix.cspan.app.databinding.ItemPodcastDownloadBinding;
import com.talvetix.cspan.app.manager.AudioManager;
import com.talvetix.cspan.app.manager.DownloadManager;
import com.talvetix.cspan.app.model.PodcastItem;
import com.talvetix.cspan.app.util.LiveDataObservableBoolean;
import com.talvetix.cspan.app.widget.BindingViewholder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class EpisodeDownloadAdapter extends RecyclerView.Adapter<BindingViewholder>
{
    /**
     * Position of the single expanded row, or NO_POSITION when no row is expanded. Each bind
     * compares it with the row's position to choose the expanded or collapsed layout.
     */
    private int selectedPos = RecyclerView.NO_POSITION;
    private final Context context;
    private final LifecycleOwner lifecycleOwner;
    private final AudioManager audioManager;
    private final DownloadManager downloadManager;
    private String parent;
    private final Activity activity;
    private final MainViewModel mainViewModel;
    /**
     * The rows shown. The list starts empty, so getItemCount is zero until setItems supplies one.
     */
    private List<PodcastItem> items;
    /**
     * Set during each play click. It becomes true once a local file is found and played, which
     * stops the streaming fallback from also running.
     */
    private Boolean downloadAvailble;
    private List<PodcastItem> list;
    /**
     * Observers are keyed by view holder, so rebinding a recycled holder can find and remove the
     * observers it added earlier.
     */
    private final Map<BindingViewholder, Observer<PodcastItem>> podcastObservers = new HashMap<>();
    private final Map<BindingViewholder, Observer<Boolean>> playingObservers = new HashMap<>();

    public EpisodeDownloadAdapter(Context context, LifecycleOwner lifecycleOwner, AudioManager audioManager, DownloadManager downloadManager, String parent, Activity activity, MainViewModel mainViewModel)
    {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.audioManager = audioManager;
        this.downloadManager = downloadManager;
        this.parent = parent;
        this.activity = activity;
        this.mainViewModel = mainViewModel;
        downloadAvailble = false;
        list = downloadManager.getDownloadedEpisodes().getValue();
        items = new ArrayList<>();
    }


    @NonNull
    @Override
    public BindingViewholder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToParent is false because RecyclerView adds the row view to the list itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_podcast_download, parent, false);
        return new BindingViewholder(binding);
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Every row returns the same type, so all holders come from one pool and share the
        // item_podcast_download layout.
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewholder holder, int position)
    {

        final PodcastItem item = items.get(position);

        // Wraps the shared is-playing LiveData for the layout. It is handed to the binding only
        // when play is tapped on this row.
        ObservableBoolean playing = new LiveDataObservableBoolean(lifecycleOwner, audioManager.getIsPlaying());

        ItemPodcastDownloadBinding binding = (ItemPodcastDownloadBinding) holder.getBinding();

        // A row is highlighted only while audio is playing and its title contains the current
        // podcast's title. Every other case resets it to white, so recycled rows do not keep a
        // stale highlight. A holder keeps one observer of each: those of its last bind, and of
        // the last podcast, are removed first.
        if (podcastObservers.containsKey(holder)) audioManager.getPodcast().removeObserver(podcastObservers.get(holder));
        if (playingObservers.containsKey(holder)) audioManager.getIsPlaying().removeObserver(playingObservers.get(holder));
        Observer<PodcastItem> podcastObserver = (podcastItem) -> {

            if (podcastItem != null)
            {
                // Each non-null podcast replaces this holder's playing observer, so the title
                // check below uses the podcast most recently emitted that was not null.
                if (playingObservers.containsKey(holder)) audioManager.getIsPlaying().removeObserver(playingObservers.get(holder));
                Observer<Boolean> playingObserver = (isPlaying) -> {

                    if (item.getTitle().contains(podcastItem.getTitle()) && isPlaying)
                    {
                        binding.podcastPlay.setSelected(true);
                        binding.itemWhole.setBackgroundColor(context.getResources().getColor(R.color.selected_pod));
                    }
                    else
                    {
                        binding.podcastPlay.setSelected(false);
                        binding.itemWhole.setBackgroundColor(Color.WHITE);
                    }

                };
                playingObservers.put(holder, playingObserver);
                // Observing a LiveData that already holds a value delivers that value as soon as
                // the owner is active, so the row's highlight is painted right after binding.
                audioManager.getIsPlaying().observe(lifecycleOwner, playingObserver);
            }

        };
        podcastObservers.put(holder, podcastObserver);
        audioManager.getPodcast().observe(lifecycleOwner, podcastObserver);

        binding.podcastTitle.setText(item.getTitle());
        binding.podcastDescription.setText(item.getDescription());
        binding.podcastDay.setText(dateFormatter(item)[0]);
        binding.podcastDate.setText(dateFormatter(item)[1]);
        binding.podcastDuration.setText(context.getResources().getString(R.string.podcast_min, EpisodeAdapter.secondsToMinutes(item.getDuration())));

        binding.podcastPlay.setContentDescription(context.getResources().getString(R.string.access_play_episode, item.getTitle()));
        binding.podcastDownload.setContentDescription(context.getResources().getString(R.string.access_download_episode, item.getTitle()));
        binding.podcastShare.setContentDescription(context.getResources().getString(R.string.access_share_episode, item.getTitle()));
        binding.podcastExpand.setContentDescription(context.getResources().getString(R.string.access_expand_desc, item.getTitle()));

        binding.podcastPlay.setOnClickListener(view -> {

            //podcast play pause
            if (view.isSelected())
            {
                // The playing observer selects the button only while this row's episode plays, so
                // a tap on a selected button stops playback.
                audioManager.stop();
            }
            else
            {
                // Reset on each tap so that a result from an earlier tap cannot skip streaming.
                downloadAvailble = false;
                //check if we have downloaded this podcast episode.
                if (item.getEnclosure() != null && item.getEnclosure().getUrl() != null)
                {
                    String url = item.getEnclosure().getUrl();
                    // A null local URI means no finished download is recorded for this enclosure
                    // URL.
                    String localUri = downloadManager.getLocalUri(url);
                    if (localUri != null)
                    {
                        audioManager.playPodcastDownload(item, localUri);
                        // Local playback reports the item's own parent to the main view model,
                        // while the streaming path passes the adapter's parent.
                        if (mainViewModel!= null) mainViewModel.setPodcastParent(item.getParent());
                        binding.setPlaying(playing);
                        downloadAvailble = true;
                    }
                }

                if (!downloadAvailble)
                {
                    audioManager.playPodcastEpisode(item, parent);
                    binding.setPlaying(playing);
                }
            }
        });

        // The shared text is the title, a hyphen and a newline, then the enclosure URL, offered to
        // any app that accepts plain text.
        binding.podcastShare.setOnClickListener(view -> ShareCompat.IntentBuilder.from(activity).setChooserTitle("C-SPAN Share").setType("text/plain").setText("Listen to " + item.getTitle() + "-\n" + item.getEnclosure().getUrl()).startChooser());

        // The click uses the position captured at this bind. The notifyItemChanged calls rebind
        // the old and new rows, which then take the branches below.
        binding.podcastExpand.setOnClickListener(view -> {

            // First notify former selected item
            if (selectedPos == position)
            {
                // Tapping the expanded row collapses it and leaves no row selected.
                selectedPos = RecyclerView.NO_POSITION;

            }
            else
            {
                final int tempPos = selectedPos;
                selectedPos = position;
                // A previous selection of NO_POSITION (-1) has no row to refresh.
                if (tempPos >= 0)
                {
                    notifyItemChanged(tempPos);
                }

            }
            // Then notify current clicked selection
            notifyItemChanged(position);

        });

        if (selectedPos == position)
        {

                // getExpanded records the arrow state last drawn for this item, so the flip
                // animates only on the first bind after selection and later rebinds set 180
                // degrees directly. For example, tapping a collapsed row turns the flag from false
                // to true, and the arrow turns from 0 to 180 degrees.
                if (!item.getExpanded())
                {
                    item.setExpanded(true);
                    binding.podcastExpand.setRotation(0);
                    // post queues the animation after the current bind, so it starts from the
                    // rotation just set.
                    binding.podcastExpand.post(() -> binding.podcastExpand.animate().setDuration(300).rotationBy(180).start());
                }
                else binding.podcastExpand.setRotation(180);

            // Expanded rows show up to 20 description lines, and collapsed rows show 3.
            binding.podcastDescription.setMaxLines(20);

        }
        else
        {

                // Mirror of the expanded case: a row leaving selection turns back from 180 to 0
                // degrees once, then stays at 0.
                if (item.getExpanded())
                {
                    item.setExpanded(false);
                    binding.podcastExpand.setRotation(180);
                    binding.podcastExpand.post(() -> binding.podcastExpand.animate().setDuration(300).rotationBy(-180).start());
                }
                else binding.podcastExpand.setRotation(0);

            binding.podcastDescription.setMaxLines(3);

        }

        // INVISIBLE, unlike GONE, keeps the button's space in the layout.
        if (item.getDescription() == null || item.getDescription().isEmpty()) binding.podcastExpand.setVisibility(View.INVISIBLE);
        else binding.podcastExpand.setVisibility(View.VISIBLE);

    }

    public int getItemCount()
    {
        return items.size();
    }

    public void setItems(List<PodcastItem> items)
    {
        // The list reference is kept as given, and the notify call then rebinds every row.
        this.items = items;
        notifyDataSetChanged();
    }

    private String[] dateFormatter(PodcastItem item)
    {
        // The input pattern reads RFC 822 style dates. Locale.US keeps day and month names in
        // English whatever the device locale.
        SimpleDateFormat inputFormat = new SimpleDateFormat("EEE, dd MMM yyyy hh:mm:ss Z", Locale.US);
        SimpleDateFormat outputFormat = new SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.US);
        String str = "";
        // The parsed instant is shown in the device's default time zone, which both the calendar
        // and the output format use.
        Calendar cal = Calendar.getInstance();

        try
        {
            cal.setTime(inputFormat.parse(item.getPubDate()));
            str = outputFormat.format(cal.getTime());

        }
        catch (ParseException e)
        {
            // an unparsable date leaves the text empty
        }

        // A limit of 2 splits only at the first comma, giving the weekday and the rest of the date
        // with its leading space. An empty str splits into one empty part, so the fallback returns
        // two empty strings.
        String[] parts = str.split(",", 2);
        // callers read both the day and the date part
        return parts.length == 2 ? parts : new String[]{str, ""};

    }

}
