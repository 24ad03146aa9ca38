/*
 * Exposes the views of the question_deal_fragment layout as typed fields. These are a confirm
 * button, a result text field, two recycler lists with their labels, and a top bar. Instances come
 * only from the static inflate and bind methods. Those methods hand the layout id to the data
 * binding runtime, which creates the matching subclass and supplies the found views to the
 * protected constructor. The deprecated overloads let a caller choose the component, and the
 * others use DataBindingUtil's default. The fields are final, so callers read views directly
 * instead of calling findViewById.
 */
package com.solrivia.nx.app.manager.databinding;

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
import com.solrivia.nx.app.manager.R;

public abstract class QuestionDealFragmentBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnEnter;

  @NonNull
  public final EditText etResult;

  @NonNull
  public final RecyclerView recyclerImage;

  @NonNull
  public final RecyclerView recyclerPerson;

  @NonNull
  public final QMUITopBarLayout topBarLayout;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvResult;

  /**
   * Parameters follow the fields' alphabetical order, not the order the views appear in the
   * layout. The subclass is responsible for passing each view to the matching parameter.
   */
  protected QuestionDealFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnEnter, EditText etResult, RecyclerView recyclerImage,
      RecyclerView recyclerPerson, QMUITopBarLayout topBarLayout, TextView tvImage,
      TextView tvPerson, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnter = btnEnter;
    this.etResult = etResult;
    this.recyclerImage = recyclerImage;
    this.recyclerPerson = recyclerPerson;
    this.topBarLayout = topBarLayout;
    this.tvImage = tvImage;
    this.tvPerson = tvPerson;
    this.tvResult = tvResult;
  }

  @NonNull
  public static QuestionDealFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null if none was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestionDealFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.question_deal_fragment and returns the binding the runtime
    // created for it, cast to this type.
    return ViewDataBinding.<QuestionDealFragmentBinding>inflateInternal(inflater, R.layout.question_deal_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static QuestionDealFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestionDealFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<QuestionDealFragmentBinding>inflateInternal(inflater, R.layout.question_deal_fragment, null, false, component);
  }

  public static QuestionDealFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionDealFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime looks up the binding class by layout id. Passing a view from a different layout
    // would make this cast fail.
    return (QuestionDealFragmentBinding)bind(component, view, R.layout.question_deal_fragment);
  }
}
