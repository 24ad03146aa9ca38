/*
 * Gives typed access to the five views of the disaster_detail_fragment layout: an empty-state
 * view, an info RecyclerView, a TabLayout, a top bar and a ViewPager. It also offers static
 * factories that produce an instance. The inflate overloads inflate the layout, and the bind
 * overloads wrap a view tree that is already inflated. Both go through ViewDataBinding, which
 * picks the concrete subclass for the layout id, so callers never construct a binding directly.
 * Each overload without a component argument fills in DataBindingUtil's default component and
 * delegates to its deprecated counterpart.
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
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.solrivia.nx.app.emergency.R;

/**
 * Typed holder for the disaster_detail_fragment layout: info list, tabs and pager.
 */
public abstract class DisasterDetailFragmentBinding extends ViewDataBinding {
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
   * Only subclasses call this, after they have found the views in the inflated tree. The fields
   * are final, so a binding keeps the same view instances for its whole lifetime.
   */
  protected DisasterDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIEmptyView emptyView, RecyclerView recyclerInfo, TabLayout tabLayout, QMUITopBarLayout topBarLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerInfo = recyclerInfo;
    this.tabLayout = tabLayout;
    this.topBarLayout = topBarLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DisasterDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DisasterDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every instance this produces describes
    // disaster_detail_fragment, whichever parent or component is passed.
    return ViewDataBinding.<DisasterDetailFragmentBinding>inflateInternal(inflater, R.layout.disaster_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DisasterDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DisasterDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached, and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<DisasterDetailFragmentBinding>inflateInternal(inflater, R.layout.disaster_detail_fragment, null, false, component);
  }

  public static DisasterDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DisasterDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from disaster_detail_fragment, because bind resolves the
    // concrete class from that layout id.
    return (DisasterDetailFragmentBinding)bind(component, view, R.layout.disaster_detail_fragment);
  }
}
