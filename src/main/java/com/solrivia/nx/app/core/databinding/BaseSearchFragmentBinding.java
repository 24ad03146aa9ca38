/*
 * Declares the five typed views of base_search_fragment, including layoutRoot, which is the root
 * LinearLayout itself, along with the static inflate and bind entry points. Every inflate path
 * ends in ViewDataBinding.inflateInternal and every bind path in ViewDataBinding.bind, both with
 * R.layout.base_search_fragment, and paths without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass maps the views and passes them to
 * the constructor in field order.
 */
package com.solrivia.nx.app.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.solrivia.nx.app.core.R;

/**
 * Views of base_search_fragment: a top bar, a search box and the result list.
 */
public abstract class BaseSearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  /**
   * Holds the root of the tree, the same view the binding's getRoot() returns.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final QMUILinearLayout layoutSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITopBarLayout topBarLayout;

  /**
   * Views are taken in alphabetical field order, not in slot order; the subclass must pass them in
   * exactly this sequence.
   */
  protected BaseSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LinearLayout layoutRoot, QMUILinearLayout layoutSearch, RecyclerView recyclerView, QMUITopBarLayout topBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.layoutRoot = layoutRoot;
    this.layoutSearch = layoutSearch;
    this.recyclerView = recyclerView;
    this.topBarLayout = topBarLayout;
  }

  @NonNull
  public static BaseSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseSearchFragmentBinding>inflateInternal(inflater, R.layout.base_search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BaseSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned binding's root is detached until the caller adds it.
    return ViewDataBinding.<BaseSearchFragmentBinding>inflateInternal(inflater, R.layout.base_search_fragment, null, false, component);
  }

  public static BaseSearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseSearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from this layout instead of creating a new tree.
    return (BaseSearchFragmentBinding)bind(component, view, R.layout.base_search_fragment);
  }
}
