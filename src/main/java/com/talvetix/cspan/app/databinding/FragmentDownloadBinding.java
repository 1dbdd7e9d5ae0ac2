/*
 * Abstract base for the download screen binding. It holds the tab layout and view pager from
 * fragment_download and the bindable view-model field, and provides static inflate and bind entry
 * points. A subclass supplies the setter. The overloads without a component pass DataBindingUtil's
 * default component and reach the same internal inflate or bind call as the overloads that take
 * one.
 */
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
import com.talvetix.cspan.app.download.DownloadViewModel;

public abstract class FragmentDownloadBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.tabs.TabLayout downloadTablayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager downloadViewpager;
    /**
     * Protected so the subclass setter can assign it; getViewModelDownload returns the field
     * directly.
     */
    @Bindable
    protected DownloadViewModel mViewModelDownload;

    protected FragmentDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout downloadTablayout
        , androidx.viewpager.widget.ViewPager downloadViewpager
        ) {
        // _localFieldCount sizes the observer slots the base class keeps for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadTablayout = downloadTablayout;
        this.downloadViewpager = downloadViewpager;
    }
    public abstract void setViewModelDownload(@Nullable DownloadViewModel ViewModelDownload);
    @Nullable
    public DownloadViewModel getViewModelDownload() {
        return mViewModelDownload;
    }

    @NonNull
    public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDownloadBinding>inflateInternal(inflater, R.layout.fragment_download, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDownloadBinding>inflateInternal(inflater, R.layout.fragment_download, null, false, component);
    }

    @NonNull
    public static FragmentDownloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDownloadBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDownloadBinding)bind(component, view, R.layout.fragment_download);
    }
}
