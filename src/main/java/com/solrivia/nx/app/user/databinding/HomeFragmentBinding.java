/*
 * Gives typed handles to the views of home_fragment: two image and label pairs, a workspace
 * container with its title and RecyclerView, and a top bar. These fields let calling code reach
 * the views directly. The layout has no variables to bind. The static inflate and bind overloads
 * forward to the default component and end in inflateInternal or bind with R.layout.home_fragment.
 * The subclass maps each view into these final fields once, in its constructor.
 */
package com.solrivia.nx.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.solrivia.nx.app.user.R;

/**
 * Views of home_fragment: the todo and alarm cards with their counts and the workspace tile grid.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTodoList;

  @NonNull
  public final ImageView ivWorkOrder;

  /**
   * This container comes from the QMUI library.
   */
  @NonNull
  public final QMUILinearLayout layoutWorkspace;

  /**
   * This binding does not fill the list, so the caller must give it an adapter and layout manager.
   */
  @NonNull
  public final RecyclerView recyclerWorkspace;

  @NonNull
  public final QMUITopBarLayout topBarLayout;

  @NonNull
  public final TextView tvTodoList;

  @NonNull
  public final TextView tvWorkOrder;

  @NonNull
  public final TextView tvWorkspaceTitle;

  /**
   * The subclass passes the views in this parameter order from fixed slots of its bindings array,
   * so adding a view means changing both this signature and that call.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTodoList, ImageView ivWorkOrder, QMUILinearLayout layoutWorkspace, RecyclerView recyclerWorkspace, QMUITopBarLayout topBarLayout, TextView tvTodoList, TextView tvWorkOrder, TextView tvWorkspaceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTodoList = ivTodoList;
    this.ivWorkOrder = ivWorkOrder;
    this.layoutWorkspace = layoutWorkspace;
    this.recyclerWorkspace = recyclerWorkspace;
    this.topBarLayout = topBarLayout;
    this.tvTodoList = tvTodoList;
    this.tvWorkOrder = tvWorkOrder;
    this.tvWorkspaceTitle = tvWorkspaceTitle;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which concrete binding is created.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view has no parent, so the caller has to attach it.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from home_fragment, or the cast fails.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
