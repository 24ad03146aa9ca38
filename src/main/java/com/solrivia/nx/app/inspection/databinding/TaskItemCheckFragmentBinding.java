/*
 * Holds typed references to the ten views of task_item_check_fragment: two EditTexts, a RadioGroup
 * with two RadioButtons, two time TextViews, a RecyclerView, a round enter button and a top bar.
 * The static inflate and bind methods give the layout id to ViewDataBinding, which returns the
 * matching binding whose fields are set once through the protected constructor. Form input is read
 * and written through these views directly, since the binding holds no values of its own.
 */
package com.solrivia.nx.app.inspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.solrivia.nx.app.inspection.R;

/**
 * Typed view holder for task_item_check_fragment; the check result form.
 */
@SuppressWarnings("unchecked")
public abstract class TaskItemCheckFragmentBinding extends ViewDataBinding {

    @NonNull
    public final QMUIRoundButton btnEnter;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final EditText etName;

    @NonNull
    public final RadioGroup groupResult;

    @NonNull
    public final RadioButton radioQualified;

    @NonNull
    public final RadioButton radioUnqualified;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final QMUITopBarLayout topBarLayout;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeTitle;

    /**
     * Parameters come in alphabetical field order, so tvTime precedes tvTimeTitle and etContent
     * precedes etName. Each of those pairs shares a type, so swapping them still compiles yet puts
     * the time text in the title view.
     */
    protected TaskItemCheckFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            QMUIRoundButton btnEnter, EditText etContent, EditText etName, RadioGroup groupResult, RadioButton radioQualified, RadioButton radioUnqualified, RecyclerView recyclerView, QMUITopBarLayout topBarLayout, TextView tvTime, TextView tvTimeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEnter = btnEnter;
        this.etContent = etContent;
        this.etName = etName;
        this.groupResult = groupResult;
        this.radioQualified = radioQualified;
        this.radioUnqualified = radioUnqualified;
        this.recyclerView = recyclerView;
        this.topBarLayout = topBarLayout;
        this.tvTime = tvTime;
        this.tvTimeTitle = tvTimeTitle;
    }

    @NonNull
    public static TaskItemCheckFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TaskItemCheckFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false and a non-null
        // root, root only lends its layout params.
        return (TaskItemCheckFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.task_item_check_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static TaskItemCheckFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TaskItemCheckFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached: there is no parent and nothing is attached.
        return (TaskItemCheckFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.task_item_check_fragment, null, false, component);
    }

    public static TaskItemCheckFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaskItemCheckFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from task_item_check_fragment.
        return (TaskItemCheckFragmentBinding)bind(component, view, R.layout.task_item_check_fragment);
    }
}
