/*
 * Gives typed access to the views of the me_fragment layout and creates bindings for it. The
 * inflate overloads without a component pass the default component from DataBindingUtil to their
 * component-taking twins. Those twins inflate R.layout.me_fragment through inflateInternal. The
 * bind pair wraps a view that has already been inflated, instead of inflating a new one.
 */
package com.solrivia.nx.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.solrivia.nx.app.user.R;

/**
 * Holds typed handles to the views of me_fragment: the avatar, the name header and the menu list.
 */
public abstract class MeFragmentBinding extends ViewDataBinding {
  /**
   * Filled from the concrete binding's constructor and never reassigned, so it stays tied to one
   * inflated view tree.
   */
  @NonNull
  public final QMUIGroupListView groupListView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * The caller passes the views in this fixed order: group list, avatar, header title. The local
   * field count tells the base class how many observable fields to track.
   */
  protected MeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIGroupListView groupListView, ImageView ivAvatar, TextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupListView = groupListView;
    this.ivAvatar = ivAvatar;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot, so a non-null root supplies layout params and, when
    // attachToRoot is true, also receives the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeFragmentBinding>inflateInternal(inflater, R.layout.me_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<MeFragmentBinding>inflateInternal(inflater, R.layout.me_fragment, null, false, component);
  }

  public static MeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from me_fragment.
    return (MeFragmentBinding)bind(component, view, R.layout.me_fragment);
  }
}
