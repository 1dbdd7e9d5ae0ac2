package com.talvetix.cspan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvetix.cspan.app.MainViewModel;
import com.talvetix.cspan.app.R;

/**
 * Base binding for the bottom_menu layout, the four-icon navigation bar. The main activity layout
 * includes it in slot 3.
 */
public abstract class BottomMenuBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomNavMenu;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomNavMenuInner;
    @NonNull
    public final android.widget.ImageView menuDownload;
    @NonNull
    public final android.widget.ImageView menuHome;
    @NonNull
    public final android.widget.ImageView menuPodcast;
    @NonNull
    public final android.widget.ImageView menuSched;
    /**
     * The subclass setter stores this without observing it.
     */
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * Subclasses must pass the six views in this exact order. The Impl constructor maps each one
     * from its binding slot.
     */
    protected BottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout bottomNavMenu
        , androidx.constraintlayout.widget.ConstraintLayout bottomNavMenuInner
        , android.widget.ImageView menuDownload
        , android.widget.ImageView menuHome
        , android.widget.ImageView menuPodcast
        , android.widget.ImageView menuSched
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavMenu = bottomNavMenu;
        this.bottomNavMenuInner = bottomNavMenuInner;
        this.menuDownload = menuDownload;
        this.menuHome = menuHome;
        this.menuPodcast = menuPodcast;
        this.menuSched = menuSched;
    }
    public abstract void setViewModel(@Nullable MainViewModel ViewModel);

    public MainViewModel getViewModel() {
        return mViewModel;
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
    public static BottomMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, so custom binding adapters must be set
        // there to take effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root argument is used only as the parent for layout parameters unless attachToRoot
        // is true.
        return ViewDataBinding.<BottomMenuBinding>inflateInternal(inflater, R.layout.bottom_menu, root, attachToRoot, component);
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
    public static BottomMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomMenuBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so root layout parameters from the XML are not resolved against
        // a container.
        return ViewDataBinding.<BottomMenuBinding>inflateInternal(inflater, R.layout.bottom_menu, null, false, component);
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
    public static BottomMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from bottom_menu.
        return (BottomMenuBinding)bind(component, view, R.layout.bottom_menu);
    }
}
