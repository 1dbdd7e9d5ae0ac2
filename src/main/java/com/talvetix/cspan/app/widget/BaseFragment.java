package com.talvetix.cspan.app.widget;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

/**
 * Base fragment which uses its own injector. If any context provides a MainViewModelProvider, MainViewModel will be
 * automatically injected to the ViewModel. Lifecycle of a fragment will be used for the ViewModel.
 *
 * @param <T> ViewModel type to instantiate
 */
public abstract class BaseFragment<T extends BaseViewModel> extends DaggerFragment
{
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    protected T viewModel;
    private final Class<T> clazz;

    protected BaseFragment(@NonNull Class<T> clazz)
    {
        this.clazz = clazz;
    }

    @Override
    public void onAttach(@NonNull Context context)
    {
        // DaggerFragment injects in super.onAttach, so viewModelFactory is null until this
        // returns.
        super.onAttach(context);
        // The view model is scoped to this fragment, so it survives configuration changes.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(clazz);
        // The shared view model is set only when the host context implements
        // MainViewModelProvider.
        if(context instanceof MainViewModelProvider)
            viewModel.setMainViewModel(((MainViewModelProvider)context).provideMainViewModel());
    }
}
