/*
 * Declares the view handles and the view-model slot for the alert material selection screen, with
 * static factories bound to activity_alert_material_selection_layout. The overloads that take no
 * component forward to their deprecated twins using DataBindingUtil's default component, and those
 * twins end in ViewDataBinding's inflate or bind. A concrete subclass fills the handles from the
 * inflated tree and controls when the model reaches the views.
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

public abstract class AlertMaterialSelectionActivityBinding extends ViewDataBinding {
  /**
   * Non-null final view handles, assigned once in the constructor, that callers use to set up the
   * list, the search box, the select-all box and the done button.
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
   * Written only by the subclass's setViewModel. Bindable lets a viewModel change be announced to
   * listeners.
   */
  @Bindable
  protected AlertVehicleSelectionViewModel mViewModel;

  /**
   * The subclass must pass the views in this parameter order. _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  public AlertMaterialSelectionActivityBinding(Object _bindingComponent, View _root,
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
   * Left abstract so the concrete binding can set its dirty bits and ask for a rebind whenever the
   * model is replaced.
   */
  public abstract void setViewModel(@Nullable AlertVehicleSelectionViewModel viewModel);

  @Nullable
  public AlertVehicleSelectionViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static AlertMaterialSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertMaterialSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertMaterialSelectionActivityBinding>inflateInternal(inflater, R.layout.activity_alert_material_selection_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AlertMaterialSelectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view carries no layout parameters until it is placed in
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertMaterialSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertMaterialSelectionActivityBinding>inflateInternal(inflater, R.layout.activity_alert_material_selection_layout, null, false, component);
  }

  public static AlertMaterialSelectionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertMaterialSelectionActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of this layout. The cast relies on the lookup returning this layout's
    // binding type.
    return (AlertMaterialSelectionActivityBinding)bind(component, view, R.layout.activity_alert_material_selection_layout);
  }
}
