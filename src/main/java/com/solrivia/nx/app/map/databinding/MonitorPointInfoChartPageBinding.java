/*
 * Gives typed, non-null references to three views of the monitor_point_info_chart_page layout: an
 * enter button, a line chart and a tab bar. The static inflate methods create the layout and its
 * binding, with or without a parent, while bind wraps a view that has already been inflated. The
 * overloads without a component forward DataBindingUtil's default component. The protected
 * constructor receives the three views in a fixed order and passes the local field count up to
 * ViewDataBinding.
 */
package com.solrivia.nx.app.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.solrivia.nx.app.map.R;

public abstract class MonitorPointInfoChartPageBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnEnter;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TabLayout tabs;

  protected MonitorPointInfoChartPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton btnEnter, LineChart lineChart, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnter = btnEnter;
    this.lineChart = lineChart;
    this.tabs = tabs;
  }

  @NonNull
  public static MonitorPointInfoChartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorPointInfoChartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates monitor_point_info_chart_page and returns the matching binding;
    // attachToRoot controls whether the view joins root.
    return ViewDataBinding.<MonitorPointInfoChartPageBinding>inflateInternal(inflater, R.layout.monitor_point_info_chart_page, root, attachToRoot, component);
  }

  @NonNull
  public static MonitorPointInfoChartPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorPointInfoChartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container.
    return ViewDataBinding.<MonitorPointInfoChartPageBinding>inflateInternal(inflater, R.layout.monitor_point_info_chart_page, null, false, component);
  }

  public static MonitorPointInfoChartPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonitorPointInfoChartPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from monitor_point_info_chart_page.
    return (MonitorPointInfoChartPageBinding)bind(component, view, R.layout.monitor_point_info_chart_page);
  }
}
