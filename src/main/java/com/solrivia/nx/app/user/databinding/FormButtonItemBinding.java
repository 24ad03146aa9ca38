/*
 * Declares the button handle and the title variable for form_button_item. It also declares the
 * factories that inflate the layout or attach to an existing view, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The concrete class implements
 * setTitle; getTitle only returns what was last stored in mTitle.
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
import java.lang.String;

/**
 * Binding for form_button_item: the button text is the title variable.
 */
public abstract class FormButtonItemBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton button;

  @Bindable
  protected String mTitle;

  protected FormButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  /**
   * An implementation must store mTitle and request a rebind. Assigning mTitle directly would
   * leave the button text unchanged.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FormButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<FormButtonItemBinding>inflateInternal(inflater, R.layout.form_button_item, root, attachToRoot, component);
  }

  @NonNull
  public static FormButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view unattached.
    return ViewDataBinding.<FormButtonItemBinding>inflateInternal(inflater, R.layout.form_button_item, null, false, component);
  }

  public static FormButtonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormButtonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from form_button_item.
    return (FormButtonItemBinding)bind(component, view, R.layout.form_button_item);
  }
}
