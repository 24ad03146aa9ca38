/*
 * Declares the container handle and the item variable for form_checkboxs_item. The inflate
 * overloads pass R.layout.form_checkboxs_item to inflateInternal, and the bind overloads cast the
 * binding found for an existing view. Both fall back to DataBindingUtil.getDefaultComponent() when
 * no component is supplied. setItem is left to the concrete class, which must store mItem and
 * schedule a rebind before the title can change.
 */
package com.solrivia.nx.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrivia.nx.app.user.R;
import com.solrivia.nx.app.user.survey.form.items.FormItemBean;

/**
 * Binding for form_checkboxs_item: item.title above the LinearLayout the item fills with check boxes.
 */
public abstract class FormCheckboxsItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @Bindable
  protected FormItemBean mItem;

  protected FormCheckboxsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
  }

  /**
   * Storing mItem without going through this method skips the rebind, so the title would stay
   * stale.
   */
  public abstract void setItem(@Nullable FormItemBean item);

  @Nullable
  public FormItemBean getItem() {
    return mItem;
  }

  @NonNull
  public static FormCheckboxsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormCheckboxsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only borrows root's layout parameters.
    return ViewDataBinding.<FormCheckboxsItemBinding>inflateInternal(inflater, R.layout.form_checkboxs_item, root, attachToRoot, component);
  }

  @NonNull
  public static FormCheckboxsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormCheckboxsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is returned detached, with no parent layout parameters.
    return ViewDataBinding.<FormCheckboxsItemBinding>inflateInternal(inflater, R.layout.form_checkboxs_item, null, false, component);
  }

  public static FormCheckboxsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormCheckboxsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from form_checkboxs_item.
    return (FormCheckboxsItemBinding)bind(component, view, R.layout.form_checkboxs_item);
  }
}
