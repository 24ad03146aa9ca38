/*
 * Exposes nine typed views of alarm_detail_fragment (a map view, four text views, two lists, an
 * empty view and a top bar) plus static factories bound to that layout. Each inflate overload
 * reaches ViewDataBinding.inflateInternal with R.layout.alarm_detail_fragment and each bind
 * overload reaches ViewDataBinding.bind with the same id; overloads lacking a component substitute
 * DataBindingUtil.getDefaultComponent(). The generated subclass maps the views and passes all nine
 * to the constructor.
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
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.solrivia.nx.app.emergency.R;
import com.tianditu.android.maps.MapView;

/**
 * Typed holder for the alarm_detail_fragment layout: map, alarm texts, info list and photo grid.
 */
public abstract class AlarmDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerAlarmInfo;

  @NonNull
  public final RecyclerView recyclerAlarmPhoto;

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
   * Nine views in alphabetical field order; the subclass fills them from slots 9, 2, 7, 8, 1, 6,
   * 5, 3 and 4 in that order, so adding a view means changing both lists together.
   */
  protected AlarmDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIEmptyView emptyView, MapView mapView, RecyclerView recyclerAlarmInfo, RecyclerView recyclerAlarmPhoto, QMUITopBarLayout topBarLayout, TextView tvAlarmLocation, TextView tvAlarmTime, TextView tvAlarmTitle, TextView tvAlarmType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.mapView = mapView;
    this.recyclerAlarmInfo = recyclerAlarmInfo;
    this.recyclerAlarmPhoto = recyclerAlarmPhoto;
    this.topBarLayout = topBarLayout;
    this.tvAlarmLocation = tvAlarmLocation;
    this.tvAlarmTime = tvAlarmTime;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvAlarmType = tvAlarmType;
  }

  @NonNull
  public static AlarmDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller attaches the tree
    // later.
    return ViewDataBinding.<AlarmDetailFragmentBinding>inflateInternal(inflater, R.layout.alarm_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AlarmDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the result's root is detached until the caller adds it somewhere.
    return ViewDataBinding.<AlarmDetailFragmentBinding>inflateInternal(inflater, R.layout.alarm_detail_fragment, null, false, component);
  }

  public static AlarmDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlarmDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from this layout rather than inflating; the cast assumes it matches.
    return (AlarmDetailFragmentBinding)bind(component, view, R.layout.alarm_detail_fragment);
  }
}
