/*
 * Declares the RadioGroup handle and the bindable item for form_radios_item, with static factories
 * that inflate the layout or bind a view already inflated from it. setItem is abstract, so the
 * concrete binding decides what a new item redraws.
 */
package com.solrivia.nx.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrivia.nx.app.user.R;
import com.solrivia.nx.app.user.survey.form.items.FormItemBean;

/**
 * Binding for form_radios_item: item.title above the RadioGroup the item fills.
 */
public abstract class FormRadiosItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroup;

  @Bindable
  protected FormItemBean mItem;

  protected FormRadiosItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final, so the handle stays on the same RadioGroup for the binding's life.
    this.radioGroup = radioGroup;
  }

  public abstract void setItem(@Nullable FormItemBean item);

  @Nullable
  public FormItemBean getItem() {
    // Returns whatever setItem last stored, or null if setItem has not been called.
    return mItem;
  }

  @NonNull
  public static FormRadiosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormRadiosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params.
    return ViewDataBinding.<FormRadiosItemBinding>inflateInternal(inflater, R.layout.form_radios_item, root, attachToRoot, component);
  }

  @NonNull
  public static FormRadiosItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormRadiosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FormRadiosItemBinding>inflateInternal(inflater, R.layout.form_radios_item, null, false, component);
  }

  public static FormRadiosItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormRadiosItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from form_radios_item rather than inflating one.
    return (FormRadiosItemBinding)bind(component, view, R.layout.form_radios_item);
  }
}
