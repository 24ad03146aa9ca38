/*
 * Gives typed access to the work_order_result_report_fragment layout. It covers a top bar, text
 * fields for creation and start times, a text input for content, a supplies list with its add
 * action, an image list and a confirm button. The static inflate and bind factories pass this
 * layout's id to ViewDataBinding, which chooses the concrete subclass, so callers never build one
 * directly. The overloads without a component argument supply DataBindingUtil's default component
 * and forward to the deprecated overloads that take one.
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
import androidx.recyclerview.widget.RecyclerView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.solrivia.nx.app.emergency.R;

/**
 * Typed holder for the work_order_result_report_fragment layout.
 */
public abstract class WorkOrderResultReportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnEnter;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView recyclerImages;

  @NonNull
  public final RecyclerView recyclerSupplies;

  @NonNull
  public final QMUITopBarLayout topBarLayout;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSuppliesAddAction;

  /**
   * Only subclasses call this, with the eight views already found in the inflated tree. Since
   * every field is final, the binding cannot later refer to different views.
   */
  protected WorkOrderResultReportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnEnter, EditText etContent, RecyclerView recyclerImages, RecyclerView recyclerSupplies, QMUITopBarLayout topBarLayout, TextView tvCreateTime, TextView tvStartTime, TextView tvSuppliesAddAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnter = btnEnter;
    this.etContent = etContent;
    this.recyclerImages = recyclerImages;
    this.recyclerSupplies = recyclerSupplies;
    this.topBarLayout = topBarLayout;
    this.tvCreateTime = tvCreateTime;
    this.tvStartTime = tvStartTime;
    this.tvSuppliesAddAction = tvSuppliesAddAction;
  }

  @NonNull
  public static WorkOrderResultReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkOrderResultReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so any binding returned describes
    // work_order_result_report_fragment.
    return ViewDataBinding.<WorkOrderResultReportFragmentBinding>inflateInternal(inflater, R.layout.work_order_result_report_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WorkOrderResultReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkOrderResultReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root that the caller must place
    // in a hierarchy.
    return ViewDataBinding.<WorkOrderResultReportFragmentBinding>inflateInternal(inflater, R.layout.work_order_result_report_fragment, null, false, component);
  }

  public static WorkOrderResultReportFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkOrderResultReportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from work_order_result_report_fragment.
    return (WorkOrderResultReportFragmentBinding)bind(component, view, R.layout.work_order_result_report_fragment);
  }
}
