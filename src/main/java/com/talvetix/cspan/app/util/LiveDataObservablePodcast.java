/*
 * Mirrors a LiveData podcast item into a data-binding ObservableField, so layouts bound to this
 * field refresh whenever the LiveData emits.
 */
package com.talvetix.cspan.app.util;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.talvetix.cspan.app.model.PodcastItem;

public class LiveDataObservablePodcast extends ObservableField<PodcastItem>
{
    public LiveDataObservablePodcast(@NonNull LifecycleOwner lifecycleOwner, @NonNull LiveData<PodcastItem> liveData)
    {
        // Observation ends when the owner is destroyed.
        liveData.observe(lifecycleOwner, this::set);
    }
}
