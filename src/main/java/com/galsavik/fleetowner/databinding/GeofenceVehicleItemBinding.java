/*
 * Declares the views of the geofence_vehicles_item row as public final fields: a selection
 * checkbox, vehicle, GPS, ignition and SIM status icons, and driver and contractor name and number
 * texts. It also holds an Asset as its bindable variable. The static inflate and bind factories
 * call ViewDataBinding with that layout id, and the overloads without a component use
 * DataBindingUtil's default one. The concrete binding class provides the views in constructor
 * order and implements setAsset.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.models.geofence.insert_assigned_geofences.Asset;

public abstract class GeofenceVehicleItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout contractorLl;

  @NonNull
  public final LinearLayout driverLl;

  @NonNull
  public final ImageView gpsIv;

  @NonNull
  public final ImageView ignitionStatusIv;

  @NonNull
  public final ImageView ivContractorCall;

  @NonNull
  public final ImageView ivDongleStatus;

  @NonNull
  public final ImageView ivDriverCall;

  @NonNull
  public final ImageView mobileIconIv;

  @NonNull
  public final ImageView simIconIv;

  @NonNull
  public final TextView truckCapacityTv;

  @NonNull
  public final ImageView truckIconIv;

  @NonNull
  public final TextView truckTypeTv;

  @NonNull
  public final TextView tvContractorMno;

  @NonNull
  public final TextView tvContractorName;

  @NonNull
  public final TextView tvContractorTruck;

  @NonNull
  public final TextView tvDriverMno;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView vehicleRegNoTv;

  @NonNull
  public final ImageView vehicleStatusIv;

  /**
   * Holds the asset most recently passed to setAsset; it is null before the first call.
   */
  @Bindable
  protected Asset mAsset;

  /**
   * The twenty views are assigned once in parameter order. The caller must pass them in exactly
   * this order, or fields would point at the wrong views.
   */
  public GeofenceVehicleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, LinearLayout contractorLl, LinearLayout driverLl, ImageView gpsIv,
      ImageView ignitionStatusIv, ImageView ivContractorCall, ImageView ivDongleStatus,
      ImageView ivDriverCall, ImageView mobileIconIv, ImageView simIconIv, TextView truckCapacityTv,
      ImageView truckIconIv, TextView truckTypeTv, TextView tvContractorMno,
      TextView tvContractorName, TextView tvContractorTruck, TextView tvDriverMno,
      TextView tvDriverName, TextView vehicleRegNoTv, ImageView vehicleStatusIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.contractorLl = contractorLl;
    this.driverLl = driverLl;
    this.gpsIv = gpsIv;
    this.ignitionStatusIv = ignitionStatusIv;
    this.ivContractorCall = ivContractorCall;
    this.ivDongleStatus = ivDongleStatus;
    this.ivDriverCall = ivDriverCall;
    this.mobileIconIv = mobileIconIv;
    this.simIconIv = simIconIv;
    this.truckCapacityTv = truckCapacityTv;
    this.truckIconIv = truckIconIv;
    this.truckTypeTv = truckTypeTv;
    this.tvContractorMno = tvContractorMno;
    this.tvContractorName = tvContractorName;
    this.tvContractorTruck = tvContractorTruck;
    this.tvDriverMno = tvDriverMno;
    this.tvDriverName = tvDriverName;
    this.vehicleRegNoTv = vehicleRegNoTv;
    this.vehicleStatusIv = vehicleStatusIv;
  }

  /**
   * Abstract, so the concrete binding decides how a new asset is stored and applied to the views.
   */
  public abstract void setAsset(@Nullable Asset asset);

  @Nullable
  public Asset getAsset() {
    // Returns the stored asset, which may be null.
    return mAsset;
  }

  @NonNull
  public static GeofenceVehicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GeofenceVehicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates geofence_vehicles_item under the given parent, which supplies the root's layout
    // params when present.
    return ViewDataBinding.<GeofenceVehicleItemBinding>inflateInternal(inflater, R.layout.geofence_vehicles_item, root, attachToRoot, component);
  }

  @NonNull
  public static GeofenceVehicleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by delegating to the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GeofenceVehicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row view comes back unattached.
    return ViewDataBinding.<GeofenceVehicleItemBinding>inflateInternal(inflater, R.layout.geofence_vehicles_item, null, false, component);
  }

  public static GeofenceVehicleItemBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeofenceVehicleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from geofence_vehicles_item; the result is cast to this binding
    // type.
    return (GeofenceVehicleItemBinding)bind(component, view, R.layout.geofence_vehicles_item);
  }
}
