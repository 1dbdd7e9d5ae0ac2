/*
 * Gives a view model access to an activity and its router, registering itself on the owner's
 * lifecycle so both references are dropped at destroy, after which the getters return null.
 */
package com.talvetix.cspan.app.widget;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class ActivityHolder<T extends BaseRouter> implements DefaultLifecycleObserver
{
    private T router;
    private Activity activity;

    public ActivityHolder(@NonNull LifecycleOwner lifecycleOwner, @Nullable ViewModelWithActivityHolder<T> viewModelWithActivityHolder, @NonNull Activity activity, @NonNull T router)
    {
        this.router = router;
        this.activity = activity;

        // The view model reaches the activity and router only through this holder, whose fields
        // are cleared in onDestroy.
        if (viewModelWithActivityHolder != null)
            viewModelWithActivityHolder.setActivityHolder(this);
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner)
    {
        activity = null;
        router = null;
    }

    @Nullable
    public T getRouter()
    {
        return router;
    }

    @Nullable
    public Activity getActivity()
    {
        return activity;
    }

}
