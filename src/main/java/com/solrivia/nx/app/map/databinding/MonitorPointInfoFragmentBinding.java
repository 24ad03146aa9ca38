/*
 * Gives typed access to the monitor point info screen's top bar, info list, tab row, pager and
 * empty view. It also creates or attaches the binding for monitor_point_info_fragment. Each view
 * field is final and set once in the constructor. Inflate overloads without a component pass
 * DataBindingUtil's default component on to deprecated twins that inflate through inflateInternal,
 * and bind wraps a view already inflated from this layout.
 */
package com.solrivia.nx.app.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.solrivia.nx.app.map.R;

/**
 * Binding for monitor_point_info_fragment: info list above a tabbed pager, with an empty view over both.
 */
public abstract class MonitorPointInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerInfo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final QMUITopBarLayout topBarLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views arrive in alphabetical field-name order, emptyView first and viewPager last, not in the
   * order the layout maps them.
   */
  protected MonitorPointInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIEmptyView emptyView, RecyclerView recyclerInfo, TabLayout tabLayout, QMUITopBarLayout topBarLayout, ViewPager viewPager) {
    // _localFieldCount tells the base how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerInfo = recyclerInfo;
    this.tabLayout = tabLayout;
    this.topBarLayout = topBarLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MonitorPointInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorPointInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MonitorPointInfoFragmentBinding>inflateInternal(inflater, R.layout.monitor_point_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MonitorPointInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorPointInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no layout parameters from a container apply.
    return ViewDataBinding.<MonitorPointInfoFragmentBinding>inflateInternal(inflater, R.layout.monitor_point_info_fragment, null, false, component);
  }

  public static MonitorPointInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonitorPointInfoFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from monitor_point_info_fragment and casts the binding
    // created for it.
    return (MonitorPointInfoFragmentBinding)bind(component, view, R.layout.monitor_point_info_fragment);
  }
}
