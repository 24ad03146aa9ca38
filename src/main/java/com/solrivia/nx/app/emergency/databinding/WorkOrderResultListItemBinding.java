/*
 * Gives typed access to one row of the work_order_result_list_item layout: a time, a content text,
 * and photo and supplies sections that each have a title and a RecyclerView. The static inflate
 * and bind factories pass this layout's id to ViewDataBinding, which creates the matching concrete
 * subclass. The overloads without a component argument fill in DataBindingUtil's default component
 * and forward to the deprecated versions that take it explicitly.
 */
package com.solrivia.nx.app.emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solrivia.nx.app.emergency.R;

/**
 * Typed holder for one work_order_result_list_item row.
 */
public abstract class WorkOrderResultListItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerPhoto;

  @NonNull
  public final RecyclerView recyclerSupplies;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPhotoTitle;

  @NonNull
  public final TextView tvSuppliesTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Only a subclass calls this, with the six views it found in the inflated row. The final fields
   * keep those views fixed for the binding's lifetime.
   */
  protected WorkOrderResultListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerPhoto, RecyclerView recyclerSupplies, TextView tvContent, TextView tvPhotoTitle, TextView tvSuppliesTitle, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerPhoto = recyclerPhoto;
    this.recyclerSupplies = recyclerSupplies;
    this.tvContent = tvContent;
    this.tvPhotoTitle = tvPhotoTitle;
    this.tvSuppliesTitle = tvSuppliesTitle;
    this.tvTime = tvTime;
  }

  @NonNull
  public static WorkOrderResultListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkOrderResultListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For a RecyclerView row, pass the parent with attachToRoot false. The row's layout params are
    // then resolved against the parent, while the adapter stays responsible for attaching the
    // view.
    return ViewDataBinding.<WorkOrderResultListItemBinding>inflateInternal(inflater, R.layout.work_order_result_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static WorkOrderResultListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkOrderResultListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's layout params are not resolved against any container.
    return ViewDataBinding.<WorkOrderResultListItemBinding>inflateInternal(inflater, R.layout.work_order_result_list_item, null, false, component);
  }

  public static WorkOrderResultListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkOrderResultListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from work_order_result_list_item.
    return (WorkOrderResultListItemBinding)bind(component, view, R.layout.work_order_result_list_item);
  }
}
