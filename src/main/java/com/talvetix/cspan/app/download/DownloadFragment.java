/*
 * Hosts the downloads screen: a view pager with a recent list and an alphabetical list, linked to
 * a tab layout. When its view is created it binds the view model, hides the activity's pod_back
 * view and reads the main view model. onStart later uses that main view model to clear the
 * from-home flag, and onResume uses it to show the toolbar again.
 */
package com.talvetix.cspan.app.download;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvetix.cspan.app.MainViewModel;
import com.talvetix.cspan.app.R;
import com.talvetix.cspan.app.databinding.FragmentDownloadBinding;
import com.talvetix.cspan.app.widget.BaseFragment;

public class DownloadFragment extends BaseFragment<DownloadViewModel> {

    /**
     * Exists only between onCreateView and onDestroyView; it is cleared there so the destroyed
     * view is not held.
     */
    private FragmentDownloadBinding binding;
    private MainViewModel mainViewModel;
    public DownloadFragment() {
        super(DownloadViewModel.class);
    }

    public static DownloadFragment getInstance() {
        return new DownloadFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDownloadBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModelDownload(viewModel);
        if (getActivity() != null) {
            getActivity().findViewById(R.id.pod_back).setVisibility(View.GONE);
        }
        viewModel.resume();
        // Read here because onStart and onResume run after onViewCreated; it may be null, so both
        // of them check it.
        mainViewModel = viewModel.getMainViewModel();
        // The child fragment manager ties the two tab fragments to this fragment's lifecycle.
        DownloadPagerAdapter pagerAdapter = new DownloadPagerAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(RecentFragment.getInstance());
        pagerAdapter.addFragment(AlphabetFragment.getInstance());
        binding.downloadViewpager.setAdapter(pagerAdapter);
        // With autoRefresh false, the tabs are not rebuilt when the adapter's data changes.
        binding.downloadTablayout.setupWithViewPager(binding.downloadViewpager,false);
        // A limit of 2 keeps both pages alive when the user switches tabs.
        binding.downloadViewpager.setOffscreenPageLimit(2);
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
        // The toolbar is shown only when the value is explicitly false; a null value leaves it
        // alone.
        if (mainViewModel != null && Boolean.FALSE.equals(mainViewModel.getShowToolbar().getValue()))
            mainViewModel.setShowToolbar(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

}
