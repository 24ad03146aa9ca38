/*
 * Gives typed access to the upload screen's top bar, item list and enter button, and creates or
 * attaches the binding for monitor_point_info_upload_fragment. The three views are set once in the
 * constructor. Inflate overloads without a component forward DataBindingUtil's default component
 * to deprecated twins that inflate through inflateInternal, and bind wraps a view already inflated
 * from this layout.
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

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.solrivia.nx.app.map.R;

/**
 * Binding for monitor_point_info_upload_fragment: one input per monitor item and the upload button.
 */
public abstract class MonitorPointInfoUploadFragmentBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnEnter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITopBarLayout topBarLayout;

  /**
   * Parameters run alphabetically by field name, with the button first and the top bar last.
   */
  protected MonitorPointInfoUploadFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnEnter, RecyclerView recyclerView, QMUITopBarLayout topBarLayout) {
    // _localFieldCount is the number of observable fields the base watches; the concrete binding
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnter = btnEnter;
    this.recyclerView = recyclerView;
    this.topBarLayout = topBarLayout;
  }

  @NonNull
  public static MonitorPointInfoUploadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, or whether root only lends
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorPointInfoUploadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MonitorPointInfoUploadFragmentBinding>inflateInternal(inflater, R.layout.monitor_point_info_upload_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MonitorPointInfoUploadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorPointInfoUploadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent.
    return ViewDataBinding.<MonitorPointInfoUploadFragmentBinding>inflateInternal(inflater, R.layout.monitor_point_info_upload_fragment, null, false, component);
  }

  public static MonitorPointInfoUploadFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonitorPointInfoUploadFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding created for this layout being a
    // MonitorPointInfoUploadFragmentBinding.
    return (MonitorPointInfoUploadFragmentBinding)bind(component, view, R.layout.monitor_point_info_upload_fragment);
  }
}
