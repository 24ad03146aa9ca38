/*
 * Gives typed, non-null references to the nine views of the bridge_map_fragment layout: a web
 * view, plus a top area with a GIS button, a search field, cancel text, a category list and a card
 * holding a GIS list. The static inflate and bind methods turn that layout, or an already inflated
 * view, into a binding. The overloads without a component pass DataBindingUtil's default component
 * on. This abstract class leaves rebinding to its concrete subclass, which fills these fields
 * through the protected constructor.
 */
package com.solrivia.nx.app.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.solrivia.nx.app.map.R;

public abstract class BridgeMapFragmentBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnGis;

  @NonNull
  public final CardView cardGis;

  @NonNull
  public final QMUIConstraintLayout layoutSearch;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final MaterialEditText metSearch;

  @NonNull
  public final RecyclerView recyclerGis;

  @NonNull
  public final RecyclerView recyclerMonitorCategory;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observable fields the binding watches; subclasses pass the
   * view references in this fixed order.
   */
  protected BridgeMapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnGis, CardView cardGis, QMUIConstraintLayout layoutSearch,
      FrameLayout layoutTop, MaterialEditText metSearch, RecyclerView recyclerGis,
      RecyclerView recyclerMonitorCategory, TextView tvCancel, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGis = btnGis;
    this.cardGis = cardGis;
    this.layoutSearch = layoutSearch;
    this.layoutTop = layoutTop;
    this.metSearch = metSearch;
    this.recyclerGis = recyclerGis;
    this.recyclerMonitorCategory = recyclerMonitorCategory;
    this.tvCancel = tvCancel;
    this.webView = webView;
  }

  @NonNull
  public static BridgeMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BridgeMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates bridge_map_fragment and returns the binding registered for it;
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<BridgeMapFragmentBinding>inflateInternal(inflater, R.layout.bridge_map_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BridgeMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BridgeMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<BridgeMapFragmentBinding>inflateInternal(inflater, R.layout.bridge_map_fragment, null, false, component);
  }

  public static BridgeMapFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BridgeMapFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against bridge_map_fragment; the cast relies on the view having been
    // inflated from that layout.
    return (BridgeMapFragmentBinding)bind(component, view, R.layout.bridge_map_fragment);
  }
}
