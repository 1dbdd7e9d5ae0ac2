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
 * Base binding for the fragment_about layout. Its labels lead to the web pages, sharing, push
 * settings and the sleep timer.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView aboutBack;
    @NonNull
    public final android.widget.ImageView aboutCspanImage;
    @NonNull
    public final android.widget.TextView cspanDescripLabel;
    @NonNull
    public final android.widget.TextView cspanLocationLabel;
    @NonNull
    public final android.widget.TextView cspanPrivacyLabel;
    @NonNull
    public final android.widget.TextView cspanPushLabel;
    @NonNull
    public final android.widget.TextView cspanSendLabel;
    @NonNull
    public final android.widget.TextView cspanShareLabel;
    @NonNull
    public final android.widget.TextView cspanSleepLabel;
    @NonNull
    public final android.widget.TextView cspanTechLabel;
    @NonNull
    public final android.widget.TextView cspanWebsiteLabel;
    @NonNull
    public final android.view.View split;
    @NonNull
    public final android.view.View split1;
    @NonNull
    public final android.view.View split2;
    @NonNull
    public final android.view.View split3;
    @NonNull
    public final android.view.View split4;
    @NonNull
    public final android.view.View split5;
    @Bindable
    protected com.talvetix.cspan.app.MainViewModel mMainViewModel;
    @Bindable
    protected com.talvetix.cspan.app.about.AboutViewModel mViewModelAbout;

    protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView aboutBack
        , android.widget.ImageView aboutCspanImage
        , android.widget.TextView cspanDescripLabel
        , android.widget.TextView cspanLocationLabel
        , android.widget.TextView cspanPrivacyLabel
        , android.widget.TextView cspanPushLabel
        , android.widget.TextView cspanSendLabel
        , android.widget.TextView cspanShareLabel
        , android.widget.TextView cspanSleepLabel
        , android.widget.TextView cspanTechLabel
        , android.widget.TextView cspanWebsiteLabel
        , android.view.View split
        , android.view.View split1
        , android.view.View split2
        , android.view.View split3
        , android.view.View split4
        , android.view.View split5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutBack = aboutBack;
        this.aboutCspanImage = aboutCspanImage;
        this.cspanDescripLabel = cspanDescripLabel;
        this.cspanLocationLabel = cspanLocationLabel;
        this.cspanPrivacyLabel = cspanPrivacyLabel;
        this.cspanPushLabel = cspanPushLabel;
        this.cspanSendLabel = cspanSendLabel;
        this.cspanShareLabel = cspanShareLabel;
        this.cspanSleepLabel = cspanSleepLabel;
        this.cspanTechLabel = cspanTechLabel;
        this.cspanWebsiteLabel = cspanWebsiteLabel;
        this.split = split;
        this.split1 = split1;
        this.split2 = split2;
        this.split3 = split3;
        this.split4 = split4;
        this.split5 = split5;
    }
    public abstract void setMainViewModel(@Nullable com.talvetix.cspan.app.MainViewModel mainViewModel);

    @Nullable
    public com.talvetix.cspan.app.MainViewModel getMainViewModel() {
        return mMainViewModel;
    }

    public abstract void setViewModelAbout(@Nullable com.talvetix.cspan.app.about.AboutViewModel viewModelAbout);

    @Nullable
    public com.talvetix.cspan.app.about.AboutViewModel getViewModelAbout() {
        return mViewModelAbout;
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
    public static FragmentAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, so custom binding adapters must be set
        // there to take effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root argument is used only as the parent for layout parameters unless attachToRoot
        // is true.
        return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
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
    public static FragmentAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAboutBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so root layout parameters from the XML are not resolved against
        // a container.
        return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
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
    public static FragmentAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from fragment_about.
        return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
    }
}
