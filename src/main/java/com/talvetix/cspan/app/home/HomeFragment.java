/*
 * Shows four live-stream tiles, each with a play button and a background box, and keeps them in
 * step with playback. HomeViewModel supplies the playing, stream and home-stream LiveData, and the
 * MainViewModel obtained from it supplies the live title. Whenever the title, playing or stream
 * value changes, updateStreamSelection repaints all four tiles, highlighting the one that matches
 * the title while playing and stream are both true. A home-stream id either stops that tile's
 * stream, when its title is already live and playing, or starts it through playStream, which also
 * pushes the current live entry and title to MainViewModel.
 */
package com.talvetix.cspan.app.home;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.talvetix.cspan.app.MainViewModel;
import com.talvetix.cspan.app.R;
import com.talvetix.cspan.app.databinding.FragmentHomeBinding;
import com.talvetix.cspan.app.widget.BaseFragment;

import java.util.Arrays;

public class HomeFragment extends BaseFragment<HomeViewModel> {

    private static final String TAG = HomeFragment.class.getSimpleName();

    /**
     * Valid only between onCreateView and onDestroyView. Every observer is tied to the view
     * lifecycle, so none of them runs after the binding is cleared.
     */
    private FragmentHomeBinding binding;
    /**
     * Each constant is a playlist address and a display title joined by one comma. playStream
     * splits it and uses parts[0] as the address and parts[1] as the title.
     */
    private static final String CSPANRADIO = "https://playerservices.streamtheworld.com/pls/CSPANRADIOAAC.pls,C-SPAN RADIO";
    private static final String CSPANONE = "https://playerservices.streamtheworld.com/pls/CSPAN1AAC.pls,C-SPAN";
    private static final String CSPANTWO = "https://playerservices.streamtheworld.com/pls/CSPAN2AAC.pls,C-SPAN 2";
    private static final String CSPANTHREE = "https://playerservices.streamtheworld.com/pls/CSPAN3AAC.pls,C-SPAN 3";
    /**
     * Cached result of playing && stream, refreshed only by those two observers. The home-stream
     * observer reads it to choose between stopping and starting.
     */
    private boolean streamPlaying;
    /**
     * Can be null. Every use in this class is guarded, so without it the tiles still react to
     * playing and stream but no live title is read or written.
     */
    private MainViewModel mainViewModel;

    public HomeFragment() {
        super(HomeViewModel.class);
    }

