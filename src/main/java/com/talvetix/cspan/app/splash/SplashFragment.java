/*
 * Inflates the splash layout through its view binding and returns the binding's root as the
 * fragment's view.
 */
package com.talvetix.cspan.app.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvetix.cspan.app.databinding.FragmentSplashBinding;
import com.talvetix.cspan.app.di.ViewModelFactory;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

/**
 * The splash screen, shown over everything while the app starts. MainActivity adds it and removes
 * it.
 */
public class SplashFragment extends DaggerFragment {

    /**
     * Set by member injection when the fragment attaches, before onCreateView runs; onCreateView
     * does not read it.
     */
    @Inject
    ViewModelFactory viewModelFactory;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment manager, which adds the returned root to
        // the container itself; attaching here as well would add it twice.
        return FragmentSplashBinding.inflate(inflater, container, false).getRoot();
    }
}
