/*
 * Maps the eleven views of an item_download row into the base class fields and keeps the play
 * button's selected state in step with an ObservableBoolean. setPlaying registers the observable
 * as local field 0 and sets dirty bit 0x1. A later change to that observable arrives through
 * onFieldChange and sets the same bit, and invalidateAll sets 0x2. executeBindings takes and
 * clears the bits and, if either is set, copies the boolean into podcastPlay.setSelected. The
 * dirty flags are touched both where data changes and where binding runs, so every access holds
 * this object's lock.
 */
package com.talvetix.cspan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvetix.cspan.app.BR;
import com.talvetix.cspan.app.R;

/**
 * Binding for an item_download row. Only the play button's selected state is bound, and it
 * follows the playing observable.
 */
public class ItemDownloadBindingImpl extends ItemDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * podcast_play (slot 1) has no entry here. It is found by its layout tag, which the
     * constructor clears afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These slot numbers fix where each view lands in the bindings array, and the private
        // constructor casts by the same indexes, so a change here needs the matching cast changed
        // too.
        sViewsWithIds.put(R.id.podcast_image, 2);
        sViewsWithIds.put(R.id.podcast_title, 3);
        sViewsWithIds.put(R.id.podcast_day, 4);
        sViewsWithIds.put(R.id.podcast_date, 5);
        sViewsWithIds.put(R.id.podcast_duration, 6);
        sViewsWithIds.put(R.id.podcast_description, 7);
        sViewsWithIds.put(R.id.podcast_share, 8);
        sViewsWithIds.put(R.id.podcast_expand, 9);
        sViewsWithIds.put(R.id.delete, 10);
    }

    public ItemDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root in 0, podcast_play in 1 and the ids in 2 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, for playing.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that layout processing left on the bound views, and setRootTag then
        // stores this binding on the root view.
        this.itemWhole.setTag(null);
        this.podcastPlay.setTag(null);
        setRootTag(root);
        // Schedules a first pass even if setPlaying is never called, so with playing still null
        // podcastPlay starts unselected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; executeBindings tests the mask 0x3, so this bit
                // triggers the same update as a playing change.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (BR.playing == variableId) {
            setPlaying((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaying(@Nullable androidx.databinding.ObservableBoolean Playing) {
        // Drops the listener on the previous observable and listens to the new one; with null
        // nothing is observed.
        updateRegistration(0, Playing);
        this.mPlaying = Playing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.playing);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlaying((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlaying(androidx.databinding.ObservableBoolean Playing, int fieldId) {
        // A plain set on an ObservableBoolean notifies with BR._all; returning true asks for a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets a fresh bit
        // and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean playing = mPlaying;
        boolean playingGet = false;

        // A null playing reads as false, so the button shows unselected.
        if ((dirtyFlags & 0x3L) != 0) {
                if(playing != null) {
                    playingGet = playing.get();
                }
        }
        // Example: after setPlaying with an observable holding true, the flags are 0x1, and 0x1 &
        // 0x3 is nonzero, so podcastPlay.setSelected(true) runs.
        if ((dirtyFlags & 0x3L) != 0) {
            this.podcastPlay.setSelected(playingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playing
        flag 1 (0x2L): null
    flag mapping end*/
}
