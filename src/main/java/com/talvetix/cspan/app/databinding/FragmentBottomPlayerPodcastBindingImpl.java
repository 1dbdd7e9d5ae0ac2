/*
 * Binds the bottom podcast player layout to observable playback state: position, playing and
 * duration drive the play button's selected state, the elapsed and remaining time labels and the
 * seek bar. Setters and observer callbacks OR bits into mDirtyFlags under the instance lock and
 * request a rebind. executeBindings later takes a snapshot of the flags, clears them, and updates
 * only the views whose mask bits are set. Bit 0x40 is set by invalidateAll and is part of every
 * mask in executeBindings, so the first pass after construction writes every bound view.
 */
package com.talvetix.cspan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvetix.cspan.app.BR;
import com.talvetix.cspan.app.R;

public class FragmentBottomPlayerPodcastBindingImpl extends FragmentBottomPlayerPodcastBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 5 to 8 are views looked up by id only. Indices 0 to 4 are the root layout, play
        // button, seek bar and the two time labels, which the constructor casts from the same
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_podcast_cspan, 5);
        sViewsWithIds.put(R.id.bottom_view, 6);
        sViewsWithIds.put(R.id.bottom_player_expand_click, 7);
        sViewsWithIds.put(R.id.bottom_player_sleep, 8);
    }

    public FragmentBottomPlayerPodcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one slot for each index 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBottomPlayerPodcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count and matches the observer slots 0 to 5 handled in
        // onFieldChange. The casts must follow the base constructor's parameter order; for
        // example, index 7 is the expand-click image and index 6 the plain bottom View.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.SeekBar) bindings[2]
            , (android.view.View) bindings[6]
            );
        // These views keep no layout tag after binding, so code that reads their tags gets null.
        this.bottomPlay.setTag(null);
        this.bottomPlayerLayout.setTag(null);
        this.bottomPodcastDuration.setTag(null);
        this.bottomPodcastEnd.setTag(null);
        this.bottomSeekbar.setTag(null);
        setRootTag(root);
        // Sets bit 0x40 so the first executeBindings passes every mask check, even though no
        // variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. Any pending per-variable bits are dropped, but
                // 0x40 alone satisfies every mask in executeBindings, so no view is skipped.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any dirtying call until the next executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare. A known id with a value of the
        // wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.playing == variableId) {
            setPlaying((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.podcast == variableId) {
            setPodcast((androidx.databinding.ObservableField) variable);
        }
        else if (BR.duration == variableId) {
            setDuration((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.viewModelBottomPodcast == variableId) {
            setViewModelBottomPodcast((com.talvetix.cspan.app.bottom.BottomPlayerViewModel) variable);
        }
        else if (BR.stream == variableId) {
            setStream((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable androidx.databinding.ObservableInt Position) {
        // Slot 0 routes this observable's change events to onFieldChange case 0. Registering a new
        // ObservableInt in the slot stops events from the one set before.
        updateRegistration(0, Position);
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 selects the elapsed label and seek bar (mask 0x41) and the remaining-time
            // label (mask 0x49).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setPlaying(@Nullable androidx.databinding.ObservableBoolean Playing) {
        // Slot 1 and bit 0x2 affect only the play button's selected state, through mask 0x42.
        updateRegistration(1, Playing);
        this.mPlaying = Playing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.playing);
        super.requestRebind();
    }
    public void setPodcast(@Nullable androidx.databinding.ObservableField Podcast) {
        this.mPodcast = Podcast;
    }
    public void setDuration(@Nullable androidx.databinding.ObservableInt Duration) {
        // Slot 3 and bit 0x8 affect only the remaining-time label, through mask 0x49. The elapsed
        // label and seek bar are left alone when only duration changes.
        updateRegistration(3, Duration);
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.duration);
        super.requestRebind();
    }
    public void setViewModelBottomPodcast(@Nullable com.talvetix.cspan.app.bottom.BottomPlayerViewModel ViewModelBottomPodcast) {
        this.mViewModelBottomPodcast = ViewModelBottomPodcast;
    }
    public void setStream(@Nullable androidx.databinding.ObservableBoolean Stream) {
        this.mStream = Stream;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePosition((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePodcast((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeDuration((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelBottomPodcast((com.talvetix.cspan.app.bottom.BottomPlayerViewModel) object, fieldId);
            case 5 :
                return onChangeStream((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangePosition(androidx.databinding.ObservableInt Position, int fieldId) {
        // Only BR._all, a change of the whole value, marks the field dirty. Other property ids
        // are ignored.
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
    private boolean onChangePodcast(androidx.databinding.ObservableField Podcast, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDuration(androidx.databinding.ObservableInt Duration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomPodcast(com.talvetix.cspan.app.bottom.BottomPlayerViewModel ViewModelBottomPodcast, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStream(androidx.databinding.ObservableBoolean Stream, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock. A setter that runs during this pass sets
        // its bit after the clear and so schedules its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so a single pass works with one consistent set of
        // observables, even if a setter replaces one while the pass is running.
        androidx.databinding.ObservableInt position = mPosition;
        androidx.databinding.ObservableBoolean playing = mPlaying;
        androidx.databinding.ObservableInt duration = mDuration;
        // These defaults apply when an observable is null: 0 for the times and false for playing.
        // With no duration set, the remaining time clamps to 0.
        int positionInt = 0;
        int remainingTimeValue = 0;
        int durationInt = 0;
        boolean playingGet = false;

        // Mask 0x49 covers position (0x1), duration (0x8) and full invalidation (0x40), since
        // remaining time depends on both values.
        if ((dirtyFlags & 0x49L) != 0) {
            // read position.get()
            if(position != null) {
                positionInt = position.get();
            }
            // read duration.get()
            if(duration != null) {
                durationInt = duration.get();
            }

            // read Math.max(0, duration.get() - position.get())
            remainingTimeValue = java.lang.Math.max(0, durationInt - positionInt);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // read playing.get()
            if(playing != null) {
                playingGet = playing.get();
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The selected state follows playing; with no playing observable set, it is false.
            this.bottomPlay.setSelected(playingGet);
        }
        // Mask 0x41 covers position or full invalidation; a change to duration alone (0x8) skips
        // this block.
        if ((dirtyFlags & 0x41L) != 0) {
            com.talvetix.cspan.app.widget.binding.CspanBindingAdapter.setPlaybackTime(this.bottomPodcastDuration, positionInt);
            this.bottomSeekbar.setProgress(positionInt);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Remaining time is rewritten whenever either operand changes or everything is
            // invalidated.
            com.talvetix.cspan.app.widget.binding.CspanBindingAdapter.setPlaybackTime(this.bottomPodcastEnd, remainingTimeValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): playing
        flag 2 (0x4L): podcast
        flag 3 (0x8L): duration
        flag 4 (0x10L): viewModelBottomPodcast
        flag 5 (0x20L): stream
        flag 6 (0x40L): null
    flag mapping end*/
}
