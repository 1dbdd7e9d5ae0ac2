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
 * Base binding for an item_download row, one downloaded episode with its image and its play,
 * share, expand and delete buttons.
 */
public abstract class ItemDownloadBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView delete;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemWhole;
    @NonNull
    public final android.widget.TextView podcastDate;
    @NonNull
    public final android.widget.TextView podcastDay;
    @NonNull
    public final android.widget.TextView podcastDescription;
    @NonNull
    public final android.widget.TextView podcastDuration;
    @NonNull
    public final android.widget.ImageView podcastExpand;
    @NonNull
    public final android.widget.ImageView podcastImage;
    @NonNull
    public final android.widget.ImageView podcastPlay;
    @NonNull
    public final android.widget.ImageView podcastShare;
    @NonNull
    public final android.widget.TextView podcastTitle;
    /**
     * Assign only through setPlaying, which also observes it and schedules a rebind.
     */
    @Bindable
    protected androidx.databinding.ObservableBoolean mPlaying;

    protected ItemDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView delete
        , androidx.constraintlayout.widget.ConstraintLayout itemWhole
        , android.widget.TextView podcastDate
        , android.widget.TextView podcastDay
        , android.widget.TextView podcastDescription
        , android.widget.TextView podcastDuration
        , android.widget.ImageView podcastExpand
        , android.widget.ImageView podcastImage
        , android.widget.ImageView podcastPlay
        , android.widget.ImageView podcastShare
        , android.widget.TextView podcastTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.itemWhole = itemWhole;
        this.podcastDate = podcastDate;
        this.podcastDay = podcastDay;
        this.podcastDescription = podcastDescription;
        this.podcastDuration = podcastDuration;
        this.podcastExpand = podcastExpand;
        this.podcastImage = podcastImage;
        this.podcastPlay = podcastPlay;
        this.podcastShare = podcastShare;
        this.podcastTitle = podcastTitle;
    }
    public abstract void setPlaying(@Nullable androidx.databinding.ObservableBoolean playing);

    @Nullable
    public androidx.databinding.ObservableBoolean getPlaying() {
        return mPlaying;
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
    public static ItemDownloadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, so custom binding adapters must be set
        // there to take effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDownloadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root argument is used only as the parent for layout parameters unless attachToRoot
        // is true.
        return ViewDataBinding.<ItemDownloadBinding>inflateInternal(inflater, R.layout.item_download, root, attachToRoot, component);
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
    public static ItemDownloadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDownloadBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so root layout parameters from the XML are not resolved against
        // a container.
        return ViewDataBinding.<ItemDownloadBinding>inflateInternal(inflater, R.layout.item_download, null, false, component);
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
    public static ItemDownloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDownloadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from item_download.
        return (ItemDownloadBinding)bind(component, view, R.layout.item_download);
    }
}
