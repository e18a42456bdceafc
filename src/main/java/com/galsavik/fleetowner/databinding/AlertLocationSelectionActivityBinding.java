/*
 * Declares the view handles and the view-model slot for the alert location selection screen. It
 * also offers static factories that inflate or attach activity_alert_location_selection_layout.
 * Each factory without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil's default component. Those twins then call into ViewDataBinding. A concrete
 * subclass fills the fields and decides how the view model reaches the views.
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

public abstract class AlertLocationSelectionActivityBinding extends ViewDataBinding {
  /**
   * Public final handles to the layout's views, set once in the constructor, so callers can wire
   * the list, the search box and the buttons directly.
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
   * Changed only by the subclass's setViewModel. It is marked Bindable so a change to viewModel
   * can be announced.
   */
  @Bindable
  protected AlertVehicleSelectionViewModel mViewModel;

  /**
   * The view arguments must arrive in the order the subclass passes them. _localFieldCount tells
   * the base class how many observable fields it tracks.
   */
  public AlertLocationSelectionActivityBinding(Object _bindingComponent, View _root,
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
   * Abstract so the concrete binding can set its dirty flags and request a rebind whenever the
   * model is replaced.
   */
  public abstract void setViewModel(@Nullable AlertVehicleSelectionViewModel viewModel);

  @Nullable
  public AlertVehicleSelectionViewModel getViewModel() {
    // Null until setViewModel has been called with a model.
    return mViewModel;
  }

  @NonNull
  public static AlertLocationSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertLocationSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertLocationSelectionActivityBinding>inflateInternal(inflater, R.layout.activity_alert_location_selection_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AlertLocationSelectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view has no layout parameters until it is added to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertLocationSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertLocationSelectionActivityBinding>inflateInternal(inflater, R.layout.activity_alert_location_selection_layout, null, false, component);
  }

  public static AlertLocationSelectionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertLocationSelectionActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout. The cast assumes the lookup yields this layout's
    // binding type.
    return (AlertLocationSelectionActivityBinding)bind(component, view, R.layout.activity_alert_location_selection_layout);
  }
}
