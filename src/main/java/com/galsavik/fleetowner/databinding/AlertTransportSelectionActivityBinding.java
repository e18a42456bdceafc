/*
 * Declares the view handles and view model slot for activity_alert_transport_selection_layout,
 * along with static factories to inflate or bind it. A subclass passes in the nine views and
 * implements setViewModel, which fills mViewModel; getViewModel returns that field. The factories
 * without a component use DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, using this layout's id.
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

public abstract class AlertTransportSelectionActivityBinding extends ViewDataBinding {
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
   * Null until a subclass's setViewModel assigns it; getViewModel returns it unchecked.
   */
  @Bindable
  protected AlertVehicleSelectionViewModel mViewModel;

  /**
   * Views arrive in the alphabetical order of their field names. Three of them are LinearLayouts,
   * so a subclass that puts actionbarLl, llDone and searchLl in the wrong slots would still
   * compile.
   */
  public AlertTransportSelectionActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionbarLl, Button btnDone, CheckBox checkBoxSelectAll,
      EditText etSearch, ImageButton ibBack, LinearLayout llDone, RecyclerView recyclerView,
      LinearLayout searchLl, TextView tvHeader) {
    // _localFieldCount is the number of observable fields the subclass watches.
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

  public abstract void setViewModel(@Nullable AlertVehicleSelectionViewModel viewModel);

  @Nullable
  public AlertVehicleSelectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AlertTransportSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so a component installed through DataBindingUtil applies to
    // this inflation too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertTransportSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through. When attachToRoot is false, the caller must add
    // the returned root view itself.
    return ViewDataBinding.<AlertTransportSelectionActivityBinding>inflateInternal(inflater, R.layout.activity_alert_transport_selection_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AlertTransportSelectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertTransportSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so the binding's root view must be placed by
    // the caller.
    return ViewDataBinding.<AlertTransportSelectionActivityBinding>inflateInternal(inflater, R.layout.activity_alert_transport_selection_layout, null, false, component);
  }

  public static AlertTransportSelectionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertTransportSelectionActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_alert_transport_selection_layout.
    return (AlertTransportSelectionActivityBinding)bind(component, view, R.layout.activity_alert_transport_selection_layout);
  }
}
