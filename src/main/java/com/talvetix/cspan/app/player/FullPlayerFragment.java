/*
 * Shows the full-screen player for one episode and ties its controls to FullPlayerViewModel.
 * onCreateView inflates the binding and opens a private preferences file. onViewCreated then wires
 * LiveData for the current podcast, the sleep state and downloads, and routes button taps to
 * onClick and seek drags to the view model. Back and a downward swipe go to closePlayer. Playback
 * speed cycles through speeds by nextSpeedIndex, whose position is saved so the choice carries
 * over to a new fragment. A download tap hands the episode to the view model and follows its
 * progress on a pie drawable until it completes or fails.
 */
package com.talvetix.cspan.app.player;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.talvetix.cspan.app.MainViewModel;
import com.talvetix.cspan.app.R;
import com.talvetix.cspan.app.databinding.FragmentBigPlayerBinding;
import com.talvetix.cspan.app.manager.DownloadManager;
import com.talvetix.cspan.app.model.PodcastItem;
import com.talvetix.cspan.app.podcast.PodcastInfo;
import com.talvetix.cspan.app.util.LiveDataObservableBoolean;
import com.talvetix.cspan.app.util.LiveDataObservableInt;
import com.talvetix.cspan.app.util.OnSwipeTouchListener;
import com.talvetix.cspan.app.util.TimerUtil;
import com.talvetix.cspan.app.widget.BaseFragment;
import com.talvetix.cspan.app.widget.PieProgressDrawable;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class FullPlayerFragment extends BaseFragment<FullPlayerViewModel> implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, View.OnKeyListener {
    /**
     * Also names the SharedPreferences file that holds the speed choice.
     */
    private static final String TAG = FullPlayerFragment.class.getSimpleName();
    /**
     * Argument key for the parent string from getInstance, read back in onViewCreated.
     */
    private static final String ARG_PODCAST = "ARG_PODCAST";
    private FragmentBigPlayerBinding binding;
    /**
     * Latest item from viewModel.getPodcast(); it stays null until the first emission, which Share
     * checks for.
     */
    private PodcastItem podcast;
    /**
     * Taken from the arguments; album art loading and the download click both run only when it is
     * non-null.
     */
    private String parent;
    @Inject
    Picasso picasso;
    @Inject
    TimerUtil timerUtil;

    /**
     * Order must match the cases in applyNextSpeed(): index 0 is 1.25x, 1 is 1.5x and 2 is normal.
     */
    private final float[] speeds = {1.25f, 1.5f, 1.00f};
    /**
     * Opened in onCreateView, so applyNextSpeed can only run after that.
     */
    private SharedPreferences sharedPreferences;
    /**
     * May be null; each use checks it before toggling the toolbar.
     */
    private MainViewModel mainViewModel;

    /**
     * Index of the speed the next applyNextSpeed() call will apply, not the one now playing.
     */
    private int nextSpeedIndex = 0;

    public FullPlayerFragment()
    {
        super(FullPlayerViewModel.class);
    }

    /**
     * Puts parent in the arguments Bundle rather than in a field, because Android restores
     * arguments when it recreates the fragment.
     */
    public static FullPlayerFragment getInstance(String parent) {
        FullPlayerFragment fragment = new FullPlayerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PODCAST, parent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        binding = FragmentBigPlayerBinding.inflate(inflater, container, false);
        // Pads the root by the system bar insets so the controls stay clear of the status and
        // navigation bars, and returns the insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.cspanFullplayer, (v,insets) -> {
            Insets inset = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(inset.left, inset.top, inset.right, inset.bottom);
            return insets;
        });
        this.sharedPreferences = requireContext().getSharedPreferences(TAG, Context.MODE_PRIVATE);

        final View view = binding.getRoot();
        // Giving the root focus is what lets onKey receive the Back key while this view is shown.
        view.setFocusableInTouchMode(true);
        view.setClickable(true);
        view.requestFocus();
        view.setOnKeyListener(this);

        return view;


    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Ties LiveData updates in the binding to the view lifecycle, so they stop when the view
        // is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModelFullPlayer(viewModel);
        mainViewModel = viewModel.getMainViewModel();
        if(mainViewModel != null) {
            mainViewModel.setShowToolbar(false);
        }

        Bundle args = getArguments();
        parent = args != null ? args.getString(ARG_PODCAST) : null;

        // These wrappers adapt view-model LiveData for the binding; they are handed over at the
        // end of this method.
        LiveDataObservableBoolean playing = new LiveDataObservableBoolean(getViewLifecycleOwner(), viewModel.getPlaying());
        LiveDataObservableInt position = new LiveDataObservableInt(getViewLifecycleOwner(), viewModel.getPosition());
        LiveDataObservableInt duration = new LiveDataObservableInt(getViewLifecycleOwner(), viewModel.getDuration());
        LiveDataObservableBoolean isStream = new LiveDataObservableBoolean(getViewLifecycleOwner(), viewModel.getStream());

        // Handled here because onClick has no branch for the play button; play() receives the
        // button's selected state.
        binding.playerPlayPause.setOnClickListener(v -> {
            viewModel.play(v.isSelected());
        });

        viewModel.getPodcast().observe(getViewLifecycleOwner(), podcastItem -> {
            podcast = podcastItem;
            // Reads the field just assigned, so the accessibility labels name the current episode.
            binding.playerDownload.setContentDescription(getString(R.string.access_download_episode, podcast.getTitle()));
            binding.playerShare.setContentDescription(getString(R.string.access_share_episode, podcast.getTitle()));
            binding.playerTitle.setText(podcastItem.getTitle());
            // dateFormatter runs twice per emission; element 0 is the weekday and element 1 is the
            // rest of the date.
            binding.playerDay.setText(dateFormatter(podcastItem)[0]);
            binding.playerDate.setText(dateFormatter(podcastItem)[1]);

            // Each episode starts unselected and replaces the previous episode's observer; the
            // button is selected when any download's title contains this episode's title.
            binding.playerDownload.setSelected(false);
            viewModel.getDownloadList().removeObservers(getViewLifecycleOwner());
            viewModel.getDownloadList().observe(getViewLifecycleOwner(), downloads -> {
                // The loop variable hides the podcast field; only podcastItem refers to the
                // current episode.
                for(PodcastItem podcast:downloads){
                    if(podcast.getTitle().contains(podcastItem.getTitle())){
                        binding.playerDownload.setSelected(true);
                    }
                }
            });

            binding.setDownloaded(viewModel.isDownloaded(podcastItem));
            binding.setDownloadProgress(viewModel.getDownloadProgress(podcastItem));

        });

        // Boolean.TRUE.equals treats a null value as false, which hides the sleep indicator.
        viewModel.getPlayerSleep().observe(getViewLifecycleOwner(), sleep -> {
            if(Boolean.TRUE.equals(sleep)){
                binding.playerSleep.setVisibility(View.VISIBLE);
            } else {
                binding.playerSleep.setVisibility(View.GONE);
            }
        });
        // onClick tells each of these views apart by id.
        binding.playerDownload.setOnClickListener(this);
        binding.playerClose.setOnClickListener(this);
        binding.playerBackward.setOnClickListener(this);
        binding.playerForward.setOnClickListener(this);
        binding.playerSpeed.setOnClickListener(this);
        binding.playerShare.setOnClickListener(this);
        binding.playerSeekbar.setOnSeekBarChangeListener(this);

        // A downward swipe does the same as the close button: it restores the toolbar, then pops
        // the back stack.
        binding.bottomView.setOnTouchListener(new OnSwipeTouchListener(getContext()) {
            @Override
            public void onSwipeBottom() {
                if (mainViewModel != null) {
                    mainViewModel.setShowToolbar(true);
                }
                closePlayer();
            }
        });

        if (parent != null) {
            // Uses the static Picasso.with instance rather than the injected picasso field.
            Picasso.with(getContext())
                    .load(PodcastInfo.imageForTitle(parent))
                    .into(binding.playerAlbumArt);
        }

        // Restores the saved speed. applyNextSpeed() applies the stored index and advances it,
        // e.g. stored 0 sets 1.25x and leaves nextSpeedIndex 1, so the next tap gives 1.5x. The
        // default 2 applies 1x and resets nextSpeedIndex to 0.
        nextSpeedIndex = sharedPreferences.getInt("pos", 2);
        // Needs binding and sharedPreferences, both set in onCreateView, to be non-null here.
        applyNextSpeed();

        // Handing these observables to the binding makes the layout follow the playing state,
        // stream flag, position and duration.
        binding.setPlaying(playing);
        binding.setStream(isStream);
        binding.setPosition(position);
        binding.setDuration(duration);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeated on each resume so the toolbar stays hidden when the user comes back to the
        // player.
        if(mainViewModel != null) {
            mainViewModel.setShowToolbar(false);
        }
        Window window = requireActivity().getWindow();
        // false gives light status bar icons while the player is visible; onPause turns them dark
        // again.
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        Window window = requireActivity().getWindow();
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are gone after this, so callbacks that touch binding must not run later.
        binding = null;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == binding.playerDownload.getId()) {
            // Ignored once the button is selected, which happens right away below, so repeat taps
            // start no second download. A STATUS_NONE or STATUS_FAILED update in onEpClicked
            // unselects it again.
            if (!v.isSelected() && parent != null) {
                viewModel.downloadItem(podcast, parent);
                onEpClicked(podcast, binding);
                binding.playerDownload.setSelected(true);
            }
        } else if(v.getId() == binding.playerClose.getId()) {
            if(mainViewModel != null) {
                mainViewModel.setShowToolbar(true);
            }

            closePlayer();
        }
        else if(v.getId() == binding.playerBackward.getId()) {
            viewModel.onSkipBackClick();
        }
        else if(v.getId() == binding.playerForward.getId()) {
            viewModel.onSkipAheadClick();
        }
        else if(v.getId() == binding.playerSpeed.getId()) {
            applyNextSpeed();
        }
        else if(v.getId() == binding.playerShare.getId()) {
            Share(podcast);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Forwards every change, including programmatic ones, because fromUser is not checked.
        viewModel.onSeekDragChange(progress, seekBar.getMax());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        viewModel.onSeekDragStart();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        viewModel.onSeekDragStop(seekBar.getProgress(), seekBar.getMax());
    }

    /**
     *  formats the date string
     */
    private String[] dateFormatter(PodcastItem item) {
        // Stays empty when pubDate fails to parse, so both returned parts are then empty.
        String stringDate = "";
        // Matches RFC 822 style publication dates with a numeric zone. Locale.US keeps the day and
        // month names in English whatever the device locale.
        SimpleDateFormat pubDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy hh:mm:ss Z", Locale.US);
        SimpleDateFormat displayFormat = new SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.US);
        try {
            Date date = pubDateFormat.parse(item.getPubDate());
            if (date != null) {
                stringDate = displayFormat.format(date);
            }
        } catch (ParseException ignored) {
        }

        // A limit of 2 splits only at the first comma: "Monday, Month d, yyyy" gives "Monday" and
        // " Month d, yyyy", so the year's comma stays in part two.
        String[] parts = stringDate.split(",", 2);
        // callers read both the day and the date part
        return parts.length == 2 ? parts : new String[]{stringDate, ""};
    }

    private void closePlayer() {
        // Closes the player by popping the activity's back stack; the close button, the swipe and
        // the Back key all come through here.
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Share Episode
     */

    private void Share(PodcastItem item) {
        // Needs an attached activity and an item. The shared text combines the title with the
        // enclosure URL, so getEnclosure() must be non-null.
        if(getActivity() != null && item != null) {
            new ShareCompat.IntentBuilder(getActivity()).setChooserTitle("C-SPAN Share")
                    .setType("text/plain")
                    .setText(getString(R.string.podcast_share_format, item.getTitle(), item.getEnclosure().getUrl()))
                    .startChooser();
        }
    }

    private void onEpClicked(PodcastItem item, FragmentBigPlayerBinding bindings) {
        final ImageView downloadedView = bindings.playerDownload;
        final ImageView progressBar = bindings.imagePodcastPlayerItemDownloadProgress;

        // Each tap makes a fresh drawable. The in-progress branch reads it back from progressBar
        // with a cast, so that view must keep this drawable.
        final PieProgressDrawable progressDrawable = new PieProgressDrawable();
        progressDrawable.setBackgroundColor(Color.WHITE);
        progressDrawable.setColor(ContextCompat.getColor(requireContext(), R.color.deep_blue));
        progressBar.setImageDrawable(progressDrawable);
        // The progress pie replaces the download icon until a final status swaps them back.
        progressBar.setVisibility(View.VISIBLE);
        downloadedView.setVisibility(View.INVISIBLE);
        // Each call observes whatever downloadEpisode returns, tied to the view lifecycle; null
        // updates are skipped.
        viewModel.downloadEpisode(item).observe(getViewLifecycleOwner(), downloadProgressModel -> {
            if (downloadProgressModel == null) {
                return;
            }
            // STATUS_NONE and STATUS_FAILED both restore the button unselected. Other values leave
            // the views as they are.
            switch (downloadProgressModel.getStatus()) {
                case DownloadManager.STATUS_COMPLETE: {
                    downloadedView.setVisibility(View.VISIBLE);
                    downloadedView.setSelected(true);
                    progressBar.setVisibility(View.INVISIBLE);
                    break;
                }
                case DownloadManager.STATUS_NONE:
                case DownloadManager.STATUS_FAILED: {
                    downloadedView.setSelected(false);
                    downloadedView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.INVISIBLE);
                    break;
                }
                case DownloadManager.STATUS_IN_PROGRESS: {
                    float percent;
                    // Progress in percent: 250 of 1000 bytes gives 25. A total of zero or less
                    // counts as 0.
                    if (downloadProgressModel.getTotalBytes() > 0) {
                        // The float cast makes the division fractional before it is scaled by 100.
                        percent = (float) downloadProgressModel.getBytesDownloaded() / downloadProgressModel.getTotalBytes();
                        percent *= 100f;
                    } else {
                        percent = 0f;
                    }
                    // Anything below 1 is raised to 1 so a sliver stays visible; for example, 5 of
                    // 1000 bytes gives 0.5, which is drawn as 1.
                    if (percent < 1) {
                        percent = 1;
                    }
                    ((PieProgressDrawable) progressBar.getDrawable()).setPercent(percent);
                    break;
                }
            }
        });
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event)
    {
        // Only Back is handled; other keys return false and pass to the next handler.
        if( keyCode == KeyEvent.KEYCODE_BACK)
        {
            // Acting only on ACTION_DOWN closes the player once per press; the matching ACTION_UP
            // falls through and returns false.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if(mainViewModel != null) {
                    mainViewModel.setShowToolbar(true);
                }

                closePlayer();
                Log.d("back", "im called");
                return true;
            }

        }
        return false;
    }

    /**
     * Applies speeds[nextSpeedIndex], saves that index as "pos" and advances nextSpeedIndex,
     * wrapping 2 back to 0. Any other index does nothing.
     */
    private void applyNextSpeed() {
        // Each case also stores a label under "speed", but only "pos" is read back, in
        // onViewCreated.
        switch (nextSpeedIndex) {
            case 0:
                viewModel.setPlaybackSpeed(speeds[0]);
                binding.playerSpeed.setText(R.string.speed_one_and_quarter);
                sharedPreferences.edit().putString("speed", "1.25X").putInt("pos", 0).apply();
                nextSpeedIndex++;
                break;
            case 1:
                viewModel.setPlaybackSpeed(speeds[1]);
                binding.playerSpeed.setText(R.string.speed_one_and_half);
                sharedPreferences.edit().putString("speed", "1.5X").putInt("pos", 1).apply();
                nextSpeedIndex++;
                break;
            case 2:
                viewModel.setPlaybackSpeed(speeds[2]);
                binding.playerSpeed.setText(R.string.speed_normal);
                sharedPreferences.edit().putString("speed", "1X").putInt("pos", 2).apply();
                nextSpeedIndex = 0;
                break;

        }

    }

}
