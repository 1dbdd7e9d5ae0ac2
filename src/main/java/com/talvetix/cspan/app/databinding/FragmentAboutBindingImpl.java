/*
 * Wires the about screen's clickable labels and its back image to two view models. The constructor
 * maps 18 views and passes them to the parent. It then creates seven click callbacks, each tagged
 * with a source id from 1 to 7, and schedules a first pass through invalidateAll. On that pass
 * executeBindings sees bit 0x4 and attaches the callbacks to their views. Later clicks arrive in
 * _internalCallbackOnClick, which switches on the source id: ids 1 to 6 act on AboutViewModel and
 * id 7 acts on MainViewModel. A click is dropped when the model it needs is null.
 */
package com.talvetix.cspan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvetix.cspan.app.BR;
import com.talvetix.cspan.app.MainViewModel;
import com.talvetix.cspan.app.R;

public class FragmentAboutBindingImpl extends FragmentAboutBinding implements com.talvetix.cspan.app.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indices 8 to 17 are views that have ids but carry no bindings. Indices 1 to 7 are the seven
    // clickable views, whose tags the constructor clears, and index 0 is the root.
    sViewsWithIds.put(R.id.about_cspan_image, 8);
    sViewsWithIds.put(R.id.cspan_location_label, 9);
    sViewsWithIds.put(R.id.cspan_descrip_label, 10);
    sViewsWithIds.put(R.id.split, 11);
    sViewsWithIds.put(R.id.cspan_send_label, 12);
    sViewsWithIds.put(R.id.split1, 13);
    sViewsWithIds.put(R.id.split2, 14);
    sViewsWithIds.put(R.id.split3, 15);
    sViewsWithIds.put(R.id.split4, 16);
    sViewsWithIds.put(R.id.split5, 17);
  }

  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback17;
  @Nullable
  private final android.view.View.OnClickListener mCallback15;
  @Nullable
  private final android.view.View.OnClickListener mCallback13;
  @Nullable
  private final android.view.View.OnClickListener mCallback19;
  @Nullable
  private final android.view.View.OnClickListener mCallback16;
  @Nullable
  private final android.view.View.OnClickListener mCallback14;
  @Nullable
  private final android.view.View.OnClickListener mCallback18;

  public FragmentAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots: the root at 0, the clickable views at 1 to 7 and the id-only views at 8 to 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local field slots: 0 for MainViewModel and 1 for AboutViewModel, matching the
    // updateRegistration calls and the onFieldChange cases.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[17]
        );
    // These tags are cleared once the views have been captured into fields, the same as the root's
    // tag below.
    this.aboutBack.setTag(null);
    this.cspanPrivacyLabel.setTag(null);
    this.cspanPushLabel.setTag(null);
    this.cspanShareLabel.setTag(null);
    this.cspanSleepLabel.setTag(null);
    this.cspanTechLabel.setTag(null);
    this.cspanWebsiteLabel.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback17 = new com.talvetix.cspan.app.generated.callback.OnClickListener(this, 5);
    mCallback15 = new com.talvetix.cspan.app.generated.callback.OnClickListener(this, 3);
    mCallback13 = new com.talvetix.cspan.app.generated.callback.OnClickListener(this, 1);
    mCallback19 = new com.talvetix.cspan.app.generated.callback.OnClickListener(this, 7);
    mCallback16 = new com.talvetix.cspan.app.generated.callback.OnClickListener(this, 4);
    mCallback14 = new com.talvetix.cspan.app.generated.callback.OnClickListener(this, 2);
    mCallback18 = new com.talvetix.cspan.app.generated.callback.OnClickListener(this, 6);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // An assignment to 0x4, the listener-only bit, so the next pass attaches the click
          // listeners while bits 0x1 and 0x2 are cleared.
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
    if (BR.mainViewModel == variableId) {
      setMainViewModel((com.talvetix.cspan.app.MainViewModel) variable);
    }
    else if (BR.viewModelAbout == variableId) {
      setViewModelAbout((com.talvetix.cspan.app.about.AboutViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMainViewModel(@Nullable com.talvetix.cspan.app.MainViewModel MainViewModel) {
    // Moves observer slot 0 from the previous model to this one, so later changes reach
    // onFieldChange as localFieldId 0.
    updateRegistration(0, MainViewModel);
    this.mMainViewModel = MainViewModel;
    synchronized(this) {
      // OR keeps the other pending bits. Bit 0x1 on its own rewrites no view, because
      // executeBindings acts only on 0x4.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.mainViewModel);
    super.requestRebind();
  }
  @Override
  public void setViewModelAbout(@Nullable com.talvetix.cspan.app.about.AboutViewModel ViewModelAbout) {
    // Same sequence as setMainViewModel, but using slot 1 and bit 0x2.
    updateRegistration(1, ViewModelAbout);
    this.mViewModelAbout = ViewModelAbout;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModelAbout);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateRegistration. Any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeMainViewModel((com.talvetix.cspan.app.MainViewModel) object, fieldId);
      case 1 :
        return onChangeViewModelAbout((com.talvetix.cspan.app.about.AboutViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMainViewModel(com.talvetix.cspan.app.MainViewModel MainViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAbout(com.talvetix.cspan.app.about.AboutViewModel ViewModelAbout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setter that runs during this pass
      // raises its bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.talvetix.cspan.app.MainViewModel mainViewModel = mMainViewModel;
    com.talvetix.cspan.app.about.AboutViewModel viewModelAbout = mViewModelAbout;
    // Only invalidateAll sets 0x4, so listeners are attached on the first pass and never because a
    // model changed. The callbacks read the current model at click time instead.
    if ((dirtyFlags & 0x4L) != 0) {
      this.aboutBack.setOnClickListener(mCallback13);
      this.cspanPrivacyLabel.setOnClickListener(mCallback16);
      this.cspanPushLabel.setOnClickListener(mCallback18);
      this.cspanShareLabel.setOnClickListener(mCallback17);
      this.cspanSleepLabel.setOnClickListener(mCallback19);
      this.cspanTechLabel.setOnClickListener(mCallback15);
      this.cspanWebsiteLabel.setOnClickListener(mCallback14);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each case reads its model field at click time, so a model set after the listeners were
    // attached is still used.
    switch(sourceId) {
      case 1: {
        // viewModelAbout != null
        boolean viewModelAboutJavaLangObjectNull = false;
        // viewModelAbout
        com.talvetix.cspan.app.about.AboutViewModel viewModelAbout = mViewModelAbout;
        // viewModelAbout != null
        viewModelAboutJavaLangObjectNull = (viewModelAbout) != (null);
        if (viewModelAboutJavaLangObjectNull) {




          // Source 1 is the callback attached to aboutBack.
          viewModelAbout.setGoBack(true);
        }
        break;
      }
      case 2: {
        // viewModelAbout != null
        boolean viewModelAboutJavaLangObjectNull = false;
        // viewModelAbout
        com.talvetix.cspan.app.about.AboutViewModel viewModelAbout = mViewModelAbout;


        // viewModelAbout != null
        viewModelAboutJavaLangObjectNull = (viewModelAbout) != (null);
        if (viewModelAboutJavaLangObjectNull) {




          // Source 2 comes from cspanWebsiteLabel and passes 0. Tech, privacy, share and push pass
          // 4, 2, 3 and 5, so the argument tells AboutViewModel which label was tapped.
          viewModelAbout.setShowWebsite(0);
        }
        break;
      }
      case 3: {
        // viewModelAbout != null
        boolean viewModelAboutJavaLangObjectNull = false;
        // viewModelAbout
        com.talvetix.cspan.app.about.AboutViewModel viewModelAbout = mViewModelAbout;


        // viewModelAbout != null
        viewModelAboutJavaLangObjectNull = (viewModelAbout) != (null);
        if (viewModelAboutJavaLangObjectNull) {




          // Source 3, from cspanTechLabel.
          viewModelAbout.setShowWebsite(4);
        }
        break;
      }
      case 4: {
        // viewModelAbout != null
        boolean viewModelAboutJavaLangObjectNull = false;
        // viewModelAbout
        com.talvetix.cspan.app.about.AboutViewModel viewModelAbout = mViewModelAbout;


        // viewModelAbout != null
        viewModelAboutJavaLangObjectNull = (viewModelAbout) != (null);
        if (viewModelAboutJavaLangObjectNull) {




          // Source 4, from cspanPrivacyLabel.
          viewModelAbout.setShowWebsite(2);
        }
        break;
      }
      case 5: {
        // viewModelAbout != null
        boolean viewModelAboutJavaLangObjectNull = false;
        // viewModelAbout
        com.talvetix.cspan.app.about.AboutViewModel viewModelAbout = mViewModelAbout;


        // viewModelAbout != null
        viewModelAboutJavaLangObjectNull = (viewModelAbout) != (null);
        if (viewModelAboutJavaLangObjectNull) {




          // Source 5, from cspanShareLabel.
          viewModelAbout.setShowWebsite(3);
        }
        break;
      }
      case 6: {
        // viewModelAbout != null
        boolean viewModelAboutJavaLangObjectNull = false;
        // viewModelAbout
        com.talvetix.cspan.app.about.AboutViewModel viewModelAbout = mViewModelAbout;


        // viewModelAbout != null
        viewModelAboutJavaLangObjectNull = (viewModelAbout) != (null);
        if (viewModelAboutJavaLangObjectNull) {




          // Source 6, from cspanPushLabel.
          viewModelAbout.setShowWebsite(5);
        }
        break;
      }
      // cspanSleepLabel opens the sleep timer through MainViewModel, so it depends on
      // mainViewModel, not viewModelAbout.
      case 7: {
        // mainViewModel != null
        boolean mainViewModelJavaLangObjectNull = false;
        // mainViewModel
        com.talvetix.cspan.app.MainViewModel mainViewModel = mMainViewModel;


        // mainViewModel != null
        mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
        // A tap before setMainViewModel has been called does nothing.
        if (mainViewModelJavaLangObjectNull) {




          mainViewModel.setMainView(MainViewModel.VIEW_SLEEP_TIMER);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mainViewModel
      flag 1 (0x2L): viewModelAbout
      flag 2 (0x4L): null
    flag mapping end*/
}