    /**
     * Returns a new fragment on every call, with no arguments attached.
     */
    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        // Pads only the top by the system-bar inset so the content clears the status bar. The
        // insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets in = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, in.top, 0, 0);
            return insets;
        });

        Log.d(TAG, "Show Home");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The generated binding needs a lifecycle owner before LiveData used in layout expressions
        // can update the views.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        mainViewModel = viewModel.getMainViewModel();
        binding.setViewModelHome(viewModel);
        binding.setMainViewModel(mainViewModel);

        if (mainViewModel != null) {
            mainViewModel.getLiveParent().observe(getViewLifecycleOwner(), s -> {
                Log.d(TAG, "observed live parent: " + s);
                // Boolean.TRUE.equals treats a null value as false, so the tile is highlighted
                // only when both playing and stream hold true.
                updateStreamSelection(s, Boolean.TRUE.equals(viewModel.getPlaying().getValue()) && Boolean.TRUE.equals(viewModel.getStream().getValue()));
            });
        }

        // updateStreamSelection runs before streamPlaying is updated. It reads the LiveData values
        // directly, so this order has no effect on the drawn state.
        viewModel.getPlaying().observe(getViewLifecycleOwner(), playing -> {
            Log.d(TAG, "observed playing: " + playing);
            // Uses the new playing value together with the stored stream value. For example,
            // playing true with stream still null gives false, and every tile is cleared.
            updateStreamSelection(mainViewModel != null ? mainViewModel.getLiveParent().getValue() : null, Boolean.TRUE.equals(playing) && Boolean.TRUE.equals(viewModel.getStream().getValue()));
            streamPlaying = Boolean.TRUE.equals(playing) && Boolean.TRUE.equals(viewModel.getStream().getValue());
        });

        // Mirror of the playing observer, with the roles of the two flags swapped.
        viewModel.getStream().observe(getViewLifecycleOwner(), streaming -> {
            Log.d(TAG, "observed streaming: " + streaming);
            updateStreamSelection(mainViewModel != null ? mainViewModel.getLiveParent().getValue() : null, Boolean.TRUE.equals(streaming) && Boolean.TRUE.equals(viewModel.getPlaying().getValue()));
            streamPlaying = Boolean.TRUE.equals(streaming) && Boolean.TRUE.equals(viewModel.getPlaying().getValue());
        });

        viewModel.getHomeStream().observe(getViewLifecycleOwner(), streamId -> {
            // A null id falls back to the radio stream. Ids outside 0..3 are ignored.
            int id = streamId == null ? HomeViewModel.STREAM_CSPAN_RADIO : streamId;
            switch (id) {
                case HomeViewModel.STREAM_CSPAN_RADIO:
                    // The radio tile matches any live title containing its name, while the other
                    // tiles require an exact match, the same rules updateStreamSelection uses. The
                    // stop path resets only this tile and leaves streamPlaying unchanged; it
                    // changes only through the playing and stream observers.
                    if (streamPlaying && mainViewModel != null && mainViewModel.getLiveParent().getValue() != null && mainViewModel.getLiveParent().getValue().contains("C-SPAN Radio")) {
                        viewModel.stop();
                        binding.cspanRadioPlay.setSelected(false);
                        binding.cspanRadioBox.setBackgroundColor(ContextCompat.getColor(
                                requireContext(), R.color.live_stream_colour));
                    } else {
                        // The same id while this tile is not live, or while nothing is playing,
                        // starts the stream and sets the live title to this tile's name.
                        playStream(id);
                        if (mainViewModel != null)
                            mainViewModel.setLiveTitle("C-SPAN Radio");
                    }
                    break;
                case HomeViewModel.STREAM_CSPAN:
                    // For example, with streamPlaying true and the live title equal to this tile's
                    // name, the id stops playback. If the live title names another tile, this
                    // stream is started instead.
                    if (streamPlaying && mainViewModel != null && "C-SPAN".equals(mainViewModel.getLiveParent().getValue())) {
                        viewModel.stop();
                        binding.cspanPlay.setSelected(false);
                        binding.cspanBox.setBackgroundColor(ContextCompat.getColor(
                                requireContext(), R.color.live_stream_colour));
                    } else {
                        playStream(id);
                        if (mainViewModel != null)
                            mainViewModel.setLiveTitle("C-SPAN");
                    }
                    break;
                case HomeViewModel.STREAM_CSPAN2:
                    if (streamPlaying && mainViewModel != null && "C-SPAN2".equals(mainViewModel.getLiveParent().getValue())) {
                        viewModel.stop();
                        binding.cspan2Play.setSelected(false);
                        binding.cspan2Box.setBackgroundColor(ContextCompat.getColor(
                                requireContext(), R.color.live_stream_colour));
                    } else {
                        playStream(id);
                        if (mainViewModel != null)
                            mainViewModel.setLiveTitle("C-SPAN2");
                    }
                    break;
                case HomeViewModel.STREAM_CSPAN3:
                    if (streamPlaying && mainViewModel != null && "C-SPAN3".equals(mainViewModel.getLiveParent().getValue())) {
                        viewModel.stop();
                        binding.cspan3Play.setSelected(false);
                        binding.cspan3Box.setBackgroundColor(ContextCompat.getColor(
                                requireContext(), R.color.live_stream_colour));
                    } else {
                        playStream(id);
                        if (mainViewModel != null)
                            mainViewModel.setLiveTitle("C-SPAN3");
                    }
                    break;
            }
        });
    }

    /**
     * Hides the toolbar and marks home as the current screen whenever the fragment becomes
     * visible. onResume repeats this and then forwards to the view model.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (mainViewModel != null) {
            mainViewModel.setShowToolbar(false);
            mainViewModel.setFromHome(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mainViewModel != null) {
            mainViewModel.setShowToolbar(false);
            mainViewModel.setFromHome(true);
        }
        viewModel.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the pause to the view model, the counterpart of the onResume call.
        viewModel.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null; // release the view binding
    }

    /**
     * Starts the stream for id 0..3 and marks only its play button selected. Only the chosen box's
     * background is set here; the other boxes keep their colour until updateStreamSelection
     * repaints all four.
     */
    private void playStream(int streamId) {

        // The checks are separate ifs, but the ids are distinct constants, so at most one branch
        // runs, and an id outside the four does nothing. Splitting "address,title" gives two
        // parts, and the full list goes to setCurrentLive.
        if (streamId == HomeViewModel.STREAM_CSPAN_RADIO) {
            String[] parts = CSPANRADIO.split(",");
            viewModel.playStream(parts[0], parts[1]);
            if (mainViewModel != null)
                mainViewModel.setCurrentLive(Arrays.asList(parts));
            binding.cspanRadioPlay.setSelected(true);
            binding.cspanPlay.setSelected(false);
            binding.cspan2Play.setSelected(false);
            binding.cspan3Play.setSelected(false);
            // The same literal highlight colour that updateStreamSelection applies to the active
            // tile.
            binding.cspanRadioBox.setBackgroundColor(Color.parseColor("#7296FF"));
        }
        if (streamId == HomeViewModel.STREAM_CSPAN) {
            String[] parts = CSPANONE.split(",");
            viewModel.playStream(parts[0], parts[1]);
            if (mainViewModel != null)
                mainViewModel.setCurrentLive(Arrays.asList(parts));
            binding.cspanRadioPlay.setSelected(false);
            binding.cspanPlay.setSelected(true);
            binding.cspan2Play.setSelected(false);
            binding.cspan3Play.setSelected(false);
            binding.cspanBox.setBackgroundColor(Color.parseColor("#7296FF"));
        }
        if (streamId == HomeViewModel.STREAM_CSPAN2) {
            String[] parts = CSPANTWO.split(",");
            viewModel.playStream(parts[0], parts[1]);
            if (mainViewModel != null) {
                mainViewModel.setCurrentLive(Arrays.asList(parts));
            }
            binding.cspanRadioPlay.setSelected(false);
            binding.cspanPlay.setSelected(false);
            binding.cspan2Play.setSelected(true);
            binding.cspan3Play.setSelected(false);
            binding.cspan2Box.setBackgroundColor(Color.parseColor("#7296FF"));

        }
        if (streamId == HomeViewModel.STREAM_CSPAN3) {
            String[] parts = CSPANTHREE.split(",");
            viewModel.playStream(parts[0], parts[1]);
            if (mainViewModel != null)
                mainViewModel.setCurrentLive(Arrays.asList(parts));
            binding.cspanRadioPlay.setSelected(false);
            binding.cspanPlay.setSelected(false);
            binding.cspan2Play.setSelected(false);
            binding.cspan3Play.setSelected(true);
            binding.cspan3Box.setBackgroundColor(Color.parseColor("#7296FF"));
        }
    }

    /**
     * Repaints all four tiles, selecting and highlighting the one matching title and deselecting
     * the rest with live_stream_colour. Only the radio tile matches by substring; the others need
     * exact equality.
     */
    private void updateStreamSelection(String title, boolean streaming) {

        Log.d(TAG, "updateStreamSelection: " + title + ", playing: " + streaming);

        // Checks run in order, so a title that contains the radio name wins before any exact
        // comparison is made.
        if (streaming && title != null && title.contains("C-SPAN Radio")) {
            Log.d(TAG, "match C-SPAN Radio");
            binding.cspanRadioPlay.setSelected(true);
            binding.cspanPlay.setSelected(false);
            binding.cspan2Play.setSelected(false);
            binding.cspan3Play.setSelected(false);
            binding.cspanRadioBox.setBackgroundColor(Color.parseColor("#7296FF"));
            binding.cspanBox.setBackgroundColor(ContextCompat.getColor(
                    requireContext(), R.color.live_stream_colour));
            binding.cspan2Box.setBackgroundColor(ContextCompat.getColor(
                    requireContext(), R.color.live_stream_colour));
            binding.cspan3Box.setBackgroundColor(ContextCompat.getColor(
                    requireContext(), R.color.live_stream_colour));
        } else if (streaming && "C-SPAN".equals(title)) {
            binding.cspanRadioPlay.setSelected(false);
            binding.cspanPlay.setSelected(true);
            binding.cspan2Play.setSelected(false);
            binding.cspan3Play.setSelected(false);
            binding.cspanRadioBox.setBackgroundColor(ContextCompat.getColor(
                    requireContext(), R.color.live_stream_colour));
            binding.cspanBox.setBackgroundColor(Color.parseColor("#7296FF"));
            binding.cspan2Box.setBackgroundColor(ContextCompat.getColor(
                    requireContext(), R.color.live_stream_colour));
            binding.cspan3Box.setBackgroundColor(ContextCompat.getColor(
                    requireContext(), R.color.live_stream_colour));
        } else if (streaming && "C-SPAN2".equals(title)) {
            binding.cspanRadioPlay.setSelected(false);
            binding.cspanPlay.setSelected(false);
            binding.cspan2Play.setSelected(true);
            binding.cspan3Play.setSelected(false);
            binding.cspanRadioBox.setBackgroundColor(ContextCompat.getColor(
                    requireContext(), R.color.live_stream_colour));
            binding.cspanBox.setBackgroundColor(ContextCompat.getColor(
                    requireContext(), R.color.live_stream_colour));
            binding.cspan2Box.setBackgroundColor(Color.parseColor("#7296FF"));
            binding.cspan3Box.setBackgroundColor(ContextCompat.getColor(
                    requireContext(), R.color.live_stream_colour));
        } else if (streaming && "C-SPAN3".equals(title)) {
            binding.cspanRadioPlay.setSelected(false);
            binding.cspanPlay.setSelected(false);
            binding.cspan2Play.setSelected(false);
            binding.cspan3Play.setSelected(true);
            binding.cspanRadioBox.setBackgroundColor(ContextCompat.getColor(
                    requireContext(), R.color.live_stream_colour));
            binding.cspanBox.setBackgroundColor(ContextCompat.getColor(
                    requireContext(), R.color.live_stream_colour));
            binding.cspan2Box.setBackgroundColor(ContextCompat.getColor(
                    requireContext(), R.color.live_stream_colour));
            binding.cspan3Box.setBackgroundColor(Color.parseColor("#7296FF"));
        } else {
            // Reached when streaming is false, the title is null, or the title matches no tile.
            // For example, a matching title with streaming false ends here and clears every tile.
            binding.cspanRadioPlay.setSelected(false);
            binding.cspanPlay.setSelected(false);
            binding.cspan2Play.setSelected(false);
            binding.cspan3Play.setSelected(false);
            binding.cspanRadioBox.setBackgroundColor(ContextCompat.getColor(
                    requireContext(), R.color.live_stream_colour));
            binding.cspanBox.setBackgroundColor(ContextCompat.getColor(
                    requireContext(), R.color.live_stream_colour));
            binding.cspan2Box.setBackgroundColor(ContextCompat.getColor(
                    requireContext(), R.color.live_stream_colour));
            binding.cspan3Box.setBackgroundColor(ContextCompat.getColor(
                    requireContext(), R.color.live_stream_colour));
        }
    }
}
