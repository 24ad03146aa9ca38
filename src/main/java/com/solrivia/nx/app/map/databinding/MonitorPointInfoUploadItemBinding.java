/*
 * Holds the Adapter.Item shown by one monitor_point_info_upload_item row, and creates or attaches
 * that row's binding. The item is stored in the @Bindable mData field, set through the abstract
 * setData and read back with getData. The inflate and bind overloads forward DataBindingUtil's
 * default component to deprecated twins that inflate through inflateInternal.
 */
package com.solrivia.nx.app.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrivia.nx.app.map.R;
import com.solrivia.nx.app.map.monitor.info.upload.Adapter;

/**
 * Binding for monitor_point_info_upload_item: the monitor item's name and a field whose text is
 * bound both ways to the Item's value.
 */
public abstract class MonitorPointInfoUploadItemBinding extends ViewDataBinding {
  @Bindable
  protected Adapter.Item mData;

  /**
   * There are no view fields, so the row's views are reached only through its root.
   */
  protected MonitorPointInfoUploadItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so each concrete binding decides how a new item reaches the views.
   */
  public abstract void setData(@Nullable Adapter.Item data);

  @Nullable
  public Adapter.Item getData() {
    // Returns whatever was last stored, or null if nothing was.
    return mData;
  }

  @NonNull
  public static MonitorPointInfoUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorPointInfoUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the row's views and its binding together through inflateInternal.
    return ViewDataBinding.<MonitorPointInfoUploadItemBinding>inflateInternal(inflater, R.layout.monitor_point_info_upload_item, root, attachToRoot, component);
  }

  @NonNull
  public static MonitorPointInfoUploadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorPointInfoUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MonitorPointInfoUploadItemBinding>inflateInternal(inflater, R.layout.monitor_point_info_upload_item, null, false, component);
  }

  public static MonitorPointInfoUploadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonitorPointInfoUploadItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a row view inflated elsewhere from this layout.
    return (MonitorPointInfoUploadItemBinding)bind(component, view, R.layout.monitor_point_info_upload_item);
  }
}
