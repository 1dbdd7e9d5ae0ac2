package com.talvetix.cspan.app.widget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModel;

import com.talvetix.cspan.app.MainViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the screens' view models. Bindings register on it as an Observable; BaseFragment hands
 * it the activity's MainViewModel when the host provides one.
 */
public abstract class BaseViewModel extends ViewModel implements Observable
{
    protected MainViewModel mainViewModel;
    private final List<OnPropertyChangedCallback> callbacks = new ArrayList<>();

    /**
     * Called when the screen resumes, so the model can refresh what it shows.
     */
    public abstract void resume();

    public void setMainViewModel(@Nullable MainViewModel mainViewModel)
    {
        this.mainViewModel = mainViewModel;
    }

    /**
     * Null until BaseFragment.onAttach has set it.
     */
    @Nullable
    public MainViewModel getMainViewModel()
    {
        return mainViewModel;
    }

    @Override
    public void addOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback)
    {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback)
    {
        callbacks.remove(callback);
    }
}
