/*
 * Declares the RecyclerView handle and the item variable for form_file_item, plus static
 * factories. The inflate overloads pass R.layout.form_file_item to inflateInternal, and the bind
 * overloads cast the binding for an existing view. Both use DataBindingUtil.getDefaultComponent()
 * when no component is given. The concrete class supplies the RecyclerView to the protected
 * constructor and implements setItem.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solrivia.nx.app.user.R;
import com.solrivia.nx.app.user.survey.form.items.FormItemBean;

/**
 * Binding for form_file_item: item.title above the photo grid.
 */
public abstract class FormFileItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected FormItemBean mItem;

  protected FormFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations must store mItem and schedule a rebind; otherwise the title is not updated.
   */
  public abstract void setItem(@Nullable FormItemBean item);

  @Nullable
  public FormItemBean getItem() {
    return mItem;
  }

  @NonNull
  public static FormFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only takes layout parameters from it.
    return ViewDataBinding.<FormFileItemBinding>inflateInternal(inflater, R.layout.form_file_item, root, attachToRoot, component);
  }

  @NonNull
  public static FormFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is returned without a parent.
    return ViewDataBinding.<FormFileItemBinding>inflateInternal(inflater, R.layout.form_file_item, null, false, component);
  }

  public static FormFileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormFileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from form_file_item.
    return (FormFileItemBinding)bind(component, view, R.layout.form_file_item);
  }
}
