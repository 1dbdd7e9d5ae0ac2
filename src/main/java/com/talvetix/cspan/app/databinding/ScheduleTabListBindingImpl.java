/*
 * Binds the schedule_tab_list layout, whose views take no values from the view model:
 * executeBindings only resets the dirty flags. mapBindings locates the root ConstraintLayout by
 * its tag, and the RecyclerView through the id table in the static block. Bit 0x2 marks a full
 * rebind and 0x1 a view model change; a pass reacts to either one only by clearing it.
 */
package com.talvetix.cspan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvetix.cspan.app.BR;
import com.talvetix.cspan.app.R;

public class ScheduleTabListBindingImpl extends ScheduleTabListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // schedule_recyclerview goes to slot 1 of the bindings array; the root is slot 0 and is
        // found by its tag.
        sViewsWithIds.put(R.id.schedule_recyclerview, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // all bits set so every binding runs on the first pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ScheduleTabListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: the root and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ScheduleTabListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's lookup tag, after which setRootTag marks the root as belonging to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones initial value, so hasPendingBindings stays
                // true until the next pass.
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
        // Any other id returns false, so generic callers can tell the variable isn't in this
        // layout.
        if (BR.viewModelSchedule == variableId) {
            setViewModelSchedule((com.talvetix.cspan.app.schedule.ScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only. No registration, dirty bit or rebind follows, so setting a view
     * model changes no view.
     */
    public void setViewModelSchedule(@Nullable com.talvetix.cspan.app.schedule.ScheduleViewModel ViewModelSchedule) {
        this.mViewModelSchedule = ViewModelSchedule;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSchedule((com.talvetix.cspan.app.schedule.ScheduleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSchedule(com.talvetix.cspan.app.schedule.ScheduleViewModel ViewModelSchedule, int fieldId) {
        // BR._all means the whole object changed. It sets 0x1, which executeBindings clears
        // without reading.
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
        // Clears the bits set by invalidateAll or onChangeViewModelSchedule without acting on
        // them, which ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
