/*
 * Abstract data-binding class for the soldier_info_fragment layout. It exposes fourteen views: six
 * rounded containers, six RecyclerViews, a top bar and a name text view. A subclass fills the
 * fields through the protected constructor. The inflate and bind overloads locate the layout by id
 * and return the binding cast to this type, using DataBindingUtil's default component when none is
 * given.
 */
package com.solrivia.nx.app.civil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.solrivia.nx.app.civil.R;

@SuppressWarnings("unchecked")
public abstract class SoldierInfoFragmentBinding extends ViewDataBinding {

    @NonNull
    public final QMUIRoundLinearLayout layoutActiveDutyInfo;

    /**
     * The only container typed as a QMUIRoundFrameLayout; the other five are
     * QMUIRoundLinearLayout.
     */
    @NonNull
    public final QMUIRoundFrameLayout layoutBaseInfo;

    @NonNull
    public final QMUIRoundLinearLayout layoutDisabledInfo;

    @NonNull
    public final QMUIRoundLinearLayout layoutSacrificedInfo;

    @NonNull
    public final QMUIRoundLinearLayout layoutTransferInfo;

    @NonNull
    public final QMUIRoundLinearLayout layoutVeteranInfo;

    /**
     * Six RecyclerView fields are exposed, and this class sets no adapter or layout manager on any
     * of them.
     */
    @NonNull
    public final RecyclerView recyclerActiveDuty;

    @NonNull
    public final RecyclerView recyclerBaseInfo;

    @NonNull
    public final RecyclerView recyclerDisabled;

    @NonNull
    public final RecyclerView recyclerSacrificed;

    @NonNull
    public final RecyclerView recyclerTransfer;

    @NonNull
    public final RecyclerView recyclerVeteran;

    @NonNull
    public final QMUITopBarLayout topBarLayout;

    @NonNull
    public final TextView tvName;

    /**
     * Parameters run in alphabetical order of field name, and the subclass must pass its views in
     * that order; swapping two arguments of the same type would compile but bind the wrong views.
     */
    protected SoldierInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            QMUIRoundLinearLayout layoutActiveDutyInfo, QMUIRoundFrameLayout layoutBaseInfo,
            QMUIRoundLinearLayout layoutDisabledInfo, QMUIRoundLinearLayout layoutSacrificedInfo,
            QMUIRoundLinearLayout layoutTransferInfo, QMUIRoundLinearLayout layoutVeteranInfo,
            RecyclerView recyclerActiveDuty, RecyclerView recyclerBaseInfo,
            RecyclerView recyclerDisabled, RecyclerView recyclerSacrificed,
            RecyclerView recyclerTransfer, RecyclerView recyclerVeteran,
            QMUITopBarLayout topBarLayout, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutActiveDutyInfo = layoutActiveDutyInfo;
        this.layoutBaseInfo = layoutBaseInfo;
        this.layoutDisabledInfo = layoutDisabledInfo;
        this.layoutSacrificedInfo = layoutSacrificedInfo;
        this.layoutTransferInfo = layoutTransferInfo;
        this.layoutVeteranInfo = layoutVeteranInfo;
        this.recyclerActiveDuty = recyclerActiveDuty;
        this.recyclerBaseInfo = recyclerBaseInfo;
        this.recyclerDisabled = recyclerDisabled;
        this.recyclerSacrificed = recyclerSacrificed;
        this.recyclerTransfer = recyclerTransfer;
        this.recyclerVeteran = recyclerVeteran;
        this.topBarLayout = topBarLayout;
        this.tvName = tvName;
    }

    @NonNull
    public static SoldierInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SoldierInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates soldier_info_fragment using root as the parent, attaches it
        // only when attachToRoot is true, and returns its binding.
        return (SoldierInfoFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.soldier_info_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static SoldierInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SoldierInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so no container's layout params are applied and the root is returned
        // unattached.
        return (SoldierInfoFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.soldier_info_fragment, null, false, component);
    }

    public static SoldierInfoFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SoldierInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from soldier_info_fragment; ViewDataBinding's bind looks up
        // its binding by layout id.
        return (SoldierInfoFragmentBinding)bind(component, view, R.layout.soldier_info_fragment);
    }
}
