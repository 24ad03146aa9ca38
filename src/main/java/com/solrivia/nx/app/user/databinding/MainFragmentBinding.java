/*
 * Gives typed handles to the two id-bearing views of main_fragment. These are a FrameLayout and a
 * PageNavigationView from the pagerbottomtabstrip library. No data is bound, so the caller fills
 * the container and sets up the tabs through these fields. The static inflate and bind overloads
 * forward to the default component and end in inflateInternal or bind with R.layout.main_fragment.
 */
package com.solrivia.nx.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrivia.nx.app.user.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * Views of main_fragment: the tab content container and the bottom tab bar.
 */
public abstract class MainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final PageNavigationView pageNavigation;

  /**
   * The subclass supplies these views from bindings slots 1 and 2, in this order.
   */
  protected MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, PageNavigationView pageNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.pageNavigation = pageNavigation;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which concrete binding is returned.
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent and must be attached by the caller.
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.main_fragment, null, false, component);
  }

  public static MainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from main_fragment, or the cast fails.
    return (MainFragmentBinding)bind(component, view, R.layout.main_fragment);
  }
}
