/*
 * Typed handles to chat_fragment's five named views: the top bar, the MessageList, the input
 * EditText, and the send and other buttons, all filled by a concrete subclass. Every inflate
 * overload ends in inflateInternal with R.layout.chat_fragment and differs only in parent, attach
 * flag and component. bind wraps a view tree already inflated from that layout.
 */
package com.solrivia.nx.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jiguang.imui.messages.MessageList;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.solrivia.nx.app.user.R;

/**
 * Holds typed handles to the views of chat_fragment: the message list and the input row.
 */
public abstract class ChatFragmentBinding extends ViewDataBinding {
  /**
   * btnOther is typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View btnOther;

  @NonNull
  public final QMUIRoundButton btnSend;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final MessageList msgList;

  @NonNull
  public final QMUITopBarLayout topBarLayout;

  /**
   * Parameters run in field-name order, which the subclass must match when it hands over its
   * mapped views.
   */
  protected ChatFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnOther, QMUIRoundButton btnSend, EditText etInput, MessageList msgList, QMUITopBarLayout topBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOther = btnOther;
    this.btnSend = btnSend;
    this.etInput = etInput;
    this.msgList = msgList;
    this.topBarLayout = topBarLayout;
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ChatFragmentBinding>inflateInternal(inflater, R.layout.chat_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the returned root is not attached to any container.
    return ViewDataBinding.<ChatFragmentBinding>inflateInternal(inflater, R.layout.chat_fragment, null, false, component);
  }

  public static ChatFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from chat_fragment.
    return (ChatFragmentBinding)bind(component, view, R.layout.chat_fragment);
  }
}
