/*
 * Declares the EditText handle and the bindable item for form_text_item, plus factories that
 * inflate the layout or bind an existing view from it. The concrete binding implements setItem and
 * keeps the EditText and item.value in step.
 */
package com.solrivia.nx.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrivia.nx.app.user.R;
import com.solrivia.nx.app.user.survey.form.items.FormItemBean;

/**
 * Binding for form_text_item: item.title above an EditText bound two-way to item.value.
 */
public abstract class FormTextItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @Bindable
  protected FormItemBean mItem;

  protected FormTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final handle filled from slot 2, and the concrete binding attaches its TextWatcher to this
    // EditText.
    this.editText = editText;
  }

  public abstract void setItem(@Nullable FormItemBean item);

  @Nullable
  public FormItemBean getItem() {
    // Returns the last item passed to setItem, or null.
    return mItem;
  }

  @NonNull
  public static FormTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormTextItemBinding>inflateInternal(inflater, R.layout.form_text_item, root, attachToRoot, component);
  }

  @NonNull
  public static FormTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns an unattached root.
    return ViewDataBinding.<FormTextItemBinding>inflateInternal(inflater, R.layout.form_text_item, null, false, component);
  }

  public static FormTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormTextItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing form_text_item view instead of inflating a new one.
    return (FormTextItemBinding)bind(component, view, R.layout.form_text_item);
  }
}
