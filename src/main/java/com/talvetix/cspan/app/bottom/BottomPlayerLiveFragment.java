/*
 * Shows the live radio player bar. onActivityCreated binds the BottomPlayerLiveViewModel into the
 * layout, mirrors MainViewModel's live parent into the title text, and keeps the status label in
 * step with both the playing and stream flags. When no parent is known, the play button starts the
 * default stream taken from CSPANRADIO; otherwise it toggles playback of the current stream. In
 * both cases it reports the chosen title to MainViewModel. Seek bar callbacks forward drag start,
 * change and stop to the view model.
 */
package com.talvetix.cspan.app.bottom;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.talvetix.cspan.app.MainViewModel;
import com.talvetix.cspan.app.R;
import com.talvetix.cspan.app.databinding.FragmentBottomPlayerLiveBinding;
import com.talvetix.cspan.app.util.LiveDataObservableBoolean;
import com.talvetix.cspan.app.util.LiveDataObservableInt;
import com.talvetix.cspan.app.util.LiveDataObservablePodcast;
import com.talvetix.cspan.app.widget.BaseFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class BottomPlayerLiveFragment extends BaseFragment<BottomPlayerLiveViewModel> implements  View.OnClickListener, SeekBar.OnSeekBarChangeListener{
    private static final String ARG_PODCAST = "ARG_PODCAST";

    private static final String TAG = BottomPlayerLiveFragment.class.getSimpleName();
    /**
     * onClick splits this on commas and uses part 0 as the stream address and part 1 as the
     * display title, so the text needs at least one comma.
     */
    public static String CSPANRADIO = "https://playerservices.streamtheworld.com/pls/CSPANRADIOAAC.pls,C-SPAN Radio";
    private FragmentBottomPlayerLiveBinding binding;

    private MainViewModel mainViewModel;

    /**
     * Live title reported by MainViewModel; while it is null, the play button starts the default
     * stream instead of toggling playback.
     */
    private String parent;

    public BottomPlayerLiveFragment () {
        super(BottomPlayerLiveViewModel.class);
    }

    public static BottomPlayerLiveFragment getInstance(@Nullable String parent){
        BottomPlayerLiveFragment fragment = new BottomPlayerLiveFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_PODCAST, parent);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        // Relies on onCreateView having already set binding, since the fragment lifecycle calls it
        // first.
        super.onActivityCreated(savedInstanceState);

        //.binding.setViewModel is a setter we defined in the xml file with the data binding tag
        binding.setViewModelBottomLive(viewModel);

        mainViewModel = viewModel.getMainViewModel();

        LiveDataObservableBoolean playing = new LiveDataObservableBoolean(this, viewModel.getPlaying());
        LiveDataObservableInt position = new LiveDataObservableInt(this, viewModel.getPosition());
        LiveDataObservableInt duration = new LiveDataObservableInt(this,viewModel.getDuration());


        LiveDataObservableBoolean stream = new LiveDataObservableBoolean(this, viewModel.getStream());
        LiveDataObservablePodcast podcast = new LiveDataObservablePodcast(this, viewModel.getPodcast());

        binding.bottomPlay.setOnClickListener(this);

        // When MainViewModel is missing, parent stays null, so every play click starts the default
        // stream.
        if(mainViewModel!=null){
            mainViewModel.getLiveParent().observe(getViewLifecycleOwner(),(String parent) ->{
                this.parent = parent;
                binding.bottomLiveCspan.setText(parent);
            } );
        }

        // Example: playing true and stream true show "Now Playing" with the parent title, while
        // any other pair shows "Press play to listen". Each new playing value replaces the stream
        // observer, so the label always combines the latest playing value with the current stream
        // value.
        viewModel.getPlaying().observe(getViewLifecycleOwner(), (Boolean isPlaying) ->{
            Log.d(TAG,"getPlaying : "+isPlaying);
            // Replaces the observer of the previous playing value.
            viewModel.getStream().removeObservers(getViewLifecycleOwner());
            viewModel.getStream().observe(getViewLifecycleOwner(), (Boolean isStream)->{
                Log.d(TAG,"getPlaying 2: "+isStream);


                if(isPlaying && isStream){
                    // listening to live radio

                    binding.bottomNowPlayingLabel.setText("Now Playing");
                    binding.bottomLiveCspan.setText(parent);
                } else {
                    binding.bottomNowPlayingLabel.setText("Press play to listen");

                }
            });
        } );

        viewModel.getPlayerSleep().observe(getViewLifecycleOwner(), (Boolean isSleeping) -> {
            if (Boolean.TRUE.equals(isSleeping)) {
                binding.bottomPlayerSleep.setVisibility(View.VISIBLE);
            } else {
                binding.bottomPlayerSleep.setVisibility(View.GONE);
            }
        });

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_player_live, container, false);
        binding.executePendingBindings();
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == binding.bottomPlay.getId()){
            // Example: splitting CSPANRADIO gives radioArray[0] as the stream address and
            // radioArray[1] as its title, and that title is used both for playStream and as the
            // live title.
            if(parent==null){
                String[] radioArray = CSPANRADIO.split(",");
                viewModel.playStream(radioArray[0],radioArray[1]);


                    if (mainViewModel != null){

                        mainViewModel.setLiveTitle(radioArray[1]);

                }
                v.isSelected();
            } else {
                if (mainViewModel != null){

                    mainViewModel.setLiveTitle(parent);

                }
                // Once a parent exists, the button's selected state goes to play, where true stops
                // playback and false starts it.
                viewModel.play(v.isSelected());
            }
        }
    }

    /**
     * Formats the millisecond value through the pattern "MM:ss" in UTC, so the device's zone
     * offset never shifts the output.
     */
    private String timeFormatter(long milliSeconds) {
        Date date = new Date(milliSeconds);
        DateFormat formatter = new SimpleDateFormat("MM:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));

        return formatter.format(date);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Called on every progress change, including ones made in code; the view model ignores
        // these unless a drag is in progress.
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
}
