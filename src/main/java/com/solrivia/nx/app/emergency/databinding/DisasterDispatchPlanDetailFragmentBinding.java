/*
 * Gives typed access to the disaster_dispatch_plan_detail_fragment layout: a top bar and two
 * RecyclerViews, one for info and one for reports. Its static inflate and bind factories route
 * through ViewDataBinding with this layout's id, so the concrete subclass is chosen by the binding
 * library rather than by the caller. The overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated variants that take one
 * explicitly.
 */
package com.solrivia.nx.app.emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.solrivia.nx.app.emergency.R;

/**
 * Typed holder for the disaster_dispatch_plan_detail_fragment layout.
 */
public abstract class DisasterDispatchPlanDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerInfo;

  @NonNull
  public final RecyclerView recyclerReport;

  @NonNull
  public final QMUITopBarLayout topBarLayout;

  /**
   * Called only by a subclass that has already located the three views. Because the fields are
   * final, the binding cannot be re-pointed at other views later.
   */
  protected DisasterDispatchPlanDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerInfo, RecyclerView recyclerReport, QMUITopBarLayout topBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerInfo = recyclerInfo;
    this.recyclerReport = recyclerReport;
    this.topBarLayout = topBarLayout;
  }

  @NonNull
  public static DisasterDispatchPlanDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DisasterDispatchPlanDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this always returns a binding for
    // disaster_dispatch_plan_detail_fragment.
    return ViewDataBinding.<DisasterDispatchPlanDetailFragmentBinding>inflateInternal(inflater, R.layout.disaster_dispatch_plan_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DisasterDispatchPlanDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DisasterDispatchPlanDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is detached, and the caller
    // must attach it.
    return ViewDataBinding.<DisasterDispatchPlanDetailFragmentBinding>inflateInternal(inflater, R.layout.disaster_dispatch_plan_detail_fragment, null, false, component);
  }

  public static DisasterDispatchPlanDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DisasterDispatchPlanDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from disaster_dispatch_plan_detail_fragment.
    return (DisasterDispatchPlanDetailFragmentBinding)bind(component, view, R.layout.disaster_dispatch_plan_detail_fragment);
  }
}
