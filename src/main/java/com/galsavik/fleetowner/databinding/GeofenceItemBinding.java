/*
 * Holds typed handles to the 22 views of the geofence_item layout and the Geofence variable for
 * that card, plus static factories that inflate or bind the layout. Every inflate overload ends in
 * inflateInternal with R.layout.geofence_item, and the overloads without a component use
 * DataBindingUtil's default one. bind looks up the binding for an existing view using the same
 * layout id. Assigning the geofence and refreshing the views is left to the concrete subclass
 * through setGeofence.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.models.get_geofence_master_assigned.Geofence;

public abstract class GeofenceItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout associatedVehicleLl;

  @NonNull
  public final CardView cardGeofenceItem;

  @NonNull
  public final SwitchCompat enableUnauthorisedHaltSwitchBtn;

  @NonNull
  public final TextView enableUnauthorisedHaltTv;

  @NonNull
  public final AppCompatImageView imgAccident;

  @NonNull
  public final AppCompatImageView imgRestricted;

  @NonNull
  public final AppCompatImageView imgUnHalt;

  @NonNull
  public final AppCompatImageView ivGeofenceType;

  @NonNull
  public final LinearLayout llCarCrash;

  @NonNull
  public final LinearLayout llDeleteGeofence;

  @NonNull
  public final LinearLayout llEditGeofence;

  @NonNull
  public final LinearLayout llGeofenceItem;

  @NonNull
  public final LinearLayout llRadius;

  @NonNull
  public final LinearLayout llStop;

  @NonNull
  public final LinearLayout llUnauthorizedHalt;

  @NonNull
  public final TextView tvAssociatedVehicle;

  @NonNull
  public final TextView tvCarCrash;

  @NonNull
  public final TextView tvGeofenceName;

  @NonNull
  public final TextView tvRadius;

  @NonNull
  public final TextView tvSpeedLimit;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvUnrestricted;

  /**
   * Read back by getGeofence; it is null until a geofence is assigned.
   */
  @Bindable
  protected Geofence mGeofence;

  /**
   * The subclass locates each view and passes it here in this parameter order. The fields are
   * final, so the set of views is fixed for the life of the binding.
   */
  public GeofenceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout associatedVehicleLl, CardView cardGeofenceItem,
      SwitchCompat enableUnauthorisedHaltSwitchBtn, TextView enableUnauthorisedHaltTv,
      AppCompatImageView imgAccident, AppCompatImageView imgRestricted, AppCompatImageView imgUnHalt,
      AppCompatImageView ivGeofenceType, LinearLayout llCarCrash, LinearLayout llDeleteGeofence,
      LinearLayout llEditGeofence, LinearLayout llGeofenceItem, LinearLayout llRadius,
      LinearLayout llStop, LinearLayout llUnauthorizedHalt, TextView tvAssociatedVehicle,
      TextView tvCarCrash, TextView tvGeofenceName, TextView tvRadius, TextView tvSpeedLimit,
      TextView tvStop, TextView tvUnrestricted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.associatedVehicleLl = associatedVehicleLl;
    this.cardGeofenceItem = cardGeofenceItem;
    this.enableUnauthorisedHaltSwitchBtn = enableUnauthorisedHaltSwitchBtn;
    this.enableUnauthorisedHaltTv = enableUnauthorisedHaltTv;
    this.imgAccident = imgAccident;
    this.imgRestricted = imgRestricted;
    this.imgUnHalt = imgUnHalt;
    this.ivGeofenceType = ivGeofenceType;
    this.llCarCrash = llCarCrash;
    this.llDeleteGeofence = llDeleteGeofence;
    this.llEditGeofence = llEditGeofence;
    this.llGeofenceItem = llGeofenceItem;
    this.llRadius = llRadius;
    this.llStop = llStop;
    this.llUnauthorizedHalt = llUnauthorizedHalt;
    this.tvAssociatedVehicle = tvAssociatedVehicle;
    this.tvCarCrash = tvCarCrash;
    this.tvGeofenceName = tvGeofenceName;
    this.tvRadius = tvRadius;
    this.tvSpeedLimit = tvSpeedLimit;
    this.tvStop = tvStop;
    this.tvUnrestricted = tvUnrestricted;
  }

  /**
   * Abstract; the concrete subclass decides how the views react to a new or null geofence.
   */
  public abstract void setGeofence(@Nullable Geofence geofence);

  @Nullable
  public Geofence getGeofence() {
    return mGeofence;
  }

  @NonNull
  public static GeofenceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated card is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeofenceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GeofenceItemBinding>inflateInternal(inflater, R.layout.geofence_item, root, attachToRoot, component);
  }

  @NonNull
  public static GeofenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeofenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and no attachment, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<GeofenceItemBinding>inflateInternal(inflater, R.layout.geofence_item, null, false, component);
  }

  public static GeofenceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeofenceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from geofence_item; a binding for any other layout
    // fails the cast.
    return (GeofenceItemBinding)bind(component, view, R.layout.geofence_item);
  }
}
