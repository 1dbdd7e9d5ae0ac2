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
 * Base binding for the fragment_home layout: one card per live network, each with its box,
 * image and play button.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cspan;
    @NonNull
    public final androidx.cardview.widget.CardView cspan2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cspan2Box;
    @NonNull
    public final android.widget.ImageView cspan2Image;
    @NonNull
    public final android.widget.ImageView cspan2Play;
    @NonNull
    public final androidx.cardview.widget.CardView cspan3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cspan3Box;
    @NonNull
    public final android.widget.ImageView cspan3Image;
    @NonNull
    public final android.widget.ImageView cspan3Play;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cspanBox;
    @NonNull
    public final android.widget.ImageView cspanImage;
    @NonNull
    public final android.widget.ImageView cspanPlay;
    @NonNull
    public final androidx.cardview.widget.CardView cspanRadio;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cspanRadioBox;
    @NonNull
    public final android.widget.ImageView cspanRadioImage;
    @NonNull
    public final android.widget.ImageView cspanRadioPlay;
    @NonNull
    public final android.widget.ImageView imageInfo;
    @NonNull
    public final android.widget.ImageView imageLogo;
    @Bindable
    protected com.talvetix.cspan.app.MainViewModel mMainViewModel;
    @Bindable
    protected com.talvetix.cspan.app.home.HomeViewModel mViewModelHome;

    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cspan
        , androidx.cardview.widget.CardView cspan2
        , androidx.constraintlayout.widget.ConstraintLayout cspan2Box
        , android.widget.ImageView cspan2Image
        , android.widget.ImageView cspan2Play
        , androidx.cardview.widget.CardView cspan3
        , androidx.constraintlayout.widget.ConstraintLayout cspan3Box
        , android.widget.ImageView cspan3Image
        , android.widget.ImageView cspan3Play
        , androidx.constraintlayout.widget.ConstraintLayout cspanBox
        , android.widget.ImageView cspanImage
        , android.widget.ImageView cspanPlay
        , androidx.cardview.widget.CardView cspanRadio
        , androidx.constraintlayout.widget.ConstraintLayout cspanRadioBox
        , android.widget.ImageView cspanRadioImage
        , android.widget.ImageView cspanRadioPlay
        , android.widget.ImageView imageInfo
        , android.widget.ImageView imageLogo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cspan = cspan;
        this.cspan2 = cspan2;
        this.cspan2Box = cspan2Box;
        this.cspan2Image = cspan2Image;
        this.cspan2Play = cspan2Play;
        this.cspan3 = cspan3;
        this.cspan3Box = cspan3Box;
        this.cspan3Image = cspan3Image;
        this.cspan3Play = cspan3Play;
        this.cspanBox = cspanBox;
        this.cspanImage = cspanImage;
        this.cspanPlay = cspanPlay;
        this.cspanRadio = cspanRadio;
        this.cspanRadioBox = cspanRadioBox;
        this.cspanRadioImage = cspanRadioImage;
        this.cspanRadioPlay = cspanRadioPlay;
        this.imageInfo = imageInfo;
        this.imageLogo = imageLogo;
    }
    public abstract void setMainViewModel(@Nullable com.talvetix.cspan.app.MainViewModel mainViewModel);

    @Nullable
    public com.talvetix.cspan.app.MainViewModel getMainViewModel() {
        return mMainViewModel;
    }

    public abstract void setViewModelHome(@Nullable com.talvetix.cspan.app.home.HomeViewModel viewModelHome);

    @Nullable
    public com.talvetix.cspan.app.home.HomeViewModel getViewModelHome() {
        return mViewModelHome;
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
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, so custom binding adapters must be set
        // there to take effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root argument is used only as the parent for layout parameters unless attachToRoot
        // is true.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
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
    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so root layout parameters from the XML are not resolved against
        // a container.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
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
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from fragment_home.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
