/*
 * Offers typed access to the views of task_item_list_fragment: a top bar, a QMUILinearLayout and
 * an EditText for search, a NestedScrollView, two RecyclerViews and an empty-state view.
 * ViewDataBinding builds the matching binding from the layout id passed by the static inflate and
 * bind methods, and the protected constructor fills each public final field once.
 */
package com.solrivia.nx.app.inspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.solrivia.nx.app.inspection.R;

/**
 * Typed view holder for task_item_list_fragment; a search field over the checked and unchecked item grids.
 */
@SuppressWarnings("unchecked")
public abstract class TaskItemListFragmentBinding extends ViewDataBinding {

    @NonNull
    public final QMUIEmptyView emptyView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final QMUILinearLayout layoutSearch;

    @NonNull
    public final RecyclerView recyclerChecked;

    @NonNull
    public final RecyclerView recyclerUnchecked;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final QMUITopBarLayout topBarLayout;

    /**
     * Arguments follow alphabetical field order. recyclerChecked and recyclerUnchecked share a
     * type, so exchanging them compiles but shows each list in the other's place.
     */
    protected TaskItemListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            QMUIEmptyView emptyView, EditText etSearch, QMUILinearLayout layoutSearch, RecyclerView recyclerChecked, RecyclerView recyclerUnchecked, NestedScrollView scrollView, QMUITopBarLayout topBarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.etSearch = etSearch;
        this.layoutSearch = layoutSearch;
        this.recyclerChecked = recyclerChecked;
        this.recyclerUnchecked = recyclerUnchecked;
        this.scrollView = scrollView;
        this.topBarLayout = topBarLayout;
    }

    @NonNull
    public static TaskItemListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless the app set one, to the
        // deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TaskItemListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. With attachToRoot true the new tree is added to root; with false, root
        // is only used for layout params.
        return (TaskItemListFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.task_item_list_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static TaskItemListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TaskItemListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root to
        // a container.
        return (TaskItemListFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.task_item_list_fragment, null, false, component);
    }

    public static TaskItemListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaskItemListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from task_item_list_fragment instead of creating one.
        return (TaskItemListFragmentBinding)bind(component, view, R.layout.task_item_list_fragment);
    }
}
