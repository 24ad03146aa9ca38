/*
 * Holds typed references to the views of the video_chat_fragment layout and offers static
 * factories that inflate it or attach to a view already inflated from it. Overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads that
 * take one. Those end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout
 * id. A subclass must locate the five views and pass them to the protected constructor, which
 * stores them once in final fields.
 */
package com.solrivia.nx.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.solrivia.nx.app.user.R;

public abstract class VideoChatFragmentBinding extends ViewDataBinding {
  @NonNull
  public final QMUIAlphaImageButton btnClose;

  @NonNull
  public final QMUIAlphaImageButton btnSwitchCamera;

  @NonNull
  public final FrameLayout localContainer;

  @NonNull
  public final FrameLayout remoteContainer;

  @NonNull
  public final QMUITopBarLayout topBarLayout;

  /**
   * Stores each located view in its public field; the component, root and local field count go
   * unchanged to ViewDataBinding.
   */
  protected VideoChatFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIAlphaImageButton btnClose, QMUIAlphaImageButton btnSwitchCamera,
      FrameLayout localContainer, FrameLayout remoteContainer, QMUITopBarLayout topBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSwitchCamera = btnSwitchCamera;
    this.localContainer = localContainer;
    this.remoteContainer = remoteContainer;
    this.topBarLayout = topBarLayout;
  }

  @NonNull
  public static VideoChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; a null root
    // means the XML root's layout params are not applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the layout id must belong to this binding.
    return ViewDataBinding.<VideoChatFragmentBinding>inflateInternal(inflater, R.layout.video_chat_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VideoChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree that the caller must add to a
    // container itself.
    return ViewDataBinding.<VideoChatFragmentBinding>inflateInternal(inflater, R.layout.video_chat_fragment, null, false, component);
  }

  public static VideoChatFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoChatFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a video_chat_fragment layout, since the binding is
    // resolved by that layout id.
    return (VideoChatFragmentBinding)bind(component, view, R.layout.video_chat_fragment);
  }
}
