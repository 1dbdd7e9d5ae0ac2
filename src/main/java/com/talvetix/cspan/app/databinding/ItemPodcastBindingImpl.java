/*
 * Holds the views and variable slots for the podcast item layout and records pending changes in a
 * bit mask guarded by the instance lock. The public constructor collects the layout's views into a
 * 13-slot array by id, and the private one passes them to the superclass and requests a first
 * rebind. Setters here only store the downloaded flag, view model and download progress.
 * onFieldChange routes notices for local fields 0 to 2 to handlers that set one bit each.
 * executeBindings clears the mask without writing to any view.
 */
package com.talvetix.cspan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvetix.cspan.app.BR;
import com.talvetix.cspan.app.R;

public class ItemPodcastBindingImpl extends ItemPodcastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is kept for the root
     * layout, so the twelve ids fill slots 1 to 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.podcast_play, 1);
        sViewsWithIds.put(R.id.podcast_title, 2);
        sViewsWithIds.put(R.id.podcast_day, 3);
        sViewsWithIds.put(R.id.pod_view1, 4);
        sViewsWithIds.put(R.id.podcast_date, 5);
        sViewsWithIds.put(R.id.pod_view2, 6);
        sViewsWithIds.put(R.id.podcast_duration, 7);
        sViewsWithIds.put(R.id.podcast_description, 8);
        sViewsWithIds.put(R.id.podcast_download, 9);
        sViewsWithIds.put(R.id.image_podcast_player_item_download_progress, 10);
        sViewsWithIds.put(R.id.podcast_share, 11);
        sViewsWithIds.put(R.id.podcast_expand, 12);
    }

    public ItemPodcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the array length: one slot for the root plus the twelve ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemPodcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable fields, matching cases 0 to 2 in onFieldChange.
        // The slots are cast in the order the superclass constructor declares its views, so slot
        // 10, the download progress image, comes first.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.itemWhole.setTag(null);
        setRootTag(root);
        // The field initializer left mDirtyFlags with every bit set; invalidateAll replaces that
        // with 0x8, so the new binding starts with one pending full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending per-variable bits with only
                // the full-rebind bit 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.downloaded == variableId) {
            setDownloaded((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (BR.viewModelPodcast == variableId) {
            setViewModelPodcast((com.talvetix.cspan.app.podcast.PodcastViewModel) variable);
        }
        else if (BR.downloadProgress == variableId) {
            setDownloadProgress((androidx.lifecycle.LiveData<java.lang.Float>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDownloaded(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> Downloaded) {
        this.mDownloaded = Downloaded;
    }
    @Override
    public void setViewModelPodcast(@Nullable com.talvetix.cspan.app.podcast.PodcastViewModel ViewModelPodcast) {
        this.mViewModelPodcast = ViewModelPodcast;
    }
    @Override
    public void setDownloadProgress(@Nullable androidx.lifecycle.LiveData<java.lang.Float> DownloadProgress) {
        this.mDownloadProgress = DownloadProgress;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDownloaded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPodcast((com.talvetix.cspan.app.podcast.PodcastViewModel) object, fieldId);
            case 2 :
                return onChangeDownloadProgress((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDownloaded(androidx.lifecycle.LiveData<java.lang.Boolean> DownloadedLiveData, int fieldId) {
        // Only BR._all sets the flag. Any other id returns false and leaves the binding clean.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPodcast(com.talvetix.cspan.app.podcast.PodcastViewModel ViewModelPodcast, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownloadProgress(androidx.lifecycle.LiveData<java.lang.Float> DownloadProgressLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll resets it; only bits 0 to 3 have
     * meaning, per the mapping below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): downloaded
        flag 1 (0x2L): viewModelPodcast
        flag 2 (0x4L): downloadProgress
        flag 3 (0x8L): null
    flag mapping end*/
}
