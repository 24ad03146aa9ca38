/*
 * Declares the date button handle and the item variable for form_datetime_item, together with the
 * factories that inflate the layout or attach to an existing view. Every factory without a
 * component argument passes DataBindingUtil.getDefaultComponent(). The concrete class implements
 * setItem so that a new item, or a change to its observable value, reaches the views.
 */
package com.solrivia.nx.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.solrivia.nx.app.user.R;
import com.solrivia.nx.app.user.survey.form.items.FormItemBean;

/**
 * Binding for form_datetime_item: item.title and a button showing the date (item.value).
 */
public abstract class FormDatetimeItemBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton button;

  @Bindable
  protected FormItemBean mItem;

  protected FormDatetimeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  /**
   * An implementation must store mItem and schedule a rebind; writing mItem directly refreshes
   * neither the title nor the button.
   */
  public abstract void setItem(@Nullable FormItemBean item);

  @Nullable
  public FormItemBean getItem() {
    return mItem;
  }

  @NonNull
  public static FormDatetimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormDatetimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only takes root's layout parameters.
    return ViewDataBinding.<FormDatetimeItemBinding>inflateInternal(inflater, R.layout.form_datetime_item, root, attachToRoot, component);
  }

  @NonNull
  public static FormDatetimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormDatetimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view comes back unattached.
    return ViewDataBinding.<FormDatetimeItemBinding>inflateInternal(inflater, R.layout.form_datetime_item, null, false, component);
  }

  public static FormDatetimeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormDatetimeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from form_datetime_item yields a binding of this type.
    return (FormDatetimeItemBinding)bind(component, view, R.layout.form_datetime_item);
  }
}
