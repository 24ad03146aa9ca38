/*
 * Exposes the nine views of reform_detail_fragment as typed public final fields: a top bar, a name
 * text, two LinearLayouts and five RecyclerViews grouped as base, reform and check views. The
 * static inflate and bind methods pass the layout id to ViewDataBinding, which returns the
 * matching binding with the fields filled once by the protected constructor. Nothing here
 * reassigns them afterwards.
 */
package com.solrivia.nx.app.inspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.solrivia.nx.app.inspection.R;

/**
 * Typed view holder for reform_detail_fragment; base info, rectification info and acceptance info sections.
 */
@SuppressWarnings("unchecked")
public abstract class ReformDetailFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutCheckInfo;

    @NonNull
    public final LinearLayout layoutReformInfo;

    @NonNull
    public final RecyclerView recyclerBaseInfo;

    @NonNull
    public final RecyclerView recyclerBasePhoto;

    @NonNull
    public final RecyclerView recyclerCheckInfo;

    @NonNull
    public final RecyclerView recyclerReformInfo;

    @NonNull
    public final RecyclerView recyclerReformPhoto;

    @NonNull
    public final QMUITopBarLayout topBarLayout;

    @NonNull
    public final TextView tvName;

    /**
     * Arguments follow alphabetical field order. Five RecyclerViews and two LinearLayouts share
     * types, so a swapped pair still compiles and only shows as the wrong list or section on
     * screen, for example recyclerReformPhoto passed where recyclerReformInfo belongs.
     */
    protected ReformDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutCheckInfo, LinearLayout layoutReformInfo, RecyclerView recyclerBaseInfo, RecyclerView recyclerBasePhoto, RecyclerView recyclerCheckInfo, RecyclerView recyclerReformInfo, RecyclerView recyclerReformPhoto, QMUITopBarLayout topBarLayout, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCheckInfo = layoutCheckInfo;
        this.layoutReformInfo = layoutReformInfo;
        this.recyclerBaseInfo = recyclerBaseInfo;
        this.recyclerBasePhoto = recyclerBasePhoto;
        this.recyclerCheckInfo = recyclerCheckInfo;
        this.recyclerReformInfo = recyclerReformInfo;
        this.recyclerReformPhoto = recyclerReformPhoto;
        this.topBarLayout = topBarLayout;
        this.tvName = tvName;
    }

    @NonNull
    public static ReformDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, which is null unless the app set one, so
        // callers need not touch the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReformDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false and a non-null root, root
        // only supplies layout params for the returned view.
        return (ReformDetailFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reform_detail_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ReformDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReformDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is returned detached and must be
        // added by the caller.
        return (ReformDetailFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reform_detail_fragment, null, false, component);
    }

    public static ReformDetailFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReformDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from reform_detail_fragment; no new tree is created.
        return (ReformDetailFragmentBinding)bind(component, view, R.layout.reform_detail_fragment);
    }
}
