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
import com.talvetix.cspan.app.download.AlpViewModel;

/**
 * Base binding for the alp_tab_list layout. It exposes the download RecyclerView and holds the
 * AlpViewModel variable, which the generated subclass applies.
 */
public abstract class AlpTabListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView downloadRecyclerview;
    /**
     * Kept for bindings to read. The subclass setter decides whether changes to it are observed.
     */
    @Bindable
    protected AlpViewModel mViewModelDownList;

    /**
     * The localFieldCount argument tells the base class how many observable fields the subclass
     * tracks.
     */
    protected AlpTabListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView downloadRecyclerview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadRecyclerview = downloadRecyclerview;
    }
    public abstract void setViewModelDownList(@Nullable AlpViewModel ViewModelDownList);

    public AlpViewModel getViewModelDownList() {
        return mViewModelDownList;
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
    public static AlpTabListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, so custom binding adapters must be set
        // there to take effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AlpTabListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root argument is used only as the parent for layout parameters unless attachToRoot
        // is true.
        return ViewDataBinding.<AlpTabListBinding>inflateInternal(inflater, R.layout.alp_tab_list, root, attachToRoot, component);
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
    public static AlpTabListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AlpTabListBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so root layout parameters from the XML are not applied against
        // a container.
        return ViewDataBinding.<AlpTabListBinding>inflateInternal(inflater, R.layout.alp_tab_list, null, false, component);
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
    public static AlpTabListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AlpTabListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from alp_tab_list.
        return (AlpTabListBinding)bind(component, view, R.layout.alp_tab_list);
    }
}
