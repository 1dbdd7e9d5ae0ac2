package com.talvetix.cspan.app.util;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

public class LiveDataObservableBoolean extends ObservableBoolean
{
    /**
     * Copies each LiveData value into this field while the owner is at least started; null reads
     * as false.
     */
    public LiveDataObservableBoolean(@NonNull LifecycleOwner lifecycleOwner, @NonNull LiveData<Boolean> liveData)
    {
        liveData.observe(lifecycleOwner, value -> set(Boolean.TRUE.equals(value)));
    }
}
