/*
 * Gives typed handles to the views of login_fragment. These are the QMUI logo image, two
 * MaterialEditText fields and the QMUI login button. No variables are bound, so the calling code
 * reads the fields and attaches listeners itself. The static inflate and bind overloads forward to
 * the default component and end in inflateInternal or bind with R.layout.login_fragment.
 */
package com.solrivia.nx.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.solrivia.nx.app.user.R;

/**
 * Views of login_fragment: logo, account and password fields and the login button.
 */
public abstract class LoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnLogin;

  @NonNull
  public final QMUIRadiusImageView2 ivLogo;

  /**
   * This field's text is not bound to any model, so the caller has to read it.
   */
  @NonNull
  public final MaterialEditText metPassword;

  @NonNull
  public final MaterialEditText metUsername;

  /**
   * The argument order must match the bindings slots chosen by the subclass, or views would land
   * in the wrong fields.
   */
  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnLogin, QMUIRadiusImageView2 ivLogo, MaterialEditText metPassword, MaterialEditText metUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.ivLogo = ivLogo;
    this.metPassword = metPassword;
    this.metUsername = metUsername;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which concrete binding comes back.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the view is created detached and without layout params from a parent.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, null, false, component);
  }

  public static LoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from login_fragment, or the cast fails.
    return (LoginFragmentBinding)bind(component, view, R.layout.login_fragment);
  }
}
