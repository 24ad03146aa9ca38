/*
 * Declares the tvValue handle and the bindable item for form_select_item, plus factories that
 * inflate the layout or bind an existing view from it. The concrete binding implements setItem and
 * fills tvValue from the item.
 */
package com.solrivia.nx.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrivia.nx.app.user.R;
import com.solrivia.nx.app.user.survey.form.items.FormItemBean;

/**
 * Binding for form_select_item: item.title and the picked option (item.value) in tvValue.
 */
public abstract class FormSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvValue;

  @Bindable
  protected FormItemBean mItem;

  protected FormSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    // tvValue is final and is filled from slot 2 of the inflated tree by the concrete constructor.
    this.tvValue = tvValue;
  }

  public abstract void setItem(@Nullable FormItemBean item);

  @Nullable
  public FormItemBean getItem() {
    // Null until setItem is first called, and null again after setItem(null).
    return mItem;
  }

  @NonNull
  public static FormSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default DataBindingComponent, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormSelectItemBinding>inflateInternal(inflater, R.layout.form_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static FormSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated without a container's layout params.
    return ViewDataBinding.<FormSelectItemBinding>inflateInternal(inflater, R.layout.form_select_item, null, false, component);
  }

  public static FormSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from form_select_item.
    return (FormSelectItemBinding)bind(component, view, R.layout.form_select_item);
  }
}
