/*
 * Provides the concrete binding for the schedule fragment layout. It finds the pager and tab strip
 * by id, holds a ScheduleViewModel variable, and tracks pending work in a long bit mask of dirty
 * flags. setVariable sends BR.viewModelSchedule to setViewModelSchedule, which only stores the
 * reference and neither marks a flag nor registers an observer. Change notifications reach
 * onChangeViewModelSchedule through onFieldChange, and executeBindings only clears the flags, so
 * no view is written from the model. The constructor tags the root before calling invalidateAll,
 * which requests the first pass.
 */
package com.talvetix.cspan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvetix.cspan.app.BR;
import com.talvetix.cspan.app.R;

public class FragmentScheduleBindingImpl extends FragmentScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills; slot 0 is left for the root
        // layout, which the constructor reads as mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.schedule_viewpager, 1);
        sViewsWithIds.put(R.id.schedule_tablayout, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the tree under root and returns an array of 3 slots: the root plus
        // the two ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observable slot, index 0, that onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces all earlier bits, so right after construction the mask is
                // exactly 0x2, the constant flag in the mapping below.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, for example 0x2 right after the
            // constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (BR.viewModelSchedule == variableId) {
            setViewModelSchedule((com.talvetix.cspan.app.schedule.ScheduleViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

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
        // Only a BR._all notification sets flag 0x1; any other field id is ignored and returns
        // false, so no rebind is requested for it.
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
        synchronized(this) {
            // After the reset, hasPendingBindings stays false until invalidateAll or a BR._all
            // notification sets a bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelSchedule
        flag 1 (0x2L): null
    flag mapping end*/
}
