/*
 * Connects the home screen's info image and four stream cards to two view models through click
 * callbacks. Each clickable view gets an OnClickListener that carries a numeric source id. A click
 * calls _internalCallbackOnClick, which switches on that id and forwards to MainViewModel or
 * HomeViewModel, reading whichever instance is set at click time. The listeners are attached only
 * in passes where bit 0x4 is set, which invalidateAll does. Setting either view model sets only
 * its own bit and does not reattach listeners.
 */
package com.talvetix.cspan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvetix.cspan.app.BR;
import com.talvetix.cspan.app.MainViewModel;
import com.talvetix.cspan.app.R;
import com.talvetix.cspan.app.home.HomeViewModel;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.talvetix.cspan.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 6 to 18 are views found by id. Indices 0 to 5 are the root and the five
        // clickable views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_logo, 6);
        sViewsWithIds.put(R.id.cspan_radio_box, 7);
        sViewsWithIds.put(R.id.cspan_radio_image, 8);
        sViewsWithIds.put(R.id.cspan_radio_play, 9);
        sViewsWithIds.put(R.id.cspan_box, 10);
        sViewsWithIds.put(R.id.cspan_image, 11);
        sViewsWithIds.put(R.id.cspan_play, 12);
        sViewsWithIds.put(R.id.cspan2_box, 13);
        sViewsWithIds.put(R.id.cspan2_image, 14);
        sViewsWithIds.put(R.id.cspan2_play, 15);
        sViewsWithIds.put(R.id.cspan3_box, 16);
        sViewsWithIds.put(R.id.cspan3_image, 17);
        sViewsWithIds.put(R.id.cspan3_play, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots, one for each index 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two view-model slots used by updateRegistration.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            );
        this.cspan.setTag(null);
        this.cspan2.setTag(null);
        this.cspan3.setTag(null);
        this.cspanRadio.setTag(null);
        this.imageInfo.setTag(null);
        // The root is kept in its own field because it is not one of the base constructor's
        // parameters.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.talvetix.cspan.app.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.talvetix.cspan.app.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.talvetix.cspan.app.generated.callback.OnClickListener(this, 5);
        mCallback10 = new com.talvetix.cspan.app.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.talvetix.cspan.app.generated.callback.OnClickListener(this, 2);
        // The listeners are created before invalidateAll so they exist when the first binding pass
        // attaches them.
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
        if (BR.mainViewModel == variableId) {
            setMainViewModel((com.talvetix.cspan.app.MainViewModel) variable);
        }
        else if (BR.viewModelHome == variableId) {
            setViewModelHome((com.talvetix.cspan.app.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainViewModel(@Nullable com.talvetix.cspan.app.MainViewModel MainViewModel) {
        // Slot 0. Passing MainViewModel to updateRegistration requires it to be a data-binding
        // Observable.
        updateRegistration(0, MainViewModel);
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Bit 0x1 makes a binding pending, but executeBindings acts only on 0x4. A new model
            // still takes effect because the click handler reads the field when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }
    public void setViewModelHome(@Nullable com.talvetix.cspan.app.home.HomeViewModel ViewModelHome) {
        // Slot 1; the same rules apply as for the main view model, with bit 0x2.
        updateRegistration(1, ViewModelHome);
        this.mViewModelHome = ViewModelHome;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModelHome);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModel((com.talvetix.cspan.app.MainViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelHome((com.talvetix.cspan.app.home.HomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModel(com.talvetix.cspan.app.MainViewModel MainViewModel, int fieldId) {
        // Only BR._all marks the main view model dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHome(com.talvetix.cspan.app.home.HomeViewModel ViewModelHome, int fieldId) {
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
        // Reads and clears the flags under the lock so that a change made during the pass triggers
        // another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvetix.cspan.app.MainViewModel mainViewModel = mMainViewModel;
        com.talvetix.cspan.app.home.HomeViewModel viewModelHome = mViewModelHome;

        // Only the full-invalidation bit is checked, because the listeners do not depend on any
        // view-model value.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cspan.setOnClickListener(mCallback10);
            this.cspan2.setOnClickListener(mCallback11);
            this.cspan3.setOnClickListener(mCallback12);
            this.cspanRadio.setOnClickListener(mCallback9);
            this.imageInfo.setOnClickListener(mCallback8);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The current fields are read on each click, so a model set after binding is used without
        // a rebind.
        com.talvetix.cspan.app.MainViewModel mainViewModel = mMainViewModel;
        boolean mainViewModelJavaLangObjectNull = false;
        com.talvetix.cspan.app.home.HomeViewModel viewModelHome = mViewModelHome;
        boolean viewModelHomeJavaLangObjectNull = false;

        // A source id outside 1 to 5 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // A null main view model makes this click do nothing.
                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {
                    // Source 1 is the info image; it switches the main view to the home info
                    // screen.
                    mainViewModel.setMainView(MainViewModel.VIEW_HOME_INFO);
                }
                break;
            }
            case 2: {
                // A null home view model makes the stream click do nothing.
                viewModelHomeJavaLangObjectNull = (viewModelHome) != (null);
                if (viewModelHomeJavaLangObjectNull) {
                    // Sources 2-5 are the radio card, cspan, cspan2 and cspan3.
                    viewModelHome.setHomeStream(HomeViewModel.STREAM_CSPAN_RADIO);
                }
                break;
            }
            case 3: {
                viewModelHomeJavaLangObjectNull = (viewModelHome) != (null);
                if (viewModelHomeJavaLangObjectNull) {
                    viewModelHome.setHomeStream(HomeViewModel.STREAM_CSPAN);
                }
                break;
            }
            case 4: {
                viewModelHomeJavaLangObjectNull = (viewModelHome) != (null);
                if (viewModelHomeJavaLangObjectNull) {
                    viewModelHome.setHomeStream(HomeViewModel.STREAM_CSPAN2);
                }
                break;
            }
            case 5: {
                viewModelHomeJavaLangObjectNull = (viewModelHome) != (null);
                if (viewModelHomeJavaLangObjectNull) {
                    viewModelHome.setHomeStream(HomeViewModel.STREAM_CSPAN3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel
        flag 1 (0x2L): viewModelHome
        flag 2 (0x4L): null
    flag mapping end*/
}
