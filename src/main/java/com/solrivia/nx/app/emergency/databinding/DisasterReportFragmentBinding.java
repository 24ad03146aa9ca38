/*
 * Gives typed, non-null access to eleven views of the disaster_report_fragment layout, among them
 * a RadioGroup, three RadioButtons, a RecyclerView and a top bar. Every static inflate and bind
 * overload ends in ViewDataBinding with that layout id and returns the concrete binding. That
 * binding's constructor fills the final fields once.
 */
package com.solrivia.nx.app.emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.solrivia.nx.app.emergency.R;

public abstract class DisasterReportFragmentBinding extends ViewDataBinding {
  /**
   * Every field is final and set only in the constructor, so it refers to the same view for the
   * binding's whole life.
   */
  @NonNull
  public final QMUIRoundButton btnEnter;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RadioButton radioCheck;

  /**
   * radioGroupType and the RadioButton fields are separate references; this class adds no listener
   * or checked-state handling for them.
   */
  @NonNull
  public final RadioGroup radioGroupType;

  @NonNull
  public final RadioButton radioProcess;

  @NonNull
  public final RadioButton radioStart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUITopBarLayout topBarLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhotoTitle;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * The arguments come in field order. A subclass must put each mapped view in its matching
   * parameter, since the three RadioButtons and the three TextViews share types and a mix-up would
   * still compile.
   */
  protected DisasterReportFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton btnEnter, EditText etName, RadioButton radioCheck,
      RadioGroup radioGroupType, RadioButton radioProcess, RadioButton radioStart,
      RecyclerView recyclerView, QMUITopBarLayout topBarLayout, TextView tvName, TextView tvPhotoTitle,
      TextView tvTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnter = btnEnter;
    this.etName = etName;
    this.radioCheck = radioCheck;
    this.radioGroupType = radioGroupType;
    this.radioProcess = radioProcess;
    this.radioStart = radioStart;
    this.recyclerView = recyclerView;
    this.topBarLayout = topBarLayout;
    this.tvName = tvName;
    this.tvPhotoTitle = tvPhotoTitle;
    this.tvTypeTitle = tvTypeTitle;
  }

  @NonNull
  public static DisasterReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.disaster_report_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DisasterReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the caller adds the view
    // itself.
    return ViewDataBinding.<DisasterReportFragmentBinding>inflateInternal(inflater, R.layout.disaster_report_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DisasterReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params from a container are not applied at inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.disaster_report_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DisasterReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DisasterReportFragmentBinding>inflateInternal(inflater, R.layout.disaster_report_fragment, null, false, component);
  }

  public static DisasterReportFragmentBinding bind(@NonNull View view) {
    // Meant for a view tree that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DisasterReportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from disaster_report_fragment.
    return (DisasterReportFragmentBinding)bind(component, view, R.layout.disaster_report_fragment);
  }
}
