/*
 * Exposes the seven typed views of alarm_report_fragment (a round button, a content field, a
 * location icon and text, a type text, a list and a top bar) along with static factories tied to
 * that layout. Inflation goes through ViewDataBinding.inflateInternal and binding through
 * ViewDataBinding.bind, each with R.layout.alarm_report_fragment, and overloads with no component
 * pass DataBindingUtil.getDefaultComponent(). The generated subclass resolves the views and passes
 * them in.
 */
package com.solrivia.nx.app.emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.solrivia.nx.app.emergency.R;

/**
 * Typed holder for the alarm_report_fragment layout.
 */
public abstract class AlarmReportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnEnter;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITopBarLayout topBarLayout;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvType;

  /**
   * Views arrive in alphabetical field order; the subclass supplies them from slots 7, 5, 4, 6, 1,
   * 3 and 2, and since tvLocation and tvType are both TextViews, reordering those two would still
   * cast and silently swap them.
   */
  protected AlarmReportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnEnter, EditText etContent, ImageView ivLocation, RecyclerView recyclerView, QMUITopBarLayout topBarLayout, TextView tvLocation, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnter = btnEnter;
    this.etContent = etContent;
    this.ivLocation = ivLocation;
    this.recyclerView = recyclerView;
    this.topBarLayout = topBarLayout;
    this.tvLocation = tvLocation;
    this.tvType = tvType;
  }

  @NonNull
  public static AlarmReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the tree to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<AlarmReportFragmentBinding>inflateInternal(inflater, R.layout.alarm_report_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AlarmReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the new root detached for the caller to place.
    return ViewDataBinding.<AlarmReportFragmentBinding>inflateInternal(inflater, R.layout.alarm_report_fragment, null, false, component);
  }

  public static AlarmReportFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlarmReportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from this layout.
    return (AlarmReportFragmentBinding)bind(component, view, R.layout.alarm_report_fragment);
  }
}
