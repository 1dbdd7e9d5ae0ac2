/*
 * Binds a schedule row to a Program. executeBindings writes the start time, the title parsed as
 * HTML, the live badge visibility and the share button's description, and installs a click
 * listener that passes the current item to the view model's shareProgram. setItem and setViewModel
 * each set a dirty bit under the instance lock and request a rebind, and the view model is also
 * registered as local field 0. View writes depend only on the item bit and the full-rebind bit, so
 * a view-model change alone updates no view.
 */
package com.talvetix.cspan.app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talvetix.cspan.app.BR;
import com.talvetix.cspan.app.R;

public class ItemScheduleBindingImpl extends ItemScheduleBinding implements com.talvetix.cspan.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings finds all five views through their layout tags, which the
     * constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor with callback id 1 and reused; a click calls
     * _internalCallbackOnClick on this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ItemScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 hold the time, metadata, share and live views; the single local field is
        // the view model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scheduleLive.setTag(null);
        this.scheduleMetadata.setTag(null);
        this.scheduleShare.setTag(null);
        this.scheduleTime.setTag(null);
        setRootTag(root);
        mCallback6 = new com.talvetix.cspan.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.item == variableId) {
            setItem((com.talvetix.cspan.app.model.Program) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.talvetix.cspan.app.schedule.schedules.SingleScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.talvetix.cspan.app.model.Program Item) {
        // Without updateRegistration, only a new setItem call marks bit 0x2; a change inside the
        // same Program object does not.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talvetix.cspan.app.schedule.schedules.SingleScheduleViewModel ViewModel) {
        // Registers the view model at index 0, replacing the listener on any previous one.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.talvetix.cspan.app.schedule.schedules.SingleScheduleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.talvetix.cspan.app.schedule.schedules.SingleScheduleViewModel ViewModel, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvetix.cspan.app.model.Program item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemIsLive = null;
        boolean itemTitleNotNull = false;
        java.lang.String itemStartDate = null;
        int itemIsLiveVisibility = 0;
        Spanned itemTitleHtml = null;
        java.lang.String scheduleShareDescription = null;
        boolean itemIsLiveBoolean = false;

        // Mask 0x6 is the item bit 0x2 or the full-rebind bit 0x4. A null item leaves the title,
        // live flag and start date null, so both texts are cleared and the badge is hidden.
        if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    itemTitle = item.getTitle();
                    itemIsLive = item.getIsLive();
                    itemStartDate = item.getStartDate();
                }

                itemTitleNotNull = itemTitle != null;
                // parseBoolean ignores case and returns false for null or any other text: "true"
                // and "TRUE" give true, "yes" gives false.
                itemIsLiveBoolean = java.lang.Boolean.parseBoolean(itemIsLive);
                // Resources.getString formats the title into the string; a null title is written
                // as the text "null".
                scheduleShareDescription = scheduleShare.getResources().getString(R.string.access_share_sched, itemTitle);
                // the live badge is shown only for programs flagged as live
                itemIsLiveVisibility = itemIsLiveBoolean ? View.VISIBLE : View.GONE;
                // A null title skips Html.fromHtml and leaves itemTitleHtml null.
                if (itemTitleNotNull) {
                    itemTitleHtml = Html.fromHtml(itemTitle);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.scheduleLive.setVisibility(itemIsLiveVisibility);
            TextViewBindingAdapter.setText(this.scheduleMetadata, itemTitleHtml);
            TextViewBindingAdapter.setText(this.scheduleTime, itemStartDate);
            if (getBuildSdkInt() >= 4) {
                this.scheduleShare.setContentDescription(scheduleShareDescription);
            }
        }
        // The listener never changes, so it is installed only on a full rebind, such as the first
        // one after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.scheduleShare.setOnClickListener(mCallback6);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        com.talvetix.cspan.app.model.Program item = mItem;
        com.talvetix.cspan.app.schedule.schedules.SingleScheduleViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.shareProgram(item);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll leaves only 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
