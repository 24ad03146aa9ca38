/*
 * Declares typed handles for the views of the work order detail layout, along with static
 * factories that inflate or bind it. This layout carries a map view, three lists, an empty-state
 * view, a message and video control, and three bottom buttons. Inflate overloads that are given no
 * component fall back to DataBindingUtil's default and delegate to deprecated overloads, which
 * call inflateInternal with R.layout.work_order_detail_fragment. The bind overloads look up the
 * binding of an existing view. The constructor fills every field once, and the fields never change
 * afterwards.
 */
package com.solrivia.nx.app.emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.solrivia.nx.app.emergency.R;
import com.tianditu.android.maps.MapView;

public abstract class WorkOrderDetailFragmentBinding extends ViewDataBinding {
  /**
   * The three round buttons are exposed separately, so callers can show, hide or relabel each one
   * on its own.
   */
  @NonNull
  public final QMUIRoundButton btnCenter;

  @NonNull
  public final QMUIRoundButton btnLeft;

  @NonNull
  public final QMUIRoundButton btnRight;

  /**
   * Empty-state view, kept apart from layoutContent.
   */
  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final QMUIConstraintLayout layoutContent;

  /**
   * Map widget from the imported maps library. It is exposed directly, so its lifecycle calls must
   * come from the caller.
   */
  @NonNull
  public final MapView mapView;

  /**
   * The three lists each need their own adapter and layout manager, set by the caller.
   */
  @NonNull
  public final RecyclerView recyclerAlarmInfo;

  @NonNull
  public final RecyclerView recyclerAlarmPhoto;

  @NonNull
  public final RecyclerView recyclerWorkOrderInfo;

  @NonNull
  public final QMUITopBarLayout topBarLayout;

  @NonNull
  public final TextView tvAlarmLocation;

  @NonNull
  public final TextView tvAlarmTime;

  @NonNull
  public final TextView tvAlarmTitle;

  @NonNull
  public final TextView tvAlarmType;

  /**
   * tvMessage and tvVideo are typed QMUIButton despite their prefix, so they offer button styling
   * rather than plain TextView behaviour.
   */
  @NonNull
  public final QMUIButton tvMessage;

  @NonNull
  public final QMUIButton tvVideo;

  @NonNull
  public final TextView tvWorkOrderStatus;

  @NonNull
  public final TextView tvWorkOrderTitle;

  /**
   * Plain View with no narrower type.
   */
  @NonNull
  public final View viewContentTop;

  /**
   * The nineteen views arrive sorted by field name. A subclass must cast its slots in this exact
   * order, or fields of the same type would silently swap views.
   */
  protected WorkOrderDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton btnCenter, QMUIRoundButton btnLeft,
      QMUIRoundButton btnRight, QMUIEmptyView emptyView, QMUIConstraintLayout layoutContent,
      MapView mapView, RecyclerView recyclerAlarmInfo, RecyclerView recyclerAlarmPhoto,
      RecyclerView recyclerWorkOrderInfo, QMUITopBarLayout topBarLayout, TextView tvAlarmLocation,
      TextView tvAlarmTime, TextView tvAlarmTitle, TextView tvAlarmType, QMUIButton tvMessage,
      QMUIButton tvVideo, TextView tvWorkOrderStatus, TextView tvWorkOrderTitle,
      View viewContentTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCenter = btnCenter;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.emptyView = emptyView;
    this.layoutContent = layoutContent;
    this.mapView = mapView;
    this.recyclerAlarmInfo = recyclerAlarmInfo;
    this.recyclerAlarmPhoto = recyclerAlarmPhoto;
    this.recyclerWorkOrderInfo = recyclerWorkOrderInfo;
    this.topBarLayout = topBarLayout;
    this.tvAlarmLocation = tvAlarmLocation;
    this.tvAlarmTime = tvAlarmTime;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvAlarmType = tvAlarmType;
    this.tvMessage = tvMessage;
    this.tvVideo = tvVideo;
    this.tvWorkOrderStatus = tvWorkOrderStatus;
    this.tvWorkOrderTitle = tvWorkOrderTitle;
    this.viewContentTop = viewContentTop;
  }

  @NonNull
  public static WorkOrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkOrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view joins root. Otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<WorkOrderDetailFragmentBinding>inflateInternal(inflater, R.layout.work_order_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WorkOrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkOrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view without parent layout parameters.
    return ViewDataBinding.<WorkOrderDetailFragmentBinding>inflateInternal(inflater, R.layout.work_order_detail_fragment, null, false, component);
  }

  public static WorkOrderDetailFragmentBinding bind(@NonNull View view) {
    // Wraps an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkOrderDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class. The cast assumes the view came from
    // work_order_detail_fragment.
    return (WorkOrderDetailFragmentBinding)bind(component, view, R.layout.work_order_detail_fragment);
  }
}
