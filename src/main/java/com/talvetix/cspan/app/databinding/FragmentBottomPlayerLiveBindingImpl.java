/*
 * Binds the bottom live player so that the play button's selected state follows the LiveData
 * returned by the view model's getPlaying(). setViewModelBottomLive registers the view model,
 * marks bit 0x8 and requests a rebind. executeBindings then fetches that LiveData again, registers
 * it under local id 0 so its changes set bit 0x1, and unboxes its value into the button. The
 * playing and isPlaying variables are only stored.
 */
package com.talvetix.cspan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvetix.cspan.app.BR;
import com.talvetix.cspan.app.R;

public class FragmentBottomPlayerLiveBindingImpl extends FragmentBottomPlayerLiveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 are found by id. Slot 0 (the root layout) and slot 1 (the play button) come
        // from binding tags.
        sViewsWithIds.put(R.id.bottom_now_playing_label, 2);
        sViewsWithIds.put(R.id.bottom_live_cspan, 3);
        sViewsWithIds.put(R.id.bottom_player_sleep, 4);
    }

    public FragmentBottomPlayerLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots in total: two tagged views and three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBottomPlayerLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local observable ids, 0 to 3. Id 0 is not a variable; it holds the LiveData taken from
        // the view model.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            );
        this.bottomPlay.setTag(null);
        this.bottomPlayerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the full-refresh bit, which is included in the 0x19 mask used by
                // executeBindings.
                mDirtyFlags = 0x10L;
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
        if (BR.playing == variableId) {
            setPlaying((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.isPlaying == variableId) {
            setIsPlaying((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (BR.viewModelBottomLive == variableId) {
            setViewModelBottomLive((com.talvetix.cspan.app.bottom.BottomPlayerLiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaying(@Nullable androidx.databinding.ObservableBoolean Playing) {
        this.mPlaying = Playing;
    }
    @Override
    public void setIsPlaying(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsPlaying) {
        this.mIsPlaying = IsPlaying;
    }
    @Override
    public void setViewModelBottomLive(@Nullable com.talvetix.cspan.app.bottom.BottomPlayerLiveViewModel ViewModelBottomLive) {
        // Local id 3 pairs with case 3 and bit 0x8. Replacing the view model moves the listener to
        // the new one.
        updateRegistration(3, ViewModelBottomLive);
        this.mViewModelBottomLive = ViewModelBottomLive;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModelBottomLive);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Fires when the view model's playing LiveData, registered during executeBindings,
                // emits a value.
                return onChangeViewModelBottomLivePlaying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIsPlaying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelBottomLive((com.talvetix.cspan.app.bottom.BottomPlayerLiveViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBottomLivePlaying(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBottomLivePlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaying(androidx.databinding.ObservableBoolean Playing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsPlaying(androidx.lifecycle.LiveData<java.lang.Boolean> IsPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomLive(com.talvetix.cspan.app.bottom.BottomPlayerLiveViewModel ViewModelBottomLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBottomLivePlaying = null;
        boolean viewModelBottomLivePlayingGet = false;
        com.talvetix.cspan.app.bottom.BottomPlayerLiveViewModel viewModelBottomLive = mViewModelBottomLive;

        // 0x19 is the LiveData value (0x1), the view model (0x8) or full refresh (0x10).
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModelBottomLive != null) {
                    // read viewModelBottomLive.getPlaying()
                    viewModelBottomLivePlaying = viewModelBottomLive.getPlaying();
                }
                // Moves the id-0 listener to the LiveData fetched just now. If the view model is
                // null, the registration is cleared, so an old LiveData no longer triggers
                // rebinds.
                updateLiveDataRegistration(0, viewModelBottomLivePlaying);


                // read viewModelBottomLive.getPlaying().getValue()
                viewModelBottomLivePlayingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBottomLivePlaying != null ? viewModelBottomLivePlaying.getValue() : null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Selected means playing here, so the button's drawable can switch between its play
            // and pause looks.
            this.bottomPlay.setSelected(viewModelBottomLivePlayingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelBottomLive.playing
        flag 1 (0x2L): playing
        flag 2 (0x4L): isPlaying
        flag 3 (0x8L): viewModelBottomLive
        flag 4 (0x10L): null
    flag mapping end*/
}
