/*
 * Declares typed fields for three views of base_tab_pager_fragment with static factories over that
 * layout: the inflate overloads delegate to ViewDataBinding.inflateInternal and the bind overloads
 * to ViewDataBinding.bind, always with R.layout.base_tab_pager_fragment. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). A generated subclass finds the three views
 * and hands them in.
 */
package com.solrivia.nx.app.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.solrivia.nx.app.core.R;

/**
 * Views of base_tab_pager_fragment: a top bar, the tabs and their pager.
 */
public abstract class BaseTabPagerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final QMUITopBarLayout topBarLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass must pass the views in this order, tabs then top bar then pager, which is
   * alphabetical rather than the slot order 2, 1, 3.
   */
  protected BaseTabPagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, QMUITopBarLayout topBarLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.topBarLayout = topBarLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static BaseTabPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseTabPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters and
    // leaves the tree detached.
    return ViewDataBinding.<BaseTabPagerFragmentBinding>inflateInternal(inflater, R.layout.base_tab_pager_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BaseTabPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseTabPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseTabPagerFragmentBinding>inflateInternal(inflater, R.layout.base_tab_pager_fragment, null, false, component);
  }

  public static BaseTabPagerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseTabPagerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout; the result is cast to this type.
    return (BaseTabPagerFragmentBinding)bind(component, view, R.layout.base_tab_pager_fragment);
  }
}
