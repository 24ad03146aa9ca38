/*
 * Holds typed references to the views of the process_detail_fragment layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument supplies DataBindingUtil's default component and forwards
 * to the deprecated overload that takes one. The inflate pair ends in
 * ViewDataBinding.inflateInternal with the layout id, and the bind pair ends in
 * ViewDataBinding.bind. The class is abstract, so a subclass must locate the views and hand them
 * to the protected constructor, which stores them once in final fields.
 */
package com.solrivia.nx.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.solrivia.nx.app.user.R;

public abstract class ProcessDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnGranted;

  @NonNull
  public final QMUIRoundButton btnUnGranted;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final RecyclerView recyclerInfo;

  @NonNull
  public final QMUITopBarLayout topBarLayout;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvResult;

  /**
   * Stores each located view in its public field; the component, root and local field count go
   * unchanged to ViewDataBinding.
   */
  protected ProcessDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnGranted, QMUIRoundButton btnUnGranted, EditText etRemark,
      RecyclerView recyclerInfo, QMUITopBarLayout topBarLayout, TextView tvRemarkTitle,
      TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGranted = btnGranted;
    this.btnUnGranted = btnUnGranted;
    this.etRemark = etRemark;
    this.recyclerInfo = recyclerInfo;
    this.topBarLayout = topBarLayout;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvResult = tvResult;
  }

  @NonNull
  public static ProcessDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; a null root
    // means the XML root's layout params are not applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProcessDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the layout id must belong to this binding.
    return ViewDataBinding.<ProcessDetailFragmentBinding>inflateInternal(inflater, R.layout.process_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProcessDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProcessDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree that the caller must add to a
    // container itself.
    return ViewDataBinding.<ProcessDetailFragmentBinding>inflateInternal(inflater, R.layout.process_detail_fragment, null, false, component);
  }

  public static ProcessDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProcessDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a process_detail_fragment layout, since the binding is
    // resolved by that layout id.
    return (ProcessDetailFragmentBinding)bind(component, view, R.layout.process_detail_fragment);
  }
}
