/*
 * Shows the podcast list as a two-column grid. onCreateView inflates the view binding, and
 * onViewCreated attaches an adapter, a layout manager, spacing and the injected Picasso instance
 * to the RecyclerView, then calls the view model's resume(). The shared MainViewModel comes from
 * the fragment's own view model, and onStart and onResume set flags on it. The binding is only
 * valid from onCreateView until onDestroyView.
 */
package com.talvetix.cspan.app.podcast;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.talvetix.cspan.app.MainViewModel;
import com.talvetix.cspan.app.R;
import com.talvetix.cspan.app.databinding.FragmentPodcastListBinding;
import com.talvetix.cspan.app.util.ItemOffsetDecoration;
import com.talvetix.cspan.app.widget.BaseFragment;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class PodcastListFragment extends BaseFragment<PodcastViewModel> {

    /**
     * Stays null until onViewCreated, so onStart and onResume only touch it after a null check.
     */
    private MainViewModel mainViewModel;

    private FragmentPodcastListBinding binding;

    @Inject
    Picasso picasso;

    public PodcastListFragment() {
        super(PodcastViewModel.class);
    }

    public static PodcastListFragment getInstance() {
        return new PodcastListFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPodcastListBinding.inflate(inflater, container, false);
        // Tells RecyclerView that changes to the adapter's contents do not change the list's own
        // size, so it can skip a full relayout when items change.
        binding.podcastList.setHasFixedSize(true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mainViewModel = viewModel.getMainViewModel();
        // The entry count is read once here, and the span lookup below uses this value rather than
        // the adapter's live count.
        final int numPodcasts = PodcastInfo.getEntries().size();
        PodcastListAdapter adapter = new PodcastListAdapter(requireContext(), picasso);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        // With 5 podcasts, positions 0 to 3 take one span each, and position 4 takes both spans
        // and fills the last row alone. With 4 podcasts, every item takes one span.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //If there's an odd number of podcasts, make the last one take a whole row
                return (numPodcasts % 2 != 0 && position == numPodcasts -1) ? 2 : 1;
            }
        });
        binding.podcastList.setLayoutManager(layoutManager);
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(requireContext(), R.dimen.item_offset);
        binding.podcastList.addItemDecoration(itemDecoration);
        binding.podcastList.setAdapter(adapter);
        // Runs after the list is wired, so anything resume() publishes finds the adapter already
        // attached.
        viewModel.resume();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mainViewModel != null) {
            mainViewModel.setFromHome(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mainViewModel != null) {
            mainViewModel.setShowToolbar(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped here to stop it holding the
        // destroyed view hierarchy.
        binding = null;
    }
}
