/*
 * Declares typed handles for the form_fragment layout's top bar, item container and empty view. It
 * also supplies static factories that either inflate the layout or attach to a view already
 * inflated from it. Each factory passes R.layout.form_fragment to the data binding runtime, which
 * returns the concrete binding mapped to that layout.
 */
package com.solrivia.nx.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.solrivia.nx.app.user.R;

/**
 * Holds typed handles to the views of form_fragment; the form items are added to linearLayout.
 */
public abstract class FormFragmentBinding extends ViewDataBinding {
  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final QMUITopBarLayout topBarLayout;

  /**
   * Subclasses pass in the views they pulled from the inflated tree. The fields are final, so they
   * stay fixed for the binding's life.
   */
  protected FormFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIEmptyView emptyView,
      LinearLayout linearLayout,
      QMUITopBarLayout topBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.linearLayout = linearLayout;
    this.topBarLayout = topBarLayout;
  }

  @NonNull
  public static FormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the root view comes back
    // unattached.
    return ViewDataBinding.<FormFragmentBinding>inflateInternal(inflater, R.layout.form_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is built without a container's layout params.
    return ViewDataBinding.<FormFragmentBinding>inflateInternal(inflater, R.layout.form_fragment, null, false, component);
  }

  public static FormFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from form_fragment instead of inflating a new one.
    return (FormFragmentBinding)bind(component, view, R.layout.form_fragment);
  }
}
