/*
 * Binds the full player screen's views to observable playback state. Position, duration and the
 * playing flag drive the current-time and remaining-time labels, the seekbar and the play/pause
 * button's selected state. setPosition, setPlaying and setDuration, along with the change
 * callbacks, record what changed as bits in mDirtyFlags under the object's lock and then ask for a
 * rebind. executeBindings later takes and clears those bits in one step and updates only the views
 * whose inputs are marked. Views are located once, at construction, and construction ends with
 * invalidateAll so that the first pass refreshes every bound view.
 */
package com.talvetix.cspan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvetix.cspan.app.BR;
import com.talvetix.cspan.app.R;

public class FragmentBigPlayerBindingImpl extends FragmentBigPlayerBinding  {

    /**
     * Null means the view mapping resolves no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot (5 to 20) in the bindings array. Slots 0 to 4 are filled
        // from the layout's binding tags instead, and the constructor clears those tags
        // afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_view, 5);
        sViewsWithIds.put(R.id.player_close, 6);
        sViewsWithIds.put(R.id.player_sleep, 7);
        sViewsWithIds.put(R.id.player_share, 8);
        sViewsWithIds.put(R.id.player_download, 9);
        sViewsWithIds.put(R.id.image_podcast_player_item_download_progress, 10);
        sViewsWithIds.put(R.id.player_image_header, 11);
        sViewsWithIds.put(R.id.player_container, 12);
        sViewsWithIds.put(R.id.player_album_art, 13);
        sViewsWithIds.put(R.id.player_title, 14);
        sViewsWithIds.put(R.id.player_day, 15);
        sViewsWithIds.put(R.id.split, 16);
        sViewsWithIds.put(R.id.player_date, 17);
        sViewsWithIds.put(R.id.player_backward, 18);
        sViewsWithIds.put(R.id.player_forward, 19);
        sViewsWithIds.put(R.id.player_speed, 20);
    }

    /**
     * Walks the root's view tree into a 21-slot array: 5 tagged views plus the 16 views listed by
     * id.
     */
    public FragmentBigPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentBigPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of local observable ids, 0 to 7, shared by updateRegistration and
        // onFieldChange. Each cast picks a slot, and the order must match the superclass
        // constructor's parameters.
        super(bindingComponent, root, 8
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.SeekBar) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[16]
            );
        // These five views are the tagged slots 0 to 4, so their binding tags are no longer needed
        // once mapping is done.
        this.cspanFullplayer.setTag(null);
        this.playerCurrentTime.setTag(null);
        this.playerPlayPause.setTag(null);
        this.playerRemainingTime.setTag(null);
        this.playerSeekbar.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, the full-refresh bit. Every mask tested in executeBindings
                // includes it, so plain assignment is enough to mark all views for update.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. This layout has no included bindings to
            // check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. It returns false for an id this layout does not declare, and a
        // value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.playing == variableId) {
            setPlaying((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.downloadProgress == variableId) {
            setDownloadProgress((androidx.lifecycle.LiveData<java.lang.Float>) variable);
        }
        else if (BR.downloaded == variableId) {
            setDownloaded((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (BR.viewModelFullPlayer == variableId) {
            setViewModelFullPlayer((com.talvetix.cspan.app.player.FullPlayerViewModel) variable);
        }
        else if (BR.podcast == variableId) {
            setPodcast((androidx.databinding.ObservableField) variable);
        }
        else if (BR.duration == variableId) {
            setDuration((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.stream == variableId) {
            setStream((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable androidx.databinding.ObservableInt Position) {
        // Local id 0 must match case 0 in onFieldChange. Registering moves the change listener to
        // the new observable, so later set calls mark bit 0x1 through onChangePosition.
        updateRegistration(0, Position);
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setPlaying(@Nullable androidx.databinding.ObservableBoolean Playing) {
        updateRegistration(1, Playing);
        this.mPlaying = Playing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.playing);
        super.requestRebind();
    }
    @Override
    public void setDownloadProgress(@Nullable androidx.lifecycle.LiveData<java.lang.Float> DownloadProgress) {
        // Only stores the reference. It sets no dirty bit, and executeBindings reads no view input
        // from it.
        this.mDownloadProgress = DownloadProgress;
    }
    @Override
    public void setDownloaded(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> Downloaded) {
        this.mDownloaded = Downloaded;
    }
    @Override
    public void setViewModelFullPlayer(@Nullable com.talvetix.cspan.app.player.FullPlayerViewModel ViewModelFullPlayer) {
        this.mViewModelFullPlayer = ViewModelFullPlayer;
    }
    @Override
    public void setPodcast(@Nullable androidx.databinding.ObservableField Podcast) {
        this.mPodcast = Podcast;
    }
    @Override
    public void setDuration(@Nullable androidx.databinding.ObservableInt Duration) {
        // Local id 6 pairs with case 6 and bit 0x40, which feeds both the seekbar maximum and the
        // remaining-time label.
        updateRegistration(6, Duration);
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.duration);
        super.requestRebind();
    }
    @Override
    public void setStream(@Nullable androidx.databinding.ObservableBoolean Stream) {
        this.mStream = Stream;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePosition((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDownloadProgress((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeDownloaded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelFullPlayer((com.talvetix.cspan.app.player.FullPlayerViewModel) object, fieldId);
            case 5 :
                return onChangePodcast((androidx.databinding.ObservableField) object, fieldId);
            case 6 :
                return onChangeDuration((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeStream((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePosition(androidx.databinding.ObservableInt Position, int fieldId) {
        // BR._all is a change to the whole object, which is how ObservableInt.set notifies.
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
    private boolean onChangeDownloadProgress(androidx.lifecycle.LiveData<java.lang.Float> DownloadProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownloaded(androidx.lifecycle.LiveData<java.lang.Boolean> Downloaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullPlayer(com.talvetix.cspan.app.player.FullPlayerViewModel ViewModelFullPlayer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePodcast(androidx.databinding.ObservableField Podcast, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDuration(androidx.databinding.ObservableInt Duration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStream(androidx.databinding.ObservableBoolean Stream, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and reset happen under the lock. A change arriving mid-pass therefore sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt position = mPosition;
        int positionGet = 0;
        androidx.databinding.ObservableBoolean playing = mPlaying;
        int durationValue = 0;
        androidx.databinding.ObservableInt duration = mDuration;
        boolean playingGet = false;
        int remainingTimeValue = 0;

        // 0x141 is position (0x1), duration (0x40) or full refresh (0x100). A null observable
        // reads as 0. For example, duration 300 and position 120 give a remaining time of 180.
        // Position 320 gives max(0, -20), which is 0.
        if ((dirtyFlags & 0x141L) != 0) {



                if (position != null) {
                    // read position.get()
                    positionGet = position.get();
                }
                if (duration != null) {
                    // read duration.get()
                    durationValue = duration.get();
                }


                // read Math.max(0, duration.get() - position.get())
                remainingTimeValue = java.lang.Math.max(0, durationValue - positionGet);
        }
        // 0x102 is playing or full refresh. A null playing observable leaves playingGet false, so
        // the button shows as unselected.
        if ((dirtyFlags & 0x102L) != 0) {



                if (playing != null) {
                    // read playing.get()
                    playingGet = playing.get();
                }
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // The seekbar maximum follows duration alone; 0x140 is duration or full refresh. It
            // is set before the progress, which the seekbar clamps to its maximum.
            this.playerSeekbar.setMax(durationValue);
        }
        // Position alone updates both the current-time label and the seekbar progress.
        if ((dirtyFlags & 0x101L) != 0) {

            com.talvetix.cspan.app.widget.binding.CspanBindingAdapter.setPlaybackTime(this.playerCurrentTime, positionGet);
            this.playerSeekbar.setProgress(positionGet);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // The selected state lets the button's drawable switch between its play and pause
            // looks.
            this.playerPlayPause.setSelected(playingGet);
        }
        // Same mask as the computation above, so the label is written exactly when
        // remainingTimeValue was recomputed.
        if ((dirtyFlags & 0x141L) != 0) {

            com.talvetix.cspan.app.widget.binding.CspanBindingAdapter.setPlaybackTime(this.playerRemainingTime, remainingTimeValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): playing
        flag 2 (0x4L): downloadProgress
        flag 3 (0x8L): downloaded
        flag 4 (0x10L): viewModelFullPlayer
        flag 5 (0x20L): podcast
        flag 6 (0x40L): duration
        flag 7 (0x80L): stream
        flag 8 (0x100L): null
    flag mapping end*/
}
