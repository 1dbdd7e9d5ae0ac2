/*
 * Data binding implementation for the alp_tab_list layout, whose two mapped view slots are the
 * root ConstraintLayout and the download RecyclerView. It accepts one variable, the AlpViewModel.
 * The layout binds no expressions, so executeBindings only clears the dirty bits, and the
 * RecyclerView is reached through the base class field for the caller to set up.
 */
package com.talvetix.cspan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvetix.cspan.app.BR;
import com.talvetix.cspan.app.R;
import com.talvetix.cspan.app.download.AlpViewModel;

public class AlpTabListBindingImpl extends AlpTabListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.download_recyclerview, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1 marks everything dirty until the constructor's invalidateAll replaces it with 0x2, the
     * full-invalidate bit; 0x1 belongs to the view model field.
     */
    private long mDirtyFlags = -1L;

    public AlpTabListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AlpTabListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, reserved for the view model.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The only variable this layout accepts.
        if (BR.viewModelDownList == variableId) {
            setViewModelDownList((AlpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelDownList(@Nullable AlpViewModel ViewModelDownList) {
        // Stores the view model without registering for its changes or requesting a rebind.
        this.mViewModelDownList = ViewModelDownList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDownList((AlpViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDownList(AlpViewModel ViewModelDownList, int fieldId) {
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
        // No expression reads the variable, so a rebind just resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
