/*
 * Declares the view handles and the view model slot for activity_alert_selection_layout, along
 * with static factories that inflate or bind that layout. A subclass supplies every view through
 * the constructor and implements setViewModel, which writes mViewModel; getViewModel returns that
 * field. The inflate overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal. The bind
 * overloads end in ViewDataBinding.bind, using the same layout id.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.alerts.viewmodel.AlertVehicleSelectionViewModel;

public abstract class AlertSelectionActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionbarLl;

  @NonNull
  public final LinearLayoutCompat alertSelecctall;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final CheckBox checkBoxSelectAll;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView gpsvehicleEmptyIv;

  @NonNull
  public final LinearLayout gpsvehicleEmptyLl;

  @NonNull
  public final TextView gpsvehicleEmptyTv;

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

  @NonNull
  public final TextView vehicleEmptyDescriptionTv;

  /**
   * Stays null until a subclass's setViewModel assigns it, so callers of getViewModel must handle
   * null.
   */
  @Bindable
  protected AlertVehicleSelectionViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. Four are
   * LinearLayouts and three are TextViews, so a subclass that swaps two views of the same type
   * still compiles but wires them wrongly.
   */
  public AlertSelectionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionbarLl, LinearLayoutCompat alertSelecctall, Button btnDone,
      CheckBox checkBoxSelectAll, EditText etSearch, ImageView gpsvehicleEmptyIv,
      LinearLayout gpsvehicleEmptyLl, TextView gpsvehicleEmptyTv, ImageButton ibBack,
      LinearLayout llDone, RecyclerView recyclerView, LinearLayout searchLl, TextView tvHeader,
      TextView vehicleEmptyDescriptionTv) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarLl = actionbarLl;
    this.alertSelecctall = alertSelecctall;
    this.btnDone = btnDone;
    this.checkBoxSelectAll = checkBoxSelectAll;
    this.etSearch = etSearch;
    this.gpsvehicleEmptyIv = gpsvehicleEmptyIv;
    this.gpsvehicleEmptyLl = gpsvehicleEmptyLl;
    this.gpsvehicleEmptyTv = gpsvehicleEmptyTv;
    this.ibBack = ibBack;
    this.llDone = llDone;
    this.recyclerView = recyclerView;
    this.searchLl = searchLl;
    this.tvHeader = tvHeader;
    this.vehicleEmptyDescriptionTv = vehicleEmptyDescriptionTv;
  }

  public abstract void setViewModel(@Nullable AlertVehicleSelectionViewModel viewModel);

  @Nullable
  public AlertVehicleSelectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AlertSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component means any DataBindingComponent installed through
    // DataBindingUtil also applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflation. With attachToRoot false, the returned
    // binding's root view is not yet added to root.
    return ViewDataBinding.<AlertSelectionActivityBinding>inflateInternal(inflater, R.layout.activity_alert_selection_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AlertSelectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the binding's root view
    // itself, for example with setContentView.
    return ViewDataBinding.<AlertSelectionActivityBinding>inflateInternal(inflater, R.layout.activity_alert_selection_layout, null, false, component);
  }

  public static AlertSelectionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertSelectionActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_alert_selection_layout.
    return (AlertSelectionActivityBinding)bind(component, view, R.layout.activity_alert_selection_layout);
  }
}
