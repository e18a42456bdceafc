/*
 * Declares the view handles and the view-model slot for the alert route selection screen, plus
 * static factories tied to activity_alert_route_selection_layout. The factories without a
 * component argument forward to their deprecated twins with DataBindingUtil's default component,
 * and those twins call ViewDataBinding to inflate or bind. A concrete subclass supplies the views
 * to the constructor and decides how a model set through setViewModel reaches them.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.alerts.viewmodel.AlertVehicleSelectionViewModel;

public abstract class AlertRouteSelectionActivityBinding extends ViewDataBinding {
  /**
   * Final, non-null handles to the layout's views, assigned once in the constructor so callers can
   * wire the list, the search box and the buttons.
   */
  @NonNull
  public final LinearLayout actionbarLl;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final CheckBox checkBoxSelectAll;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout llDone;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final TextView tvHeader;

  /**
   * Only the subclass's setViewModel writes this field. Bindable allows a viewModel change to be
   * announced.
   */
  @Bindable
  protected AlertVehicleSelectionViewModel mViewModel;

  /**
   * Views must be passed in this parameter order. _localFieldCount is how many observable fields
   * the base class watches.
   */
  public AlertRouteSelectionActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionbarLl, Button btnDone, CheckBox checkBoxSelectAll,
      EditText etSearch, ImageButton ibBack, LinearLayout llDone, RecyclerView recyclerView,
      LinearLayout searchLl, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarLl = actionbarLl;
    this.btnDone = btnDone;
    this.checkBoxSelectAll = checkBoxSelectAll;
    this.etSearch = etSearch;
    this.ibBack = ibBack;
    this.llDone = llDone;
    this.recyclerView = recyclerView;
    this.searchLl = searchLl;
    this.tvHeader = tvHeader;
  }

  /**
   * Abstract so the concrete binding can set its dirty bits and request a rebind on each new
   * model.
   */
  public abstract void setViewModel(@Nullable AlertVehicleSelectionViewModel viewModel);

  @Nullable
  public AlertVehicleSelectionViewModel getViewModel() {
    // Null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static AlertRouteSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and does not receive the
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertRouteSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertRouteSelectionActivityBinding>inflateInternal(inflater, R.layout.activity_alert_route_selection_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AlertRouteSelectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root view has no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertRouteSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertRouteSelectionActivityBinding>inflateInternal(inflater, R.layout.activity_alert_route_selection_layout, null, false, component);
  }

  public static AlertRouteSelectionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertRouteSelectionActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be this layout's root. The cast assumes the lookup returns this
    // binding type.
    return (AlertRouteSelectionActivityBinding)bind(component, view, R.layout.activity_alert_route_selection_layout);
  }
}
