/*
 * Shows one podcast, picked by the position stored in its arguments. getPodcast observes the view
 * model LiveData for that position and fills in the description, the artwork and the activity's
 * header. It then builds a two-page pager: an episode list at index 0 and a downloads list at
 * index 1. When the downloads page is selected, it chains an observer from the main view model's
 * downloading episode to that episode's status, and refreshes the page when the status is
 * complete. Back key presses reaching the focused root view set goBack on the main view model and
 * reset the header title.
 */
package com.talvetix.cspan.app.podcast;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.talvetix.cspan.app.MainViewModel;
import com.talvetix.cspan.app.R;
import com.talvetix.cspan.app.databinding.FragmentPodcastBinding;
import com.talvetix.cspan.app.di.ViewModelFactory;
import com.talvetix.cspan.app.manager.DownloadManager;
import com.talvetix.cspan.app.model.Podcast;
import com.talvetix.cspan.app.widget.BaseFragment;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

/**
 * onViewCreated assigns viewModel, toolbar, back and mainViewModel, and onKey, onResume and every
 * observer read them after that. binding is null between onDestroyView and the next onCreateView.
 */
public class PodcastFragment extends BaseFragment<PodcastViewModel>
    implements View.OnClickListener, View.OnKeyListener {

  private static final String TAG = "PodcastFragment";
  /**
   * The int stored under this key is the list position; getPodcast compares it against each
   * PodcastInfo position.
   */
  private static final String ARG_PODCAST = "ARG_PODCAST";

  private PodcastViewModel viewModel;
  private FragmentPodcastBinding binding;
  /**
   * This header TextView belongs to the host activity, not this layout. It is fetched again in the
   * goBack observer and in onKey before its text is set.
   */
  private TextView toolbar;
  /**
   * This view also belongs to the activity; each podcast branch in getPodcast makes it visible.
   */
  private ImageView back;
  private Podcast podcastSelected;
  /**
   * The status the downloads page last observed, for the episode downloading then.
   */
  private LiveData<Integer> downloadStatus;
  /**
   * This comes from the fragment's view model and may be null, so every use below checks it first.
   */
  private MainViewModel mainViewModel;
  /**
   * The three injected fields are package-private so PodcastFragment_MembersInjector can assign
   * them directly; they are set before onViewCreated reads viewModelFactory.
   */
  @Inject Picasso picasso;
  @Inject ViewModelFactory viewModelFactory;
  @Inject DownloadManager downloadManager;

  /**
   * The constructor stays public and takes no arguments so the framework can recreate the
   * fragment. The podcast choice travels in the arguments Bundle that getInstance sets.
   */
  public PodcastFragment() {
    super(PodcastViewModel.class);
  }

  /**
   * Example: getInstance(3) stores 3 under ARG_PODCAST. onViewCreated reads 3 back, even after the
   * fragment is recreated, and getPodcast observes the entry whose position is 3.
   */
  public static PodcastFragment getInstance(int position) {
    PodcastFragment fragment = new PodcastFragment();
    Bundle args = new Bundle();
    args.putInt(ARG_PODCAST, position);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned root to the container
    // itself.
    binding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_podcast, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The instance is scoped to this fragment and built by the injected factory, so it survives
    // configuration changes.
    viewModel = new ViewModelProvider(this, viewModelFactory).get(PodcastViewModel.class);
    // With the view lifecycle as owner, LiveData bound in the layout stops updating once the view
    // is destroyed, even if the fragment stays on the back stack.
    binding.setLifecycleOwner(getViewLifecycleOwner());

    // getActivity() is dereferenced without a check, which relies on the fragment being attached
    // during onViewCreated.
    toolbar = getActivity().findViewById(R.id.btHeader);
    back = getActivity().findViewById(R.id.pod_back);
    mainViewModel = viewModel.getMainViewModel();

    // With no arguments the position stays 0, so the entry whose position is 0 is shown.
    int position = 0;
    Bundle arg = getArguments();
    if (arg != null) {
      position = arg.getInt(ARG_PODCAST);
    }
    // Observers use the view lifecycle owner, so they are removed with the view. A later
    // onViewCreated registers fresh ones instead of stacking duplicates.
    getPodcast(position, getViewLifecycleOwner());

    // The root view must be focusable in touch mode and must hold focus to receive key events.
    // onKey sees nothing once another view takes focus.
    view.setFocusableInTouchMode(true);
    view.requestFocus();
    view.setOnKeyListener(this);

    binding.podcastViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Page 1 holds the downloads list; refresh it when a download finishes
        if (position == 1) {
          if (binding.podcastViewpager.getAdapter() != null) {
            // The cast relies on page 1 being the EpisodeDownloadFragment that getPodcast adds
            // second; any other page order throws ClassCastException here.
            EpisodeDownloadFragment fragment = (EpisodeDownloadFragment) binding
                .podcastViewpager
                .getAdapter()
                .instantiateItem(binding.podcastViewpager, position);

            if (mainViewModel != null) {
              // One observer each: a later selection replaces this page's observer, and a later
              // download's status replaces the last one's.
              mainViewModel.getEpisodeDownloading().removeObservers(getViewLifecycleOwner());
              mainViewModel.getEpisodeDownloading()
                  .observe(getViewLifecycleOwner(), episodeDownloading -> {
                    if (episodeDownloading != null) {
                      if (downloadStatus != null) {
                        downloadStatus.removeObservers(getViewLifecycleOwner());
                      }
                      // The status source is keyed by the enclosure URL of the downloading
                      // episode, so each new episode gets its own status LiveData.
                      downloadStatus = viewModel.getStatus(episodeDownloading.getEnclosure().getUrl());
                      downloadStatus
                          .observe(getViewLifecycleOwner(), status -> {
                            // Only a completed download triggers the refresh; other statuses are
                            // ignored.
                            if (status == DownloadManager.STATUS_COMPLETE) {
                              fragment.onRefresh();
                            }
                          });
                    }
                  });
            }
            // This runs on every selection of page 1, even when mainViewModel is null and no
            // observers were set.
            binding.podcastViewpager.getAdapter().notifyDataSetChanged();
          }
        }
      }
    });

    if (mainViewModel != null) {
      // The header is looked up again on every emission, and the title is set whatever value
      // goBack carries.
      mainViewModel.goBack.observe(getViewLifecycleOwner(),
          goBack -> (toolbar = getActivity().findViewById(R.id.btHeader))
              .setText(R.string.podcasts_title));
    }

    viewModel.resume();
  }

  @Override
  public void onClick(View v) {
    Log.d(TAG, "onClick");
  }

  @Override
  public void onResume() {
    // The toolbar is requested again on every resume, for example when returning from a fragment
    // pushed on top of this one.
    super.onResume();
    Log.d(TAG, "I AM SHOWING THE TOOLBAR");
    if (mainViewModel != null) {
      mainViewModel.setShowToolbar(true);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The fragment can outlive its view on the back stack; clearing the reference drops the old
    // view tree. The view-scoped observers are removed before this, so none of them reads the null
    // binding.
    binding = null;
  }

  /**
   * Checks the position against each PodcastInfo entry in turn and observes the matching source;
   * every branch but the last returns right after registering. A position that matches no entry
   * registers nothing and leaves the page empty. Each observer runs on every emission: it stores
   * the podcast, renders its description, loads the artwork, sets the header and back button, and
   * rebuilds the pager.
   */
  private void getPodcast(int position, LifecycleOwner viewLifeCycleOwner) {

    if (position == PodcastInfo.WASHINGTON_TODAY.position) {
      viewModel
          .getWashingtonToday()
          .observe(viewLifeCycleOwner,
              podcast -> {
                PodcastFragment.this.podcastSelected = podcast;
                // Html.fromHtml turns the description markup into styled text. The emitted podcast
                // is dereferenced without a null check.
                binding.podcastText.setText(Html.fromHtml(podcastSelected.getDescription()));

                picasso.load(PodcastInfo.WASHINGTON_TODAY.imageResId)
                    .into(binding.podcastImage);
                toolbar.setText(podcast.getTitle());
                back.setVisibility(View.VISIBLE);

                // A new adapter is built on each emission. It uses the child fragment manager, so
                // the pages are nested under this fragment.
                PodcastPagerAdapter adapter =
                    new PodcastPagerAdapter(getChildFragmentManager());
                // Order matters: index 0 is the episode list for the same position, and index 1 is
                // the downloads list keyed by podcast title. The page listener in onViewCreated
                // relies on index 1.
                adapter.addFragment(EpisodeFragment.getInstance(position));
                adapter.addFragment(EpisodeDownloadFragment.getInstance(
                    podcastSelected.getTitle()));

                binding.podcastViewpager.setAdapter(adapter);
                // Passing true as autoRefresh makes the tabs follow adapter changes, such as the
                // notifyDataSetChanged call made when page 1 is selected.
                binding.podcastTablayout.setupWithViewPager(binding.podcastViewpager, true);
              });
      // Returning stops the later checks, so if two entries shared a position, only the first
      // match would be observed.
      return;
    }

    // Same steps as the first branch, sourced from getCeasefirePodcast and using CEASEFIRE's
    // artwork.
    if (position == PodcastInfo.CEASEFIRE.position) {
      viewModel
          .getCeasefirePodcast()
          .observe(viewLifeCycleOwner,
              podcast -> {
                PodcastFragment.this.podcastSelected = podcast;
                binding.podcastText.setText(Html.fromHtml(podcastSelected.getDescription()));

                picasso.load(PodcastInfo.CEASEFIRE.imageResId).into(binding.podcastImage);
                toolbar.setText(podcast.getTitle());
                back.setVisibility(View.VISIBLE);

                PodcastPagerAdapter adapter =
                    new PodcastPagerAdapter(getChildFragmentManager());
                adapter.addFragment(EpisodeFragment.getInstance(position));
                adapter.addFragment(EpisodeDownloadFragment.getInstance(
                    podcastSelected.getTitle()));

                binding.podcastViewpager.setAdapter(adapter);
                binding.podcastTablayout.setupWithViewPager(binding.podcastViewpager, true);
              });
      return;
    }

    if (position == PodcastInfo.AMERICAS_BOOK_CLUB.position) {
      viewModel
          .getAmericasBookClubPodcast()
          .observe(viewLifeCycleOwner,
              podcast -> {
                PodcastFragment.this.podcastSelected = podcast;
                binding.podcastText.setText(Html.fromHtml(podcastSelected.getDescription()));

                picasso.load(PodcastInfo.AMERICAS_BOOK_CLUB.imageResId)
                    .into(binding.podcastImage);
                toolbar.setText(podcast.getTitle());
                back.setVisibility(View.VISIBLE);

                PodcastPagerAdapter adapter =
                    new PodcastPagerAdapter(getChildFragmentManager());
                adapter.addFragment(EpisodeFragment.getInstance(position));
                adapter.addFragment(EpisodeDownloadFragment.getInstance(
                    podcastSelected.getTitle()));

                binding.podcastViewpager.setAdapter(adapter);
                binding.podcastTablayout.setupWithViewPager(binding.podcastViewpager, true);
              });
      return;
    }

    // This branch matches EXTREME_MORTMAN's position and image but observes getTheWeekly.
    if (position == PodcastInfo.EXTREME_MORTMAN.position) {
      viewModel
          .getTheWeekly()
          .observe(viewLifeCycleOwner,
              podcast -> {
                PodcastFragment.this.podcastSelected = podcast;
                binding.podcastText.setText(Html.fromHtml(podcastSelected.getDescription()));

                picasso.load(PodcastInfo.EXTREME_MORTMAN.imageResId).into(binding.podcastImage);
                toolbar.setText(podcast.getTitle());
                back.setVisibility(View.VISIBLE);

                PodcastPagerAdapter adapter =
                    new PodcastPagerAdapter(getChildFragmentManager());
                adapter.addFragment(EpisodeFragment.getInstance(position));
                adapter.addFragment(EpisodeDownloadFragment.getInstance(
                    podcastSelected.getTitle()));

                binding.podcastViewpager.setAdapter(adapter);
                binding.podcastTablayout.setupWithViewPager(binding.podcastViewpager, true);
              });
      return;
    }

    if (position == PodcastInfo.BOOKNOTES_PLUS.position) {
      viewModel
          .getBooknotesPlusPodcast()
          .observe(viewLifeCycleOwner,
              podcast -> {
                PodcastFragment.this.podcastSelected = podcast;
                binding.podcastText.setText(Html.fromHtml(podcastSelected.getDescription()));

                picasso.load(PodcastInfo.BOOKNOTES_PLUS.imageResId).into(binding.podcastImage);
                toolbar.setText(podcast.getTitle());
                back.setVisibility(View.VISIBLE);

                PodcastPagerAdapter adapter =
                    new PodcastPagerAdapter(getChildFragmentManager());
                adapter.addFragment(EpisodeFragment.getInstance(position));
                adapter.addFragment(EpisodeDownloadFragment.getInstance(
                    podcastSelected.getTitle()));

                binding.podcastViewpager.setAdapter(adapter);
                binding.podcastTablayout.setupWithViewPager(binding.podcastViewpager, true);
              });
      return;
    }

    // Same steps again; only the LiveData source and the image resource change from branch to
    // branch.
    if (position == PodcastInfo.Q_AND_A.position) {
      viewModel
          .getQandA()
          .observe(viewLifeCycleOwner,
              podcast -> {
                PodcastFragment.this.podcastSelected = podcast;
                binding.podcastText.setText(Html.fromHtml(podcastSelected.getDescription()));

                picasso.load(PodcastInfo.Q_AND_A.imageResId).into(binding.podcastImage);
                toolbar.setText(podcast.getTitle());
                back.setVisibility(View.VISIBLE);

                PodcastPagerAdapter adapter =
                    new PodcastPagerAdapter(getChildFragmentManager());
                adapter.addFragment(EpisodeFragment.getInstance(position));
                adapter.addFragment(EpisodeDownloadFragment.getInstance(
                    podcastSelected.getTitle()));

                binding.podcastViewpager.setAdapter(adapter);
                binding.podcastTablayout.setupWithViewPager(binding.podcastViewpager, true);
              });
      return;
    }

    if (position == PodcastInfo.AFTER_WORDS.position) {
      viewModel
          .getAfterword()
          .observe(viewLifeCycleOwner,
              podcast -> {
                PodcastFragment.this.podcastSelected = podcast;
                binding.podcastText.setText(Html.fromHtml(podcastSelected.getDescription()));

                picasso.load(PodcastInfo.AFTER_WORDS.imageResId).into(binding.podcastImage);
                toolbar.setText(podcast.getTitle());
                back.setVisibility(View.VISIBLE);

                PodcastPagerAdapter adapter =
                    new PodcastPagerAdapter(getChildFragmentManager());
                adapter.addFragment(EpisodeFragment.getInstance(position));
                adapter.addFragment(EpisodeDownloadFragment.getInstance(
                    podcastSelected.getTitle()));

                binding.podcastViewpager.setAdapter(adapter);
                binding.podcastTablayout.setupWithViewPager(binding.podcastViewpager, true);
              });
      return;
    }

    if (position == PodcastInfo.LECTURES_IN_HISTORY.position) {
      viewModel
          .getLectHistory()
          .observe(viewLifeCycleOwner,
              podcast -> {
                PodcastFragment.this.podcastSelected = podcast;
                binding.podcastText.setText(Html.fromHtml(podcastSelected.getDescription()));

                picasso.load(PodcastInfo.LECTURES_IN_HISTORY.imageResId).into(
                    binding.podcastImage);
                toolbar.setText(podcast.getTitle());
                back.setVisibility(View.VISIBLE);

                PodcastPagerAdapter adapter =
                    new PodcastPagerAdapter(getChildFragmentManager());
                adapter.addFragment(EpisodeFragment.getInstance(position));
                adapter.addFragment(EpisodeDownloadFragment.getInstance(
                    podcastSelected.getTitle()));

                binding.podcastViewpager.setAdapter(adapter);
                binding.podcastTablayout.setupWithViewPager(binding.podcastViewpager, true);
              });
      return;
    }

    if (position == PodcastInfo.C_SPAN_BOOKSHELF.position) {
      viewModel
          .getBookshelfPodcast()
          .observe(viewLifeCycleOwner,
              podcast -> {
                PodcastFragment.this.podcastSelected = podcast;
                binding.podcastText.setText(Html.fromHtml(podcastSelected.getDescription()));

                picasso.load(PodcastInfo.C_SPAN_BOOKSHELF.imageResId)
                    .into(binding.podcastImage);
                toolbar.setText(podcast.getTitle());
                back.setVisibility(View.VISIBLE);

                PodcastPagerAdapter adapter =
                    new PodcastPagerAdapter(getChildFragmentManager());
                adapter.addFragment(EpisodeFragment.getInstance(position));
                adapter.addFragment(EpisodeDownloadFragment.getInstance(
                    podcastSelected.getTitle()));

                binding.podcastViewpager.setAdapter(adapter);
                binding.podcastTablayout.setupWithViewPager(binding.podcastViewpager, true);
              });
      return;
    }

    if (position == PodcastInfo.LANDMARK_CASES.position) {
      viewModel
          .getLandmark()
          .observe(viewLifeCycleOwner,
              podcast -> {
                PodcastFragment.this.podcastSelected = podcast;
                binding.podcastText.setText(Html.fromHtml(podcastSelected.getDescription()));

                picasso.load(PodcastInfo.LANDMARK_CASES.imageResId).into(binding.podcastImage);
                toolbar.setText(podcast.getTitle());
                back.setVisibility(View.VISIBLE);

                PodcastPagerAdapter adapter =
                    new PodcastPagerAdapter(getChildFragmentManager());
                adapter.addFragment(EpisodeFragment.getInstance(position));
                adapter.addFragment(EpisodeDownloadFragment.getInstance(
                    podcastSelected.getTitle()));

                binding.podcastViewpager.setAdapter(adapter);
                binding.podcastTablayout.setupWithViewPager(binding.podcastViewpager, true);
              });
      return;
    }

    if (position == PodcastInfo.TALKING_WITH.position) {
      viewModel
          .getTalkingWithPodcast()
          .observe(viewLifeCycleOwner,
              podcast -> {
                PodcastFragment.this.podcastSelected = podcast;
                binding.podcastText.setText(Html.fromHtml(podcastSelected.getDescription()));

                picasso.load(PodcastInfo.TALKING_WITH.imageResId).into(binding.podcastImage);
                toolbar.setText(podcast.getTitle());
                back.setVisibility(View.VISIBLE);

                PodcastPagerAdapter adapter =
                    new PodcastPagerAdapter(getChildFragmentManager());
                adapter.addFragment(EpisodeFragment.getInstance(position));
                adapter.addFragment(EpisodeDownloadFragment.getInstance(
                    podcastSelected.getTitle()));

                binding.podcastViewpager.setAdapter(adapter);
                binding.podcastTablayout.setupWithViewPager(binding.podcastViewpager, true);
              });
      return;
    }

    // This is the last check, so it needs no return; execution ends the method either way.
    if (position == PodcastInfo.PRESIDENTIAL_RECORDINGS.position) {
      viewModel
          .getPresidentialRecordings()
          .observe(viewLifeCycleOwner,
              podcast -> {
                PodcastFragment.this.podcastSelected = podcast;
                binding.podcastText.setText(Html.fromHtml(podcastSelected.getDescription()));

                picasso.load(PodcastInfo.PRESIDENTIAL_RECORDINGS.imageResId)
                    .into(binding.podcastImage);
                toolbar.setText(podcast.getTitle());
                back.setVisibility(View.VISIBLE);

                PodcastPagerAdapter adapter =
                    new PodcastPagerAdapter(getChildFragmentManager());
                adapter.addFragment(EpisodeFragment.getInstance(position));
                adapter.addFragment(EpisodeDownloadFragment.getInstance(
                    podcastSelected.getTitle()));

                binding.podcastViewpager.setAdapter(adapter);
                binding.podcastTablayout.setupWithViewPager(binding.podcastViewpager, true);
              });
    }
  }

  @Override
  public boolean onKey(View view, int keyCode, KeyEvent event) {
    // Only the down action of the back key is handled and consumed by returning true. Its up
    // action and every other key return false and pass on to other handlers.
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
      if (mainViewModel != null) {
        // Other observers of goBack react to this; this fragment's own goBack observer resets the
        // header title too.
        mainViewModel.setGoBack(true);
      }
      // The check covers a key event arriving after the fragment is detached, when getActivity()
      // returns null.
      if (getActivity() != null) {
        toolbar = getActivity().findViewById(R.id.btHeader);
        toolbar.setText(R.string.podcasts_title);
      }
      return true;
    }
    return false;
  }
}
