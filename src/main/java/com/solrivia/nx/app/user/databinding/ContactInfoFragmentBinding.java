/*
 * Each static factory ends in one of two library entry points. The inflate overloads call
 * inflateInternal with contact_info_fragment, and the bind overloads call ViewDataBinding.bind for
 * a view already inflated from that layout. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). The protected constructor receives the views from the
 * concrete subclass and stores them once in the public final fields.
 */
package com.solrivia.nx.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.solrivia.nx.app.user.R;

/**
 * Holds typed handles to the views of contact_info_fragment: the name header, the detail rows and the call and chat buttons.
 */
public abstract class ContactInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnCall;

  @NonNull
  public final QMUIRoundButton btnChat;

  @NonNull
  public final QMUILinearLayout layoutHeader;

  @NonNull
  public final RecyclerView recyclerInfo;

  @NonNull
  public final QMUITopBarLayout topBarLayout;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount is the number of observable slots the binding can watch. The concrete class
   * passes 0 because this layout has no variables.
   */
  protected ContactInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRoundButton btnCall, QMUIRoundButton btnChat, QMUILinearLayout layoutHeader, RecyclerView recyclerInfo, QMUITopBarLayout topBarLayout, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnChat = btnChat;
    this.layoutHeader = layoutHeader;
    this.recyclerInfo = recyclerInfo;
    this.topBarLayout = topBarLayout;
    this.tvName = tvName;
  }

  @NonNull
  public static ContactInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactInfoFragmentBinding>inflateInternal(inflater, R.layout.contact_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ContactInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This path passes a null parent and false, so the view is created detached and without parent
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactInfoFragmentBinding>inflateInternal(inflater, R.layout.contact_info_fragment, null, false, component);
  }

  public static ContactInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from contact_info_fragment. The layout id is what
    // selects this binding type.
    return (ContactInfoFragmentBinding)bind(component, view, R.layout.contact_info_fragment);
  }
}
