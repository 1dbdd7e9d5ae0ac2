/*
 * Shows the downloaded episodes of one podcast, named by the argument given to getInstance, in a
 * swipe-to-refresh list. onCreateView reads the name and posts a first load, and onViewCreated
 * builds the view model and adapter and attaches them. loadData calls the adapter, so the adapter
 * must exist before loadData runs. loadData filters the DownloadManager's current list by parent
 * name, sorts it by timestamp and hands it to the adapter, and it runs again on refresh and on
 * resume.
 */
package com.talvetix.cspan.app.podcast;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvetix.cspan.app.MainViewModel;
import com.talvetix.cspan.app.R;
import com.talvetix.cspan.app.databinding.EpisodeTabListBinding;
import com.talvetix.cspan.app.di.ViewModelFactory;
import com.talvetix.cspan.app.manager.AudioManager;
import com.talvetix.cspan.app.manager.DownloadManager;
import com.talvetix.cspan.app.model.PodcastItem;
import com.talvetix.cspan.app.widget.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class EpisodeDownloadFragment extends BaseFragment<PodcastViewModel> implements SwipeRefreshLayout.OnRefreshListener
{

    /**
     * Bundle key that getInstance and onCreateView share for the podcast name.
     */
    private static final String ARG_PODCAST = "ARG_PODCAST";

    private String podcastName;
    private EpisodeTabListBinding binding;
    private EpisodeDownloadAdapter adapter;
    private PodcastViewModel viewModel;
    private LifecycleOwner lifecycleOwner;


    @Inject
    ViewModelFactory viewModelFactory;

    @Inject
    AudioManager audioManager;

    @Inject
    DownloadManager downloadManager;

    public EpisodeDownloadFragment()
    {
        super(PodcastViewModel.class);
    }

    /**
     * Passing the name through arguments lets the framework restore it when it recreates the
     * fragment.
     */
    public static EpisodeDownloadFragment getInstance(String podcast)
    {
        EpisodeDownloadFragment fragment = new EpisodeDownloadFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PODCAST, podcast);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.episode_tab_list, container, false);

        Bundle args = getArguments();
        if (args == null)
        {
            // Without arguments there is no podcast name to filter by, so view creation fails at
            // once.
            throw new IllegalArgumentException("missing podcast name");
        }

        podcastName = args.getString(ARG_PODCAST);

        binding.podcastRecyclerview.setHasFixedSize(true);
        binding.refresh.setOnRefreshListener(this);
        // The adapter and lifecycleOwner are only set in onViewCreated, so the first load is
        // deferred with post. The view may have gone by then, taking the binding with it.
        binding.refresh.post(() -> {
            if (binding == null) return;
            binding.refresh.setRefreshing(true);
            loadData();
        });

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The injected factory is set before the view exists, and the view model is scoped to this
        // fragment.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(PodcastViewModel.class);
        lifecycleOwner = getViewLifecycleOwner();
        MainViewModel mainViewModel = viewModel.getMainViewModel();
        // The view's lifecycle owner ties the adapter's LiveData observers to this view, so they
        // stop when the view is destroyed.
        adapter = new EpisodeDownloadAdapter(getContext(), lifecycleOwner, audioManager, downloadManager, podcastName, getActivity(), mainViewModel);

        loadData();
        binding.podcastRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.podcastRecyclerview.addItemDecoration(new DividerItemDecoration(requireContext(), RecyclerView.VERTICAL));
        binding.podcastRecyclerview.setAdapter(adapter);
        viewModel.resume();

    }

    private void loadData()
    {
        List<PodcastItem> newList = new ArrayList<>();
        // Each load reads the current downloads once. Parent matching uses contains, so any
        // parent that includes the name counts.
        for (PodcastItem item : downloadManager.getDownloadedEpisodes().getValue())
        {
            // An episode with no parent gets this podcast's name written onto the shared item, and
            // then it passes the filter below.
            if (item.getParent() == null) item.setParent(podcastName);
            if (item.getParent().contains(podcastName)) newList.add(item);
        }
        // Sorted by ascending timestamp, so the earliest entry comes first.
        Collections.sort(newList, (o1, o2) -> o1.getTimeStamp().compareTo(o2.getTimeStamp()));

        adapter.setItems(newList);
        adapter.notifyDataSetChanged();
        // Ends the spinner for both swipe refreshes and the posted first load.
        binding.refresh.setRefreshing(false);
    }

    @Override
    public void onRefresh()
    {
        loadData();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Reloading on resume picks up downloads that finished while the fragment was in the
        // background.
        loadData();
        viewModel.onResume();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        viewModel.onPause();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Drops the binding so it is not held past the view's life. The posted load checks for
        // this null.
        binding = null;
    }

}
