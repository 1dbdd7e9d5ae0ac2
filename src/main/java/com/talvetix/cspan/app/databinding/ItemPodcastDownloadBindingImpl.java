/*
 * Binds the downloaded-podcast item layout and reflects the playing state as the play button's
 * selected state. Pending changes are kept in a dirty-bit mask under the instance lock. setPlaying
 * registers the ObservableBoolean as local field 1, so both a new observable and a later set() on
 * it mark bit 0x2 and lead to executeBindings. The view model is stored and has a handler for
 * field 0, but no view reads it.
 */
package com.talvetix.cspan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvetix.cspan.app.BR;
import com.talvetix.cspan.app.R;

public class ItemPodcastDownloadBindingImpl extends ItemPodcastDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids fill slots 2 to 11. Slot 0 holds the root, and slot 1, the play button, has no entry
        // here, so mapBindings fills it from the view's tag.
        sViewsWithIds.put(R.id.podcast_title, 2);
        sViewsWithIds.put(R.id.podcast_day, 3);
        sViewsWithIds.put(R.id.pod_view1, 4);
        sViewsWithIds.put(R.id.podcast_date, 5);
        sViewsWithIds.put(R.id.pod_view2, 6);
        sViewsWithIds.put(R.id.podcast_duration, 7);
        sViewsWithIds.put(R.id.podcast_description, 8);
        sViewsWithIds.put(R.id.podcast_download, 9);
        sViewsWithIds.put(R.id.podcast_share, 10);
        sViewsWithIds.put(R.id.podcast_expand, 11);
    }

    public ItemPodcastDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemPodcastDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the view model and 1 for playing, as in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.itemWhole.setTag(null);
        // Clears the play button's lookup tag, which mapping read to place it in slot 1.
        this.podcastPlay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x4 is set; executeBindings tests it together with the
                // playing bit.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModelPodcast == variableId) {
            setViewModelPodcast((com.talvetix.cspan.app.podcast.PodcastViewModel) variable);
        }
        else if (BR.playing == variableId) {
            setPlaying((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelPodcast(@Nullable com.talvetix.cspan.app.podcast.PodcastViewModel ViewModelPodcast) {
        this.mViewModelPodcast = ViewModelPodcast;
    }
    @Override
    public void setPlaying(@Nullable androidx.databinding.ObservableBoolean Playing) {
        // Registering at index 1 moves the listener from any previous observable to this one, so
        // the old one stops reaching this binding; null just drops the old registration.
        updateRegistration(1, Playing);
        this.mPlaying = Playing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.playing);
        // notifyPropertyChanged informs this binding's own listeners, and requestRebind schedules
        // executeBindings rather than running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPodcast((com.talvetix.cspan.app.podcast.PodcastViewModel) object, fieldId);
            case 1 :
                return onChangePlaying((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPodcast(com.talvetix.cspan.app.podcast.PodcastViewModel ViewModelPodcast, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaying(androidx.databinding.ObservableBoolean Playing, int fieldId) {
        // A set() on the observable reports BR._all, so this sets bit 0x2 and returns true, and
        // the base class then requests a rebind; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change arriving while views are
        // written sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean playing = mPlaying;
        boolean playingGet = false;

        // Mask 0x6 is the playing bit plus the full-rebind bit. After a view-model change, flags
        // 0x1 & 0x6 = 0 and nothing runs; after invalidateAll, 0x4 & 0x6 = 0x4 and the state is
        // read.
        if ((dirtyFlags & 0x6L) != 0) {
                if(playing != null) {
                    playingGet = playing.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null observable leaves playingGet false, so the button shows unselected.
            this.podcastPlay.setSelected(playingGet);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelPodcast
        flag 1 (0x2L): playing
        flag 2 (0x4L): null
    flag mapping end*/
}
