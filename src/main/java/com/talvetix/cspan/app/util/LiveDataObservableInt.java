package com.talvetix.cspan.app.util;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

public class LiveDataObservableInt extends ObservableInt
{
    /**
     * Copies each LiveData value into this field while the owner is at least started, in the
     * source's unit (milliseconds for playback times); null reads as 0.
     */
    public LiveDataObservableInt(@NonNull LifecycleOwner lifecycleOwner, @NonNull LiveData<? extends Number> liveData)
    {
        liveData.observe(lifecycleOwner, value -> set(value == null ? 0 : value.intValue()));
    }
}
