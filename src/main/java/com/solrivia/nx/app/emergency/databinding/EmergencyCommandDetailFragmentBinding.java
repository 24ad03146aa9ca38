/*
 * Declares typed handles for the views of the emergency command detail layout, and the static
 * factories that produce them. Each factory either inflates
 * R.layout.emergency_command_detail_fragment through inflateInternal or looks up the binding of a
 * view that already exists. The overloads without a component fill in DataBindingUtil's default
 * component and then delegate to the deprecated overloads. The constructor stores every view once,
 * so the fields never change afterwards.
 */
package com.solrivia.nx.app.emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.solrivia.nx.app.emergency.R;

public abstract class EmergencyCommandDetailFragmentBinding extends ViewDataBinding {
  /**
   * The annotation marks every view field as non-null. Each one is set exactly once in the
   * constructor.
   */
  @NonNull
  public final QMUIRoundButton btnEnter;

  /**
   * The three dividers are typed as plain View, so only View methods are available on them.
   */
  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Header container whose child views are also exposed as separate fields.
   */
  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final QMUITopBarLayout topBarLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFeedbackTitle;

  @NonNull
  public final TextView tvOwnDuty;

  @NonNull
  public final TextView tvOwnDutyTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses must pass the views in this parameter order, which sorts them by field name rather
   * than by their order in the layout. _localFieldCount goes straight to ViewDataBinding.
   */
  protected EmergencyCommandDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton btnEnter, View divider0, View divider1,
      View divider2, ConstraintLayout layoutHeader, QMUITopBarLayout topBarLayout,
      TextView tvContent, TextView tvFeedback, TextView tvFeedbackTitle, TextView tvOwnDuty,
      TextView tvOwnDutyTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnter = btnEnter;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.layoutHeader = layoutHeader;
    this.topBarLayout = topBarLayout;
    this.tvContent = tvContent;
    this.tvFeedback = tvFeedback;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvOwnDuty = tvOwnDuty;
    this.tvOwnDutyTitle = tvOwnDutyTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static EmergencyCommandDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null if none was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmergencyCommandDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<EmergencyCommandDetailFragmentBinding>inflateInternal(inflater, R.layout.emergency_command_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EmergencyCommandDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant for a view that has no parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmergencyCommandDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the view is neither attached nor given layout parameters
    // from a parent.
    return ViewDataBinding.<EmergencyCommandDetailFragmentBinding>inflateInternal(inflater, R.layout.emergency_command_detail_fragment, null, false, component);
  }

  public static EmergencyCommandDetailFragmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmergencyCommandDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout. The layout id selects the matching binding
    // class.
    return (EmergencyCommandDetailFragmentBinding)bind(component, view, R.layout.emergency_command_detail_fragment);
  }
}
