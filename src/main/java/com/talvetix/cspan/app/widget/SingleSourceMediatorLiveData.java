/*
 * Mediator meant to follow one source: each setSource call detaches the previous source before
 * adding the new one with its observer.
 */
package com.talvetix.cspan.app.widget;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public class SingleSourceMediatorLiveData<T> extends MediatorLiveData<T>
{
    private LiveData<?> source;

    public <S> void setSource(@NonNull LiveData<S> newSource, @NonNull Observer<? super S> onChanged)
    {
        if (source != null)
            removeSource(source);
        source = newSource;
        super.addSource(newSource, onChanged);
    }
}
