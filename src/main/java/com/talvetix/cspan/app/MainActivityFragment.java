/*
 * Inflates the fragment_main layout and binds it to the MainViewModel held by the hosting
 * activity, so this fragment and the activity share one model instance; Dagger fills the factory
 * before onCreateView runs.
 */
package com.talvetix.cspan.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.squareup.picasso.Picasso;
import com.talvetix.cspan.app.databinding.FragmentMainBinding;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

/**
 * A plain fragment over the activity's MainViewModel (layout fragment_main).
 */
public class MainActivityFragment extends DaggerFragment {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    Picasso picasso;

    @Inject
    public MainActivityFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentMainBinding binding = FragmentMainBinding.inflate(inflater, container, false);
        // Tying observation to the view's lifecycle stops layout updates once the view is
        // destroyed, even while the fragment itself lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Scoping to requireActivity() reuses the activity's instance, and throws if the fragment
        // is not attached.
        binding.setViewModelFragmentMain(new ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel.class));
        return binding.getRoot();
    }
}
