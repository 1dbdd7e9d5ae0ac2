/*
 * Shows the compact podcast player bar. It inflates a data-bound layout, builds a
 * BottomPlayerViewModel from the injected factory, and wraps that view model's playing, position,
 * duration, stream and podcast LiveData in observable adapters the layout binds to. Observers keep
 * the title text, the sleep indicator and the seek bar maximum in step with the view model, and
 * cache in parent the label that MainViewModel reports. Tapping the expand control or swiping up
 * on the bar replaces the login_container content with a FullPlayerFragment for that parent and
 * adds the change to the back stack. Seek bar drags reach the view model as start and stop events.
 */
package com.talvetix.cspan.app.bottom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModelProvider;

import com.talvetix.cspan.app.MainViewModel;
import com.talvetix.cspan.app.R;
import com.talvetix.cspan.app.databinding.FragmentBottomPlayerPodcastBinding;
import com.talvetix.cspan.app.model.PodcastItem;
import com.talvetix.cspan.app.player.FullPlayerFragment;
import com.talvetix.cspan.app.util.LiveDataObservableBoolean;
import com.talvetix.cspan.app.util.LiveDataObservableInt;
import com.talvetix.cspan.app.util.LiveDataObservablePodcast;
import com.talvetix.cspan.app.util.OnSwipeTouchListener;
import com.talvetix.cspan.app.widget.BaseFragment;

import javax.inject.Inject;

public class BottomPlayerFragment extends BaseFragment<BottomPlayerViewModel> implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Bundle key under which getInstance stores the parent string; nothing in this class reads it
     * back.
     */
    private static final String ARG_PODCAST = "ARG_PODCAST";

    private FragmentBottomPlayerPodcastBinding binding;
    private BottomPlayerViewModel viewModel;

    private MainViewModel mainViewModel;

    /**
     * Last value emitted by MainViewModel's podcast parent and handed to
     * FullPlayerFragment.getInstance; it stays null until that LiveData emits.
     */
    private String parent;
    ObservableInt duration;

    /**
     * Must be injected before onViewCreated, which passes it to ViewModelProvider to build the
     * view model.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    public BottomPlayerFragment () {
        super(BottomPlayerViewModel.class);
    }

    /**
     * A null parent is accepted; it is only written into the arguments bundle.
     */
    public static BottomPlayerFragment getInstance(@Nullable String parent){
        BottomPlayerFragment fragment = new BottomPlayerFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_PODCAST, parent);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_player_podcast, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Ties binding updates to the view lifecycle, so LiveData-backed expressions stop updating
        // once the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        viewModel = new ViewModelProvider(this,viewModelFactory).get(BottomPlayerViewModel.class);

        //.binding.setViewModel is a setter we defined in the xml file with the data binding tag
        binding.setViewModelBottomPodcast(viewModel);

        // May be null; the podcast observer checks for that before subscribing to the parent
        // label.
        mainViewModel = viewModel.getMainViewModel();

        LiveDataObservableBoolean playing = new LiveDataObservableBoolean(this, viewModel.getPlaying());
        LiveDataObservableInt position = new LiveDataObservableInt(this, viewModel.getPosition());
        duration = new LiveDataObservableInt(this,viewModel.getDuration());


        LiveDataObservableBoolean stream = new LiveDataObservableBoolean(this, viewModel.getStream());
        LiveDataObservablePodcast podcast = new LiveDataObservablePodcast(this, viewModel.getPodcast());

        binding.bottomPlay.setOnClickListener((View v) -> {
            viewModel.play(v.isSelected());
        });

        // A null podcast is ignored, which leaves the previous title on screen.
        viewModel.getPodcast().observe(getViewLifecycleOwner(), (PodcastItem podcastItem) -> {
            if(podcastItem!=null){
                binding.bottomPodcastCspan.setText(podcastItem.getTitle());
                if(mainViewModel!=null){
                    mainViewModel.getPodcastParent().observe(getViewLifecycleOwner(),(String parent) ->{
                        this.parent = parent;
                    } );
                }

            }
        });
        viewModel.getPlayerSleep().observe(getViewLifecycleOwner(), (Boolean isSleeping) -> {
            if (Boolean.TRUE.equals(isSleeping)) {
                binding.bottomPlayerSleep.setVisibility(View.VISIBLE);
            } else {
                binding.bottomPlayerSleep.setVisibility(View.GONE);
            }
        });

        // A zero or negative duration leaves the seek bar maximum unchanged. A positive one is
        // narrowed with intValue because SeekBar takes an int; for example, 90000 ms becomes a
        // maximum of 90000.
        viewModel.getDuration().observe(getViewLifecycleOwner(), (Long newDuration)-> {
            if(newDuration>0){
                binding.bottomSeekbar.setMax(newDuration.intValue());
            }
        });
        binding.bottomSeekbar.setOnSeekBarChangeListener(this);
        binding.bottomPlayerExpandClick.setOnClickListener(this);

        // An upward swipe opens the full player exactly as the expand click in onClick does.
        binding.bottomView.setOnTouchListener(new OnSwipeTouchListener(getContext()) {
            @Override
            public void onSwipeTop() {

                // The "fullplayer" tag and the back stack entry let Back return to the content
                // that was replaced.
                requireActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.animator.slide_up, R.animator.slide_down,
                                R.animator.slide_up, R.animator.slide_down)
                        .replace(R.id.login_container, FullPlayerFragment.getInstance(parent),"fullplayer")
                        .addToBackStack(null)
                        .commit();
            }
        });


        binding.setPlaying(playing);
        binding.setStream(stream);
        binding.setPosition(position);
        binding.setDuration(duration);

        binding.setPodcast(podcast);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Only the expand control is handled here; the play button has its own lambda listener.
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == binding.bottomPlayerExpandClick.getId()){
            requireActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.animator.slide_up, R.animator.slide_down,
                            R.animator.slide_up, R.animator.slide_down)
                    .replace(R.id.login_container, FullPlayerFragment.getInstance(parent), "fullplayer")
                    .addToBackStack(null)
                    .commit();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        viewModel.onSeekDragStart();
    }

    /**
     * Passes progress together with max, so the view model can scale the seek bar value to the
     * track duration.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        viewModel.onSeekDragStop(seekBar.getProgress(), seekBar.getMax());
    }
}
