/*
 * Gives typed access to the views of the partol_info_fragment layout: a map view, a recycler list,
 * a top bar and two text views. A caller gets an instance in one of two ways. It can inflate the
 * layout through an inflate overload, or attach to an already inflated tree with bind. Both paths
 * end in the data binding runtime, which picks the concrete subclass for this layout id and passes
 * the located views to the protected constructor. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.solrivia.nx.app.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.solrivia.nx.app.manager.R;
import com.tianditu.android.maps.MapView;

public abstract class PartolInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerInfo;

  @NonNull
  public final QMUITopBarLayout topBarLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecordTitle;

  /**
   * Views arrive already found in the inflated tree. The field count tells the runtime how many
   * observable local fields to track, and the shown subclass passes zero.
   */
  protected PartolInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView, RecyclerView recyclerInfo, QMUITopBarLayout topBarLayout, TextView tvName,
      TextView tvRecordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.recyclerInfo = recyclerInfo;
    this.topBarLayout = topBarLayout;
    this.tvName = tvName;
    this.tvRecordTitle = tvRecordTitle;
  }

  @NonNull
  public static PartolInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartolInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated tree. When
    // it is true, the tree is also added to root.
    return ViewDataBinding.<PartolInfoFragmentBinding>inflateInternal(inflater, R.layout.partol_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PartolInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartolInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and
    // stays detached until the caller adds it.
    return ViewDataBinding.<PartolInfoFragmentBinding>inflateInternal(inflater, R.layout.partol_info_fragment, null, false, component);
  }

  public static PartolInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartolInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated partol_info_fragment layout. The cast relies on the
    // runtime choosing the subclass for this layout id.
    return (PartolInfoFragmentBinding)bind(component, view, R.layout.partol_info_fragment);
  }
}
