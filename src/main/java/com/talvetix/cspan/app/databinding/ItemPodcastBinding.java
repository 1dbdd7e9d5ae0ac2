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
 * Base binding for an item_podcast row, one episode of a podcast with its play, download,
 * share and expand buttons.
 */
public abstract class ItemPodcastBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imagePodcastPlayerItemDownloadProgress;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemWhole;
    @NonNull
    public final android.view.View podView1;
    @NonNull
    public final android.view.View podView2;
    @NonNull
    public final android.widget.TextView podcastDate;
    @NonNull
    public final android.widget.TextView podcastDay;
    @NonNull
    public final android.widget.TextView podcastDescription;
    @NonNull
    public final android.widget.ImageView podcastDownload;
    @NonNull
    public final android.widget.TextView podcastDuration;
    @NonNull
    public final android.widget.ImageView podcastExpand;
    @NonNull
    public final android.widget.ImageView podcastPlay;
    @NonNull
    public final android.widget.ImageView podcastShare;
    @NonNull
    public final android.widget.TextView podcastTitle;
    @Bindable
    protected androidx.lifecycle.LiveData<java.lang.Boolean> mDownloaded;
    @Bindable
    protected com.talvetix.cspan.app.podcast.PodcastViewModel mViewModelPodcast;
    @Bindable
    protected androidx.lifecycle.LiveData<java.lang.Float> mDownloadProgress;

    protected ItemPodcastBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imagePodcastPlayerItemDownloadProgress
        , androidx.constraintlayout.widget.ConstraintLayout itemWhole
        , android.view.View podView1
        , android.view.View podView2
        , android.widget.TextView podcastDate
        , android.widget.TextView podcastDay
        , android.widget.TextView podcastDescription
        , android.widget.ImageView podcastDownload
        , android.widget.TextView podcastDuration
        , android.widget.ImageView podcastExpand
        , android.widget.ImageView podcastPlay
        , android.widget.ImageView podcastShare
        , android.widget.TextView podcastTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagePodcastPlayerItemDownloadProgress = imagePodcastPlayerItemDownloadProgress;
        this.itemWhole = itemWhole;
        this.podView1 = podView1;
        this.podView2 = podView2;
        this.podcastDate = podcastDate;
        this.podcastDay = podcastDay;
        this.podcastDescription = podcastDescription;
        this.podcastDownload = podcastDownload;
        this.podcastDuration = podcastDuration;
        this.podcastExpand = podcastExpand;
        this.podcastPlay = podcastPlay;
        this.podcastShare = podcastShare;
        this.podcastTitle = podcastTitle;
    }
    public abstract void setDownloaded(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> downloaded);

    @Nullable
    public androidx.lifecycle.LiveData<java.lang.Boolean> getDownloaded() {
        return mDownloaded;
    }

    public abstract void setViewModelPodcast(@Nullable com.talvetix.cspan.app.podcast.PodcastViewModel viewModelPodcast);

    @Nullable
    public com.talvetix.cspan.app.podcast.PodcastViewModel getViewModelPodcast() {
        return mViewModelPodcast;
    }

    public abstract void setDownloadProgress(@Nullable androidx.lifecycle.LiveData<java.lang.Float> downloadProgress);

    @Nullable
    public androidx.lifecycle.LiveData<java.lang.Float> getDownloadProgress() {
        return mDownloadProgress;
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
    public static ItemPodcastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, so custom binding adapters must be set
        // there to take effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPodcastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root argument is used only as the parent for layout parameters unless attachToRoot
        // is true.
        return ViewDataBinding.<ItemPodcastBinding>inflateInternal(inflater, R.layout.item_podcast, root, attachToRoot, component);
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
    public static ItemPodcastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPodcastBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so root layout parameters from the XML are not resolved against
        // a container.
        return ViewDataBinding.<ItemPodcastBinding>inflateInternal(inflater, R.layout.item_podcast, null, false, component);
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
    public static ItemPodcastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPodcastBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from item_podcast.
        return (ItemPodcastBinding)bind(component, view, R.layout.item_podcast);
    }
}
