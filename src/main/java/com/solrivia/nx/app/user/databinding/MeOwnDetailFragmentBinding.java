/*
 * Gives typed access to the views of the me_own_detail_fragment layout and creates bindings for
 * it. The ten view fields are set once, in the protected constructor, by the concrete binding. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * component-taking versions. Those versions inflate R.layout.me_own_detail_fragment, or bind a
 * view that already exists, through ViewDataBinding.
 */
package com.solrivia.nx.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.solrivia.nx.app.user.R;

/**
 * Holds typed handles to the views of me_own_detail_fragment: the avatar, the profile fields and the sex radio group.
 */
public abstract class MeOwnDetailFragmentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView ivAvatar;

  /**
   * The five MaterialEditText fields share one type, so only the argument position decides which
   * field receives which view.
   */
  @NonNull
  public final MaterialEditText metAddress;

  @NonNull
  public final MaterialEditText metEmail;

  @NonNull
  public final MaterialEditText metName;

  @NonNull
  public final MaterialEditText metPhone;

  @NonNull
  public final MaterialEditText metTel;

  /**
   * The two buttons are separate fields from radioGroupSex. Reading the group's checked id gives
   * the selected button without going through these fields.
   */
  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioGroup radioGroupSex;

  @NonNull
  public final RadioButton radioMale;

  /**
   * The top bar sits in the same tree as the form fields and comes last in the constructor's
   * argument order.
   */
  @NonNull
  public final QMUITopBarLayout topBarLayout;

  /**
   * The arguments follow the field names in alphabetical order. Passing two MaterialEditText views
   * in the wrong positions compiles, but swaps the fields they fill.
   */
  protected MeOwnDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, MaterialEditText metAddress, MaterialEditText metEmail, MaterialEditText metName, MaterialEditText metPhone, MaterialEditText metTel, RadioButton radioFemale, RadioGroup radioGroupSex, RadioButton radioMale, QMUITopBarLayout topBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.metAddress = metAddress;
    this.metEmail = metEmail;
    this.metName = metName;
    this.metPhone = metPhone;
    this.metTel = metTel;
    this.radioFemale = radioFemale;
    this.radioGroupSex = radioGroupSex;
    this.radioMale = radioMale;
    this.topBarLayout = topBarLayout;
  }

  @NonNull
  public static MeOwnDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeOwnDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; the root also receives the view when attachToRoot is
    // true.
    return ViewDataBinding.<MeOwnDetailFragmentBinding>inflateInternal(inflater, R.layout.me_own_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MeOwnDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is detached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeOwnDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false mean the caller attaches the returned view itself.
    return ViewDataBinding.<MeOwnDetailFragmentBinding>inflateInternal(inflater, R.layout.me_own_detail_fragment, null, false, component);
  }

  public static MeOwnDetailFragmentBinding bind(@NonNull View view) {
    // Uses the default component for a view tree that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeOwnDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from me_own_detail_fragment.
    return (MeOwnDetailFragmentBinding)bind(component, view, R.layout.me_own_detail_fragment);
  }
}
