/*
 * Declares typed handles for the views of the command feedback layout, which includes an input
 * field, a photo list and a submit button. It also declares the static factories that produce
 * these handles. Inflate overloads that are given no component use DataBindingUtil's default and
 * forward to deprecated overloads, which call inflateInternal with
 * R.layout.emergency_command_feedback_fragment. The bind overloads wrap a view that is already
 * inflated. The constructor assigns every field once.
 */
package com.solrivia.nx.app.emergency.databinding;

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
import com.solrivia.nx.app.emergency.R;

public abstract class EmergencyCommandFeedbackFragmentBinding extends ViewDataBinding {
  /**
   * Each view is non-null and final, fixed when the binding is built.
   */
  @NonNull
  public final QMUIRoundButton btnEnter;

  /**
   * Input field for the feedback text. Reading its current text is left to the caller, since
   * nothing here binds it.
   */
  @NonNull
  public final EditText etFeedback;

  /**
   * List for photos. Its adapter and layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView recyclerPhoto;

  @NonNull
  public final QMUITopBarLayout topBarLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFeedbackTitle;

  @NonNull
  public final TextView tvOwnDuty;

  @NonNull
  public final TextView tvOwnDutyTitle;

  @NonNull
  public final TextView tvPhotoTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are sorted by field name. The subclass must cast its slots in exactly this
   * sequence, or the fields get the wrong views.
   */
  protected EmergencyCommandFeedbackFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton btnEnter, EditText etFeedback,
      RecyclerView recyclerPhoto, QMUITopBarLayout topBarLayout, TextView tvContent,
      TextView tvFeedbackTitle, TextView tvOwnDuty, TextView tvOwnDutyTitle, TextView tvPhotoTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnter = btnEnter;
    this.etFeedback = etFeedback;
    this.recyclerPhoto = recyclerPhoto;
    this.topBarLayout = topBarLayout;
    this.tvContent = tvContent;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvOwnDuty = tvOwnDuty;
    this.tvOwnDutyTitle = tvOwnDutyTitle;
    this.tvPhotoTitle = tvPhotoTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static EmergencyCommandFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmergencyCommandFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag decides whether the new view is added to root or only measured against
    // its layout parameters.
    return ViewDataBinding.<EmergencyCommandFeedbackFragmentBinding>inflateInternal(inflater, R.layout.emergency_command_feedback_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EmergencyCommandFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmergencyCommandFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the result is a detached view with no parent layout parameters.
    return ViewDataBinding.<EmergencyCommandFeedbackFragmentBinding>inflateInternal(inflater, R.layout.emergency_command_feedback_fragment, null, false, component);
  }

  public static EmergencyCommandFeedbackFragmentBinding bind(@NonNull View view) {
    // Wraps a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmergencyCommandFeedbackFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class. The cast holds only if the view came from this
    // layout.
    return (EmergencyCommandFeedbackFragmentBinding)bind(component, view, R.layout.emergency_command_feedback_fragment);
  }
}
