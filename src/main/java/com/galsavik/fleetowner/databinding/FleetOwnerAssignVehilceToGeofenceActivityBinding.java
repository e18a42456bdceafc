/*
 * Declares the typed view fields and the view model slot for the
 * activity_fleet_owner_assign_vehicle_to_geofence layout, plus static factories that inflate or
 * bind that layout. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the overloads that take one. setViewModel is abstract; the Impl subclass in this document
 * implements it and wires the clicks.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.geofence.assign_vehicles_to_geofence.AssignVehiclesToGeofenceViewModel;

public abstract class FleetOwnerAssignVehilceToGeofenceActivityBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout actionbarLl;

  @NonNull
  public final TextView emptyDescriptionTv;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView geofenceVehiclesRv;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout llAssignVehicles;

  @NonNull
  public final SwipeRefreshLayout routesSwipeRl;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final TextView totalAssignedVehicleCountTv;

  /**
   * Holds the current view model. The subclass's setViewModel sets it and getViewModel returns it,
   * and it stays null until it is set.
   */
  @Bindable
  protected AssignVehiclesToGeofenceViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the binding tracks; the Impl subclass
   * passes 0.
   */
  public FleetOwnerAssignVehilceToGeofenceActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionbarLl, TextView emptyDescriptionTv, ImageView emptyIv,
      TextView emptyTv, EditText etSearch, RecyclerView geofenceVehiclesRv, ImageButton ibBack,
      LinearLayout llAssignVehicles, SwipeRefreshLayout routesSwipeRl, LinearLayout searchLl,
      TextView totalAssignedVehicleCountTv) {
    // Each view reference is stored once here and never changes, so callers can hold these fields
    // for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarLl = actionbarLl;
    this.emptyDescriptionTv = emptyDescriptionTv;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.etSearch = etSearch;
    this.geofenceVehiclesRv = geofenceVehiclesRv;
    this.ibBack = ibBack;
    this.llAssignVehicles = llAssignVehicles;
    this.routesSwipeRl = routesSwipeRl;
    this.searchLl = searchLl;
    this.totalAssignedVehicleCountTv = totalAssignedVehicleCountTv;
  }

  public abstract void setViewModel(@Nullable AssignVehiclesToGeofenceViewModel viewModel);

  @Nullable
  public AssignVehiclesToGeofenceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FleetOwnerAssignVehilceToGeofenceActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FleetOwnerAssignVehilceToGeofenceActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not attached and
    // the caller must add it to a hierarchy.
    return ((FleetOwnerAssignVehilceToGeofenceActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fleet_owner_assign_vehicle_to_geofence, null, false, bindingComponent));
  }

  @NonNull
  public static FleetOwnerAssignVehilceToGeofenceActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FleetOwnerAssignVehilceToGeofenceActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot true, the inflated layout is also added to root; the
    // returned binding is the same in both cases.
    return ((FleetOwnerAssignVehilceToGeofenceActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fleet_owner_assign_vehicle_to_geofence, root, attachToRoot, bindingComponent));
  }

  public static FleetOwnerAssignVehilceToGeofenceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FleetOwnerAssignVehilceToGeofenceActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout; the cast succeeds only when the layout id
    // resolves to this binding type.
    return (FleetOwnerAssignVehilceToGeofenceActivityBinding)bind(bindingComponent, view, R.layout.activity_fleet_owner_assign_vehicle_to_geofence);
  }
}
