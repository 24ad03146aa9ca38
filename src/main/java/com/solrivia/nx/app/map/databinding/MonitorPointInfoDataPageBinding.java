/*
 * Gives typed access to the upload history page's RecyclerView, and creates or attaches the
 * binding for monitor_point_info_data_page. Each inflate overload without a component passes
 * DataBindingUtil's default component to its deprecated twin. That twin inflates the layout
 * through inflateInternal, and bind does the same for a view that is already inflated.
 */
package com.solrivia.nx.app.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrivia.nx.app.map.R;

/**
 * Binding for monitor_point_info_data_page: the upload history list.
 */
public abstract class MonitorPointInfoDataPageBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view that the concrete binding found.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected MonitorPointInfoDataPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MonitorPointInfoDataPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters and the caller adds the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorPointInfoDataPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MonitorPointInfoDataPageBinding>inflateInternal(inflater, R.layout.monitor_point_info_data_page, root, attachToRoot, component);
  }

  @NonNull
  public static MonitorPointInfoDataPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorPointInfoDataPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller places the returned root itself.
    return ViewDataBinding.<MonitorPointInfoDataPageBinding>inflateInternal(inflater, R.layout.monitor_point_info_data_page, null, false, component);
  }

  public static MonitorPointInfoDataPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonitorPointInfoDataPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding created for a view already inflated from this layout.
    return (MonitorPointInfoDataPageBinding)bind(component, view, R.layout.monitor_point_info_data_page);
  }
}
