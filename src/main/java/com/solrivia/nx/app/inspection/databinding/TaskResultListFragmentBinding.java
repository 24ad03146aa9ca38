/*
 * Wraps task_result_list_fragment in a typed binding with four views: two QMUIRoundButtons, a
 * RecyclerView and a top bar. The static inflate and bind methods give the layout id to
 * ViewDataBinding, which returns the matching binding whose fields are set once through the
 * protected constructor.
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

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.solrivia.nx.app.inspection.R;

/**
 * Typed view holder for task_result_list_fragment; the results of one task object with switch and add buttons.
 */
@SuppressWarnings("unchecked")
public abstract class TaskResultListFragmentBinding extends ViewDataBinding {

    @NonNull
    public final QMUIRoundButton btnAdd;

    @NonNull
    public final QMUIRoundButton btnSwitch;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final QMUITopBarLayout topBarLayout;

    /**
     * btnAdd and btnSwitch share a type and arrive in alphabetical order, so exchanging them
     * compiles but makes each field refer to the other button.
     */
    protected TaskResultListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            QMUIRoundButton btnAdd, QMUIRoundButton btnSwitch, RecyclerView recyclerView, QMUITopBarLayout topBarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnSwitch = btnSwitch;
        this.recyclerView = recyclerView;
        this.topBarLayout = topBarLayout;
    }

    @NonNull
    public static TaskResultListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TaskResultListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false and a non-null root, only
        // root's layout params are taken.
        return (TaskResultListFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.task_result_list_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static TaskResultListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TaskResultListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attach, the returned root must be added by the caller.
        return (TaskResultListFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.task_result_list_fragment, null, false, component);
    }

    public static TaskResultListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaskResultListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from task_result_list_fragment.
        return (TaskResultListFragmentBinding)bind(component, view, R.layout.task_result_list_fragment);
    }
}
