/*
 * Abstract data-binding class for the vulnerable_info_fragment layout. It exposes thirteen views:
 * an empty-state view, two cards, two RecyclerViews, a top bar and seven text views. A subclass
 * supplies the views through the protected constructor, which stores them unchanged in final
 * fields. The static inflate and bind overloads all resolve to the vulnerable_info_fragment layout
 * id and cast the result to this type, and variants without a component argument use
 * DataBindingUtil's default component.
 */
package com.solrivia.nx.app.civil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.solrivia.nx.app.civil.R;

@SuppressWarnings("unchecked")
public abstract class VulnerableInfoFragmentBinding extends ViewDataBinding {

    /**
     * A QMUIEmptyView held beside the content views; this class never changes its visibility.
     */
    @NonNull
    public final QMUIEmptyView emptyViewInfo;

    @NonNull
    public final CardView layoutPersonInfo;

    @NonNull
    public final CardView layoutSubsidyInfo;

    @NonNull
    public final RecyclerView recyclerPersonInfo;

    @NonNull
    public final RecyclerView recyclerSubsidyInfo;

    @NonNull
    public final QMUITopBarLayout topBarLayout;

    @NonNull
    public final TextView tvPersonName;

    @NonNull
    public final TextView tvPersonType;

    /**
     * The five tvSubsidy text views are plain TextView references; this class sets no text on
     * them.
     */
    @NonNull
    public final TextView tvSubsidyAmount;

    @NonNull
    public final TextView tvSubsidyDate;

    @NonNull
    public final TextView tvSubsidyName;

    @NonNull
    public final TextView tvSubsidyTitle;

    @NonNull
    public final TextView tvSubsidyType;

    /**
     * Parameters follow alphabetical field order. Because many of them share the TextView type, a
     * subclass passing two in swapped positions would still compile, so the order must match
     * exactly.
     */
    protected VulnerableInfoFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, QMUIEmptyView emptyViewInfo, CardView layoutPersonInfo,
            CardView layoutSubsidyInfo, RecyclerView recyclerPersonInfo,
            RecyclerView recyclerSubsidyInfo, QMUITopBarLayout topBarLayout, TextView tvPersonName,
            TextView tvPersonType, TextView tvSubsidyAmount, TextView tvSubsidyDate,
            TextView tvSubsidyName, TextView tvSubsidyTitle, TextView tvSubsidyType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyViewInfo = emptyViewInfo;
        this.layoutPersonInfo = layoutPersonInfo;
        this.layoutSubsidyInfo = layoutSubsidyInfo;
        this.recyclerPersonInfo = recyclerPersonInfo;
        this.recyclerSubsidyInfo = recyclerSubsidyInfo;
        this.topBarLayout = topBarLayout;
        this.tvPersonName = tvPersonName;
        this.tvPersonType = tvPersonType;
        this.tvSubsidyAmount = tvSubsidyAmount;
        this.tvSubsidyDate = tvSubsidyDate;
        this.tvSubsidyName = tvSubsidyName;
        this.tvSubsidyTitle = tvSubsidyTitle;
        this.tvSubsidyType = tvSubsidyType;
    }

    @NonNull
    public static VulnerableInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VulnerableInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is used as the parent for layout params, and the inflated layout is added to it
        // only when attachToRoot is true.
        return (VulnerableInfoFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vulnerable_info_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static VulnerableInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VulnerableInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is not attached to any
        // container.
        return (VulnerableInfoFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vulnerable_info_fragment, null, false, component);
    }

    public static VulnerableInfoFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VulnerableInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from vulnerable_info_fragment by going through
        // ViewDataBinding's bind with that layout id.
        return (VulnerableInfoFragmentBinding)bind(component, view, R.layout.vulnerable_info_fragment);
    }
}
