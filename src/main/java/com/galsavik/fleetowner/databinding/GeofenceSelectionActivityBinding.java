/*
 * Declares the views of activity_geofence_selection_layout as public final fields and holds a
 * bindable GeofenceSelectionViewModel. The static inflate and bind factories route through
 * ViewDataBinding with that layout id; the overloads without a component pass DataBindingUtil's
 * default component. The concrete subclass supplies the views in constructor order and implements
 * setViewModel.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.viewmodel.GeofenceSelectionViewModel;

public abstract class GeofenceSelectionActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionbarLl;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final CheckBox checkBoxSelectAll;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final TextView emptyTv;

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
  public final LinearLayoutCompat selectAllLl;

  @NonNull
  public final TextView tvHeader;

  /**
   * Written by the subclass's setViewModel; it stays null until a model is set.
   */
  @Bindable
  protected GeofenceSelectionViewModel mViewModel;

  /**
   * The view references are supplied positionally by the concrete binding and assigned once here,
   * so parameter order must match that caller.
   */
  public GeofenceSelectionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionbarLl, Button btnDone, CheckBox checkBoxSelectAll, LinearLayout emptyLl,
      TextView emptyTv, EditText etSearch, ImageButton ibBack, LinearLayout llDone,
      RecyclerView recyclerView, LinearLayout searchLl, LinearLayoutCompat selectAllLl,
      TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarLl = actionbarLl;
    this.btnDone = btnDone;
    this.checkBoxSelectAll = checkBoxSelectAll;
    this.emptyLl = emptyLl;
    this.emptyTv = emptyTv;
    this.etSearch = etSearch;
    this.ibBack = ibBack;
    this.llDone = llDone;
    this.recyclerView = recyclerView;
    this.searchLl = searchLl;
    this.selectAllLl = selectAllLl;
    this.tvHeader = tvHeader;
  }

  public abstract void setViewModel(@Nullable GeofenceSelectionViewModel viewModel);

  @Nullable
  public GeofenceSelectionViewModel getViewModel() {
    // Returns the last model set, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static GeofenceSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and keeps the caller's choice of parent and whether to
    // attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GeofenceSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns the binding created for it. The parent, when
    // given, supplies layout params for the root.
    return ViewDataBinding.<GeofenceSelectionActivityBinding>inflateInternal(inflater, R.layout.activity_geofence_selection_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GeofenceSelectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by delegating to the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GeofenceSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned unattached.
    return ViewDataBinding.<GeofenceSelectionActivityBinding>inflateInternal(inflater, R.layout.activity_geofence_selection_layout, null, false, component);
  }

  public static GeofenceSelectionActivityBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeofenceSelectionActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_geofence_selection_layout; the result is cast to this
    // binding type.
    return (GeofenceSelectionActivityBinding)bind(component, view, R.layout.activity_geofence_selection_layout);
  }
}
