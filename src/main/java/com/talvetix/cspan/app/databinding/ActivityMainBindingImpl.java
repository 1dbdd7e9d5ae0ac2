/*
 * Data binding implementation for the main activity layout, which includes the bottom menu layout
 * as a nested binding. The constructor maps the layout's 14 view slots, passes them to the base
 * class and queues a full rebind; executeBindings then attaches two click listeners and runs the
 * nested binding's pending work. Changes are tracked as dirty bits in one long: 0x1 nested menu,
 * 0x2 playing, 0x4 visible, 0x8 main view model, 0x10 stream and 0x20 full invalidate. Clicks on
 * the info and back buttons come back through _internalCallbackOnClick, which forwards them to the
 * main view model when one is set.
 */
package com.talvetix.cspan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvetix.cspan.app.BR;
import com.talvetix.cspan.app.MainViewModel;
import com.talvetix.cspan.app.R;

public class ActivityMainBindingImpl extends ActivityMainBinding implements com.talvetix.cspan.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, includes the bottom_menu layout, and its binding goes into slot 3 of
        // the mapped array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_menu"},
            new int[] {3},
            new int[] {R.layout.bottom_menu});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions take slots 4 to 13. Slots 1 and 2 are the pod back
        // button and the info button, and slot 0 is the root.
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.header_layout, 6);
        sViewsWithIds.put(R.id.pod_view, 7);
        sViewsWithIds.put(R.id.btHeader, 8);
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.player, 10);
        sViewsWithIds.put(R.id.bottom_player, 11);
        sViewsWithIds.put(R.id.fullscreen_container, 12);
        sViewsWithIds.put(R.id.status_overlay, 13);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll leaves only
     * the full-invalidate bit set.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 14-element array indexed by the
        // slot numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.talvetix.cspan.app.databinding.BottomMenuBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Registers the included menu binding as contained in this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.bottomNav);
        // Clears the binding tags that mapBindings used to find these views.
        this.infoButton.setTag(null);
        this.loginContainer.setTag(null);
        this.podBack.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 given here come back as sourceId in _internalCallbackOnClick. Both
        // listeners are created before invalidateAll, so the first executeBindings has listeners
        // to attach.
        mCallback1 = new com.talvetix.cspan.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.talvetix.cspan.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the full-invalidate
                // bit, which is the one bit executeBindings acts on.
                mDirtyFlags = 0x20L;
        }
        // The nested menu is invalidated too, so its own bindings rerun when executeBindingsOn
        // reaches it.
        bottomNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in the nested menu both count, because executeBindings also
            // drives the nested binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomNav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so generic callers can tell the
        // variable was not taken.
        boolean variableSet = true;
        if (BR.playing == variableId) {
            setPlaying((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.visible == variableId) {
            setVisible((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.viewModelMain == variableId) {
            setViewModelMain((com.talvetix.cspan.app.MainViewModel) variable);
        }
        else if (BR.stream == variableId) {
            setStream((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the observable without registering a listener, so later changes to it do not mark
     * this binding dirty; setVisible and setStream behave the same way.
     */
    public void setPlaying(@Nullable androidx.databinding.ObservableBoolean Playing) {
        this.mPlaying = Playing;
    }
    public void setVisible(@Nullable androidx.databinding.ObservableBoolean Visible) {
        this.mVisible = Visible;
    }
    public void setViewModelMain(@Nullable com.talvetix.cspan.app.MainViewModel ViewModelMain) {
        // Registers the view model as observed field 3, so its change notifications reach case 3
        // of onFieldChange; passing null drops the earlier registration.
        updateRegistration(3, ViewModelMain);
        this.mViewModelMain = ViewModelMain;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModelMain);
        // Schedules a rebind instead of running executeBindings inline.
        super.requestRebind();
    }
    public void setStream(@Nullable androidx.databinding.ObservableBoolean Stream) {
        this.mStream = Stream;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the nested menu binding so that LiveData there is observed with
        // the same lifecycle.
        bottomNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each case sets that field's dirty
        // bit when the whole observable changed, and returns whether it did.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomNav((com.talvetix.cspan.app.databinding.BottomMenuBinding) object, fieldId);
            case 1 :
                return onChangePlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMain((com.talvetix.cspan.app.MainViewModel) object, fieldId);
            case 4 :
                return onChangeStream((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomNav(com.talvetix.cspan.app.databinding.BottomMenuBinding BottomNav, int fieldId) {
        // BR._all means the whole observable changed. Any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaying(androidx.databinding.ObservableBoolean Playing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisible(androidx.databinding.ObservableBoolean Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMain(com.talvetix.cspan.app.MainViewModel ViewModelMain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStream(androidx.databinding.ObservableBoolean Stream, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so changes that arrive while bindings run set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvetix.cspan.app.MainViewModel viewModelMain = mViewModelMain;
        // Listeners are attached only on a full invalidate; the other dirty bits cause no view
        // updates here.
        if ((dirtyFlags & 0x20L) != 0) {

            this.infoButton.setOnClickListener(mCallback2);
            this.podBack.setOnClickListener(mCallback1);
        }
        // Runs the nested menu binding's pending bindings as part of this same pass.
        executeBindingsOn(bottomNav);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Case 2 is the info button's listener and case 1 the pod back button's, matching the ids
        // given in the constructor.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.talvetix.cspan.app.MainViewModel viewModelMain = mViewModelMain;
                // viewModelMain != null
                boolean viewModelMainJavaLangObjectNull = false;



                viewModelMainJavaLangObjectNull = (viewModelMain) != (null);
                if (viewModelMainJavaLangObjectNull) {


                    // Switches the main view to the info screen; if no view model is set, the
                    // click is dropped.
                    viewModelMain.setMainView(MainViewModel.VIEW_INFO);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.talvetix.cspan.app.MainViewModel viewModelMain = mViewModelMain;
                // viewModelMain != null
                boolean viewModelMainJavaLangObjectNull = false;



                viewModelMainJavaLangObjectNull = (viewModelMain) != (null);
                if (viewModelMainJavaLangObjectNull) {


                    // Tells the main view model to go back from the podcast view.
                    viewModelMain.setPodcastGoBack(true);
                }
                break;
            }
        }
    }
}
