/*
 * Holds typed references to the views of question_info_fragment. These are three recycler lists,
 * an empty-state view, a title text and a top bar. The inflate overloads create the layout, and
 * bind attaches to an existing root. Either way, the data binding runtime creates the subclass
 * registered for the layout id, and that subclass finds the views and passes them up through the
 * protected constructor. Overloads that take a component are marked deprecated, and the rest
 * forward to them with DataBindingUtil's default component.
 */
package com.solrivia.nx.app.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.solrivia.nx.app.manager.R;

public abstract class QuestionInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerBaseInfo;

  @NonNull
  public final RecyclerView recyclerDealInfo;

  @NonNull
  public final RecyclerView recyclerPhoto;

  @NonNull
  public final QMUITopBarLayout topBarLayout;

  @NonNull
  public final TextView tvDealTitle;

  /**
   * Stores the views as given. Locating them in the tree is left to the subclass.
   */
  protected QuestionInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIEmptyView emptyView, RecyclerView recyclerBaseInfo, RecyclerView recyclerDealInfo,
      RecyclerView recyclerPhoto, QMUITopBarLayout topBarLayout, TextView tvDealTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerBaseInfo = recyclerBaseInfo;
    this.recyclerDealInfo = recyclerDealInfo;
    this.recyclerPhoto = recyclerPhoto;
    this.topBarLayout = topBarLayout;
    this.tvDealTitle = tvDealTitle;
  }

  @NonNull
  public static QuestionInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestionInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates this fixed layout id, so the returned binding always describes
    // question_info_fragment.
    return ViewDataBinding.<QuestionInfoFragmentBinding>inflateInternal(inflater, R.layout.question_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static QuestionInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestionInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent. The result has no container layout parameters and is not attached
    // to any view.
    return ViewDataBinding.<QuestionInfoFragmentBinding>inflateInternal(inflater, R.layout.question_info_fragment, null, false, component);
  }

  public static QuestionInfoFragmentBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is a question_info_fragment root, because the runtime selects the
    // binding class by that layout id.
    return (QuestionInfoFragmentBinding)bind(component, view, R.layout.question_info_fragment);
  }
}
