package com.solrivia.nx.app.emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.solrivia.nx.app.emergency.R;

/**
 * Typed holder for the disaster_pager layout: a RecyclerView and the button btnEnter.
 */
public abstract class DisasterPagerBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnEnter;

  @NonNull
  public final RecyclerView recyclerView;

  protected DisasterPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnEnter, RecyclerView recyclerView) {
    // _localFieldCount sizes the observable slots the base class tracks. This layout passes 0
    // because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnter = btnEnter;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DisasterPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which stays null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.disaster_pager, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DisasterPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root is not added
    // to it.
    return ViewDataBinding.<DisasterPagerBinding>inflateInternal(inflater, R.layout.disaster_pager, root, attachToRoot, component);
  }

  @NonNull
  public static DisasterPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.disaster_pager, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DisasterPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<DisasterPagerBinding>inflateInternal(inflater, R.layout.disaster_pager, null, false, component);
  }

  public static DisasterPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DisasterPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of a disaster_pager layout.
    return (DisasterPagerBinding)bind(component, view, R.layout.disaster_pager);
  }
}
