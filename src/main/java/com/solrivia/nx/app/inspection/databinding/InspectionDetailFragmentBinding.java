/*
 * Gives fragment code typed handles to the four views of inspection_detail_fragment: an
 * empty-state view, two RecyclerViews and a top bar. The static inflate and bind methods pass the
 * layout id to ViewDataBinding, which returns the matching binding with these fields already
 * filled by the protected constructor. Callers then read the public final fields directly, since
 * the binding holds no data of its own.
 */
package com.solrivia.nx.app.inspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.solrivia.nx.app.inspection.R;

/**
 * Typed view holder for inspection_detail_fragment; shared by the plan detail and the task detail screens.
 */
@SuppressWarnings("unchecked")
public abstract class InspectionDetailFragmentBinding extends ViewDataBinding {

    @NonNull
    public final QMUIEmptyView emptyView;

    @NonNull
    public final RecyclerView recyclerInfo;

    @NonNull
    public final RecyclerView recyclerItem;

    @NonNull
    public final QMUITopBarLayout topBarLayout;

    /**
     * Views arrive in alphabetical order of field name, not layout order, and the subclass picks
     * each one from its id-indexed array. Because recyclerInfo and recyclerItem share a type,
     * swapping them would still compile and would only show as the wrong list on screen.
     */
    protected InspectionDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            QMUIEmptyView emptyView, RecyclerView recyclerInfo, RecyclerView recyclerItem, QMUITopBarLayout topBarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerInfo = recyclerInfo;
        this.recyclerItem = recyclerItem;
        this.topBarLayout = topBarLayout;
    }

    @NonNull
    public static InspectionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component is null unless the app set one; passing it here
        // spares callers the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InspectionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (InspectionDetailFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.inspection_detail_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static InspectionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InspectionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root with no parent-generated
        // layout params, so the caller must add it to a container itself.
        return (InspectionDetailFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.inspection_detail_fragment, null, false, component);
    }

    public static InspectionDetailFragmentBinding bind(@NonNull View view) {
        // Wraps a view already inflated from inspection_detail_fragment instead of inflating a new
        // tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InspectionDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (InspectionDetailFragmentBinding)bind(component, view, R.layout.inspection_detail_fragment);
    }
}
