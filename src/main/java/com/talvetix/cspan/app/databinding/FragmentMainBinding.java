package com.talvetix.cspan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvetix.cspan.app.R;

/**
 * Base binding for the fragment_main layout, which holds a single description text.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView description;
    @Bindable
    protected com.talvetix.cspan.app.MainViewModel mViewModelFragmentMain;

    protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView description
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
    }
    public abstract void setViewModelFragmentMain(@Nullable com.talvetix.cspan.app.MainViewModel viewModelFragmentMain);

    @Nullable
    public com.talvetix.cspan.app.MainViewModel getViewModelFragmentMain() {
        return mViewModelFragmentMain;
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid binary compatibility issues in the method signature.
     * DataBinding Library create generated Binding classes with Object but at runtime
     * the instance received in this method is an instance of DataBindingComponent
     * which was provided in the binding adapter methods that were used.
     *
     * DataBindingComponent is provided to the bind methods through the constructor of the Binding class.
     */
    @NonNull
    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, so custom binding adapters must be set
        // there to take effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root argument is used only as the parent for layout parameters unless attachToRoot
        // is true.
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid binary compatibility issues in the method signature.
     * DataBinding Library create generated Binding classes with Object but at runtime
     * the instance received in this method is an instance of DataBindingComponent
     * which was provided in the binding adapter methods that were used.
     *
     * DataBindingComponent is provided to the bind methods through the constructor of the Binding class.
     */
    @NonNull
    public static FragmentMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMainBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so root layout parameters from the XML are not resolved against
        // a container.
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid binary compatibility issues in the method signature.
     * DataBinding Library create generated Binding classes with Object but at runtime
     * the instance received in this method is an instance of DataBindingComponent
     * which was provided in the binding adapter methods that were used.
     *
     * DataBindingComponent is provided to the bind methods through the constructor of the Binding class.
     */
    @NonNull
    public static FragmentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from fragment_main.
        return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
    }
}
