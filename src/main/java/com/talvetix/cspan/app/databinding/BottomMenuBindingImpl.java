/*
 * Data binding implementation for the bottom_menu layout. ActivityMainBindingImpl includes it as
 * its nested menu binding and drives it through invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindingsOn. Its six mapped slots are the root menu container and
 * five views with ids: the inner container and the home, schedule, podcast and download icons. It
 * accepts a MainViewModel variable but binds no expressions, so executeBindings only resets the
 * dirty bits.
 */
package com.talvetix.cspan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvetix.cspan.app.MainViewModel;
import com.talvetix.cspan.app.BR;
import com.talvetix.cspan.app.R;

public class BottomMenuBindingImpl extends BottomMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_nav_menu_inner, 1);
        sViewsWithIds.put(R.id.menu_home, 2);
        sViewsWithIds.put(R.id.menu_sched, 3);
        sViewsWithIds.put(R.id.menu_podcast, 4);
        sViewsWithIds.put(R.id.menu_download, 5);
    }

    /**
     * 0x1 is the view model field's bit and 0x2 the full-invalidate bit; the value stays -1 until
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public BottomMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order, not slot order: download is
        // slot 5, home slot 2, podcast slot 4 and schedule slot 3.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the root's binding tag that mapBindings used to find it.
        this.bottomNavMenu.setTag(null);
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
        if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        // Only stores the view model, with no registration or rebind after it; setVariable calls
        // this for the BR.viewModel id.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MainViewModel ViewModel, int fieldId) {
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
        // Nothing in the layout reads the view model, so a rebind, including the one started by
        // the parent's executeBindingsOn, only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
