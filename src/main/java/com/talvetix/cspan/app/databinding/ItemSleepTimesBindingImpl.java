/*
 * Binds one sleep timer row: the SleepTimer item drives the label text, the image's visibility and
 * its content description, and a click on the row hands the item to the view model. Setters and
 * view model notifications set bits in mDirtyFlags and request a rebind; executeBindings later
 * swaps the flags out under the lock and touches only the views whose bits are set. Bit 0x1 marks
 * the view model, 0x2 the item and 0x4 a full rebind. Clicks go through mCallback7, which calls
 * _internalCallbackOnClick with the fields read at click time.
 */
package com.talvetix.cspan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvetix.cspan.app.BR;
import com.talvetix.cspan.app.R;

public class ItemSleepTimesBindingImpl extends ItemSleepTimesBinding implements com.talvetix.cspan.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings collects the three tagged views into an array: index 0 is the ConstraintLayout
     * root, 1 the label and 2 the image.
     */
    public ItemSleepTimesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSleepTimesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observation slot, slot 0, which setViewModel uses for the view
        // model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views; the root then gets the
        // binding's own tag.
        this.mboundView0.setTag(null);
        this.timeImage.setTag(null);
        this.timeLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.talvetix.cspan.app.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4, so the first pass binds both the click
        // listener and the item views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits, which is harmless because
                // both masks in executeBindings, 0x4 and 0x6, include 0x4.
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
        // Returns false for any id other than item or viewModel, so a caller setting variables
        // generically can tell the layout has no such variable. A wrong object type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.talvetix.cspan.app.model.SleepTimer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.talvetix.cspan.app.sleeptimer.SleepTimerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks only the item bit 0x2, so the next pass rebinds the label and image but not the click
     * listener, which is set only on a full rebind.
     */
    public void setItem(@Nullable com.talvetix.cspan.app.model.SleepTimer Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.talvetix.cspan.app.sleeptimer.SleepTimerViewModel ViewModel) {
        // Registers the new view model in observation slot 0, so its change notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes notifications by slot; slot 0 is the only one registered, and any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.talvetix.cspan.app.sleeptimer.SleepTimerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.talvetix.cspan.app.sleeptimer.SleepTimerViewModel ViewModel, int fieldId) {
        // BR._all means the whole view model changed. Changes to single fields are ignored.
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
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvetix.cspan.app.model.SleepTimer item = mItem;
        java.lang.Boolean itemEnabled = null;
        java.lang.String itemTimer = null;
        java.lang.String timeImageAccessSleepTimerCountItemTimer = null;
        boolean itemEnabledBoxingUnboxed = false;
        int itemEnabledViewVisibleViewGone = 0;

        // Mask 0x6 matches an item change or a full rebind. Example: after setItem alone the flags
        // are 0x2; 0x2 & 0x6 = 0x2 rebinds the item views, while 0x2 & 0x4 = 0 skips the listener.
        // A view model change alone (0x1) reaches neither branch.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null item, enabled stays null and safeUnbox turns it into false, so the
                // image is hidden (GONE), and the label gets a null timer.
                if (item != null) {
                    // read item.enabled
                    itemEnabled = item.getEnabled();
                    // read item.timer
                    itemTimer = item.getTimer();
                }
                // read safeUnbox(item.enabled)
                itemEnabledBoxingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemEnabled);
                // read @string/access_sleep_timer_count with item.timer
                timeImageAccessSleepTimerCountItemTimer = timeImage.getResources().getString(R.string.access_sleep_timer_count, itemTimer);
            if((dirtyFlags & 0x6L) != 0) {
                if(itemEnabledBoxingUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read safeUnbox(item.enabled) ? View.VISIBLE : View.GONE
                itemEnabledViewVisibleViewGone = ((itemEnabledBoxingUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The content description setter exists from API level 4, so older builds skip it.
            if (getBuildSdkInt() >= 4) {
                this.timeImage.setContentDescription(timeImageAccessSleepTimerCountItemTimer);
            }
            this.timeImage.setVisibility(itemEnabledViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeLabel, itemTimer);
        }
    }
    /**
     * Ignores sourceId because the row has one click callback. The fields are copied to locals so
     * a setter on another thread cannot change them between the null check and the call. With no
     * view model the click does nothing; a null item is still passed through.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.talvetix.cspan.app.sleeptimer.SleepTimerViewModel viewModel = mViewModel;
        // item
        com.talvetix.cspan.app.model.SleepTimer item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.setSelectedSleepTime(item);
        }
    }
    // all bits set so every binding runs on the first pass
    private long mDirtyFlags = 0xffffffffffffffffL;
}
