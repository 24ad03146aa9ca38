/*
 * Gives typed access to a form_title_item view and the title string shown in it. The static
 * inflate and bind overloads forward to the default data binding component and end in
 * inflateInternal or bind with R.layout.form_title_item. The subclass implements setTitle and
 * writes the text to the view. No child view handles are exposed, because the only bound view is
 * the root.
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

import com.solrivia.nx.app.user.R;
import java.lang.String;

/**
 * Binding for form_title_item: the root TextView shows the title variable.
 */
public abstract class FormTitleItemBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  protected FormTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The text appears on the next binding pass, not during this call.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FormTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which concrete binding comes back.
    return ViewDataBinding.<FormTitleItemBinding>inflateInternal(inflater, R.layout.form_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static FormTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated view gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<FormTitleItemBinding>inflateInternal(inflater, R.layout.form_title_item, null, false, component);
  }

  public static FormTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from form_title_item, or the cast fails.
    return (FormTitleItemBinding)bind(component, view, R.layout.form_title_item);
  }
}
