/*
 * Gives typed, non-null access to the sixteen views of the disaster_dispatch_plan_fragment layout,
 * so callers need no findViewById lookups. Every static inflate and bind overload ends in
 * ViewDataBinding, which inflates or maps the layout and returns the concrete binding. That
 * binding then fills the final view fields through the protected constructor, so each binding
 * stays tied to the one view tree it was built from.
 */
package com.solrivia.nx.app.emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.solrivia.nx.app.emergency.R;

public abstract class DisasterDispatchPlanFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once by the constructor, so it refers to the same view for
   * the binding's whole life.
   */
  @NonNull
  public final QMUIRoundButton btnEnter;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final QMUITopBarLayout topBarLayout;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeTitle;

  @NonNull
  public final TextView tvLeader;

  @NonNull
  public final TextView tvLeaderTitle;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointTitle;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeTitle;

  /**
   * The parameters come in field order, not layout order. A subclass must pass each view into its
   * matching slot, because swapping two TextViews would still compile but bind the wrong view.
   */
  protected DisasterDispatchPlanFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton btnEnter, EditText etContent, EditText etName,
      EditText etRemark, QMUITopBarLayout topBarLayout, TextView tvContentTitle, TextView tvEndTime,
      TextView tvEndTimeTitle, TextView tvLeader, TextView tvLeaderTitle, TextView tvNameTitle,
      TextView tvPoint, TextView tvPointTitle, TextView tvRemarkTitle, TextView tvStartTime,
      TextView tvStartTimeTitle) {
    // _localFieldCount sizes the base class's table of watched observable fields, and zero means
    // none are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnter = btnEnter;
    this.etContent = etContent;
    this.etName = etName;
    this.etRemark = etRemark;
    this.topBarLayout = topBarLayout;
    this.tvContentTitle = tvContentTitle;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeTitle = tvEndTimeTitle;
    this.tvLeader = tvLeader;
    this.tvLeaderTitle = tvLeaderTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvPoint = tvPoint;
    this.tvPointTitle = tvPointTitle;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeTitle = tvStartTimeTitle;
  }

  @NonNull
  public static DisasterDispatchPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.disaster_dispatch_plan_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DisasterDispatchPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the caller must add the
    // returned view itself.
    return ViewDataBinding.<DisasterDispatchPlanFragmentBinding>inflateInternal(inflater, R.layout.disaster_dispatch_plan_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DisasterDispatchPlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.disaster_dispatch_plan_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DisasterDispatchPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DisasterDispatchPlanFragmentBinding>inflateInternal(inflater, R.layout.disaster_dispatch_plan_fragment, null, false, component);
  }

  public static DisasterDispatchPlanFragmentBinding bind(@NonNull View view) {
    // Meant for a view tree that was already inflated from this layout, for example by a plain
    // LayoutInflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DisasterDispatchPlanFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding from the base bind, and it holds only if the
    // view came from disaster_dispatch_plan_fragment.
    return (DisasterDispatchPlanFragmentBinding)bind(component, view, R.layout.disaster_dispatch_plan_fragment);
  }
}
