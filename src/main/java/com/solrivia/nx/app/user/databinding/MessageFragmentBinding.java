/*
 * Gives typed access to the views of the message_fragment layout and creates bindings for it. A
 * concrete binding fills the three fields through the protected constructor. The overloads without
 * a component add DataBindingUtil's default component and forward to the versions that take one.
 * Those versions either inflate R.layout.message_fragment or wrap a view inflated elsewhere.
 */
package com.solrivia.nx.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedScrollLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.solrivia.nx.app.user.R;

/**
 * Holds typed handles to the views of message_fragment: the top bar, the pull-to-refresh layout and the nested scroll layout that hosts the notice list.
 */
public abstract class MessageFragmentBinding extends ViewDataBinding {
  /**
   * Final and non-null, set once when the binding is built.
   */
  @NonNull
  public final QMUIContinuousNestedScrollLayout nestedScrollLayout;

  /**
   * The refresh layout and the nested scroll layout are separate fields, so refresh and scrolling
   * are reached through different handles.
   */
  @NonNull
  public final QMUIPullRefreshLayout pullRefreshLayout;

  @NonNull
  public final QMUITopBarLayout topBarLayout;

  /**
   * The caller must supply the scroll layout, refresh layout and top bar in that order, because
   * the types alone do not enforce it.
   */
  protected MessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIContinuousNestedScrollLayout nestedScrollLayout, QMUIPullRefreshLayout pullRefreshLayout, QMUITopBarLayout topBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollLayout = nestedScrollLayout;
    this.pullRefreshLayout = pullRefreshLayout;
    this.topBarLayout = topBarLayout;
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the inflated view takes layout params from it; when attachToRoot is
    // true it is also added to that root.
    return ViewDataBinding.<MessageFragmentBinding>inflateInternal(inflater, R.layout.message_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false leave attaching the view to the caller.
    return ViewDataBinding.<MessageFragmentBinding>inflateInternal(inflater, R.layout.message_fragment, null, false, component);
  }

  public static MessageFragmentBinding bind(@NonNull View view) {
    // Wraps a message_fragment view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view comes from message_fragment.
    return (MessageFragmentBinding)bind(component, view, R.layout.message_fragment);
  }
}
