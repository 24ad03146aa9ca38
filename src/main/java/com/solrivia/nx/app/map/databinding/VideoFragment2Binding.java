/*
 * Typed access to the layout video_fragment_2 and its single VideoView; the concrete subclass
 * fills videoView from the mapped views. Each inflate overload ends in inflateInternal with
 * R.layout.video_fragment_2, and bind wraps a view tree already inflated from that layout.
 */
package com.solrivia.nx.app.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrivia.nx.app.map.R;

/**
 * Binding for video_fragment_2: the player alone.
 */
public abstract class VideoFragment2Binding extends ViewDataBinding {
  @NonNull
  public final VideoView videoView;

  /**
   * localFieldCount is the number of observable slots the subclass tracks.
   */
  protected VideoFragment2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  @NonNull
  public static VideoFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component on to the deprecated
    // variant that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoFragment2Binding>inflateInternal(inflater, R.layout.video_fragment_2, root, attachToRoot, component);
  }

  @NonNull
  public static VideoFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached to any view
    // group.
    return ViewDataBinding.<VideoFragment2Binding>inflateInternal(inflater, R.layout.video_fragment_2, null, false, component);
  }

  public static VideoFragment2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFragment2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding for an existing view tree to this layout's type.
    return (VideoFragment2Binding)bind(component, view, R.layout.video_fragment_2);
  }
}
