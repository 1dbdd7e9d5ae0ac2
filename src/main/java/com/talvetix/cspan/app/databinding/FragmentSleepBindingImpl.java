/*
 * Connects the sleep timer screen's views to a SleepTimerViewModel. Construction maps the inflated
 * views into slots, wires two click callbacks and marks the binding dirty. After that,
 * setViewModel and LiveData changes set bits in mDirtyFlags, and executeBindings consumes those
 * bits to attach the listeners and toggle the visibility of the two sections. The view model and
 * its isTimeSelected LiveData are watched through observable slots 1 and 0, and clicks come back
 * through _internalCallbackOnClick by source id. An AboutViewModel can also be set, but it is only
 * stored.
 */
package com.talvetix.cspan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvetix.cspan.app.BR;
import com.talvetix.cspan.app.R;

/**
 * Binds fragment_sleep. Back asks the view model to leave the screen and Save stores the chosen
 * time; the remaining-time section shows while a time is selected, and the "off" section
 * otherwise.
 */
public class FragmentSleepBindingImpl extends FragmentSleepBinding implements com.talvetix.cspan.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are tagged binding_1 to binding_4. The two sections are also listed by id,
        // so that they are found even without their tags. Slots 5 to 14 are found by id only.
        sViewsWithIds.put(R.id.remaining_section, 3);
        sViewsWithIds.put(R.id.remaining_off, 4);
        sViewsWithIds.put(R.id.sleep_label, 5);
        sViewsWithIds.put(R.id.sleep_remaining_label, 6);
        sViewsWithIds.put(R.id.sleep_remaining_time, 7);
        sViewsWithIds.put(R.id.sleep_minute_label, 8);
        sViewsWithIds.put(R.id.sleep_off_label, 9);
        sViewsWithIds.put(R.id.barrier_sleep, 10);
        sViewsWithIds.put(R.id.split1, 11);
        sViewsWithIds.put(R.id.split2, 12);
        sViewsWithIds.put(R.id.split3, 13);
        sViewsWithIds.put(R.id.time_list, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentSleepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 covers slots 0 to 14. mapBindings returns an array indexed by slot, with
        // the root in slot 0, and the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSleepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the timeSelected LiveData, 1 for the view model itself.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            );
        // Slot 0 is the root ConstraintLayout. It and the four tagged views have their tags
        // cleared once the array is filled, and setRootTag stores this binding on the root so that
        // a later bind call on that view finds it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remainingOff.setTag(null);
        this.remainingSection.setTag(null);
        this.sleepBack.setTag(null);
        this.sleepSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.talvetix.cspan.app.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the source ids that _internalCallbackOnClick switches on, so mCallback4
        // serves Back and mCallback5 serves Save.
        mCallback5 = new com.talvetix.cspan.app.generated.callback.OnClickListener(this, 2);
        // This runs after both callbacks exist, because the 0x4 pass in executeBindings attaches
        // them. It also replaces the field's all-ones starting value with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is set only here, so the click listeners are attached on full invalidation.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including 0x4 alone before the first pass.
     */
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
        // Returns true for the two variable ids this layout declares, so the caller can tell that
        // an unknown id was ignored.
        boolean variableSet = true;
        if (BR.viewModelAbout == variableId) {
            setViewModelAbout((com.talvetix.cspan.app.about.AboutViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.talvetix.cspan.app.sleeptimer.SleepTimerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelAbout(@Nullable com.talvetix.cspan.app.about.AboutViewModel ViewModelAbout) {
        // No expression reads it, so it is only stored.
        this.mViewModelAbout = ViewModelAbout;
    }
    @Override
    public void setViewModel(@Nullable com.talvetix.cspan.app.sleeptimer.SleepTimerViewModel ViewModel) {
        // Registers the new view model in observable slot 1, replacing any earlier one, so its
        // changes reach onFieldChange as slot 1. Passing null drops the registration.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reruns the visibility block but not the listener block, since the listeners
            // read mViewModel only when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch key is the slot number given to updateRegistration and
        // updateLiveDataRegistration. A true result tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsTimeSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.talvetix.cspan.app.sleeptimer.SleepTimerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsTimeSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTimeSelected, int fieldId) {
        // Only whole-object notifications (BR._all) count here. A change to the LiveData's value
        // arrives this way and sets 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.talvetix.cspan.app.sleeptimer.SleepTimerViewModel ViewModel, int fieldId) {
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
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvetix.cspan.app.sleeptimer.SleepTimerViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTimeSelected = null;
        java.lang.Boolean viewModelIsTimeSelectedGetValue = null;
        boolean viewModelIsTimeSelectedSafeUnbox = false;
        int viewModelIsTimeSelectedViewVISIBLEViewGONE = 0;
        int viewModelIsTimeSelectedViewGONEViewVISIBLE = 0;

        // The mask 0x7 means any of the three bits recomputes visibility. For example, after
        // invalidateAll the flags are 0x4, and 0x4 & 0x7 is nonzero, so the first pass both sets
        // visibility and attaches the listeners.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isTimeSelected()
                    viewModelIsTimeSelected = viewModel.isTimeSelected();
                }
                // This is called even when the LiveData is null, so a replaced or cleared view
                // model stops being watched through slot 0, and the new LiveData, if any, takes
                // its place.
                updateLiveDataRegistration(0, viewModelIsTimeSelected);


                if (viewModelIsTimeSelected != null) {
                    // read viewModel.isTimeSelected().getValue()
                    viewModelIsTimeSelectedGetValue = viewModelIsTimeSelected.getValue();
                }


                // read safeUnbox(viewModel.isTimeSelected().getValue())
                viewModelIsTimeSelectedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTimeSelectedGetValue);
                // Without a view model or a selected time, only the "off" section shows.
                viewModelIsTimeSelectedViewVISIBLEViewGONE = viewModelIsTimeSelectedSafeUnbox ? View.VISIBLE : View.GONE;
                // The two results are always opposite, so exactly one section is visible. A true
                // value gives GONE here and VISIBLE for the remaining-time section.
                viewModelIsTimeSelectedViewGONEViewVISIBLE = viewModelIsTimeSelectedSafeUnbox ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Both listeners are set only on a 0x4 pass, and that bit is set only by
            // invalidateAll.
            this.sleepBack.setOnClickListener(mCallback4);
            this.sleepSave.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.remainingOff.setVisibility(viewModelIsTimeSelectedViewGONEViewVISIBLE);
            this.remainingSection.setVisibility(viewModelIsTimeSelectedViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor. Any other id matches no
        // case and does nothing.
        switch(sourceId) {
            // sleepBack: the fragment observes goBack and leaves the screen.
            case 1: {
                com.talvetix.cspan.app.sleeptimer.SleepTimerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model bound, the click does nothing.
                if (viewModelJavaLangObjectNull) {

                    viewModel.setGoBack(true);
                }
                break;
            }
            // sleepSave: starts or stops the timer with the chosen time. The screen stays and
            // shows the remaining time.
            case 2: {
                com.talvetix.cspan.app.sleeptimer.SleepTimerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Save reads mViewModel when clicked, so the view model set most recently is the
                // one that saves. With none bound, the click is ignored.
                if (viewModelJavaLangObjectNull) {

                    viewModel.saveSelectedSleepTime();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isTimeSelected()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
