/*
 * Gives typed access to the nine views of the vehicle selection screen in
 * R.layout.activity_alert_vehicle_selection_layout and holds an AlertVehicleSelectionViewModel.
 * The views include the back button, the search field, the select-all checkbox, the list and the
 * done button. Callers get an instance through inflate or bind, which resolve the layout id to its
 * concrete binding. They then pass the view model to setViewModel so that back button clicks can
 * reach it.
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

public abstract class AlertVehicleSelectionActivityBinding extends ViewDataBinding {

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
   * The current view model, as returned by getViewModel. It stays null until setViewModel runs.
   */
  @Bindable
  protected AlertVehicleSelectionViewModel mViewModel;

  public AlertVehicleSelectionActivityBinding(Object _bindingComponent, View _root,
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
   * Implementations store the model and mark it dirty. A null model is accepted, and clicks are
   * then ignored.
   */
  public abstract void setViewModel(@Nullable AlertVehicleSelectionViewModel viewModel);

  @Nullable
  public AlertVehicleSelectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AlertVehicleSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. root and attachToRoot are passed on unchanged,
    // so a null root needs attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertVehicleSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id here is what ties this class to its screen. The other overloads funnel
    // into this one or its no-parent twin.
    return ViewDataBinding.<AlertVehicleSelectionActivityBinding>inflateInternal(inflater, R.layout.activity_alert_vehicle_selection_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AlertVehicleSelectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertVehicleSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned root
    // view, for example through an activity's setContentView.
    return ViewDataBinding.<AlertVehicleSelectionActivityBinding>inflateInternal(inflater, R.layout.activity_alert_vehicle_selection_layout, null, false, component);
  }

  public static AlertVehicleSelectionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertVehicleSelectionActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the selection layout, because the result is cast to this type.
    return (AlertVehicleSelectionActivityBinding)bind(component, view, R.layout.activity_alert_vehicle_selection_layout);
  }
}
