/*
 * Binds the main_header layout, where no view takes a value from the view model: executeBindings
 * only clears the dirty flags. The view references come from mapBindings, which finds the root by
 * its tag and the three other views through the id-to-index table built in the static block. Dirty
 * bit 0x2 stands for a full rebind and 0x1 for a view model change, but neither updates any view.
 */
package com.talvetix.cspan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvetix.cspan.app.BR;
import com.talvetix.cspan.app.R;

public class MainHeaderBindingImpl extends MainHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: pod_view to 1, btHeader to 2 and
        // info_button to 3. Slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pod_view, 1);
        sViewsWithIds.put(R.id.btHeader, 2);
        sViewsWithIds.put(R.id.info_button, 3);
    }
    // all bits set so every binding runs on the first pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MainHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, so the array slots are passed out of order: 2 the
        // label, 0 the root layout, 3 the info button, 1 the pod view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.headerLayout.setTag(null);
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
        if (BR.viewModelMain == variableId) {
            setViewModelMain((com.talvetix.cspan.app.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No observer is registered, no dirty bit is set and no rebind is
     * requested, so a view model set here updates no view.
     */
    public void setViewModelMain(@Nullable com.talvetix.cspan.app.MainViewModel ViewModelMain) {
        this.mViewModelMain = ViewModelMain;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMain((com.talvetix.cspan.app.MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMain(com.talvetix.cspan.app.MainViewModel ViewModelMain, int fieldId) {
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
        // Clearing the flags is all a pass does; afterwards hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
