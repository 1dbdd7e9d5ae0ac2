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
 * Base binding for the activity_main layout: the app bar with its header, the fragment
 * containers, the status overlay and the included bottom_menu, bound in slot 3.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final BottomMenuBinding bottomNav;
    @NonNull
    public final android.widget.FrameLayout bottomPlayer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btHeader;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.FrameLayout fullscreenContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final android.widget.ImageView infoButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout loginContainer;
    @NonNull
    public final android.widget.FrameLayout player;
    @NonNull
    public final android.widget.ImageView podBack;
    @NonNull
    public final android.view.View podView;
    @NonNull
    public final android.view.View statusOverlay;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @Bindable
    protected androidx.databinding.ObservableBoolean mPlaying;
    @Bindable
    protected androidx.databinding.ObservableBoolean mVisible;
    @Bindable
    protected com.talvetix.cspan.app.MainViewModel mViewModelMain;
    @Bindable
    protected androidx.databinding.ObservableBoolean mStream;

    /**
     * Subclasses pass the views in this order, the alphabetical order of the fields.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , BottomMenuBinding bottomNav
        , android.widget.FrameLayout bottomPlayer
        , androidx.appcompat.widget.AppCompatTextView btHeader
        , android.widget.FrameLayout container
        , android.widget.FrameLayout fullscreenContainer
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , android.widget.ImageView infoButton
        , androidx.constraintlayout.widget.ConstraintLayout loginContainer
        , android.widget.FrameLayout player
        , android.widget.ImageView podBack
        , android.view.View podView
        , android.view.View statusOverlay
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bottomNav = bottomNav;
        this.bottomPlayer = bottomPlayer;
        this.btHeader = btHeader;
        this.container = container;
        this.fullscreenContainer = fullscreenContainer;
        this.headerLayout = headerLayout;
        this.infoButton = infoButton;
        this.loginContainer = loginContainer;
        this.player = player;
        this.podBack = podBack;
        this.podView = podView;
        this.statusOverlay = statusOverlay;
        this.toolbar = toolbar;
    }
    public abstract void setPlaying(@Nullable androidx.databinding.ObservableBoolean playing);

    @Nullable
    public androidx.databinding.ObservableBoolean getPlaying() {
        return mPlaying;
    }

    public abstract void setVisible(@Nullable androidx.databinding.ObservableBoolean visible);

    @Nullable
    public androidx.databinding.ObservableBoolean getVisible() {
        return mVisible;
    }

    public abstract void setViewModelMain(@Nullable com.talvetix.cspan.app.MainViewModel viewModelMain);

    @Nullable
    public com.talvetix.cspan.app.MainViewModel getViewModelMain() {
        return mViewModelMain;
    }

    public abstract void setStream(@Nullable androidx.databinding.ObservableBoolean stream);

    @Nullable
    public androidx.databinding.ObservableBoolean getStream() {
        return mStream;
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
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, so custom binding adapters must be set
        // there to take effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root argument is used only as the parent for layout parameters unless attachToRoot
        // is true.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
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
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so root layout parameters from the XML are not resolved against
        // a container.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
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
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from activity_main.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
