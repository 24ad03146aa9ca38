/*
 * Holds typed references to the views of the team_info_fragment layout and offers static factories
 * that inflate it or attach to a view already inflated from it. Each overload without a component
 * argument passes DataBindingUtil's default component to the deprecated overload that takes one.
 * The inflate pair ends in ViewDataBinding.inflateInternal with the layout id, and the bind pair
 * ends in ViewDataBinding.bind. A subclass must find the eight views and pass them to the
 * protected constructor. The constructor fixes them in final fields, so callers read the fields
 * directly.
 */
package com.solrivia.nx.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.solrivia.nx.app.user.R;

public abstract class TeamInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final QMUILinearLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutPerson;

  @NonNull
  public final RecyclerView recyclerInfo;

  @NonNull
  public final RecyclerView recyclerPerson;

  @NonNull
  public final QMUITopBarLayout topBarLayout;

  @NonNull
  public final TextView tvPersonTitle;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final View viewLine;

  /**
   * Stores each located view in its public field; the component, root and local field count go
   * unchanged to ViewDataBinding.
   */
  protected TeamInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUILinearLayout layoutHeader, ConstraintLayout layoutPerson, RecyclerView recyclerInfo,
      RecyclerView recyclerPerson, QMUITopBarLayout topBarLayout, TextView tvPersonTitle,
      TextView tvTeamName, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    this.layoutPerson = layoutPerson;
    this.recyclerInfo = recyclerInfo;
    this.recyclerPerson = recyclerPerson;
    this.topBarLayout = topBarLayout;
    this.tvPersonTitle = tvPersonTitle;
    this.tvTeamName = tvTeamName;
    this.viewLine = viewLine;
  }

  @NonNull
  public static TeamInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; a null root
    // means the XML root's layout params are not applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the layout id must belong to this binding.
    return ViewDataBinding.<TeamInfoFragmentBinding>inflateInternal(inflater, R.layout.team_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TeamInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree that the caller must add to a
    // container itself.
    return ViewDataBinding.<TeamInfoFragmentBinding>inflateInternal(inflater, R.layout.team_info_fragment, null, false, component);
  }

  public static TeamInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a team_info_fragment layout, since the binding is
    // resolved by that layout id.
    return (TeamInfoFragmentBinding)bind(component, view, R.layout.team_info_fragment);
  }
}
