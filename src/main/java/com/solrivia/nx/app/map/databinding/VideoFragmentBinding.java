/*
 * Typed access to video_fragment's top bar, address TextView and VideoView, filled by the concrete
 * subclass from its mapped views. The four factory methods differ only in parent, attach flag and
 * component, and all reach inflateInternal with R.layout.video_fragment. The bind pair wraps a
 * view tree already inflated from that layout.
 */
package com.solrivia.nx.app.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.solrivia.nx.app.map.R;

/**
 * Binding for video_fragment: the camera's name in the top bar, its stream address and the player.
 */
public abstract class VideoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final QMUITopBarLayout topBarLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final VideoView videoView;

  /**
   * The subclass passes views in this parameter order, which differs from their index order in the
   * mapped array.
   */
  protected VideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUITopBarLayout topBarLayout, TextView tvAddress, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBarLayout = topBarLayout;
    this.tvAddress = tvAddress;
    this.videoView = videoView;
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated root view and becomes its parent when
    // attachToRoot is true.
    return ViewDataBinding.<VideoFragmentBinding>inflateInternal(inflater, R.layout.video_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root view gets no container layout parameters and is left unattached.
    return ViewDataBinding.<VideoFragmentBinding>inflateInternal(inflater, R.layout.video_fragment, null, false, component);
  }

  public static VideoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding for this view to the layout's type.
    return (VideoFragmentBinding)bind(component, view, R.layout.video_fragment);
  }
}
