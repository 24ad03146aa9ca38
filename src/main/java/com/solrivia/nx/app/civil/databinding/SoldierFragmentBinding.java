/*
 * Abstract data-binding class for the soldier_fragment layout, holding references to its banner
 * image, tab layout, top bar and view pager. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with that layout id, and bind resolves a view that is already
 * inflated. The concrete subclass fills the four fields through the protected constructor.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.solrivia.nx.app.civil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.solrivia.nx.app.civil.R;

@SuppressWarnings("unchecked")
public abstract class SoldierFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final QMUITopBarLayout topBarLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * _localFieldCount is handed straight to ViewDataBinding; the four views are stored as given
     * and never reassigned.
     */
    protected SoldierFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBanner, TabLayout tabLayout, QMUITopBarLayout topBarLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBanner = ivBanner;
        this.tabLayout = tabLayout;
        this.topBarLayout = topBarLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static SoldierFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SoldierFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal returns the binding generated for
        // R.layout.soldier_fragment.
        return (SoldierFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.soldier_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static SoldierFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SoldierFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is detached, and the caller
        // must add it to a container.
        return (SoldierFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.soldier_fragment, null, false, component);
    }

    public static SoldierFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SoldierFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Goes through ViewDataBinding's static bind, which maps an existing view inflated from
        // soldier_fragment to its binding.
        return (SoldierFragmentBinding)bind(component, view, R.layout.soldier_fragment);
    }
}
