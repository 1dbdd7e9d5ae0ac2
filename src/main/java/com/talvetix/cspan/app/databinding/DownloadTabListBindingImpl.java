/*
 * Concrete binding for download_tab_list that records pending work in the bitmask mDirtyFlags. The
 * constructor maps the inflated tree into a two-slot array, hands slot 1 to the parent as the
 * RecyclerView, moves the binding tag onto the root and calls invalidateAll to schedule a first
 * pass. setVariable routes the view model's BR id to its setter. onFieldChange raises bit 0x1 when
 * an observed model reports a change to all of its properties. executeBindings only clears the
 * flags and writes nothing to the views.
 */
package com.talvetix.cspan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvetix.cspan.app.BR;
import com.talvetix.cspan.app.R;

public class DownloadTabListBindingImpl extends DownloadTabListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView sits at index 1 of the bindings array, because index 0 is taken by the root
    // view.
    sViewsWithIds.put(R.id.download_recyclerview, 1);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DownloadTabListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the size of the bindings array: the root plus the one view with an id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private DownloadTabListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, which matches the single case 0 handled in onFieldChange.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the marker tag that inflation left on the root. setRootTag then stores this binding
    // on root so it can be looked up from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // This is an assignment rather than an OR, so it replaces even the all-ones initial
          // value with just 0x2, the bit tied to no variable.
          mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit counts as pending, including the all-ones value a new instance starts
      // with.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Other ids return false so the caller can try another binding.
    if (BR.viewModelDownList == variableId) {
      // Only stores the reference. No dirty bit is raised and no rebind is requested here.
      setViewModelDownList((com.talvetix.cspan.app.download.DownloadViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModelDownList(@Nullable com.talvetix.cspan.app.download.DownloadViewModel ViewModelDownList) {
    this.mViewModelDownList = ViewModelDownList;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDownList((com.talvetix.cspan.app.download.DownloadViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDownList(com.talvetix.cspan.app.download.DownloadViewModel ViewModelDownList, int fieldId) {
    // Only a whole-object change (BR._all) is handled. A change to a single named property returns
    // false and leaves the flags as they are.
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
      // Clears every bit under the lock, so hasPendingBindings reports false afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModelDownList
      flag 1 (0x2L): null
    flag mapping end*/
}
