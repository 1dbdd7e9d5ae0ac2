package com.talvetix.cspan.app.widget;

import androidx.annotation.NonNull;

/**
 * A view model that ActivityHolder hands itself to.
 */
public interface ViewModelWithActivityHolder<T extends BaseRouter>
{
    void setActivityHolder(@NonNull ActivityHolder<T> activityHolder);
}
