/*
 * Declares the typed view fields for base_recycler_fragment and the static ways to get one: every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.base_recycler_fragment,
 * and both bind overloads end in ViewDataBinding.bind with the same layout. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views
 * and hands them to the constructor.
 */
package com.solrivia.nx.app.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.solrivia.nx.app.core.R;

/**
 * Views of base_recycler_fragment: a top bar over one list.
 */
public abstract class BaseRecyclerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITopBarLayout topBarLayout;

  /**
   * The two views arrive already found by the subclass; the final fields fix them for the
   * binding's lifetime.
   */
  protected BaseRecyclerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, QMUITopBarLayout topBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.topBarLayout = topBarLayout;
  }

  @NonNull
  public static BaseRecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseRecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseRecyclerFragmentBinding>inflateInternal(inflater, R.layout.base_recycler_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BaseRecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and false, so the new tree is detached and the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  @Deprecated
  public static BaseRecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseRecyclerFragmentBinding>inflateInternal(inflater, R.layout.base_recycler_fragment, null, false, component);
  }

  public static BaseRecyclerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a fresh tree.
   */
  @Deprecated
  public static BaseRecyclerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseRecyclerFragmentBinding)bind(component, view, R.layout.base_recycler_fragment);
  }
}
