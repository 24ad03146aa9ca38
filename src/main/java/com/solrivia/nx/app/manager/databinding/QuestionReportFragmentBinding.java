/*
 * Gives typed access to the views of the question_report_fragment layout. These are three text
 * inputs, a location icon, a radio group with two radio buttons, two recycler lists, a top bar, a
 * confirm button and several labels. Instances are created only by the static inflate and bind
 * methods. Those methods pass the layout id to the data binding runtime, which builds the
 * registered subclass, finds every view and feeds them to the protected constructor. The radio
 * group and its two buttons are exposed as separate fields, so callers can read the checked state
 * from the group or address a single button directly. Overloads without a component fall back to
 * DataBindingUtil's default one.
 */
package com.solrivia.nx.app.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.solrivia.nx.app.manager.R;

public abstract class QuestionReportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnEnter;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etResult;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final RadioButton radioDealWith;

  /**
   * The radio buttons are also reachable here as separate fields, so callers can check the group's
   * selection or a button directly.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNotDealWith;

  @NonNull
  public final RecyclerView recyclerImage;

  @NonNull
  public final RecyclerView recyclerPerson;

  @NonNull
  public final QMUITopBarLayout topBarLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Takes all twenty-one views in alphabetical field order and stores them unchanged. Mapping each
   * view to the right parameter is the subclass's job.
   */
  protected QuestionReportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnEnter, EditText etContent, EditText etName, EditText etResult,
      ImageView ivLocation, RadioButton radioDealWith, RadioGroup radioGroup,
      RadioButton radioNotDealWith, RecyclerView recyclerImage, RecyclerView recyclerPerson,
      QMUITopBarLayout topBarLayout, TextView tvContent, TextView tvImage, TextView tvLocation,
      TextView tvLocationTitle, TextView tvName, TextView tvPerson, TextView tvResult,
      TextView tvStatusTitle, TextView tvType, TextView tvTypeTitle) {
    // The field count tells the runtime how many observable local fields this binding registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnter = btnEnter;
    this.etContent = etContent;
    this.etName = etName;
    this.etResult = etResult;
    this.ivLocation = ivLocation;
    this.radioDealWith = radioDealWith;
    this.radioGroup = radioGroup;
    this.radioNotDealWith = radioNotDealWith;
    this.recyclerImage = recyclerImage;
    this.recyclerPerson = recyclerPerson;
    this.topBarLayout = topBarLayout;
    this.tvContent = tvContent;
    this.tvImage = tvImage;
    this.tvLocation = tvLocation;
    this.tvLocationTitle = tvLocationTitle;
    this.tvName = tvName;
    this.tvPerson = tvPerson;
    this.tvResult = tvResult;
    this.tvStatusTitle = tvStatusTitle;
    this.tvType = tvType;
    this.tvTypeTitle = tvTypeTitle;
  }

  @NonNull
  public static QuestionReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestionReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated tree, and the tree is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<QuestionReportFragmentBinding>inflateInternal(inflater, R.layout.question_report_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static QuestionReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestionReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root view detached without container layout
    // parameters. The caller must add it to a parent.
    return ViewDataBinding.<QuestionReportFragmentBinding>inflateInternal(inflater, R.layout.question_report_fragment, null, false, component);
  }

  public static QuestionReportFragmentBinding bind(@NonNull View view) {
    // Same default-component fallback as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionReportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the root of an inflated question_report_fragment view. The cast depends on the
    // runtime selecting the binding class for this layout id.
    return (QuestionReportFragmentBinding)bind(component, view, R.layout.question_report_fragment);
  }
}
