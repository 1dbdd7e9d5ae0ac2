/*
 * Shows the episode list for one podcast as a pull-to-refresh list. getInstance stores a podcast
 * position in the arguments. onViewCreated reads that position and subscribes to the matching
 * podcast source on the view model. Each emission stores the podcast, builds a fresh
 * EpisodeAdapter, wires up the RecyclerView and posts a refresh that runs loadData. The binding
 * lives only between onCreateView and onDestroyView, so work posted to the view checks it before
 * use. Pause and resume are passed on to the view model.
 */
package com.talvetix.cspan.app.podcast;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvetix.cspan.app.MainViewModel;
import com.talvetix.cspan.app.databinding.EpisodeTabListBinding;
import com.talvetix.cspan.app.manager.AudioManager;
import com.talvetix.cspan.app.manager.DownloadManager;
import com.talvetix.cspan.app.model.Podcast;
import com.talvetix.cspan.app.widget.BaseFragment;

import javax.inject.Inject;

/**
 * The fragment is its own SwipeRefreshLayout listener, so a pull gesture lands in onRefresh. The
 * viewModel field it uses comes from BaseFragment, keyed by the class given in the constructor.
 */
public class EpisodeFragment extends BaseFragment<PodcastViewModel> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Arguments key under which getInstance stores the podcast position and onViewCreated reads it
     * back.
     */
    private static final String ARG_PODCAST = "ARG_PODCAST";

    /**
     * Non-null only while the view exists; onDestroyView clears it, and the posted runnables check
     * it before touching the view.
     */
    private EpisodeTabListBinding binding;
    /**
     * Last podcast emitted by the observed source. It stays null until the first emission, and
     * onRefresh reuses it.
     */
    private Podcast podcastSelected;
    /**
     * Replaced by a new EpisodeAdapter on every emission. loadData assumes it is already set
     * whenever it is given a non-null podcast.
     */
    private EpisodeAdapter adapter;

    /**
     * Filled in by EpisodeFragment_MembersInjector through direct field access, which is why this
     * field and downloadManager are package-private rather than private.
     */
    @Inject
    AudioManager audioManager;
    @Inject
    DownloadManager downloadManager;

    /**
     * Assigned in onViewCreated only after getPodcast has registered its observers. The observer
     * callbacks pass it to each adapter, so they depend on their first delivery coming after that
     * assignment.
     */
    private MainViewModel mainViewModel;

    /**
     * BaseFragment receives the view model class here; it is not set per instance.
     */
    public EpisodeFragment() {
        super(PodcastViewModel.class);
    }

    /**
     * The number must equal one of the PodcastInfo positions checked in getPodcast. A number
     * matching none of them registers no observer, so the list stays empty and only a
     * pull-to-refresh stops the spinner.
     */
    public static EpisodeFragment getInstance(int number) {
        EpisodeFragment fragment = new EpisodeFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PODCAST, number);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned root to
        // the container itself.
        binding = EpisodeTabListBinding.inflate(inflater, container, false);
        binding.refresh.setOnRefreshListener(this);
        // Tells the RecyclerView that adapter content changes will not alter its own size, so it
        // can skip relayouts of itself on item changes.
        binding.podcastRecyclerview.setHasFixedSize(true);
        return binding.getRoot();
    }

    /**
     * Arguments are required. A fragment built with the plain constructor instead of getInstance
     * fails here with IllegalArgumentException.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle == null) {
            throw new IllegalArgumentException("missing podcast");
        }
        // The view lifecycle owner is used rather than the fragment itself, so observers are
        // removed in onDestroyView. This keeps the callbacks from reaching a nulled binding after
        // the view is gone.
        getPodcast(bundle.getInt(ARG_PODCAST), getViewLifecycleOwner());
        mainViewModel = viewModel.getMainViewModel();
        // Called once per view creation. It is separate from the onResume forwarding below.
        viewModel.resume();
    }

    /**
     * super runs before the binding is dropped. Any later callback or posted runnable must see
     * null and back off.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Chooses the LiveData source by comparing position with each PodcastInfo entry's position in
     * turn; the first match wins. Every branch runs the same sequence on emission. For example,
     * position equal to PodcastInfo.CEASEFIRE.position subscribes to getCeasefirePodcast and
     * nothing else.
     */
    private void getPodcast(int position, final LifecycleOwner owner) {
        if (position == PodcastInfo.BOOKNOTES_PLUS.position) {
            viewModel.getBooknotesPlusPodcast().observe(owner, podcast -> {
                // The podcast is stored before the adapter is built, because
                // podcastSelected.getTitle() below dereferences it. A null emission would throw
                // here.
                podcastSelected = podcast;
                // A new adapter per emission means any adapter-held state from the previous
                // emission is discarded.
                adapter = new EpisodeAdapter(getContext(), owner, audioManager, downloadManager, podcastSelected.getTitle(), getActivity(), viewModel, mainViewModel);
                // Items are filled immediately, so the list shows data before the posted refresh
                // runs.
                adapter.setItems(podcastSelected.getPodcastList());
                binding.podcastRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                binding.podcastRecyclerview.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
                binding.podcastRecyclerview.setAdapter(adapter);
                // Posting defers the spinner until the SwipeRefreshLayout has been through its
                // current layout pass. By then the view may already be destroyed, hence the
                // binding check inside.
                binding.refresh.post(new Runnable() {
                    @Override
                    public void run() {
                        // The view may have gone since the post, taking the binding with it.
                        if (binding == null) return;
                        // load data
                        binding.refresh.setRefreshing(true);
                        // Sets the same list again and switches the spinner off, so the spinner is
                        // visible only for the gap between posting and running.
                        loadData(podcastSelected);
                    }
                });
            });
        } else if (position == PodcastInfo.AMERICAS_BOOK_CLUB.position) {
            // Same emission sequence as the branch above, fed by getAmericasBookClubPodcast.
            viewModel.getAmericasBookClubPodcast().observe(owner, podcast -> {
                podcastSelected = podcast;
                adapter = new EpisodeAdapter(getContext(), owner, audioManager, downloadManager, podcastSelected.getTitle(), getActivity(), viewModel, mainViewModel);
                adapter.setItems(podcastSelected.getPodcastList());
                binding.podcastRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                binding.podcastRecyclerview.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
                binding.podcastRecyclerview.setAdapter(adapter);
                binding.refresh.post(new Runnable() {
                    @Override
                    public void run() {
                        if (binding == null) return;
                        // load data
                        binding.refresh.setRefreshing(true);
                        loadData(podcastSelected);
                    }
                });
            });
        } else if (position == PodcastInfo.WASHINGTON_TODAY.position) {
            // Same emission sequence, fed by getWashingtonToday.
            viewModel.getWashingtonToday().observe(owner, podcast -> {
                podcastSelected = podcast;
                adapter = new EpisodeAdapter(getContext(), owner, audioManager, downloadManager, podcastSelected.getTitle(), getActivity(), viewModel, mainViewModel);
                adapter.setItems(podcastSelected.getPodcastList());
                binding.podcastRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                binding.podcastRecyclerview.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
                binding.podcastRecyclerview.setAdapter(adapter);
                binding.refresh.post(new Runnable() {
                    @Override
                    public void run() {
                        if (binding == null) return;
                        // load data
                        binding.refresh.setRefreshing(true);
                        loadData(podcastSelected);
                    }
                });
            });
        } else if (position == PodcastInfo.EXTREME_MORTMAN.position) {
            // Same emission sequence, fed by getTheWeekly for this position.
            viewModel.getTheWeekly().observe(owner, podcast -> {
                podcastSelected = podcast;
                adapter = new EpisodeAdapter(getContext(), owner, audioManager, downloadManager, podcastSelected.getTitle(), getActivity(), viewModel, mainViewModel);
                adapter.setItems(podcastSelected.getPodcastList());
                binding.podcastRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                binding.podcastRecyclerview.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
                binding.podcastRecyclerview.setAdapter(adapter);
                binding.refresh.post(new Runnable() {
                    @Override
                    public void run() {
                        if (binding == null) return;
                        // load data
                        binding.refresh.setRefreshing(true);
                        loadData(podcastSelected);
                    }
                });
            });
        } else if (position == PodcastInfo.Q_AND_A.position) {
            // Same emission sequence, fed by getQandA.
            viewModel.getQandA().observe(owner, podcast -> {
                podcastSelected = podcast;
                adapter = new EpisodeAdapter(getContext(), owner, audioManager, downloadManager, podcastSelected.getTitle(), getActivity(), viewModel, mainViewModel);
                adapter.setItems(podcastSelected.getPodcastList());
                binding.podcastRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                binding.podcastRecyclerview.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
                binding.podcastRecyclerview.setAdapter(adapter);
                binding.refresh.post(new Runnable() {
                    @Override
                    public void run() {
                        if (binding == null) return;
                        // load data
                        binding.refresh.setRefreshing(true);
                        loadData(podcastSelected);
                    }
                });
            });
        } else if (position == PodcastInfo.AFTER_WORDS.position) {
            // Same emission sequence, fed by getAfterword.
            viewModel.getAfterword().observe(owner, podcast -> {
                podcastSelected = podcast;
                adapter = new EpisodeAdapter(getContext(), owner, audioManager, downloadManager, podcastSelected.getTitle(), getActivity(), viewModel, mainViewModel);
                adapter.setItems(podcastSelected.getPodcastList());
                binding.podcastRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                binding.podcastRecyclerview.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
                binding.podcastRecyclerview.setAdapter(adapter);
                binding.refresh.post(new Runnable() {
                    @Override
                    public void run() {
                        if (binding == null) return;
                        // load data
                        binding.refresh.setRefreshing(true);
                        loadData(podcastSelected);
                    }
                });
            });
        } else if (position == PodcastInfo.C_SPAN_BOOKSHELF.position) {
            // Same emission sequence, fed by getBookshelfPodcast.
            viewModel.getBookshelfPodcast().observe(owner, podcast -> {
                podcastSelected = podcast;
                adapter = new EpisodeAdapter(getContext(), owner, audioManager, downloadManager, podcastSelected.getTitle(), getActivity(), viewModel, mainViewModel);
                adapter.setItems(podcastSelected.getPodcastList());
                binding.podcastRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                binding.podcastRecyclerview.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
                binding.podcastRecyclerview.setAdapter(adapter);
                binding.refresh.post(new Runnable() {
                    @Override
                    public void run() {
                        if (binding == null) return;
                        // load data
                        binding.refresh.setRefreshing(true);
                        loadData(podcastSelected);
                    }
                });
            });
        } else if (position == PodcastInfo.LECTURES_IN_HISTORY.position) {
            // Same emission sequence, fed by getLectHistory.
            viewModel.getLectHistory().observe(owner, podcast -> {
                podcastSelected = podcast;
                adapter = new EpisodeAdapter(getContext(), owner, audioManager, downloadManager, podcastSelected.getTitle(), getActivity(), viewModel, mainViewModel);
                adapter.setItems(podcastSelected.getPodcastList());
                binding.podcastRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                binding.podcastRecyclerview.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
                binding.podcastRecyclerview.setAdapter(adapter);
                binding.refresh.post(new Runnable() {
                    @Override
                    public void run() {
                        if (binding == null) return;
                        // load data
                        binding.refresh.setRefreshing(true);
                        loadData(podcastSelected);
                    }
                });
            });
        } else if (position == PodcastInfo.PRESIDENTIAL_RECORDINGS.position) {
            // Same emission sequence, fed by getPresidentialRecordings.
            viewModel.getPresidentialRecordings().observe(owner, podcast -> {
                podcastSelected = podcast;
                adapter = new EpisodeAdapter(getContext(), owner, audioManager, downloadManager, podcastSelected.getTitle(), getActivity(), viewModel, mainViewModel);
                adapter.setItems(podcastSelected.getPodcastList());
                binding.podcastRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                binding.podcastRecyclerview.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
                binding.podcastRecyclerview.setAdapter(adapter);
                binding.refresh.post(new Runnable() {
                    @Override
                    public void run() {
                        if (binding == null) return;
                        // load data
                        binding.refresh.setRefreshing(true);
                        loadData(podcastSelected);
                    }
                });
            });
        } else if (position == PodcastInfo.LANDMARK_CASES.position) {
            // Same emission sequence, fed by getLandmark.
            viewModel.getLandmark().observe(owner, podcast -> {
                podcastSelected = podcast;
                adapter = new EpisodeAdapter(getContext(), owner, audioManager, downloadManager, podcastSelected.getTitle(), getActivity(), viewModel, mainViewModel);
                adapter.setItems(podcastSelected.getPodcastList());
                binding.podcastRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                binding.podcastRecyclerview.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
                binding.podcastRecyclerview.setAdapter(adapter);
                binding.refresh.post(new Runnable() {
                    @Override
                    public void run() {
                        if (binding == null) return;
                        // load data
                        binding.refresh.setRefreshing(true);
                        loadData(podcastSelected);
                    }
                });
            });
        } else if (position == PodcastInfo.TALKING_WITH.position) {
            // Same emission sequence, fed by getTalkingWithPodcast.
            viewModel.getTalkingWithPodcast().observe(owner, podcast -> {
                podcastSelected = podcast;
                adapter = new EpisodeAdapter(getContext(), owner, audioManager, downloadManager, podcastSelected.getTitle(), getActivity(), viewModel, mainViewModel);
                adapter.setItems(podcastSelected.getPodcastList());
                binding.podcastRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                binding.podcastRecyclerview.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
                binding.podcastRecyclerview.setAdapter(adapter);
                binding.refresh.post(new Runnable() {
                    @Override
                    public void run() {
                        if (binding == null) return;
                        // load data
                        binding.refresh.setRefreshing(true);
                        loadData(podcastSelected);
                    }
                });
            });
        } else if (position == PodcastInfo.CEASEFIRE.position) {
            // Last branch; no else follows, so an unmatched position falls through silently.
            viewModel.getCeasefirePodcast().observe(owner, podcast -> {
                podcastSelected = podcast;
                adapter = new EpisodeAdapter(getContext(), owner, audioManager, downloadManager, podcastSelected.getTitle(), getActivity(), viewModel, mainViewModel);
                adapter.setItems(podcastSelected.getPodcastList());
                binding.podcastRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                binding.podcastRecyclerview.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
                binding.podcastRecyclerview.setAdapter(adapter);
                binding.refresh.post(new Runnable() {
                    @Override
                    public void run() {
                        if (binding == null) return;
                        // load data
                        binding.refresh.setRefreshing(true);
                        loadData(podcastSelected);
                    }
                });
            });
        }
    }

    /**
     * Pushes the podcast's episode list into the current adapter, then always clears the
     * refreshing state. A null podcast, as before any emission, leaves the list untouched and only
     * stops the spinner. The binding must be non-null when this is called.
     */
    private void loadData(Podcast podcast) {
        if (podcast != null) {
            adapter.setItems(podcast.getPodcastList());
        }
        binding.refresh.setRefreshing(false);
    }

    /**
     * Reapplies the already held podcast rather than asking the view model for new data. Before
     * the first emission, podcastSelected is null and the pull just ends.
     */
    @Override
    public void onRefresh() {
        loadData(podcastSelected);
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.onResume();
    }
}
