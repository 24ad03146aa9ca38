/*
 * Typed handles to the four named views of about_fragment, filled by the concrete subclass from
 * its mapped array. The inflate overloads all end in inflateInternal with R.layout.about_fragment
 * and differ only in parent, attach flag and component. bind wraps a view tree already inflated
 * from that layout.
 */
package com.solrivia.nx.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.solrivia.nx.app.user.R;

/**
 * Holds typed handles to the views of about_fragment: the version text, the update button and the privacy policy link.
 */
public abstract class AboutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnUpdate;

  @NonNull
  public final QMUITopBarLayout topBarLayout;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvListener;

  /**
   * Views arrive in field-name order, not in their index order from the mapped array; the subclass
   * depends on this order.
   */
  protected AboutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRoundButton btnUpdate, QMUITopBarLayout topBarLayout, TextView tvAppVersion, TextView tvListener) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.topBarLayout = topBarLayout;
    this.tvAppVersion = tvAppVersion;
    this.tvListener = tvListener;
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated root and becomes its parent when
    // attachToRoot is true.
    return ViewDataBinding.<AboutFragmentBinding>inflateInternal(inflater, R.layout.about_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root gets no container layout parameters and is not attached.
    return ViewDataBinding.<AboutFragmentBinding>inflateInternal(inflater, R.layout.about_fragment, null, false, component);
  }

  public static AboutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from about_fragment.
    return (AboutFragmentBinding)bind(component, view, R.layout.about_fragment);
  }
}
