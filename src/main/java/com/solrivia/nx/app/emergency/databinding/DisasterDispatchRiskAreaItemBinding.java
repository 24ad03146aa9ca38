/*
 * Declares typed access to a checkbox row whose state comes from a RiskAreaPicker.Item variable.
 * The checkbox is both the root and the only view, and mItem holds the bound item. Subclasses
 * implement setItem to store the item and schedule a rebind, while getItem reads the field back.
 * Every static inflate and bind overload reaches ViewDataBinding with the
 * disaster_dispatch_risk_area_item layout.
 */
package com.solrivia.nx.app.emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrivia.nx.app.emergency.R;
import com.solrivia.nx.app.emergency.disaster.detail.dispatch.picker.RiskAreaPicker;

public abstract class DisasterDispatchRiskAreaItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @Bindable
  protected RiskAreaPicker.Item mItem;

  protected DisasterDispatchRiskAreaItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  /**
   * Null is accepted; in the implementation a null item shows an unchecked box with no label.
   */
  public abstract void setItem(@Nullable RiskAreaPicker.Item item);

  @Nullable
  public RiskAreaPicker.Item getItem() {
    // Returns whatever setItem last stored, or null before any call.
    return mItem;
  }

  @NonNull
  public static DisasterDispatchRiskAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.disaster_dispatch_risk_area_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DisasterDispatchRiskAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DisasterDispatchRiskAreaItemBinding>inflateInternal(inflater, R.layout.disaster_dispatch_risk_area_item, root, attachToRoot, component);
  }

  @NonNull
  public static DisasterDispatchRiskAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, any layout params on the checkbox root are not applied until it is attached
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.disaster_dispatch_risk_area_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DisasterDispatchRiskAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DisasterDispatchRiskAreaItemBinding>inflateInternal(inflater, R.layout.disaster_dispatch_risk_area_item, null, false, component);
  }

  public static DisasterDispatchRiskAreaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DisasterDispatchRiskAreaItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from the risk area item layout.
    return (DisasterDispatchRiskAreaItemBinding)bind(component, view, R.layout.disaster_dispatch_risk_area_item);
  }
}
