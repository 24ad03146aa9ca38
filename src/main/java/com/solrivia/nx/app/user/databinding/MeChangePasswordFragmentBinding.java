/*
 * Exposes the views of me_change_password_fragment as final fields. These are a QMUI top bar,
 * three MaterialEditText fields and a QMUI round button. No variables are bound, so the calling
 * code reads the fields and attaches listeners through these handles. The static inflate and bind
 * overloads forward to the default component and end in inflateInternal or bind with
 * R.layout.me_change_password_fragment. The constructor takes the views from a concrete subclass
 * in a fixed parameter order.
 */
package com.solrivia.nx.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.solrivia.nx.app.user.R;

/**
 * Holds typed handles to the views of me_change_password_fragment: the three password fields and the submit button.
 */
public abstract class MeChangePasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnEnter;

  /**
   * None of these three fields is bound to a model, so their text has to be read directly.
   */
  @NonNull
  public final MaterialEditText metConfirmPassword;

  @NonNull
  public final MaterialEditText metNewPassword;

  @NonNull
  public final MaterialEditText metSrcPassword;

  @NonNull
  public final QMUITopBarLayout topBarLayout;

  /**
   * The parameters follow the order of the field names rather than their order in the layout, so
   * the subclass must pass each view in the same position.
   */
  protected MeChangePasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRoundButton btnEnter, MaterialEditText metConfirmPassword, MaterialEditText metNewPassword, MaterialEditText metSrcPassword, QMUITopBarLayout topBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnter = btnEnter;
    this.metConfirmPassword = metConfirmPassword;
    this.metNewPassword = metNewPassword;
    this.metSrcPassword = metSrcPassword;
    this.topBarLayout = topBarLayout;
  }

  @NonNull
  public static MeChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes the default data binding component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which concrete binding is created.
    return ViewDataBinding.<MeChangePasswordFragmentBinding>inflateInternal(inflater, R.layout.me_change_password_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MeChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached.
    return ViewDataBinding.<MeChangePasswordFragmentBinding>inflateInternal(inflater, R.layout.me_change_password_fragment, null, false, component);
  }

  public static MeChangePasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeChangePasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from me_change_password_fragment, or the cast fails.
    return (MeChangePasswordFragmentBinding)bind(component, view, R.layout.me_change_password_fragment);
  }
}
